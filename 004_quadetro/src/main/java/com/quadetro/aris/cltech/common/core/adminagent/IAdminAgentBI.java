/*
 * Entry-point service contract, built on IBaseServiceBI, that opens a session from a VSessionInfo,
 * issues new client IDs and clears dead sessions.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;

public interface IAdminAgentBI extends IBaseServiceBI
{

	ISessionBI createSession(VSessionInfo sessionInfo)
		throws exInvalidPassword, exInvalidLicenseKey;

	VCommonGUID createNewClientID();

	void cleanupDeadSessions();
	
}
