/*
 * Source server accessor for the server kind reported as "ARIS62", reached through CORBA.
 * Connecting narrows the given object to the business-logic manager, opens a session that declares
 * the SERVERADMIN component, takes the Windows login and server admin components from that
 * session, and starts a heartbeat that keeps the session alive. Backups run as engines handed to
 * startEngine, and password checks encrypt the input before asking the server admin. Releasing
 * stops the heartbeat, kills the session and releases the manager. The fields are set only by
 * connectToServer, so the other calls assume it ran first.
 */
package com.quadetro.aris.client.components.converter.dma.aris62;

import com.quadetro.aris.client.components.converter.dma.ACrypt;
import com.quadetro.aris.client.components.converter.dma.AHeartbeat;
import com.quadetro.aris.client.components.converter.dma.APath;
import com.quadetro.aris.client.components.converter.dma.ASourceServerAccessor;
import com.quadetro.aris.client.components.converter.dma.IConverterBackup;
import com.quadetro.aris.client.components.converter.dma.IKeepAlive;
import com.quadetro.aris.client.components.converter.dma.IServerInformation;
import com.quadetro.aris.client.components.converter.dma.aris62.aris.IBLManager;
import com.quadetro.aris.client.components.converter.dma.aris62.aris.IBLManagerHelper;
import com.quadetro.aris.client.components.converter.dma.aris62.aris.ISession;
import com.quadetro.aris.client.components.converter.dma.aris62.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.client.components.converter.dma.aris62.ariscommon.VClientInfo;
import com.quadetro.aris.client.components.converter.dma.aris62.ariscommon.VComponentVersion;
import com.quadetro.aris.client.components.converter.dma.aris62.ariscommon.VGUID;
import com.quadetro.aris.client.components.converter.dma.aris62.arisserverdispatcher.IArisServerDispatcherHelper;
import com.quadetro.aris.client.components.converter.dma.aris62.win.IWinLogin;
import com.quadetro.aris.client.components.converter.dma.aris62.win.IWinLoginHelper;
import com.quadetro.aris.client.components.converter.dma.aris62.winserveradmin.IServerAdmin;
import com.quadetro.aris.client.components.converter.dma.aris62.winserveradmin.IServerAdminHelper;
import com.quadetro.utils.resource.IResourceBundle;

public class AServer62 extends ASourceServerAccessor {

	private IServerAdmin m_SourceServerAdmin;
	private IWinLogin m_SourceServerWinLogin;
	/**
	 * Non-null from a successful connect until release; isServerConnected tests only this field.
	 */
	private ISession m_oSourceSession;
	/**
	 * Started at connect, stopped at release.
	 */
	private AHeartbeat m_oHeartbeat;
	private	 IBLManager m_oBLManager;
		
	public AServer62(IServerInformation serverInformation, IResourceBundle bundle) {
		super(serverInformation, bundle);
	}

	protected String getARISVersionText() {
		return "ARIS62";
	}
	
	public boolean isServerConnected() {
		return null != m_oSourceSession ? true : false;
	}

	/**
	 * Order matters: the manager must exist before the client GUID and the session, and the
	 * session before the login component, the admin component and the heartbeat.
	 */
	protected boolean connectToServer(org.omg.CORBA.Object pObject) throws Exception {				
		m_oBLManager = IBLManagerHelper.narrow(IArisServerDispatcherHelper.narrow(pObject).getArisServer());
		
		// Declares the SERVERADMIN component at version 2 in the client info; the same name is
		// then requested from the session below.
		VComponentVersion []aComps = new VComponentVersion[1];
		aComps[0] = new VComponentVersion("SERVERADMIN", 2);
		
		// The session description is empty. If building the client info failed, its null result is
		// passed to CreateSession as is.
		VClientInfo pClientInfo = AClientInfoCreater.createClientInfo(getClientGUID(m_oBLManager), getBundle().getLocale(), "", aComps);		
		m_oSourceSession = m_oBLManager.CreateSession(pClientInfo);		
		
		m_SourceServerWinLogin = IWinLoginHelper.narrow(m_oSourceSession.getLoginComponent(ALoginType.WINLOGIN));
		m_SourceServerAdmin = IServerAdminHelper.narrow(m_oSourceSession.getArisComponent("SERVERADMIN"));
				
		// The keep-alive reads the session field at each beat, so it always uses the current
		// session.
		m_oHeartbeat = new AHeartbeat(new IKeepAlive() {
			public void doKeepAlive() throws Exception {
				m_oSourceSession.KeepAlive();
			}
		});
		
		m_oHeartbeat.startHeartBeat();
		
		// Always true on return; failures surface as exceptions instead.
		return true;
	}

	public IConverterBackup backupConfigDb() throws Exception {
		// The engine gets the admin component and the current session ID, and the startEngine
		// result is cast back to IConverterBackup.
		return (IConverterBackup)startEngine(new ABackupConfigEngine(m_SourceServerAdmin, m_oSourceSession.getSessionId()));
	}	
	
	public IConverterBackup backupDb(String sDatabase) throws Exception {		
		// Same as the configuration backup, with the database name passed on to the engine.
		return (IConverterBackup)startEngine(new ABackupDbEngine(m_SourceServerAdmin, m_oSourceSession.getSessionId(), sDatabase));
	}

	public boolean verifyDBAdminPassword(String sInput) throws Exception {
		// The input is encrypted with an empty second argument; the database admin check also
		// passes the fixed "ArisServer" name and an empty string.
		String sUserpassword = ACrypt.crypt(sInput, "");
		return m_SourceServerAdmin.TestAdminPassword("ArisServer", "", sUserpassword);
	}

	public boolean verifyConfigAdminPassword(String sInput) throws Exception {
		// The configuration admin check sends only the encrypted input.
		String sUserpassword = ACrypt.crypt(sInput, "");
		return m_SourceServerAdmin.TestConfigAdminPassword(sUserpassword);
	}

	protected String[] getDatabaseList() throws Exception {
		// Databases come from the Windows login component for the "ArisServer" instance.
		return m_SourceServerWinLogin.getArisDBList("ArisServer");		
	}
	
	protected void releaseServerSession() throws Exception {
		// The heartbeat is stopped first, so no keep-alive runs against a session that is being
		// killed.
		if(null != m_oHeartbeat) {
			m_oHeartbeat.stopHeartBeat();
		}
		if(null != m_oBLManager) {
			if(null != m_oSourceSession) {
				// The session is killed through the manager's admin before the manager itself is
				// released.
				m_oBLManager.getBLManagerAdmin().killSession(m_oSourceSession.getSessionId());
				m_oSourceSession = null;
			}
			m_oBLManager._release();
			m_oBLManager = null;
			// The heartbeat reference is cleared only on this branch, when a manager existed.
			m_oHeartbeat = null;
		}
	}
	
	private static VGUID getClientGUID(IBLManager pBLManager) {
		// Combines the user config directory with a fresh client ID from the server through the
		// two-argument getClientGUID, then wraps the bytes, or returns null when there are none.
		byte[] aData = getClientGUID(APath.getUserConfigDir(), pBLManager.CreateNewClientID().m_Data);
		if(null != aData ) {
			return new VGUID(aData);
		}
		return null;								
	}
}
