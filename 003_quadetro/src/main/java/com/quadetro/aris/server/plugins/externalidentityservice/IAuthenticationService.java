/*
 * Declares one call that takes a user name and password and returns an external user.
 */
package com.quadetro.aris.server.plugins.externalidentityservice;

public abstract interface IAuthenticationService
{
  /**
   * Both failure types are declared separately, so callers can tell an authentication failure from
   * an IdentityException.
   */
  public abstract IExtUser authenticateUser(String userName, String password)
    throws AuthenticationException, IdentityException;
}
