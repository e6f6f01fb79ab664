/*
 * Accessor for an ARIS61 source server. connectToServer resolves the business logic manager from
 * the CORBA dispatcher, opens a session with client info, and fetches the Windows login and server
 * admin components from that session. The backup, password and database-list methods all use those
 * components, so they need a prior connect. A heartbeat keeps the session alive until
 * releaseServerSession stops it, kills the session and releases the manager.
 */
package com.quadetro.aris.client.components.converter.dma.aris61;

import com.quadetro.aris.client.components.converter.dma.ACrypt;
import com.quadetro.aris.client.components.converter.dma.AHeartbeat;
import com.quadetro.aris.client.components.converter.dma.APath;
import com.quadetro.aris.client.components.converter.dma.ASourceServerAccessor;
import com.quadetro.aris.client.components.converter.dma.IConverterBackup;
import com.quadetro.aris.client.components.converter.dma.IKeepAlive;
import com.quadetro.aris.client.components.converter.dma.IServerInformation;
import com.quadetro.aris.client.components.converter.dma.aris61.aris.IBLManager;
import com.quadetro.aris.client.components.converter.dma.aris61.aris.IBLManagerHelper;
import com.quadetro.aris.client.components.converter.dma.aris61.aris.ISession;
import com.quadetro.aris.client.components.converter.dma.aris61.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.client.components.converter.dma.aris61.ariscommon.VClientInfo;
import com.quadetro.aris.client.components.converter.dma.aris61.ariscommon.VComponentVersion;
import com.quadetro.aris.client.components.converter.dma.aris61.ariscommon.VGUID;
import com.quadetro.aris.client.components.converter.dma.aris61.arisserverdispatcher.IArisServerDispatcherHelper;
import com.quadetro.aris.client.components.converter.dma.aris61.win.IWinLogin;
import com.quadetro.aris.client.components.converter.dma.aris61.win.IWinLoginHelper;
import com.quadetro.aris.client.components.converter.dma.aris61.winserveradmin.IServerAdmin;
import com.quadetro.aris.client.components.converter.dma.aris61.winserveradmin.IServerAdminHelper;
import com.quadetro.utils.resource.IResourceBundle;

public class AServer61 extends ASourceServerAccessor {

    private IServerAdmin m_SourceServerAdmin;
    private IWinLogin m_SourceServerWinLogin;
    /**
     * isServerConnected tests only this field. It is set in connectToServer, and
     * releaseServerSession does not reset it.
     */
    private ISession m_oSourceSession;
    private AHeartbeat m_oHeartbeat;
    private IBLManager m_oBLManager;

    public AServer61(IServerInformation oServerInfo, IResourceBundle oResourceBundle) {
        super(oServerInfo, oResourceBundle);
    }

    @Override
    protected String getARISVersionText() {
        return "ARIS61";
    }
    
    @Override
    public boolean isServerConnected() {
        return null != m_oSourceSession;
    }

    @Override
    protected boolean connectToServer(org.omg.CORBA.Object arisServerDispatcher) throws Exception {
        m_oBLManager = IBLManagerHelper.narrow(IArisServerDispatcherHelper.narrow(arisServerDispatcher).getArisServer());
        // Declares the SERVERADMIN component, version 1, in the client info. The same name is used
        // below to fetch the admin component.
        VComponentVersion version = new VComponentVersion("SERVERADMIN", 1);
        final VClientInfo clientInfo = AClientInfoCreater.createClientInfo(getClientGUID(m_oBLManager), getBundle().getLocale(), "", new VComponentVersion[]{version});
        // The session must exist before the login and admin components can be taken from it, which
        // fixes the order of these steps.
        m_oSourceSession = m_oBLManager.CreateSession(clientInfo);
        m_SourceServerWinLogin = IWinLoginHelper.narrow(m_oSourceSession.getLoginComponent(ALoginType.WINLOGIN));
        m_SourceServerAdmin = IServerAdminHelper.narrow(m_SourceServerWinLogin.getArisComponent("SERVERADMIN"));
        // The heartbeat calls KeepAlive on the session until it is stopped in
        // releaseServerSession.
        m_oHeartbeat = new AHeartbeat(new IKeepAlive() {
            @Override
            public void doKeepAlive() throws Exception {
                m_oSourceSession.KeepAlive();
            }
        });
        m_oHeartbeat.startHeartBeat();
        return true;
    }

    @Override
    public IConverterBackup backupConfigDb() throws Exception {
        // The engine gets the admin component and current session ID. The object returned by
        // startEngine is cast back to IConverterBackup.
        return (IConverterBackup) startEngine(new ABackupConfigEngine(m_SourceServerAdmin, m_oSourceSession.getSessionId()));
    }

    @Override
    public IConverterBackup backupDb(String sDbName) throws Exception {
        return (IConverterBackup) startEngine(new ABackupDbEngine(m_SourceServerAdmin, m_oSourceSession.getSessionId(), sDbName));
    }
    
    @Override
    protected boolean verifyDBAdminPassword(String sDBAdminPassword) throws Exception {
        // The database admin password goes through ACrypt.crypt with an empty second argument, and
        // the result is tested for the ArisServer instance.
        final String sCrypt = ACrypt.crypt(sDBAdminPassword, "");
        return m_SourceServerAdmin.TestAdminPassword("ArisServer", "", sCrypt);
    }

    @Override
    protected boolean verifyConfigAdminPassword(String sConfigAdminPassword) throws Exception {
        // The configuration admin password is sent as given, unlike the database admin password.
        return m_SourceServerAdmin.TestConfigAdminPassword(sConfigAdminPassword);
    }

    @Override
    protected String[] getDatabaseList() throws Exception {
        return m_SourceServerWinLogin.getArisDBList("ArisServer");
    }

    @Override
    protected void releaseServerSession() throws Exception {
        // The heartbeat is stopped first so no keep-alive call runs against a session that is
        // being killed.
        if(null != m_oHeartbeat) {
            m_oHeartbeat.stopHeartBeat();
        }
        if(null != m_oBLManager) {
            // The session is killed through the manager's admin interface and the CORBA reference
            // is then released. Only the manager and heartbeat fields are cleared.
            m_oBLManager.getBLManagerAdmin().killSession(m_oSourceSession.getSessionId());
            m_oBLManager._release();
            m_oBLManager = null;
            m_oHeartbeat = null;
        }
    }
    
    private static VGUID getClientGUID(IBLManager oBLManager){
        // Passes the user config directory and a fresh server-created client ID to the inherited
        // getClientGUID. A null result gives a null GUID.
        byte[] arData =getClientGUID(APath.getUserConfigDir(), oBLManager.CreateNewClientID().m_Data);
        if(null !=arData){
            return new VGUID(arData);
        }
        return null;
    }
}
