/*
 * Control type code 134, the highest control code in this package.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public abstract interface CONTROL_TABLE {
	public static final int value = 134;
}
