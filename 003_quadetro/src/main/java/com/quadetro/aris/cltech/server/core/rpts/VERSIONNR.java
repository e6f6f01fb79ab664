/*
 * Holds the compile-time constant 3, which callers inline, so changing it means recompiling them.
 */
package com.quadetro.aris.cltech.server.core.rpts;

public interface VERSIONNR
{
  public final static int value = 3;
}
