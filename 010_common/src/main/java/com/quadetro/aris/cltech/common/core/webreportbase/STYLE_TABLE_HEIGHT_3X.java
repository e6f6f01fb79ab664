/*
 * Table style flag 8, the highest bit among the four table style constants.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public interface STYLE_TABLE_HEIGHT_3X
{
  public final static int value = 8;
}
