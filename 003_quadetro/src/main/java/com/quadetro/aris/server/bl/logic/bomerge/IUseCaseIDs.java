/*
 * Declares a numeric use-case identifier constant for the merge package.
 */
package com.quadetro.aris.server.bl.logic.bomerge;

public interface IUseCaseIDs
{
	public final static int UCID_GET_COMMON_DATA = 41001;
}
