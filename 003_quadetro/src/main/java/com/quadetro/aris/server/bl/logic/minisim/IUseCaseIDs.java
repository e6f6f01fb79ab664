/*
 * Declares one use case ID constant for the mini simulation package.
 */
package com.quadetro.aris.server.bl.logic.minisim;

public interface IUseCaseIDs
{
	public static final int UCID_LOADMODELS = 6101;
}
