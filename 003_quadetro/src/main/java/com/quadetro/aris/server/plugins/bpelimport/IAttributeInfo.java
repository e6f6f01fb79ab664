/*
 * Declares a pair of strings, read as a type and a value.
 */
package com.quadetro.aris.server.plugins.bpelimport;

public abstract interface IAttributeInfo
{
  public abstract String getType();
  
  public abstract String getValue();
}
