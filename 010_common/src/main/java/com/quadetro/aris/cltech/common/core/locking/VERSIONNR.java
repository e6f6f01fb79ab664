/*
 * Constant interface whose value field holds the number 1.
 */
package com.quadetro.aris.cltech.common.core.locking;

public interface VERSIONNR
{
  static final int value = 1;
}
