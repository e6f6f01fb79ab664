/*
 * Control type code 133, between scrollbar (132) and table (134).
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public abstract interface CONTROL_COMBO {
	public static final int value = 133;
}
