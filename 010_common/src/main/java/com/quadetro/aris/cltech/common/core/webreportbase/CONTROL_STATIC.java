/*
 * Control type code 130, between edit (129) and combo-free listbox (131).
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public abstract interface CONTROL_STATIC {
	public static final int value = 130;
}
