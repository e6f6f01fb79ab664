package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.AHeartbeat;
import com.quadetro.aris.client.components.converter.dma.APath;
import com.quadetro.aris.client.components.converter.dma.AServerDataChecker;
import com.quadetro.aris.client.components.converter.dma.IExceptionIDGetter;
import com.quadetro.aris.client.components.converter.dma.IKeepAlive;
import com.quadetro.aris.client.components.converter.dma.IServerDataChecker;
import com.quadetro.aris.client.components.converter.dma.IServerInformation;
import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.IArisLoginBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.IArisLoginHelper;
import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.IBLManagerBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.IBLManagerHelper;
import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.ISessionBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.client.components.converter.dma.aris70.core.ariscommon.VClientInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.ariscommon.VComponentVersion;
import com.quadetro.aris.client.components.converter.dma.aris70.core.ariscommon.VGUID;
import com.quadetro.aris.client.components.converter.dma.aris70.core.arisserverdispatcher.IArisServerDispatcherHelper;
import com.quadetro.aris.client.components.converter.dma.aris70.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.scriptadmin.IScriptAdminHelper;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.ISemanticCheckBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck.ISemanticCheckHelper;
import com.quadetro.aris.client.components.converter.dma.aris70.core.serveradmin.IServerAdminBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.serveradmin.IServerAdminHelper;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.common.crypt.APasswordHelper;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * This is the base class for all client / server implementations
 * of ARIS versions.
 */
public abstract class AServer70 extends AServerDataChecker implements IServerDataChecker {

    /** The IServerAdminBI to use. */
    private IServerAdminBI m_serverAdmin;
    
    /** The connection do db helper */
    private IArisLoginBI m_winLogin;

    /** The ISession for this object. */
    private ISessionBI m_session;
    
    /** The heart beat. */
    private AHeartbeat m_heartbeat;

    /** The BLManager to use. */
    private IBLManagerBI m_BLManager;
    
    /** Thereference to the script admin. */
    private IScriptAdminBI m_IScriptAdmin;

    /** The reference to the semantic check admin. */
    private ISemanticCheckBI m_ISemCheck;
    
    /** The licence key for this server. */
    private final String m_strLicenceKey;

    /**
     * Creates a new instance of this type.
     * @param information The associated IServerInformation.
     * @param bundle The IResourceBundle for i18n.
     * @param getter The IExceptionIDGetter for exception ID lookup.
     */
    public AServer70(IServerInformation information, IResourceBundle bundle, IExceptionIDGetter getter) {
        this(information, bundle, getter, "LICENCE-KEY-PLACEHOLDER");
    }

    /**
     * Creates a new instance of this type.
     * @param information The associated IServerInformation.
     * @param bundle The IResourceBundle for i18n.
     * @param getter The IExceptionIDGetter for exception ID lookup.
     * @param strLicenceKey The licence key.
     */
    public AServer70(IServerInformation information, IResourceBundle bundle, IExceptionIDGetter getter, String strLicenceKey) {
        // The licence key is only used when connecting, inside the client info for the new
        // session.
        super(information, bundle, getter);
        m_strLicenceKey = strLicenceKey;
    }

    /**
     * Gets the ARIS version text to use in lookup strings. 
     * @return A new instance.
     */
    protected String getARISVersionText() {
        // Part of the dispatcher lookup name. Subclasses override it to reach another server
        // version.
        return "ARIS70";
    }

    /**
     * Implemented to return whether the server is currently connected.
     */
    public boolean isServerConnected() {
        // True as soon as a session exists, even if a later step of connectToServer failed.
        return null != m_session; 
    }

    /**
     * Implemented to return the server admin interface.
     */
    protected IServerAdminBI getServerAdmin() {
        // Null until connectToServer has run.
        return m_serverAdmin;
    }

    /**
     * Gets the script admin interface.
     * @return A valid reference.
     */
    protected IScriptAdminBI getScriptAdmin() {
        // Null until connectToServer has run.
        return m_IScriptAdmin;
    }

    /**
     * Gets the semantic check admin interface.
     * @return A valid reference.
     */
    protected ISemanticCheckBI getSemanticCheck() {
        // Null until connectToServer has run.
        return m_ISemCheck;
    }

    /**
     * Gets the session.
     * @return A valid reference.
     */
    protected ISessionBI getSession() {
        // Null until connectToServer has run. The source and target accessors dereference it
        // directly.
        return m_session;
    }
    
