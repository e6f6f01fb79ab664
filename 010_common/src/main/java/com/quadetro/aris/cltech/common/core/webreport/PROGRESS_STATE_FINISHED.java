/*
 * Progress state value 2; the other two states are 0 and 1.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public abstract interface PROGRESS_STATE_FINISHED {
	public static final int value = 2;
}
