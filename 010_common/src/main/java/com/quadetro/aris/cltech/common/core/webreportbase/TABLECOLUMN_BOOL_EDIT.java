/*
 * Editable boolean column type, the read-only value 3 plus 100.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public interface TABLECOLUMN_BOOL_EDIT
{
  public final static int value = 103;
}
