/*
 * Holds a session together with a profile string and a progress result for file transfers. Values
 * are fixed at construction and returned unchanged.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.server.common.AProgressResultsFileTransfer;

public class ASessionInfo {
	private ASession m_session;
	private String m_profile;
	private AProgressResultsFileTransfer m_progressResult;

	public ASessionInfo(ASession session, String profile,
			AProgressResultsFileTransfer progressResult) {
		this.m_session = session;
		this.m_profile = profile;
		this.m_progressResult = progressResult;
	}

	public String getProfile() {
		return this.m_profile;
	}

	public AProgressResultsFileTransfer getProgressResult() {
		return this.m_progressResult;
	}

	public ASession getSession() {
		return this.m_session;
	}
}