    /**
     * Implemented to connect to the given URL.
     * @param sHostString The URL to connect to.
     * @return Whether this service has been connected to a server.
     * @see com.quadetro.aris.client.components.converter.dma.AServerDataChecker#connectToServer(java.lang.String)
     */
    protected boolean connectToServer(String sHostString) throws Exception {
        // create loockup object:
        Object objServerDispatcher = ANamingClientFactory.createNaming(sHostString)
                .lookup("QuadeTro." + getARISVersionText() + "." + "Site" + "." + "ArisServerDispatcher");
        // With the default version text, the lookup name is
        // "QuadeTro.ARIS70.Site.ArisServerDispatcher".
        m_BLManager = IBLManagerHelper.narrow(IArisServerDispatcherHelper.narrow(objServerDispatcher).getArisServer());
        
        // create login components:
        VComponentVersion[] arrCompVersions = {new VComponentVersion("SERVERADMIN", 3)};
        // The client info bundles the client GUID, the bundle locale, the licence key and the
        // requested component versions.
        VClientInfo clientInfo = AClientInfoCreater.createClientInfo(getClientGUID(m_BLManager), 
                                                                     getBundle().getLocale(), 
                                                                     m_strLicenceKey, 
                                                                     arrCompVersions);
        // The session must exist before the login and admin components, since they are all fetched
        // from it.
        m_session = m_BLManager.CreateSession(clientInfo);
        // The login component is later used to list databases.
        m_winLogin = IArisLoginHelper.narrow(m_session.getLoginComponent(ALoginType.ARISLOGIN));
        m_serverAdmin = IServerAdminHelper.narrow(m_session.getArisComponent("SERVERADMIN"));
        m_IScriptAdmin = IScriptAdminHelper.narrow(m_session.getArisComponent("SCRIPTADMIN"));
        m_ISemCheck = ISemanticCheckHelper.narrow(m_session.getArisComponent("SEMANTICCHECK"));
                
        // create heartbeat:
        m_heartbeat = new AHeartbeat(new IKeepAlive() {
            // Reads the field each time, so keep-alives go to the session current at that moment.
            public void doKeepAlive() throws Exception {
                m_session.KeepAlive();
            }
        });
        // The heartbeat starts only after every component was fetched; an exception earlier leaves
        // no heartbeat running.
        m_heartbeat.startHeartBeat();
        
        return true;
    }

    /**
     * Implemented to test a DB admin password.
     * @param sPassword The password to test.
     */
    protected boolean verifyDBAdminPassword(String sPassword) throws Exception {
        // The password is encrypted before it is sent; the server compares encrypted values.
        String sEncryptedPassword = APasswordHelper.encryptPassword(sPassword);
        // Tests against the server name "ArisServer", the same name used for the database list.
        return m_serverAdmin.TestAdminPassword("ArisServer", "", sEncryptedPassword);
    }
    
    /**
     * Implemented to test a config admin password.
     * @param sPassword The password to test.
     */
    protected boolean verifyConfigAdminPassword(String sPassword) throws Exception {
        String sEncryptedPassword = APasswordHelper.encryptPassword(sPassword);
        return m_serverAdmin.TestConfigAdminPassword(sEncryptedPassword);
    }

    /**
     * Implemented to test a script admin password.
     * @param sPassword The password to test.
     */
    protected boolean verifyScriptAdminPassword(String sPassword) throws Exception {
        String sEncryptedPassword = APasswordHelper.encryptPassword(sPassword);
        return m_serverAdmin.TestScriptAdminPassword(sEncryptedPassword);
    }

    /**
     * Implemented to return the server database list.
     * @see com.quadetro.aris.client.components.converter.dma.AServerDataChecker#getDatabaseList()
     */
    protected String[] getDatabaseList() throws Exception {
        // Database names are read for the server name "ArisServer", matching the admin password
        // test.
        return m_winLogin.getArisDBList("ArisServer");
    }

    /**
     * Implemented to correctly release the server session.
     * @see com.quadetro.aris.client.components.converter.dma.AServerDataChecker#releaseServerSession()
     */
    protected void releaseServerSession() throws Exception {
        // The heartbeat stops before the session is killed, so no keep-alive reaches a dead
        // session.
        if ( null != m_heartbeat ) {
            m_heartbeat.stopHeartBeat();
        }
        if ( null != m_BLManager ) {
            // Uses the session id for the kill. The heartbeat, session and manager are then
            // cleared, so a second release does nothing.
            if ( null != m_session ) {
                m_BLManager.getBLManagerAdmin().killSession(m_session.getSessionId());
                m_session = null;
            }
            m_BLManager = null;     
            m_heartbeat = null;   
        }
    }

    /**
     * Gets the client GUID.
     * @return A new instance: may be null.
     */
    private static VGUID getClientGUID(IBLManagerBI blm) {
        // Asks the server for a new client id and passes it, with the user config dir, to the
        // two-argument getClientGUID.
        byte[] arrClientGuid = getClientGUID(APath.getUserConfigDir(), blm.CreateNewClientID().m_Data);
        if ( null != arrClientGuid ) {
            // A null byte array gives a null VGUID instead of an empty one.
            return new VGUID(arrClientGuid);
        }
        return null;
    }
    

}
