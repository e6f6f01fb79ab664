/*
 * Exposes a single int constant named value, as each sibling EX_ interface does.
 */
package com.quadetro.aris.cltech.server.core.rpts;

public interface EX_CANT_WRITE_SCRIPT
{
  static final int value = 1;
}
