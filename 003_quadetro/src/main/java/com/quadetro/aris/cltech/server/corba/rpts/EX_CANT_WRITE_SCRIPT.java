/*
 * IDL integer constant, mapped to an interface whose value field holds 1.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

public interface EX_CANT_WRITE_SCRIPT
{
  public final static int value = (int)(1L);
}
