/*
 * Holds the webexplorer version number 1 as a compile-time constant, inlined into callers.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public abstract interface VERSIONNR {
	public static final int value = 1;
}
