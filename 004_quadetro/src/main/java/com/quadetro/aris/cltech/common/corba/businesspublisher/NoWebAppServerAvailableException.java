/*
 * CORBA user exception with no data members, identified by its repository id.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.UserException;

public final class NoWebAppServerAvailableException extends UserException
{
  private static final String _ob_id = "IDL:businesspublisher/NoWebAppServerAvailableException:1.0";

  public NoWebAppServerAvailableException()
  {
    super(_ob_id);
  }

  public NoWebAppServerAvailableException(String s) {
    // The message is the repository id, then a space, then the given text.
    super(_ob_id + " " + s);
  }
}
