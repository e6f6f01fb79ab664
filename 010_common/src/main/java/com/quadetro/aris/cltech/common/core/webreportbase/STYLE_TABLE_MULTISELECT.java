/*
 * Table style flag 1, the lowest bit among the table style constants.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public interface STYLE_TABLE_MULTISELECT
{
  public final static int value = 1;
}
