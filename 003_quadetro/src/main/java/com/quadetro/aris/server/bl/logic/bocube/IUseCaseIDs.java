/*
 * Groups three consecutive int use-case IDs, starting at 19001.
 */
package com.quadetro.aris.server.bl.logic.bocube;

public interface IUseCaseIDs
{
	static final int UCID_GET_KPIDEFINITIONS = 19001;
	static final int UCID_GET_SHEETS = 19002;
	static final int UCID_SAVE_RATIONODES = 19003;
}
