/*
 * Button extended style 0, declared long, unlike the int control codes.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public abstract interface EXSTYLE_BUTTON {
	public static final long value = 0L;
}
