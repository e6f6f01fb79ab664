/*
 * Table style flag 4, a distinct bit from the values 1, 2 and 8.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public interface STYLE_TABLE_HEIGHT_2X
{
  public final static int value = 4;
}
