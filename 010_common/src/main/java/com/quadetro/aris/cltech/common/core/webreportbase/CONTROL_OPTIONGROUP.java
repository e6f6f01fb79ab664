/*
 * Control type code 0, set apart from the codes 128 to 134.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public abstract interface CONTROL_OPTIONGROUP {
	public static final int value = 0;
}
