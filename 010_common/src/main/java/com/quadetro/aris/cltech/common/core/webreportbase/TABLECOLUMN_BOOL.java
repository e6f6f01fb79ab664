/*
 * Read-only boolean column type 3; its editable counterpart is 103.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public interface TABLECOLUMN_BOOL
{
  public final static int value = 3;
}
