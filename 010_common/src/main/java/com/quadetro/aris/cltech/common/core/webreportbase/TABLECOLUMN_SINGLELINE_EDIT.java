/*
 * Editable single-line column type, the read-only value 1 plus 100.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public interface TABLECOLUMN_SINGLELINE_EDIT
{
  public final static int value = 101;
}
