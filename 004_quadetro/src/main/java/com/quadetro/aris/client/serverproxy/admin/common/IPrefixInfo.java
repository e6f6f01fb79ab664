/*
 * Declares the name and default flag of a prefix, which is all that createPrefix needs.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

public interface IPrefixInfo
{
  
  public abstract String getName();

  
  public abstract boolean isDefaultPrefix(); 
}
