/*
 * Edit extended style 512, the same value as EXSTYLE_LISTBOX.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

public abstract interface EXSTYLE_EDIT {
	public static final long value = 512L;
}
