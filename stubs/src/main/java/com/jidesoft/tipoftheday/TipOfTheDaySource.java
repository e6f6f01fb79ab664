/*
 * Stand-in for JIDE's commercial tipoftheday.TipOfTheDaySource, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the callers use, written from those calls.
 */
package com.jidesoft.tipoftheday;

/**
 * Hands out the tips one after the other.
 */
public interface TipOfTheDaySource {

	int getCurrentTipIndex();

	void setCurrentTipIndex(int index);

	String getNextTip();

	String getPreviousTip();
}
