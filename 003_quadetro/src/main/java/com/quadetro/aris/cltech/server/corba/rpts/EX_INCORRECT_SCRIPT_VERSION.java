/*
 * IDL integer constant; casting the long literal to int keeps -66 unchanged.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

public interface EX_INCORRECT_SCRIPT_VERSION
{
  public final static int value = (int)(-66L);
}
