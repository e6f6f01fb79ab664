/*
 * Single int constant value; unlike its three EX_ siblings, it is negative.
 */
package com.quadetro.aris.cltech.server.core.rpts;

public interface EX_INCORRECT_SCRIPT_VERSION
{
  static final int value = -66;
}
