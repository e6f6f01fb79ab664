/*
 * Holds one business-server session for a site admin client, opened on demand, and hands out the
 * server admin component through it. Every access goes through getSession. getSession refuses to
 * work after releaseSession and drops a session that no longer answers. When it has no session, it
 * finds the business server through the site dispatcher in the naming service and creates a
 * session from a copy of the stored client info. Each new session gets a heartbeat timer calling
 * KeepAlive, and the timer is cancelled whenever the session is dropped. getSession and
 * releaseSession are synchronized on the instance, so the session, timer and released flag are
 * never changed by both at once.
 */
package com.quadetro.aris.server.adminagent.siteadmin;

import com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists;
import com.quadetro.aris.cltech.common.core.aris.IBLManagerBI;
import com.quadetro.aris.cltech.common.core.aris.IBLManagerHelper;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherHelper;
import com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo;
import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI;
import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminHelper;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.common.cl.framework.core.AServantLocator;
import com.quadetro.aris.server.adminagent.agent.APublicNameService;
import com.quadetro.aris.server.adminagent.common.AUtils;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.concurrent.ATimerCreater;
import com.quadetro.aris.server.common.concurrent.ITimer;

import java.util.TimerTask;

/**
 * Connection to the dispatcher and also used as wrapper to get server admin
 */
class AServerConnection {
	public AServerConnection (VClientInfo clientInfo) {
		m_oCLientInfo = clientInfo;
	}

	public VClientInfo getClientInfo			() {
		return m_oCLientInfo;
	}
	
	public ExtDbInfo[] getDbList			() throws exServiceNotExists, ServerException {
		IServerAdminBI l_Admin = getServerAdmin ();
		return l_Admin.ListDbs (getSessionID ());
	}
	
	/**
	 * Goes through getSession, so it may open or replace the session before the SERVERADMIN
	 * component is fetched and narrowed.
	 */
	public IServerAdminBI getServerAdmin	() throws exServiceNotExists, ServerException {
		final ISessionBI l_Session = getSession ();
		return IServerAdminHelper.narrow (l_Session.getArisComponent ( "SERVERADMIN" ));
	}
	
	public long getSessionID		() throws exServiceNotExists, ServerException {
		return getSession ().getSessionId (); 
	}
	
	/**
	 * The flag is set before cleanup, so any later getSession fails at once, even if destroy
	 * throws. The session reference is nulled only when destroy returns normally.
	 */
	public synchronized void releaseSession () {
		m_bReleased = true;
		try {
			stopHeartBeat ();
			if (m_oBusinessServerSession != null) {
				m_oBusinessServerSession.destroy ();
				m_oBusinessServerSession = null;
			}
		} catch (Exception e) {
			// might happen if the server died under us ...
		}
	}

	private synchronized ISessionBI getSession () throws ServerException {
		// A call still running when the connection was released opens no new session.
		if (m_bReleased)
			throw new UnknownException ();
		
		// make sure that the session is alive
		if ((m_oBusinessServerSession != null) && 
				(! AServantLocator.isAlive(m_oBusinessServerSession)))
		{
			// The dead session's heartbeat is cancelled and the reference dropped, so the block
			// below opens a replacement within the same call.
			stopHeartBeat ();
			m_oBusinessServerSession = null;
		}
		
		try {
			if (m_oBusinessServerSession == null) {
				
				final VClientInfo info = getClientInfo ();
				// Builds a copy of the stored client info with the OEM profile of this server
				// runtime as the last argument; the stored object is left unchanged.
				final VClientInfo clInfo = new VClientInfo ( info.m_ClientID,
										info.m_IPAddr, info.m_HostName, info.m_User, info.m_GUILocale,
										info.m_LicenseKey, info.m_ClientType, info.m_ClientText,
										info.m_RequiredComponents, info.m_ClientTimeZone, 
										info.m_ClientVersion, 
										AServerRuntime.theInstance().getOEMProfile().toString());
				
				final IBLManagerBI mgr = this.getBusinessServer ();
				m_oBusinessServerSession = mgr.CreateSession(clInfo);
				// The heartbeat starts only after CreateSession has returned, so a failed creation
				// leaves no timer running.
				startHeartBeat ();
			}
			return m_oBusinessServerSession;
		} catch (ServerException se) {
			// ServerException passes through unchanged; any other failure is logged and wrapped in
			// UnknownException.
			throw se;
		} catch (Exception ex) {
			AUtils.logException(ex);
			throw new UnknownException (ex.getMessage (), ex);
		}
	}
	
	/**
	 * Looks up the business server through the site dispatcher
	 */
	private IBLManagerBI getBusinessServer () throws exServiceNotExists {
		// retrieve the dispatcher from the site naming and get the business server
		final IBLManagerBI mgr = IBLManagerHelper.narrow(IArisServerDispatcherHelper.narrow (ANamingClientFactory.createNaming(APublicNameService.LOCATION)
				.lookup("QuadeTro.ARIS71.Site.ArisServerDispatcher")).getArisServer());
		
		// A null from the dispatcher's narrowed server becomes exServiceNotExists, which
		// getSession then handles like any other failure.
		if (mgr == null) {
			throw new exServiceNotExists ();
		}
		return mgr;
	}
	
	/**
	 * Keeps the session alive on the server side by calling KeepAlive periodically
	 */
	private void startHeartBeat () {
		TimerTask task = new TimerTask() {
			public void run() {
				try {
					// Reads the field on each run rather than a captured session. KeepAlive
					// failures are ignored, which leaves it to the liveness check in getSession to
					// drop a dead session.
					m_oBusinessServerSession.KeepAlive();
				} catch (Exception e) {
				}
			}
		};
		
		m_oHeartBeatTimer = ATimerCreater.theInstance().createTimer(true);
		// The first run comes at delay 0, then runs repeat with period 25000 until stopHeartBeat
		// cancels the timer.
		m_oHeartBeatTimer.schedule(task, 0L, 25000);
	}

	private void stopHeartBeat () {
		if (m_oHeartBeatTimer != null) {
			m_oHeartBeatTimer.cancel ();
			m_oHeartBeatTimer = null;
		}
	}

	private VClientInfo m_oCLientInfo = null;
	private ISessionBI m_oBusinessServerSession = null;
	private ITimer m_oHeartBeatTimer = null;
	/**
	 * Set only by releaseSession and never reset, so a released connection stays released.
	 */
	private boolean m_bReleased = false;
}
