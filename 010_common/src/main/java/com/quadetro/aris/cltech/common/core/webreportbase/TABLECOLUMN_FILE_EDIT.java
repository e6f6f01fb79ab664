/*
 * Editable file column type 104, next in the 1xx editable series after 103.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public interface TABLECOLUMN_FILE_EDIT
{
  public final static int value = 104;
}
