/*
 * Owns the map from session id to ASession and, when session cleanup is enabled in the
 * configuration, a reaper that watches each session's liveness. New sessions get an id from the
 * sequence generator plugin and are recorded through the failover save plugin. A lookup that
 * misses first triggers a failover restore and then looks again. Public and package methods
 * synchronize on the manager; shutdown does not.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.server.bl.logic.aris.failover.ISequenceGenerator;
import com.quadetro.aris.server.bl.logic.aris.failover.ISessionFailoverSave;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.failover.ASessionFailoverRestore;
import com.quadetro.aris.server.common.keepalive.AGrimReaper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ASessionManager {

	private static final Logger LOGGER = Logger
			.getLogger("com.quadetro.aris.server.trace");
	private Map<Long, ASession> m_Sessions;
	private int m_lKeepAliveTimer;
	private ISessionCleanup m_SessionCleanup;
	private AGrimReaper m_Reaper;

	ASessionManager(int keepalivetimeout, ISessionCleanup sessioncleanup) {
		m_Sessions = null;
		m_lKeepAliveTimer = 0;
		m_lKeepAliveTimer = keepalivetimeout;
		m_Sessions = new HashMap<Long, ASession>();
		m_SessionCleanup = sessioncleanup;
		// Without this setting m_Reaper stays null, and every step that touches the reaper is
		// skipped, so sessions are never reaped automatically. The reaper gets a quarter of the
		// keep-alive timeout, using integer division: 120 gives 30, and values below 4 give 0.
		if (AArisServerCfgReader.theInstance().isSessionCleanupEnabled()) {
			m_Reaper = new AGrimReaper(m_lKeepAliveTimer / 4,
					"BLSessions reaper",
					new AGrimReaper.IReapCaller() {
						public void reap() {
							m_SessionCleanup.cleanupDeadSessions();
						}
					});
			m_Reaper.start();
		}
	}

	/**
	 * Failover data is saved only on this path.
	 */
	synchronized ASession createSession(VClientInfo clientinfo) {
		long sessionId = getNewSessionId();
		ASession session = _createSession(sessionId, clientinfo);
		ISessionFailoverSave saveSession = AServerRuntime.theInstance()
				.getPluginManager().getPlugin(ISessionFailoverSave.class);
		saveSession.saveSession(new com.quadetro.aris.server.bl.logic.aris.failover.ASessionInfo(
				sessionId, clientinfo));
		return session;
	}

	/**
	 * Registers a session under an id the caller supplies, without drawing a new id or saving
	 * failover data.
	 */
	synchronized ASession createSession(long sessionId, VClientInfo clientinfo) {
		return _createSession(sessionId, clientinfo);
	}

	private ASession _createSession(long sessionId, VClientInfo clientinfo) {
		ASession session = new ASession(sessionId, clientinfo);
		m_Sessions.put(sessionId, session);
		if (m_Reaper != null) {
			m_Reaper.addReapCandidate(session);
		}
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.log(Level.FINEST, "created session(" + session.getDebugInfo()
					+ ")");
		}
		return session;
	}

	private long getNewSessionId() {
		return AServerRuntime.theInstance().getPluginManager()
				.getPlugin(ISequenceGenerator.class).getNextVal();
	}

	/**
	 * Called from ASession.destroy, so a destroyed session disappears from both the map and the
	 * reaper.
	 */
	synchronized void removeSession(ASession session) {
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.fine("removing session(" + session.getSessionId() + ")");
		}
		m_Sessions.remove(session.getSessionId());

		if (m_Reaper != null) {
			m_Reaper.removeReapCandidate(session);
		}
	}

	synchronized void cleanupDeadSessions() {
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.fine("cleanupDeadSessions");
		}
		if (m_Reaper != null) {
			m_Reaper.reap();
		}
	}

	public synchronized ASession getSession(long sessionId)
			throws ServerException {
		ASession session = _getSession(sessionId);
		return session;
	}

	/**
	 * If the session is still missing after ASessionFailoverRestore.restore, it throws code 40141
	 * using Locale.US, since no session locale is available. The restore runs while the manager
	 * lock is held.
	 */
	private ASession _getSession(long sessionId) throws ServerException {
		Object session = m_Sessions.get(sessionId);
		if (session == null) {
			ASessionFailoverRestore.restore();
			session = m_Sessions.get(sessionId);
			if (session == null) {
				throw AServerExceptionFactory.createException(
						40141, Locale.US,
						null, false);
			}
		}
		return (ASession) session;
	}

	/**
	 * Order follows the HashMap iteration, which is unspecified.
	 */
	public synchronized long[] getAllSessionIds() {
		long[] array = new long[m_Sessions.size()];
		int idx = 0;
		for (Long id : m_Sessions.keySet()) {
			array[idx++] = id.longValue();
		}
		return array;
	}

	public synchronized ASession[] getAllSessions() {
		return m_Sessions.values().toArray(new ASession[m_Sessions.size()]);
	}

	public void shutdown() {
		if (m_Reaper != null) {
			m_Reaper.stop();
		}
	}
}
