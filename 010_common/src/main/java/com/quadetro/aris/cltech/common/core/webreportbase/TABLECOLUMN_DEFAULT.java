/*
 * Column type 0, the lowest value among the column type constants.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public interface TABLECOLUMN_DEFAULT
{
  public final static int value = 0;
}
