/*
 * Progress state value 0, the lowest of the three progress states.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public abstract interface PROGRESS_STATE_RUNNING {
	public static final int value = 0;
}
