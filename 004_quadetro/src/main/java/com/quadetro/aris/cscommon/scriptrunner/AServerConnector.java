/*
 * Opens a session on a server found through a naming service, logs in with either an ARIS or a BO
 * login, and opens a database session whose id callers can read. connectAris and connectBo both
 * call connectServer first. connectServer builds the naming client, creates the session in
 * m_sessionBI and starts a keep-alive task on the timer. The login step then fills
 * m_loginContextBI and m_DbSessionId. listARISDatabases and listARISDatabaseLanguages connect,
 * query the ARIS login component, and then disconnect in a finally block. disconnect releases
 * things in order: the database session and login first, then the timer, then the session.
 */
package com.quadetro.aris.cscommon.scriptrunner;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.aris.IArisLoginHelper;
import com.quadetro.aris.cltech.common.core.aris.IBLManagerBI;
import com.quadetro.aris.cltech.common.core.aris.IBLManagerHelper;
import com.quadetro.aris.cltech.common.core.aris.ILoginContextBI;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo;
import com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo;
import com.quadetro.aris.cltech.common.core.aris.VLanguageInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion;
import com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherHelper;
import com.quadetro.aris.cltech.common.core.bo.IBOLoginHelper;
import com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.cl.framework.INamingClient;
import com.quadetro.aris.common.cl.framework.core.ACLMode;
import com.quadetro.aris.common.cl.framework.core.AClientProfileData;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.cscommon.AClientInfoCreater;
import com.quadetro.utils.locale.ALocaleConverter;

import java.net.UnknownHostException;
import java.util.Locale;
import java.util.TimerTask;

/**
 * Stellt in eigenen Methoden die Verbindung mit dem ARIS-Server her
 * Kann dann für Aris- und BoLogin verwendet werden
 */
class AServerConnector {
	private int            m_RemotePort;
	private int            m_LOCALPort;
	/**
	 * Runs the keep-alive task that connectServer schedules; disconnect cancels it and drops the
	 * reference.
	 */
	private ITimerAdapter  m_kalTimer;
	private ISessionBI     m_sessionBI;
	/**
	 * -1 means no database session is open; disconnect checks this value to decide whether to
	 * terminate the database session and log out.
	 */
	private long           m_DbSessionId     = -1;
	private ILoginContextBI m_loginContextBI;

	public AServerConnector( ITimerAdapter timerAdapter, int remoteport, int localport ) {
		m_kalTimer = timerAdapter;
		m_RemotePort = remoteport;
		m_LOCALPort = localport;
	}

    /* 
     * gibt die Datenbank-SessionId zurück
     */
    public long getDbSessionId() {
        return m_DbSessionId;
    }

    /* 
     * gibt die Session-Id des Clients zurück
     */
    public long getSessionId() {
        // Returns -1 both when no session exists and when the server call fails, the same value
        // m_DbSessionId uses for "none".
        if ( m_sessionBI != null ) {
            try {
                return m_sessionBI.getSessionId();
            } catch ( ServerException e ) {
                e.printStackTrace();
                return -1;
            }
        } else {
            return -1;
        }
    }
    
	public INamingClient connectAris( String aUserName, Locale aLocale, 
                                       VComponentVersion[] lumInfo,
                                       VArisLoginInfo alii, 
                                       String host ) 
        throws ServerException, UnknownHostException 
    {
		return connectAris( aUserName, aLocale, lumInfo, alii, host, null );
	}

	public INamingClient connectAris( String aUserName, Locale aLocale, 
                                      VComponentVersion[] lumInfo, 
                                      VArisLoginInfo alii, 
                                      String host, 
                                      VASNInfo asnInfo) 
        throws ServerException, UnknownHostException 
    {
		INamingClient aNamingClient = null;

		
		// An existing login context is reused, so a repeated call only opens another database
		// session; then no naming client is created and null is returned, e.g. the first call
		// returns the client and the second returns null.
		if ( m_loginContextBI == null ) {
		    aNamingClient = connectServer( aUserName, aLocale, lumInfo, host );

		    // Depends on m_sessionBI having just been set by connectServer; the server's session
		    // id ties the ARIS login to that session.
		    m_loginContextBI = IArisLoginHelper.narrow( m_sessionBI.getLoginComponent( ALoginType.ARISLOGIN ) ).login( m_sessionBI.getSessionId(), alii );
		}

		// With asnInfo an archived web database session is opened, otherwise a plain one; the new
		// id overwrites any earlier one, and disconnect terminates only the id stored here.
		if ( asnInfo != null ) {
			m_DbSessionId = m_loginContextBI.createArchivedWebDbSession( asnInfo );
		} else {
			m_DbSessionId = m_loginContextBI.createWebDbSession( );
		}

		return aNamingClient;
	}

