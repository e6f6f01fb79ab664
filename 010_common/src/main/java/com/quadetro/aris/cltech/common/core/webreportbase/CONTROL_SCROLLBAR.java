/*
 * Control type code 132, between listbox (131) and combo (133).
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public abstract interface CONTROL_SCROLLBAR {
	public static final int value = 132;
}
