/*
 * Builds the session info for a merge copy from a session and a transfer file name, pairing them
 * with a new, empty merge progress result.
 */
package com.quadetro.aris.server.tl.merge.actions;

import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.ASessionInfo;
import com.quadetro.aris.server.tl.merge.AMergeProgressResult;

public class ACopyHelper {
	
	public static ASessionInfo createSessionInfo(String transferFileName, ASession aSession) {
		ASessionInfo sessionInfo = new ASessionInfo(	aSession,
														transferFileName,
														new AMergeProgressResult()
		);
		return sessionInfo;
	}

}
