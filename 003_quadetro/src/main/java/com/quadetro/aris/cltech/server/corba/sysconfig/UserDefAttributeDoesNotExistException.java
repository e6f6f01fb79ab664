/*
 * Defines a CORBA user exception that carries no data fields; its message is the repository id,
 * optionally followed by a space and extra text.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.UserException;

public final class UserDefAttributeDoesNotExistException extends UserException
{
  private static final String _ob_id = "IDL:sysconfig/UserDefAttributeDoesNotExistException:1.0";

  public UserDefAttributeDoesNotExistException()
  {
    super(UserDefAttributeDoesNotExistExceptionHelper.id());
  }

  public UserDefAttributeDoesNotExistException(String id)
  {
    // For example, the argument "foo" gives the message id() + " foo".
    super(UserDefAttributeDoesNotExistExceptionHelper.id() + " " + id);
  }
}
