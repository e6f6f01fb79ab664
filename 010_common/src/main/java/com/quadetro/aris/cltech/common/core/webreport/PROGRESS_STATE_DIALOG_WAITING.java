/*
 * Progress state value 1; running is 0 and finished is 2.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public abstract interface PROGRESS_STATE_DIALOG_WAITING {
	public static final int value = 1;
}
