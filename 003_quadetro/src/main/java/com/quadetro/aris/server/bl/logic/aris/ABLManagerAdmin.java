/*
 * Serves administrative session queries and kills by reading the session manager through
 * ABLManager.theInstance(), so every method here needs startup() to have finished. Session and
 * database-session objects are copied field by field into the value types returned to callers.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession;
import com.quadetro.aris.cltech.common.core.sessionadministration.VSession;

final class ABLManagerAdmin implements IBLManagerAdminBI {

	/**
	 * BLManagerAdmin Constructor
	 */
	public ABLManagerAdmin() {
	}

	/**
	 * list all ids for all active sessions
	 */
	@Override
	public long[] listSessions() throws ServerException {
		// Ids come straight from the session manager that AServerState owns.
		return ABLManager.theInstance().getSessionManager().getAllSessionIds();
	}
	
	/**
	 * list all active sessions
	 */
	@Override
	public VSession[] getSessions() throws ServerException {
		long[] allSessionIds = ABLManager.theInstance().getSessionManager().getAllSessionIds();
		
		// A null id array yields an empty result rather than failing.
		VSession[] vsessions = new VSession[allSessionIds == null ? 0 : allSessionIds.length];
		
		for (int i = 0; i < vsessions.length; i++) {
			// Each session is looked up again by id, so sessions are fetched one at a time from
			// the manager.
			ASession session = ABLManager.theInstance().getSessionManager().getSession(allSessionIds[i]);
			vsessions[i] = new VSession();
			vsessions[i].m_nSessionID = session.getSessionId();
			vsessions[i].m_oClientInfo = session.getClientInfo();
			vsessions[i].m_listDBSessions = getDBSessions(session);
			vsessions[i].m_listRunningServerTasks = session.getBLTaskDescpriptions();
		}
		
		return vsessions;
	}

	/**
	 * kill a session
	 */
	@Override
	public void killSession(long i_SessionId) throws ServerException {
		// The session is looked up by id and destroyed directly.
		ABLManager.theInstance().getSessionManager().getSession(i_SessionId).destroy();}
	
	/**
	 * get a list of db sessions for one server session
	 */
	private VDBSession[] getDBSessions(ASession session) {
	
		// A null session yields an empty array rather than failing.
		if (session == null) {
			return new VDBSession[0];
		}
	
		ADbSession[] adbSessions = session.getUsedDbSessions();
	
		VDBSession[] dbSessions = new VDBSession[adbSessions == null ? 0 : adbSessions.length];
		for (int i = 0; i < dbSessions.length; i++) {
			dbSessions[i] = new VDBSession();
			dbSessions[i].m_nDBSessionID = adbSessions[i].getDbSessionId();
			dbSessions[i].m_sDBName = adbSessions[i].getArisDbName();
			// Sessions of TYPE_ARIS report schema "aris"; every other type reports "bo".
			dbSessions[i].m_sDbSchema = adbSessions[i].getType() == ADbSessionType.TYPE_ARIS ? "aris" : "bo";
			dbSessions[i].m_sUserName = adbSessions[i].getUserName();
		}
		return dbSessions;
	}
}
