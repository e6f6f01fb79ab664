/*
 * Column type 105, in the same 1xx series as the editable column types.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public interface TABLECOLUMN_SELECTMODEL
{
  public final static int value = 105;
}
