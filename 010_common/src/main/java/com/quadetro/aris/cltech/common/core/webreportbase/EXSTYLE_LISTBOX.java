/*
 * Listbox extended style 512, matching edit; the other extended styles are 0.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public abstract interface EXSTYLE_LISTBOX {
	public static final long value = 512L;
}
