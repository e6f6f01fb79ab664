/*
 * Read-only multiline column type 2; its editable counterpart is 102.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public interface TABLECOLUMN_MULTILINE
{
  public final static int value = 2;
}
