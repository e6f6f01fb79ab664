/*
 * Subtype of IdentityException with the same three constructors. It can be thrown from any method
 * that declares only IdentityException.
 */
package com.quadetro.aris.server.plugins.externalidentityservice;

public class UnsupportedAttributeException
  extends IdentityException
{
  public UnsupportedAttributeException()
  {
  }
  
  public UnsupportedAttributeException(String message)
  {
    super(message);
  }
  
  public UnsupportedAttributeException(Throwable cause)
  {
    super(cause);
  }
}
