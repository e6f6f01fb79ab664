/*
 * Holds the webreport version number 3 as a constant inlined into callers.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public abstract interface VERSIONNR {
	public static final int value = 3;
}
