/*
 * Shares its simple name with java.lang.UnsupportedOperationException but is a checked
 * IdentityException. An import or a fully qualified name decides which of the two a piece of code
 * refers to.
 */
package com.quadetro.aris.server.plugins.externalidentityservice;

public class UnsupportedOperationException
  extends IdentityException
{
  public UnsupportedOperationException()
  {
  }
  
  public UnsupportedOperationException(String message)
  {
    super(message);
  }
  
  public UnsupportedOperationException(Throwable cause)
  {
    super(cause);
  }
}
