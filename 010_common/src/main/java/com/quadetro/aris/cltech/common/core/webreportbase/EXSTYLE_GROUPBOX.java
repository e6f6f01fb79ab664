/*
 * Groupbox extended style 0, stored as a long constant.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public abstract interface EXSTYLE_GROUPBOX {
	public static final long value = 0L;
}