	public void connectBo( String aUserName, Locale aLocale, 
                           VComponentVersion[] lumInfo, 
                           VBOLoginInfo aLoginInfo, 
                           String host ) 
        throws ServerException, UnknownHostException 
    {
		// Unlike connectAris, this always connects again and replaces m_sessionBI and
		// m_loginContextBI with the new BO login.
		connectServer( aUserName, aLocale, lumInfo, host );
		m_loginContextBI = IBOLoginHelper.narrow( m_sessionBI.getLoginComponent( ALoginType.BOLOGIN ) ).login( m_sessionBI.getSessionId(), aLoginInfo );
		m_DbSessionId = m_loginContextBI.createWebDbSession( );
	}

	public String[] listARISDatabases( String aUserName, Locale aLocale, 
                                       VComponentVersion[] lumInfo, 
                                       String host ) 
        throws ServerException, UnknownHostException 
    {
		String[] result = null;
		try {
			connectServer( aUserName, aLocale, lumInfo, host );

			VDatabaseInfo[] aadii = IArisLoginHelper.narrow( m_sessionBI.getLoginComponent( ALoginType.ARISLOGIN ) ).getArisDBList( );
			// Holds one name per database, in the order the server returns them.
			result = new String[aadii.length];
			int i = 0;
			for ( VDatabaseInfo dbi : aadii ) {
				result[i++] = dbi.m_Name;
			}
		} finally {
			// Because this runs in finally, the session and timer are released even when the
			// lookup throws, so these list methods leave the connector disconnected.
			disconnect();
		}

		return result;
	}

	public Locale[] listARISDatabaseLanguages( String aUserName, 
                                               Locale aLocale, 
                                               VComponentVersion[] lumInfo, 
                                               String host, 
                                               String databaseName ) 
        throws ServerException, UnknownHostException 
    {
		Locale[] result = null;
		try {
			connectServer( aUserName, aLocale, lumInfo, host );

			VLanguageInfo[] aaloi = IArisLoginHelper.narrow( m_sessionBI.getLoginComponent( ALoginType.ARISLOGIN ) )
			    .getDbLanguages( m_sessionBI.getSessionId( ), databaseName );

			result = new Locale[aaloi.length];
			for ( int i = 0; i < aaloi.length; i++ ) {
				// Turns each numeric locale id from the server into a Locale through
				// ALocaleConverter.
				result[i] = ALocaleConverter.getLocale( aaloi[i].m_localeId );
			}
		} finally {
			disconnect( );
		}

		return result;
	}

	private INamingClient connectServer( String aUserName, 
                                         Locale aLocale, 
                                         VComponentVersion[] lumInfo, 
                                         String host ) 
        throws ServerException 
    {
		AClientProfileData aClientProfile = new AClientProfileData();

		aClientProfile.setHost( "LOCAL".equals(host) ? "127.0.0.1" : host );
		aClientProfile.setKey( "PublicNameService" );
		aClientProfile.setPort( "LOCAL".equals(host) ? m_LOCALPort : m_RemotePort );
		aClientProfile.setCLMode( ACLMode.getMode() );
         
		INamingClient lNamingClient = ANamingClientFactory.createNaming( aClientProfile );

		// Looks up the dispatcher by name in the naming service, asks it for the server, and
		// narrows that to the manager that creates sessions.
		IBLManagerBI bLManagerBI = IBLManagerHelper.narrow( 
		    IArisServerDispatcherHelper.narrow( 
		        lNamingClient.lookup("QuadeTro.ARIS71.Site.ArisServerDispatcher") ).getArisServer() );
		
		m_sessionBI = bLManagerBI.CreateSession( 
		    AClientInfoCreater.createClientInfo( 
		        bLManagerBI.CreateNewClientID(), aLocale, aUserName, lumInfo, "ScriptRunner", AOEMProfile.getCurrentProfile() ) );

		// The keep-alive starts 100 ms after connecting and repeats every 25000 ms; a failing call
		// is only printed, so the task keeps running, and it reads m_sessionBI each time it runs.
		m_kalTimer.schedule( new TimerTask() {
			@Override
			public void run() {
				try {
					m_sessionBI.KeepAlive();
				} catch (ServerException e) {
					e.printStackTrace();
				}
			}
		}, 100, 25000);
		
		return lNamingClient;
	}

	public IArisComponentBI getComponent( String component ) throws ServerException {
		return m_sessionBI.getArisComponent( component );
	}

	public void disconnect() {
		// Termination and logout run only when a database session was opened; their exceptions are
		// swallowed so the timer and session are still released afterwards.
		if ( m_DbSessionId != -1 ) {
			try {
			    m_loginContextBI.terminateDbSession( m_DbSessionId );
			    m_loginContextBI.logout();
			} catch (Exception e) { // NOSONAR no errorhandling needed
            }
			m_loginContextBI = null;
			m_DbSessionId = -1;
		}

		// Setting the field to null makes a second disconnect skip the cancel.
		if ( m_kalTimer != null ) {
			m_kalTimer.cancel();
			m_kalTimer = null;
		}

		if ( m_sessionBI != null ) {
			try {
				m_sessionBI.destroy();
			} catch ( Exception e) { // NOSONAR  no errorhandling needed
            }
			m_sessionBI = null;
		}
	}
}
