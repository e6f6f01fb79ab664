/*
 * Tracks one connected client and everything that must be torn down with it. The constructor takes
 * the client data, locale and time zone from a VClientInfo. Callers then attach database session
 * ids, terminate listeners, object deactivators and server tasks. destroy releases these in a
 * fixed order, and die reports whether that teardown took place. Methods that change these sets
 * synchronize on the session, so registration cannot interleave with teardown.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.aris.ILoginBI;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.eClientType;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.server.common.ATimeHelper;
import com.quadetro.aris.server.common.corba.IObjectDeactivator;
import com.quadetro.aris.server.common.keepalive.ACntReapCandidate;
import com.quadetro.utils.guidgen.AGUID;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ASession extends ACntReapCandidate implements ISessionBI,
		Serializable {
	private static final Logger LOGGER = Logger
			.getLogger("com.quadetro.aris.server.trace");

	private Locale m_Locale;
	private long m_SessionId;
	private VClientInfo m_ClientInfo;

	private AGUID m_ClientID;

	/**
	 * Holds ids only, and each one is resolved through ADbSession.getDbSession when needed. Unlike
	 * the three transient sets below, it is kept when the session is serialized.
	 */
	private final Set<Long> m_UsedDbSessions;
	private final transient Set<ITerminateNotify> m_TerminateNotifies;
	private final transient Set<IObjectDeactivator> m_ObjectDeactivators;
	private final transient Set<ABLServerTask> m_BLTasks;

	/* client time zone */
	private TimeZone m_clientTimeZone;

	public ASession(long sessionId, VClientInfo clientInfo) {
		super(4);
		m_Locale = null;
		m_SessionId = 0;
		m_ClientInfo = null;
		m_ClientID = null;
		m_SessionId = sessionId;
		m_ClientInfo = clientInfo;

		// keep a local copy of the client id
		m_ClientID = new AGUID(clientInfo.m_ClientID.m_Data);

		m_UsedDbSessions = new HashSet<Long>(11);

		m_TerminateNotifies = new HashSet<ASession.ITerminateNotify>(1);
		m_ObjectDeactivators = new HashSet<IObjectDeactivator>(11);
		m_BLTasks = new HashSet<ABLServerTask>(11);

		m_Locale = ALocaleConverter.getLocale(m_ClientInfo.m_GUILocale);
		m_clientTimeZone = ATimeHelper.createTimeZone(clientInfo
				.m_ClientTimeZone);

	}

	/**
	 * Runs only from destroy, which already holds the session lock. An id that no longer resolves
	 * passes null, which the helper ignores. The set is cleared after the loop, since removing
	 * entries inside the for-each would break the iteration.
	 */
	private void terminateDbSessions() {
		for (Long id : m_UsedDbSessions) {
			_logoutDbSession(ADbSession.getDbSession(id));
		}
		m_UsedDbSessions.clear();
	}

	public synchronized void logoutDbSession(ADbSession dbsession) {
		if (dbsession != null) {
			_logoutDbSession(dbsession);
			m_UsedDbSessions.remove(dbsession.getDbSessionId());
		}
	}

	public TimeZone getClientTimeZone() {
		return m_clientTimeZone;
	}

	/**
	 * Unlinks the db session from this session, drops it from the ADbSession registry, then
	 * releases it. A failing release is logged and swallowed so the remaining logouts still run.
	 */
	private void _logoutDbSession(ADbSession dbsession) {
		if (dbsession == null) {
			return;
		}

		dbsession.setLoginSession(null);
		ADbSession.removeDbSession(dbsession);
		try {
			dbsession.release();
		} catch (Exception e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
					Level.SEVERE, "no login component", e);
		}
	}

	/**
	 * A repeated id is ignored by the set, so logging in the same db session twice leaves one
	 * entry.
	 */
	public synchronized void loginDbSession(ADbSession dbsession) {
		dbsession.setLoginSession(this);
		m_UsedDbSessions.add(dbsession.getDbSessionId());
	}

	/**
	 * Skips ids that no longer resolve: for ids {3, 7} where 7 is gone, the result has one
	 * element.
	 */
	public synchronized ADbSession[] getUsedDbSessions() {
		List<ADbSession> dbSessions = new ArrayList<ADbSession>();

		Long[] tmp = m_UsedDbSessions
				.toArray(new Long[m_UsedDbSessions.size()]);
		for (Long id : tmp) {
			ADbSession session = ADbSession.getDbSession(id);
			// can be null if db session id is not valid anymore
			if (session != null) {
				dbSessions.add(session);
			}
		}
		return dbSessions.toArray(new ADbSession[dbSessions.size()]);
	}

	/**
	 * Returns the first AArisDbSession matching on all four fields: user name, database name,
	 * language id and filter. A null user name in the login data matches any user, and the
	 * database name is compared ignoring case. For example, user null with database "demo" matches
	 * a session of any user on "DEMO", provided the language and filter are equal. Returns null if
	 * nothing matches.
	 */
	public synchronized AArisDbSession findArisDbSession(ILoginData logindata) {
		for (ADbSession dbSession : getUsedDbSessions()) {
			if (dbSession instanceof AArisDbSession) {
				AArisDbSession arisDbSession = (AArisDbSession) dbSession;
				boolean samelogin = true;
				if (logindata.getUserName() != null) {
					if (!arisDbSession.getUserName().equals(
							logindata.getUserName())) {
						samelogin = false;
					}
				}
				if (samelogin) {
					samelogin = arisDbSession.getArisDbName().equalsIgnoreCase(
							logindata.getDatabaseName());
				}
				if (samelogin) {
					samelogin = (arisDbSession.getLoginInfo()
							.getDbLanguageID() == logindata.getDbLanguageID());
				}
				if (samelogin) {
					samelogin = arisDbSession.getLoginInfo().getFilter()
							.equals(logindata.getFilter());
				}
				if (samelogin) {
					return arisDbSession;
				}
			}
		}
		return null;
	}

	/**
	 * Every failure ends in a ServerException with code 40107 in the session locale: no server
	 * state, no login for the type, or an unexpected exception, which is logged first. A
	 * ServerException thrown inside is passed on unchanged.
	 */
	public ILoginBI getLoginComponent(ALoginType type) throws ServerException {
		try {
			AServerState serverState = AServerState.theInstance();
			if (serverState == null) {
				throw AServerExceptionFactory.createException(
						40107, getLocale(),
						null, false);
			}
			ILoginBI login = serverState.getLoginFactory().getLogin(type);
			if (login == null) {
				throw AServerExceptionFactory.createException(
						40107, getLocale(),
						null, false);
			}
			return login;
		} catch (ServerException e) {
			throw e;
		} catch (Exception e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
					Level.SEVERE, "no login component", e);
			throw AServerExceptionFactory.createException(
					40107, getLocale(),
					null, false);
		}
	}

	public IArisComponentBI getArisComponent(String componentID)
			throws ServerException {
		IArisComponentBI instance = ABLManager.theInstance().getArisComponent(
				componentID);
		if (instance != null) {
			return instance;
		} else {
			throw AServerExceptionFactory.createException(
					40163, getLocale(), null,
					false);
		}
	}

	public long getSessionId() {
		return m_SessionId;
	}

	public void KeepAlive() {
		stillAlive();
	}

	/**
	 * Returns without any teardown while some task must run to its end, leaving the session
	 * registered. Otherwise each listener, deactivator and task is called in its own try, so one
	 * failure does not stop the rest. Db sessions are logged out last.
	 */
	public synchronized void destroy() {
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.log(Level.FINEST, "destroy session(" + getDebugInfo() + ")");
		}
		if (mustCompleteServerTasks()) {
			return;
		}

		ASessionManager sessionmgr = AServerState.theInstance()
				.getSessionManager();
		if (sessionmgr != null) {
			sessionmgr.removeSession(this);
		}

		for (ITerminateNotify notify : m_TerminateNotifies) {
			try {
				notify.terminating(ASession.this);
			} catch (Exception e) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
						Level.SEVERE, "Cannot be", e);
			}
		}
		m_TerminateNotifies.clear();

		for (IObjectDeactivator deact : m_ObjectDeactivators) {
			try {
				deact.deactivate();
			} catch (Exception e) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
						Level.SEVERE, "Cannot be", e);
			}
		}
		m_ObjectDeactivators.clear();

		for (ABLServerTask task : m_BLTasks) {
			try {
				task.stop();
			} catch (Exception e) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
						Level.SEVERE, "Cannot be", e);
			}
		}
		// A single 5000 ms wait, not repeated; the task set is cleared afterwards whether or not
		// the tasks finished. The session lock is held during the wait, so other synchronized
		// calls on this session block.
		if (hasRunningServerTasks()) {
			try {
				Thread.sleep(5000);
			} catch (InterruptedException e) {
			}
		}
		m_BLTasks.clear();

		terminateDbSessions();
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.log(Level.FINEST, "destroy session(" + getDebugInfo()
					+ ") finished");
		}
	}

	private boolean mustCompleteServerTasks() {
		for (ABLServerTask task : m_BLTasks) {
			if (task.mustRunTilEnd()) {
				return true;
			}
		}
		return false;
	}

	private boolean hasRunningServerTasks() {
		for (ABLServerTask task : m_BLTasks) {
			if (!task.isFinished()) {
				return true;
			}
		}
		return false;
	}

	public VClientInfo getClientInfo() {
		return m_ClientInfo;
	}

	public Locale getLocale() {
		return m_Locale;
	}

	public String getLicenseKey() {
		return m_ClientInfo.m_LicenseKey;
	}

	public String getClientText() {
		return m_ClientInfo.m_ClientText;
	}

	public AGUID getClientID() {
		return m_ClientID;
	}

	public AOEMProfile getClientOEMProfile() {
		return AOEMProfile.createProfile(m_ClientInfo.m_ClientOEMProfile);
	}

	public eClientType getClientType() {
		return m_ClientInfo.m_ClientType;
	}

	public synchronized void addTerminateNotiy(ITerminateNotify notify) {
		m_TerminateNotifies.add(notify);
	}

	public synchronized void removeTerminateNotiy(ITerminateNotify notify) {
		m_TerminateNotifies.remove(notify);
	}

	/**
	 * After a full teardown m_BLTasks is empty, so the result is true. After an early return the
	 * must-run task is still present, so the result is false.
	 */
	public synchronized boolean die() {
		destroy();
		return !mustCompleteServerTasks();
	}

	public String getDescription() {
		return getDebugInfo();
	}

	public interface ITerminateNotify extends java.io.Serializable {
		public void terminating(ASession clientsession);
	}

	public synchronized void addObjectDeactivator(IObjectDeactivator deact) {
		m_ObjectDeactivators.add(deact);
	}

	public synchronized void removeObjectDeactivator(IObjectDeactivator deact) {
		m_ObjectDeactivators.remove(deact);
	}

	public synchronized void addBLTask(ABLServerTask tsk) {
		m_BLTasks.add(tsk);
	}

	/**
	 * Only unfinished tasks are listed; finished ones stay in the set until destroy clears it.
	 */
	public synchronized String[] getBLTaskDescpriptions() {
		List<String> tasks = new ArrayList<String>(m_BLTasks.size());
		for (ABLServerTask task : m_BLTasks) {
			if (!task.isFinished()) {
				tasks.add(task.getDescription());
			}
		}
		return tasks.toArray(new String[tasks.size()]);
	}

	/**
	 * Fields are separated by semicolons and end with one: "42;<client id>;<host>;<ip>;<license
	 * key>;<user>;".
	 */
	String getDebugInfo() {
		StringBuffer buf = new StringBuffer();
		buf.append(getSessionId()).append(';');
		buf.append(getClientID()).append(';');
		buf.append(getClientInfo().m_HostName).append(';');
		buf.append(getClientInfo().m_IPAddr).append(';');
		buf.append(getClientInfo().m_LicenseKey).append(';');
		buf.append(getClientInfo().m_User).append(';');
		return buf.toString();
	}
}
