/*
 * Shared base for the source and target trunk servers. connectToServer looks up the server
 * dispatcher through a naming client, creates a session from the manager it yields, narrows the
 * login, server administration, script administration and semantic check components from that
 * session, and finally starts a heartbeat that keeps the session alive. The protected getters hand
 * these components to subclasses, which build engines from them; they return null until a
 * connection has been made. Password checks encrypt the given text and ask the server
 * administration component to test it for a fixed admin user, and releaseServerSession stops the
 * heartbeat and kills the session on the server.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.AConvAPIException;
import com.quadetro.aris.client.components.converter.dma.AHeartbeat;
import com.quadetro.aris.client.components.converter.dma.APath;
import com.quadetro.aris.client.components.converter.dma.AServerDataChecker;
import com.quadetro.aris.client.components.converter.dma.IEvaluationMetaNode;
import com.quadetro.aris.client.components.converter.dma.IExceptionIDGetter;
import com.quadetro.aris.client.components.converter.dma.IKeepAlive;
import com.quadetro.aris.client.components.converter.dma.IScriptAccessor;
import com.quadetro.aris.client.components.converter.dma.IServerDataChecker;
import com.quadetro.aris.client.components.converter.dma.IServerInformation;
import com.quadetro.aris.cltech.common.core.aris.IArisLoginBI;
import com.quadetro.aris.cltech.common.core.aris.IArisLoginHelper;
import com.quadetro.aris.cltech.common.core.aris.IBLManagerBI;
import com.quadetro.aris.cltech.common.core.aris.IBLManagerHelper;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherHelper;
import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHelper;
import com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI;
import com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckHelper;
import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI;
import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminHelper;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.common.versioninfo.ADisplayVersionInfoProvider;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collection;

abstract class ATrunkServer extends AServerDataChecker implements IServerDataChecker, IScriptAccessor
{    
    // session related members
    private IServerAdminBI m_serverAdmin;
    /**
     * Login component; getDatabaseList reads the database list from it.
     */
    private IArisLoginBI m_winLogin;
    private ISessionBI m_session;
    /**
     * Created and started at the end of connectToServer, stopped in releaseServerSession.
     */
    private AHeartbeat m_heartbeat;
    /**
     * Manager that creates the session and through whose admin the session is killed on release.
     */
    private IBLManagerBI m_BLManager;
    private IScriptAdminBI m_IScriptAdmin;
    private ISemanticCheckBI m_ISemCheck;
    
    /** the licence key to be used */
    private final String m_strLicenceKey;
    
    /*------------------------------------------------------------------------*/   
    public ATrunkServer( IServerInformation info, IResourceBundle bundle, IExceptionIDGetter incidentGetter )
    {
        // Falls back to a fixed licence key string when the caller supplies none.
        this( info, bundle, incidentGetter, "LICENCE-KEY-PLACEHOLDER" );
    }
    
    /*------------------------------------------------------------------------*/   
    public ATrunkServer( IServerInformation info, IResourceBundle bundle, IExceptionIDGetter incidentGetter, String licenceKey )
    {
        super( info, bundle, incidentGetter );
        m_strLicenceKey = licenceKey;
    }
    
    @Override
    protected String getARISVersionText() 
    {
        // the ARIS version text of this server kind
        return "ARIS71";
    }
    
    @Override
    public Collection<IEvaluationMetaNode> getScriptCompNodes( Collection<Integer> ignoreList ) throws AConvAPIException 
    {
        // Needs a prior connection, since the script admin, semantic check and session it passes
        // on are null before connectToServer; the ignore list is handed through to the helper as
        // given.
        return AEvaluationHelper.getScriptCompNodes( getScriptAdmin(), getSemanticCheck(), getSession(), getBundle(), ignoreList );
    }
    
    /*------------------------------------------------------------------------*/
    @Override
    public boolean isServerConnected() 
    {
        // Connection is judged by the session alone: it becomes non-null once CreateSession
        // returns in connectToServer and goes back to null when releaseServerSession kills it.
        return null != m_session;   
    }
    
    
    /**
     * Null until connectToServer has run; subclasses pass it into the engines they start.
     */
    protected IServerAdminBI getServerAdmin()
    {
        return m_serverAdmin;
    }
    
    
    protected IScriptAdminBI getScriptAdmin()
    {
        return m_IScriptAdmin;
    }
    
    
    protected ISemanticCheckBI getSemanticCheck()
    {
        return m_ISemCheck;
    }
    
    
    /**
     * Subclasses read the session id from this for every engine, so calling them before a
     * connection throws a NullPointerException.
     */
    protected ISessionBI getSession()
    {
        return m_session;
    }
    
    /*------------------------------------------------------------------------*/
    @Override
    protected boolean connectToServer( String strServerURL ) throws Exception
    {
        // create naming client, look up the server dispatcher and create the ARIS server
        m_BLManager = IBLManagerHelper.narrow(
            IArisServerDispatcherHelper.narrow(
                ANamingClientFactory.createNaming( strServerURL )
                    .lookup( "QuadeTro.ARIS71.Site.ArisServerDispatcher" )
            ).getArisServer()
        );
        
        // for the converter the server component version is always required
        VComponentVersion[] rqCompVerArr = { 
            new VComponentVersion( 
                "SERVERADMIN",
                3
            )
        }; 
        // create client info
        VClientInfo aClientInfo = AClientInfoCreater.createClientInfo( 
            getClientGUID( m_BLManager ), 
            getBundle().getLocale(), 
            m_strLicenceKey, 
            rqCompVerArr, 
            ADisplayVersionInfoProvider.getDisplayVersionInfo()
        );
        // create aris session
        m_session = m_BLManager.CreateSession( aClientInfo );
        
        // get inital base components
        m_winLogin = IArisLoginHelper.narrow( 
            m_session.getLoginComponent( ALoginType.ARISLOGIN)
        );                   
        // SERVERADMIN is also the component whose version 3 is requested in the client info above.
        m_serverAdmin = IServerAdminHelper.narrow( 
            m_session.getArisComponent(
                "SERVERADMIN" 
            )
        );
        m_IScriptAdmin = IScriptAdminHelper.narrow( 
            m_session.getArisComponent(
                "SCRIPTADMIN" 
            )
        );
        
        // All three narrowed components come from the same session, so they share its session id.
        m_ISemCheck = ISemanticCheckHelper.narrow(
            m_session.getArisComponent( 
                "SEMANTICCHECK" 
            )
        );
        
        // let the converter do a heartbeat to the server
        m_heartbeat = new AHeartbeat( 
            new IKeepAlive() {
                // Reads m_session at each call rather than capturing it; releaseServerSession
                // stops the heartbeat before it clears that field.
                public void doKeepAlive() throws Exception {
                    m_session.KeepAlive();
                }
            }
        );
        // Reached only after every lookup above succeeded, so an exception in any of them leaves
        // no heartbeat running.
        m_heartbeat.startHeartBeat();
        
        // everything went fine
        return true;
    }
    

    @Override
    protected boolean verifyDBAdminPassword( String strPasswd ) throws Exception 
    {
        // The password is encrypted before it is sent; the three verify methods differ only in the
        // admin user name checked, here DBADMIN.
        String strEncryptedPasswd = APasswordHelper.encryptPassword(strPasswd);
        
        //check the password
        return m_serverAdmin.TestAdminUserPassword( 
            m_session.getSessionId(), 
            "DBADMIN", 
            strEncryptedPasswd 
        );
    }
    
    @Override
    protected boolean verifyConfigAdminPassword( String strPasswd ) throws Exception 
    {
        String strEncryptedPasswd = APasswordHelper.encryptPassword(strPasswd);
        
        //check the password
        return m_serverAdmin.TestAdminUserPassword( 
            m_session.getSessionId(), 
            "CFGADMIN", 
            strEncryptedPasswd 
        );
    }
    
    @Override
    protected boolean verifyScriptAdminPassword( String strPasswd ) throws Exception 
    {
        String strEncryptedPasswd = APasswordHelper.encryptPassword(strPasswd);
        
        //check the password
        return m_serverAdmin.TestAdminUserPassword( 
            m_session.getSessionId(), 
            "REPORTADMIN", 
            strEncryptedPasswd 
        );
    }
    
    @Override
    protected String[] getDatabaseList() throws Exception
    {
        // extract the ARIS database names from the ARIS database info
        String[] strDBNames = null; 
        // Needs a connection, since m_winLogin is set only in connectToServer.
        VDatabaseInfo[] dbInfo = m_winLogin.getArisDBList();
        // copy the database name to own array structure
        strDBNames = new String[ dbInfo.length ];
        // One name per database info entry in the same order; with entries named A and B, i goes 0
        // then 1 and the result is {A, B}, and an empty list gives an empty array.
        int i=0; for ( VDatabaseInfo curr : dbInfo ) 
            strDBNames[ i++ ] = curr.m_Name;
        
        // return database names
        return strDBNames;
    }
    

    /**
     * Each step checks for null first, so this can run without a prior connection or a second
     * time.
     */
    @Override
    protected void releaseServerSession() throws Exception
    {
        // stop the heart beat thread
        if (m_heartbeat != null)
            m_heartbeat.stopHeartBeat();
        
        // release sessions
        if ( null != m_BLManager )
        {
            // The kill goes to the server by session id, so it is sent only when a session was
            // created; the session is then cleared.
            if ( null != m_session )
            {
                m_BLManager.getBLManagerAdmin().killSession( m_session.getSessionId() );
                m_session = null;
            }
            // The manager and heartbeat references are dropped even when no session existed, while
            // the component fields keep their old values.
            m_BLManager = null;
            m_heartbeat = null;
        }
    }
    
    /*------------------------------------------------------------------------*/
    
    /**
     *  get a client guid based on the local settings of a client
     */
    private static VGUID getClientGUID( IBLManagerBI bi ) {
        
        // get client guid
        byte[] cliGuid = getClientGUID( APath.getUserConfigDir(), bi.CreateNewClientID().m_Data );
        // The two-argument getClientGUID gets the user config directory and the data of a new
        // client id requested from the server; if it yields null, null goes on into the client
        // info.
        if ( null != cliGuid )
        {
            // Wraps the raw bytes in the server's GUID value types.
            VGUID guid = new VGUID();
            guid.m_Data = new VCommonGUID( cliGuid );
            return guid;
        }
        
        // unable to get client GUID
        return null;
    }
}
