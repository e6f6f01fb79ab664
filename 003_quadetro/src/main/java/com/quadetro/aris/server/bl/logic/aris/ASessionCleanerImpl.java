/*
 * Forwards a request to clean dead sessions to the session manager it was given; before
 * setSessionManager is called it does nothing.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.aris.ISessionCleanerBI;

class ASessionCleanerImpl implements ISessionCleanerBI {
	private ASessionManager m_SessionManager;

	public ASessionCleanerImpl() {
	}

	public void setSessionManager(ASessionManager sessionManager) {
		m_SessionManager = sessionManager;
	}

	public void cleanDeadSessions() {
		if (m_SessionManager != null) {
			m_SessionManager.cleanupDeadSessions();
		}
	}
}
