/*
 * A CORBA user exception with no fields whose message starts with its repository id; the
 * explaining constructor appends the text after a space.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.UserException;

public final class UserModelExistsInFilterException extends UserException
{
  private static final String _ob_id = "IDL:sysconfig/UserModelExistsInFilterException:1.0";

  public UserModelExistsInFilterException()
  {
    super("IDL:sysconfig/UserModelExistsInFilterException:1.0");
  }

  public UserModelExistsInFilterException(String _explanation)
  {
    super("IDL:sysconfig/UserModelExistsInFilterException:1.0 " + _explanation);
  }
}
