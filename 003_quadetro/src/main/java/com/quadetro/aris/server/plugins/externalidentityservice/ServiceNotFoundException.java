/*
 * Subtype of IdentityException, adding no state. A catch of IdentityException also handles it
 * unless an earlier catch takes it first.
 */
package com.quadetro.aris.server.plugins.externalidentityservice;

public class ServiceNotFoundException
  extends IdentityException
{
  public ServiceNotFoundException()
  {
  }
  
  public ServiceNotFoundException(String message)
  {
    super(message);
  }
  
  public ServiceNotFoundException(Throwable cause)
  {
    super(cause);
  }
}
