/*
 * Checked exception with constructors for no detail, a message or a wrapped cause. It extends
 * Exception directly rather than IdentityException, so a catch of IdentityException does not cover
 * it.
 */
package com.quadetro.aris.server.plugins.externalidentityservice;

public class AuthenticationException
  extends Exception
{
  public AuthenticationException()
  {
  }
  
  public AuthenticationException(String message)
  {
    super(message);
  }
  
  public AuthenticationException(Throwable cause)
  {
    super(cause);
  }
}
