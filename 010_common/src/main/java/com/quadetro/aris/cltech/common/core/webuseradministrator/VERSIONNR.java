/*
 * Interface holding the single int constant 1 as value.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

public interface VERSIONNR
{
  public final static int value = 1;
}
