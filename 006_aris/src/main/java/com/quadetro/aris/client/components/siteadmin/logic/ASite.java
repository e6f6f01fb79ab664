/*
 * Represents one administered server site, from connecting to refreshing its contents to
 * disconnecting. connect asks a login factory for an admin agent, login opens a session with
 * client info and narrows its service to the site admin interface, and refresh then rebuilds the
 * cached database servers, services and hosts and notifies observers. m_nConnectionState gates the
 * getters, and both an explicit disconnect and a lost connection go through
 * cleanUpAfterDisconnect. A keep-alive thread pings the session while connected. A client GUID is
 * shared by every instance and persisted as a file in the user profile directory.
 */
package com.quadetro.aris.client.components.siteadmin.logic;

import com.quadetro.aris.client.components.siteadmin.logic.services.AService;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentBI;
import com.quadetro.aris.cltech.common.core.adminagent.ISessionBI;
import com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminBI;
import com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHelper;
import com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo;
import com.quadetro.aris.cltech.common.core.adminagent.VServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo;
import com.quadetro.aris.cltech.common.core.adminagent.VSystemState;
import com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey;
import com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.cscommon.AClientInfoCreater;
import com.quadetro.utils.crypt.APasswordHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * This object represents an ARIS server.
 */
public final
        class
        ASite
        extends
                    AServerSubject
        implements
        Comparable
{
    /**
     * Passed as the license argument when createClientInfo builds the client info; the
     * descriptor's own license key is not used there.
     */
    private String m_SALicense = "YOUR_LICENSE_KEY";
    /**
     * getConnectionState callers compare against the literal 0, which matches STATE_CONNECTED.
     */
    public static final int	STATE_CONNECTED = 0;
    public static final int	STATE_NOT_CONNECTED	= 1;
    public static final int	STATE_NOT_AVAILABLE = 2;
    /**
     * Holds the site name captured at the start of connect; it is written back after login and
     * also appears in login's generic failure message.
     */
    private String temp = "";
    /**
     * Copied from the session during login and sent with each password change request.
     */
    private long m_sessionID;
    /**
     * Built by createServiceInfo during refreshServiceList and read by refreshHostList, so
     * services must be refreshed before hosts.
     */
    private AHostInfo[] m_hostInfos = null;
    private	ASiteDescriptor	m_siteDescriptor;
    private	int	m_nConnectionState;
    private	ISiteAdminBI m_SiteAdmin;        //Access point to the asa
    private	ISessionBI m_Session;				//Interface to the current session.
    /**
     * Keyed by server name string; the service map uses AService.ServiceKey and the host map
     * AHost.HostKey, so iteration follows key order.
     */
    private	TreeMap m_databaseServerList;
    private	TreeMap	m_serviceList;
    private TreeMap m_hostList;
    private	boolean	m_bLastConnectSuccessful;
    /**
     * Created during login and kept afterwards for getClientInfo.
     */
    private VAgentClientInfo m_ClientInfo = null;


    /**
     * Static, so one GUID is loaded or created once and then reused by every ASite.
     */
    private static VCommonGUID m_ClientGUID = null;
    /**
     * Started at the end of a successful login; cleanUpAfterDisconnect only drops this reference,
     * and the thread skips pings while not connected.
     */
    private KeepAliveThread	m_keepAliveThread;

    /**
     * A new site starts as not connected with empty caches; the parent gets null.
     */
    public
            ASite(	ASiteDescriptor	siteDescriptor	)
    {
        super(	null );
        if(	siteDescriptor == null )
        {
            throw new	IllegalArgumentException(	"The argument 'siteDescriptor' must not be null!" );
        }
        m_siteDescriptor = siteDescriptor;
        m_nConnectionState = STATE_NOT_CONNECTED;
        m_SiteAdmin = null;
        m_serviceList = new	TreeMap();
        m_databaseServerList = new TreeMap();
        m_hostList = new TreeMap();
        m_bLastConnectSuccessful = false;
        m_ClientInfo = null;
    }

    public
    ASiteDescriptor
    getSiteDescriptor(	)
    {
        return m_siteDescriptor;
    }

    /**
     * ASite arguments are delegated to the typed overload; any other type compares as -1.
     */
    public
            int
    compareTo(	Object	object	)
    {
        if(	object == null )
        {
            throw new	IllegalArgumentException(	"The argument 'object' must not be null!" );
        }
        int	nResult	= -1;
        if(	object instanceof	ASite )
        {
            nResult	= compareTo(	(ASite)object );
        }
        return	nResult;
    }
    public
            int
    compareTo(	ASite	site	)
    {
        if(	site ==	null )throw		new IllegalArgumentException(	"The argument 'site' must not be null!" );
        // Sites order by descriptor name, which ASiteDescriptor compares ignoring case.
        return	getSiteDescriptor().compareTo(	site.getSiteDescriptor()	);
    }
    public
            boolean
    wasLastConnectSuccessful(	)
    {
        return m_bLastConnectSuccessful;
    }
    public
            void
    connect(	AAdminLoginFactory	loginFactory,	ASiteDescriptor	siteDescriptor	)
            throws	AAdminToolException
    {
        if(	loginFactory == null )									throw		new	IllegalArgumentException(	"The argument 'loginFactory' must not be null!" );
        if(	siteDescriptor == null )								throw		new	IllegalArgumentException(	"The argument 'siteDescriptor' must not be null!" );
        // The descriptor is replaced before connecting so the new server and port are used by the
        // login factory.
        m_siteDescriptor =	siteDescriptor;
        connect(	loginFactory	);
    }
    public
            void
    connect(	AAdminLoginFactory	loginFactory	)
            throws	AAdminToolException
    {
        if(	loginFactory ==	null )									throw		new	IllegalArgumentException(	"The argument 'loginFactory' must not be null!" );
        // The name is captured before the admin login is created (the factory also receives this
        // site) and restored after login, so the descriptor ends with the name it had before.
        temp = m_siteDescriptor.getName();
        IAdminAgentBI adminAgent = loginFactory.createAdminLogin(	m_siteDescriptor.getServer(),	m_siteDescriptor.getPortNumber(),	this );
        login(	adminAgent );
        m_siteDescriptor.setName( temp );
        // Runs only if login did not throw, so the caches are filled only for a connected site.
        refresh();
    }
    public
            int
    getConnectionState(	 )
    {//	0 = connected
     //	1 = not connected
     //	2 = not available
        return	m_nConnectionState;
    }
    public
            void
    disconnect(	 )
            throws	AAdminToolException
    {
        // Requires the connected state; otherwise an IllegalStateException is thrown before any
        // server call.
        if(	getConnectionState() != 0 )			throw	new	IllegalStateException(	"This site is not connected!"			);
        try
        {
            m_Session.destroy();
        }
        catch	(Exception	e	)
        {
            throw		new	AAdminToolException	(	AAdminToolBundle.getBundle().formatString("SITE.MESSAGES.LOGOUT_ERROR.ERR",new	String[]{getSiteDescriptor().getName()}	),	e	);
        }
        finally
        {
            // Runs whether destroy succeeds or not, so the site ends as STATE_NOT_CONNECTED with
            // the service cache cleared, and a destroy failure is still rethrown afterwards.
            cleanUpAfterDisconnect(	true	);
        }
    }
    public
            java.util.Iterator
    getDatabaseServers(	 )
    {
        // All three getters refuse while not connected, because the maps are only kept current
        // during a connected refresh.
        if(	getConnectionState()	!= 0 )	throw	new	IllegalStateException(	"This site is not connected!" );
        return	m_databaseServerList.values(	).iterator(	 );
    }
    public
            java.util.Iterator
    getServices(	 )
    {
        if(	getConnectionState()	!= 0 )	throw	new	IllegalStateException(	"This site is not connected!" );
        return	m_serviceList.values(	).iterator(	 );
    }
    public
            java.util.Iterator
    getHosts(	 )
    {
        if(	getConnectionState()	!= 0 )	throw	new	IllegalStateException(	"This site is not connected!" );
        return	m_hostList.values(	).iterator(	 );
    }

    @Override
    public ISiteAdminBI	getSiteAdmin(	 )
    {
        if(	getConnectionState() != 0 )	throw	new	IllegalStateException(	"This method must not be called for disconnected sites!" );
        return m_SiteAdmin;
    }
    @Override
    public
            void
    serverConnectionLost(	 )
    {
        // Reached from refresh failures and from the keep-alive thread; passing false marks the
        // site STATE_NOT_AVAILABLE rather than not connected.
        cleanUpAfterDisconnect(	false	);
    }
    @Override
    public
            void
    refresh(	)
            throws	AAdminToolException
    {
        // Order matters: refreshServiceList fills m_hostInfos through createServiceInfo, and
        // refreshHostList reads it afterwards.
        refreshDatabaseServerList();
        refreshServiceList(	);
        refreshHostList();
        // Observers are notified once, after all three caches are updated.
        notifyObservers(	);
    }
    public
            void
    changePassword(	String sNewPassword, int cndAdminType	)
    {
        // The password is encrypted before it is sent; for type 5 the encrypted form is also
        // stored in the descriptor.
        String sNewEncryptedPassword = APasswordHelper.encryptPassword(	sNewPassword	);
        // Type 5 changes the SITEADMIN user and type 8 the CFGADMIN user; any other value does
        // nothing. A ServerException is only printed, and the descriptor update and config refresh
        // still run.
        if( cndAdminType == 5 ) //site administrator
        {
            try		{			getSiteAdmin().ChangeAdminUserPassword(	getSessionID(), "SITEADMIN", sNewEncryptedPassword );	}
            catch	(ServerException	e	)		{			ADebug.printStackTrace(	e	);	}
            // Stores the new encrypted password under the descriptor's PASSWORD property, then
            // refreshes the admin tool configuration.
            getSiteDescriptor(	).setProperty(	ASiteDescriptor.PASSWORD,	sNewEncryptedPassword	);
            AAdminToolConfig.getInstance( ).refresh(	);
        }
        else if( cndAdminType == 8 )		//configuration administrator
        {
            try		{			getSiteAdmin().ChangeAdminUserPassword(	getSessionID(), "CFGADMIN", sNewEncryptedPassword );	}
            catch	(ServerException	e	)		{			ADebug.printStackTrace(	e	);	}

        }

    }
    public
            long	getSessionID(	)
    {
        return	m_sessionID;
    }
    public VAgentClientInfo getClientInfo(	)
    {
        return m_ClientInfo;
    }
    private VAgentClientInfo createClientInfo(		IAdminAgentBI adminAgent)
    {
        // Language and country both come from the bundle's requested locale.
        String language = AAdminToolBundle.getRequestedLocale().getLanguage();
        String country = AAdminToolBundle.getRequestedLocale().getCountry();
        // The client info combines the shared GUID, that locale, the license field, an empty
        // component version array, a product name and the current OEM profile.
        VClientInfo clientInfo = AClientInfoCreater.createClientInfo(getClientGUID(adminAgent), new Locale(language,country),
                m_SALicense, new VComponentVersion[0], "ARIS 7 Site Administrator", AOEMProfile.getCurrentProfile());
        // The descriptor's password travels with the client info into the session request.
        return new VAgentClientInfo(clientInfo, m_siteDescriptor.getPassword());
    }

    /**
     * Returns the cached GUID if set; otherwise reads cid.bin from the user profile directory or,
     * if it is absent, asks the agent for a new ID and writes its raw bytes there. A null agent or
     * a failure returns a fresh dummy GUID that is not cached, except when writing fails after the
     * new ID was already stored.
     */
    private static VCommonGUID getClientGUID(IAdminAgentBI adminAgent){
        if (null == m_ClientGUID) {
            String fileName = "cid.bin";
            FileOutputStream fos=null;
            FileInputStream fis=null;
            // Creates the profile directory first so the FileOutputStream below can create the
            // file.
            new File(AARISClientContainer.getUserProfileDir()).mkdirs();
            File file = new File(AARISClientContainer.getUserProfileDir() +"/" + fileName);
            if (null == file || !file.exists()) {
                if (null != adminAgent) {
                    // Cached before writing, so if the write fails this call returns a dummy GUID
                    // but later calls return this ID.
                    m_ClientGUID = adminAgent.createNewClientID();
                    try {
                        fos = new FileOutputStream(file);
                        fos.write(m_ClientGUID.m_Data);
                        fos.close();
                        return m_ClientGUID;
                    }
                    catch(Exception ex)//die gibt es nur im Fehlerfall
                    {
                        return new VCommonGUID(AClientInfoCreater.createDummyVGUID().m_Data);
                    }
                }
                else //Return a dummy VGUID
                {
                    return new VCommonGUID(AClientInfoCreater.createDummyVGUID().m_Data);
                }
            } else //Datei existiert schon
            {
                try {
                    fis = new FileInputStream(file);
                    // available() is used as the file size and the whole file is read in one call
                    // into the GUID bytes.
                    byte[] vGUIDasBytes = new byte[fis.available()];
                    fis.read(vGUIDasBytes);
                    m_ClientGUID = new VCommonGUID(vGUIDasBytes);
                    fis.close();
                    return m_ClientGUID;
                }
                catch (Exception ex) //die gibt es nur im Fehlerfall (defekte cid.bin-Datei)
                {
                    // A failed read leaves m_ClientGUID null, so the next call tries the file
                    // again.
                    return new VCommonGUID(AClientInfoCreater.createDummyVGUID().m_Data);
                }
            }
        } else{//ClientGUID war schonmal erzeugt
            return m_ClientGUID;
        }
    }
    /**
     * Creates client info, opens a session, checks that its service is a site admin, and only then
     * records the session ID, sets the connected state and starts the keep-alive thread. A wrong
     * password or license key leaves STATE_NOT_CONNECTED, and any other failure leaves
     * STATE_NOT_AVAILABLE.
     */
    private
            void
    login(	IAdminAgentBI	p_AdminAgent	)
            throws	AAdminToolException
    {
        if( p_AdminAgent == null )
        {
            throw new	IllegalArgumentException(	"The argument 'p_AdminAgent' must not be null!"	);
        }
        try
        {
            m_ClientInfo = createClientInfo(p_AdminAgent);
            VSessionInfo info = new	VSessionInfo();
            info.setCLIENT(	m_ClientInfo	);
            m_Session = p_AdminAgent.createSession(	info );
            // A null result means the session's service is not a site admin. The exception thrown
            // below is raised inside the try, so the catch-all catches it: callers get the generic
            // login error and the state becomes STATE_NOT_AVAILABLE.
            m_SiteAdmin	= ISiteAdminHelper.narrow(m_Session.getService()	);
            if (m_SiteAdmin == null) {
                throw new AAdminToolException(	AAdminToolBundle.getBundle().formatString("SITE.MESSAGES.LOGIN_ERROR.ERR",
                        new String[]{getSiteDescriptor().getName()})
                        + AAdminToolBundle.getBundle().getString("SITE.MESSAGES.ERROR_DETAILS.LOGIN_FAILED.ERR"));
            }
            // State changes happen only after the session and service are known, so no failure
            // path leaves the site marked connected.
            m_sessionID = m_Session.getID();
            m_bLastConnectSuccessful = true;
            m_nConnectionState = STATE_CONNECTED;
            m_keepAliveThread = new	KeepAliveThread(	);
            m_keepAliveThread.start(	 );
        }
        catch	(exInvalidPassword	e	)
        {
            // A rejected password means the server was reached, so the site is not connected
            // rather than unavailable.
            m_bLastConnectSuccessful = false;
            m_nConnectionState = STATE_NOT_CONNECTED;
            throw	new	AAdminToolException(AAdminToolBundle.getBundle().formatString("SITE.MESSAGES.ERROR_INVALID_PASSWORD.ERR",new String[0]),e	);
        }
        catch (exInvalidLicenseKey e)
        {
            m_bLastConnectSuccessful = false;
            m_nConnectionState = STATE_NOT_CONNECTED;
            throw	new	AAdminToolException(AAdminToolBundle.getBundle().formatString("LOGIN_FACTORY.MESSAGES.ERROR_DETAILS.INCORRECT_LICENSE_KEY.MESSAGE.ERR",new String[0]),e	);
        }
        catch	(Exception	e	)
        {
            m_bLastConnectSuccessful = false;
            m_nConnectionState = STATE_NOT_AVAILABLE;
            // The generic message is built from the name captured in connect, and the cause is not
            // attached.
            throw		new	AAdminToolException	(	AAdminToolBundle.getBundle().formatString("SITE.MESSAGES.LOGIN_ERROR.ERR",		new	String[]{temp}	)	);
        }
    }


    /**
     * When not connected, the cache is cleared. Otherwise it is reconciled against a fixed name
     * list: missing entries are created, every listed entry is refreshed, and entries whose names
     * are no longer listed are removed.
     */
    private
            void
    refreshDatabaseServerList(	)
            throws	AAdminToolException
    {
        if(	getConnectionState() !=	0 )		m_databaseServerList.clear();
        else
        {
            try
            {
                // fixed list of database server names
                String[] names = {"ArisServer"};

                TreeSet usedServerNames	= new TreeSet(	);
                for( int i = 0; i < names.length; ++i )
                {
                    // Null or empty names are skipped and so never enter the used set.
                    if( names[i] != null && names[i].length() > 0 )
                    {
                        usedServerNames.add( names[i] );
                        if(	!m_databaseServerList.containsKey( names[i] ) )
                        {
                            m_databaseServerList.put( names[i], new	ADatabaseServer( names[i], this ) );
                        }
                        (	(	ADatabaseServer	)m_databaseServerList.get(  names[i] )  ).refresh(	);
                    }
                }
                // Removal goes through the key-set iterator, which removes the map entry without a
                // ConcurrentModificationException.
                Iterator itDBServerList	= m_databaseServerList.keySet(	).iterator(	);
                while( itDBServerList.hasNext()	)
                {
                    if(	!usedServerNames.contains(	itDBServerList.next()	)  )
                    {
                        itDBServerList.remove();
                    }
                }
            }
            catch(	Exception	e	)
            {
                throw	new	AAdminToolException(	AAdminToolBundle.getBundle().formatString("SITE.MESSAGES.GET_DATABASE_SERVER_LIST_ERROR.ERR",new	String[]{getSiteDescriptor().getName()}	),	e	);
            }
        }
    }
    /**
     * Reconciles the service cache with the system state from the site admin. Keys combine service
     * type, host ID and service ID. New keys create an AService and refresh it fully, existing
     * keys are refreshed with the reported state only, and keys the server no longer reports are
     * removed.
     */
    private
            void
    refreshServiceList(	)
    {
        if(	getConnectionState() !=	0 )		m_serviceList.clear();
        else
        {
            try
            {

                // createServiceInfo also sets m_hostInfos as a side effect, which refreshHostList
                // relies on.
                AServiceInfo[] serviceInfo	= createServiceInfo( this.getSiteAdmin().getSystemState() );

                TreeSet	usedServiceKeys	= new TreeSet(	);
                for( int i = 0; i < serviceInfo.length; ++i )
                {
                    AService.ServiceKey	serviceKey =	new	AService.ServiceKey(	serviceInfo[i].getType(), serviceInfo[i].getHost().getID(), serviceInfo[i].getID()	 );
                    usedServiceKeys.add( serviceKey	);
                    if(	!m_serviceList.containsKey(	serviceKey ) )
                    {
                        AService service = AService.createService(	this,	serviceInfo[i] );
                        if( service	!= null	)
                        {
                            m_serviceList.put( serviceKey, service );
                            service.refresh(	);
                        }
                        else	//Unknown service type:remove the	key	from the used	key	list, it will be filtered by the next	loop
                        {
                            // The key was never put into the map; taking it out of the used set
                            // keeps that set matching the map.
                            usedServiceKeys.remove(	serviceKey );
                        }
                    }
                    else
                    {
                        (		(	AService	)m_serviceList.get(	serviceKey )	).refresh(	serviceInfo[i].getState()	 );
                    }
                }
                Iterator itServices	= m_serviceList.keySet(	).iterator(	);
                while( itServices.hasNext()	)
                {
                    if(	!usedServiceKeys.contains(	itServices.next() ) 	)
                    {
                        itServices.remove(	);
                    }
                }
            }
            catch(	Exception	e	)
            {
                // Any failure is treated as a lost connection without being rethrown, so refresh
                // continues and refreshHostList then clears the host cache because the state is no
                // longer 0.
                e.printStackTrace( );
                serverConnectionLost( );
            }
        }
    }
    public
            void
    setHostInfos(
            AHostInfo[]	hostInfos
    )
    {
        m_hostInfos	= hostInfos;
    }
    /**
     * Flattens per-host system states into one service array, linking each service to its host's
     * AHostInfo and giving each host its own service list. For example, two hosts with 3 and 1
     * services give a 4-element result and a 2-element host array.
     */
    private
            AServiceInfo[]
    createServiceInfo(
            VSystemState[]	systemState
    )
    {
        AHostInfo[]	tmpHostInfo	= new	AHostInfo[systemState.length];
        List list =	new	ArrayList(	);
        for( int i = 0; i < systemState.length; ++i )
        {
            AHostInfo hostInfo = new AHostInfo(	);
            hostInfo.setID(	systemState[i].ServerID	);
            hostInfo.setName(	systemState[i].HostName	);
            hostInfo.setIPAddress(	systemState[i].IPAddress );
            hostInfo.setOSName( systemState[i].OSName	 );
            hostInfo.setOSVersion(	systemState[i].OSVersion );
            VServiceState[]	serviceState = systemState[i].ServiceStates;

            //set	service	list
            ArrayList serviceList = new	ArrayList(	);
            for( int j = 0; j < serviceState.length; ++j )
            {
                AServiceInfo	service	= new	AServiceInfo(	);
                service.setHost(hostInfo );
                service.setID(serviceState[j].ID );
                service.setName( serviceState[j].Name );
                service.setType( serviceState[j].Type );
                service.setState(	serviceState[j].State );
                service.setValuePairs( serviceState[j].ValuePairs );
                if (serviceState[j].ValuePairs.length>0){
                }
                list.add(service);
                serviceList.add(service	);
            }
            hostInfo.setServiceList( serviceList );
            tmpHostInfo[i] = hostInfo;
            // The same array is stored after each host, so once the loop ends m_hostInfos holds
            // all hosts. With an empty systemState the loop never runs and m_hostInfos keeps its
            // previous value.
            setHostInfos( tmpHostInfo );
        }

        return (AServiceInfo[])list.toArray(new	AServiceInfo[list.size(	)]);
    }
    private
            AHostInfo[]
    getHostInfo(
    )
    {
        return m_hostInfos;
    }


    /**
     * Rebuilds the host cache from m_hostInfos. Each host is created new and refreshed with its
     * index in that array. Failures are treated as a lost connection.
     */
    private
            void
    refreshHostList(	)
    {
        if(	getConnectionState() !=	0 )		m_hostList.clear();
        else
        {
            try
            {
                AHostInfo[]	hostInfo = getHostInfo();
                TreeSet	usedHostKeys = new TreeSet(	);
                // Clearing first makes every host new on each refresh; the existing-key branch is
                // reached only when the array holds the same host ID twice.
                m_hostList.clear();
                for( int i = 0; i < hostInfo.length; ++i )
                {
                    AHost.HostKey hostKey = new	AHost.HostKey( hostInfo[i].getID() );
                    usedHostKeys.add(	hostKey	);
                    if(	!m_hostList.containsKey(hostKey	) )
                    {
                        AHost host = new AHost(	this, hostInfo[i]	 );
                        if( host !=	null )
                        {
                            m_hostList.put( hostKey, host	);
                            host.refresh( i	 );
                        }
                        else
                        {
                            usedHostKeys.remove(	hostKey	 );
                        }
                    }
                    else
                    {
                        (	(AHost)m_hostList.get(hostKey ) ).refresh(	 );
                    }
                }
            }
            catch(	Exception	e	)
            {
                e.printStackTrace(	 );
                serverConnectionLost(	 );
            }
        }

    }
    /**
     * True marks a deliberate disconnect and gives STATE_NOT_CONNECTED; false marks a lost
     * connection and gives STATE_NOT_AVAILABLE. Only the service cache is cleared here, and the
     * database and host caches stay unreachable because their getters require the connected state.
     */
    private
            void
    cleanUpAfterDisconnect(
            boolean	bCleanUp
    )
    {
        m_keepAliveThread = null;
        m_nConnectionState = bCleanUp ? STATE_NOT_CONNECTED : STATE_NOT_AVAILABLE;
        m_SiteAdmin = null;
        m_serviceList.clear(	 );
        notifyObservers(	);
    }
    /**
     * Inner thread that reads the outer site's state and session. It sleeps for the configured
     * timeout and, while the site is connected, calls keepAlive; a failed call reports a lost
     * connection.
     */
    class
    KeepAliveThread
            extends
            Thread
    {
        public
        KeepAliveThread(
        )
        {
        }
        @Override
        public
        void
        run(
        )
        {
            while( !isInterrupted(	) )
            {
                try
                {
                    // The timeout is configured in seconds and converted to milliseconds, so 60
                    // becomes 60000.
                    sleep(	AAdminToolConfig.getInstance().getKeepAliveTimeout() * 1000	 );
                    // Pings are skipped while the site is not connected, so after a disconnect the
                    // thread keeps looping but sends nothing.
                    if(	getConnectionState() ==	0 )
                    {
                        try
                        {
                            m_Session.keepAlive(	 );
                        }
                        catch(	Exception	e	)
                        {
                            e.printStackTrace(	 );
                            serverConnectionLost(	 );
                        }
                    }
                }
                catch(	InterruptedException e )
                {
                    e.printStackTrace(	 );
                }
            }
        }
    }
}
