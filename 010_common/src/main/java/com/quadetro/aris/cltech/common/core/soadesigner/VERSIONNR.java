/*
 * Declares one integer constant, value, set to 1, for this package.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

public interface VERSIONNR
{
  public static final int value = 1;
}
