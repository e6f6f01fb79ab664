/*
 * CORBA user exception with no fields whose message is its repository id, followed by a space and
 * the reason when one is passed.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.UserException;

public final class exInvalidPassword extends UserException
{
  private static final String _ob_id = "IDL:adminagent/exInvalidPassword:1.0";

  public exInvalidPassword ()
  {
    super(_ob_id);
  }

  public exInvalidPassword (String _reason)
  {
    super(_ob_id + " " + _reason);
  }
} // class exInvalidPassword
