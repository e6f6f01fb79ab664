/*
 * Server plugin contract for user authentication. testPwd checks a password and testToken checks a
 * byte token made by createToken. Both take a domain and a context, return an IOID, and throw
 * exUserNotFound.
 */
package com.quadetro.aris.server.plugins.authentication;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.plugins.core.IServerPlugin;

public abstract interface IUserAuthentication
  extends IServerPlugin
{
  public abstract IOID testPwd(String userName, String password, String domain, String context, boolean option)
    throws IUserAuthentication.exUserNotFound;

  public abstract byte[] createToken(String userName);

  public abstract IOID testToken(String userName, String domain, String context, byte[] token)
    throws IUserAuthentication.exUserNotFound;

  /**
   * Checked exception with no fields or message of its own. It is declared by both test methods.
   */
  @SuppressWarnings("serial")
  public static class exUserNotFound extends Exception
  {
  }
}
