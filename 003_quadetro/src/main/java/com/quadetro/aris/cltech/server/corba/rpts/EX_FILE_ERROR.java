/*
 * IDL integer constant mapped to an interface with static value 2.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

public interface EX_FILE_ERROR
{
  public final static int value = (int)(2L);
}
