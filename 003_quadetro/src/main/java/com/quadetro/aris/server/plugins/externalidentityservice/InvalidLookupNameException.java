/*
 * Subtype of IdentityException with the same three constructors. Callers that need to handle this
 * case alone must catch it before IdentityException.
 */
package com.quadetro.aris.server.plugins.externalidentityservice;

public class InvalidLookupNameException
  extends IdentityException
{
  public InvalidLookupNameException()
  {
  }
  
  public InvalidLookupNameException(String message)
  {
    super(message);
  }
  
  public InvalidLookupNameException(Throwable cause)
  {
    super(cause);
  }
}
