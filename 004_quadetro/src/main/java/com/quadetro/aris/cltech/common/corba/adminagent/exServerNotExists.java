/*
 * CORBA user exception with no fields whose message is its repository id, followed by a space and
 * the reason when one is passed.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.UserException;

public final class exServerNotExists extends UserException
{
  private static final String _ob_id = "IDL:adminagent/exServerNotExists:1.0";

  public exServerNotExists ()
  {
    super(_ob_id);
  }

  public exServerNotExists (String _reason)
  {
    super(_ob_id + " " + _reason);
  }
} // class exServerNotExists
