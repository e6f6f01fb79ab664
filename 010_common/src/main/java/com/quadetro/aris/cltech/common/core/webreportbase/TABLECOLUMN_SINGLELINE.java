/*
 * Read-only single-line column type 1; its editable counterpart is 101.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public interface TABLECOLUMN_SINGLELINE
{
  public final static int value = 1;
}
