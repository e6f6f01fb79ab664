/*
 * Checked base exception with message and cause constructors. Five other exception types in this
 * package extend it, so catching it covers all of them.
 */
package com.quadetro.aris.server.plugins.externalidentityservice;

public class IdentityException
  extends Exception
{
  public IdentityException()
  {
  }
  
  public IdentityException(String message)
  {
    super(message);
  }
  
  public IdentityException(Throwable cause)
  {
    super(cause);
  }
}
