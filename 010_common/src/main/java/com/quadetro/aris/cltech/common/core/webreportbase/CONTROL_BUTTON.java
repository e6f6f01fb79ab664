/*
 * Control type code 128, the lowest of the codes from 128 to 134.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public abstract interface CONTROL_BUTTON {
	public static final int value = 128;
}
