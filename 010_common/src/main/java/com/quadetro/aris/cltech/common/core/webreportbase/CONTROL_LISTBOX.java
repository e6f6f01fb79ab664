/*
 * Control type code 131, between static (130) and scrollbar (132).
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public abstract interface CONTROL_LISTBOX {
	public static final int value = 131;
}
