/*
 * Control type code 129, directly after button (128).
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public abstract interface CONTROL_EDIT {
	public static final int value = 129;
}
