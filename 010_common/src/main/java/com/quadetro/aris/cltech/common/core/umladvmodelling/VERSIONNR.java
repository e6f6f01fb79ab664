/*
 * Declares the integer constant value, set to 1, for this package.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

public interface VERSIONNR {
  public final static int value = 1;
}
