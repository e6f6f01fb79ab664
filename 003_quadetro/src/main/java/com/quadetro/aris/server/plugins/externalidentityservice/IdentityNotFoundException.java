/*
 * Subtype of IdentityException, so it passes through throws clauses that declare only
 * IdentityException. It adds no fields or behaviour.
 */
package com.quadetro.aris.server.plugins.externalidentityservice;

public class IdentityNotFoundException
  extends IdentityException
{
  public IdentityNotFoundException()
  {
  }
  
  public IdentityNotFoundException(String message)
  {
    super(message);
  }
  
  public IdentityNotFoundException(Throwable cause)
  {
    super(cause);
  }
}
