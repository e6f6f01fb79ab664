/*
 * Another EX_ interface carrying just one int constant, value.
 */
package com.quadetro.aris.cltech.server.core.rpts;

public interface EX_FILE_ERROR
{
  static final int value = 2;
}
