/*
 * Carries a status that starts at STARTED. stop() sets it to STOPPED, and the class offers no way
 * to reset it.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.utils;

public final class RecursionInfo
{
	public static final int STARTED = 0;
	public static final int STOPPED = 2;
	private int mStatus = 0;

	public void stop() {
		mStatus = STOPPED;
	}

	public boolean isStopped() {
		return mStatus == STOPPED;
	}
}
