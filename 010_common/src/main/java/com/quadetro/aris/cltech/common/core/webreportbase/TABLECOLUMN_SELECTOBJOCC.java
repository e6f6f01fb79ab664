/*
 * Column type 106, the highest value among the column type constants.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public interface TABLECOLUMN_SELECTOBJOCC
{
  public final static int value = 106;
}
