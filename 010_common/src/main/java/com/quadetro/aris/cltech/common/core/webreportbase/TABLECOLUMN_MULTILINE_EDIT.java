/*
 * Editable multiline column type, the read-only value 2 plus 100.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public interface TABLECOLUMN_MULTILINE_EDIT
{
  public final static int value = 102;
}
