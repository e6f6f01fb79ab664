/*
 * Table style flag 2, between the multiselect bit 1 and the height bit 4.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public interface STYLE_TABLE_SORTED
{
  public final static int value = 2;
}
