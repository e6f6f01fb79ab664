/*
 * Holds a single interface constant, value, set to 1.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public abstract interface VERSIONNR
{
  public static final int value = 1;
}
