package com.quadetro.aris.client.container.serveraccess;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.AServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.aris.IBLManagerBI;
import com.quadetro.aris.cltech.common.core.aris.IBLManagerHelper;
import com.quadetro.aris.cltech.common.core.aris.ILoginBI;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.TreeSet;

import javax.swing.SwingUtilities;

/** the data context of a server connected by the connection controller
 */
public final class AServerContext implements IServerAccessHandler, Comparable, IHasDebugId {

	private AServerMode	m_mode = AServerMode.STANDARD;
	private String		m_userName;
	private String		m_password;
	private String		m_serverName;
	private ISessionBI	m_session = null;
	private IBLManagerBI	m_BLManager = null;
	private AServerState m_serverState;
	private IClientContainer m_container;
	private HashMap<AServerProxyType, IArisComponentBI> m_BLComponents = new HashMap<AServerProxyType, IArisComponentBI>();
	private final HashMap<AServerProxyType, IServerProxy> m_serverProxys = new HashMap<AServerProxyType, IServerProxy>();
	/** one map for each database type with databasename as key */
	private HashMap<String, ADatabaseContext>[] m_databaseContexts = new HashMap[2];

	public AServerContext( String name, IClientContainer container ) {
		m_serverName = name;
		m_serverState = AServerState.SERVER_DISCONNECTED;
		m_container = container;
	}

	public String getServerName() {
		return m_serverName;
	}

	public AServerMode getServerMode() {
		return m_mode;
	}

	/**
	 * sets the connection mode for all derived database connections
	 * 
	 * @param mode
	 *            connection mode
	 */
	public void setServerMode( AServerMode mode ) {
		m_mode = mode;
	}

	/**
	 * sets the username for all derived database connections
	 * 
	 * @param name
	 *            username
	 */
	public void setUserName( String name ) {
		m_userName = name;
	}

	/**
	 * sets the password for all derived database connections
	 * 
	 * @param password
	 *            password
	 */
	public void setPassword( String password ) {
		m_password = password;
	}

	/**
	 * password of connection
	 * 
	 * @return password of connection
	 */
	public String getPassword() {
		return m_password;
	}

	/**
	 * username of connection
	 * 
	 * @return username of connection
	 */
	public String getUserName() {
		return m_userName;
	}

	/**
	 * 
	 * returns a proxy object for the given proxy type
	 * 
	 * @param type
	 *            proxytype for which the proxy should be returned
	 * @return a proxy object for the given proxy type
	 */
	public IServerProxy getProxy( AServerProxyType type ) {
		
		if ( type == AServerProxyType.ARCHITECT_WEBUSERADMIN ) {
			//there is no proxy for this type, so the
			//ARCHITECT_WEBADMIN proxy is used instead.
			ADebug.println( "warning: there is no server proxy for ARCHITECT_WEBUSERADMIN, using ARCHITECT_WEBADMIN instead." );
			type = AServerProxyType.ARCHITECT_WEBADMIN;
		}
		
		// Proxies are created lazily and reused per type, so each type has at most one live proxy
		// until destroy.
		IServerProxy ret = m_serverProxys.get( type );

		// A failed creation returns null and is not cached, so the next call for the same type
		// tries to create the proxy again.
		if( ret == null ) {
			ret =  createServerProxy( type );
		}
		return ret;
	}

	/** check if connection is established */
	public boolean isConnected() {
		// Connected means only that a session object exists; m_serverState is not consulted here.
		return getSession() != null; 
	}

	/** check if connecting failed or the connection is lost */
	public boolean isConnectionFailed() {
		return m_serverState == AServerState.SERVER_CONNECTION_FAILED || isConnectionLost(); 
	}

	/** the connect to the server failed (not connected) */
	public void setConnectionFailed() {
		m_serverState = AServerState.SERVER_CONNECTION_FAILED;
		// Clearing the cache makes the next database lookup reload the list from the server
		// instead of serving stale contexts.
		clearDbCache();
	}

	/** check if connection is lost */
	public boolean isConnectionLost() {
		return m_serverState == AServerState.SERVER_CONNECTION_LOST; 
	}

	/** the connection to the server was lost */
	public void setConnectionLost() {
		m_serverState = AServerState.SERVER_CONNECTION_LOST;
		clearDbCache();
	}
	
	/** disconnected from server without having a connection problem */
	public void setDisconnected() {
		m_serverState = AServerState.SERVER_DISCONNECTED;
		clearDbCache();
	}

	private void clearDbCache() {
		// Both slots start empty and are filled lazily by getDatabaseContextsMap, indexed by
		// dbType.getLoginType(), so that value must be 0 or 1.
		m_databaseContexts = new HashMap[2];
	}
	/**
	 * returns a context for the given database name. The context will be created
	 * on first needed. <br>
	 * Note: when the contents of the server has been changed the reload() method
	 * should be called to update the cached data.
	 */
	public IDatabaseContext getDatabaseContext( ADatabaseType dbType, String databaseName ) throws AServerAccessException {
		ADebug.Assert( dbType != null, "the database type must be initialized!" );
		// May reload from the server first; an unknown database name yields null rather than an
		// exception.
		ensureDatabaseContextsLoaded( dbType );
		HashMap<String, ADatabaseContext> dbContexts = getDatabaseContextsMap( dbType );
		return dbContexts.get( databaseName );
	}

	/**
	 * Returns all available database contexts to the server. It will be the
	 * reaction when a connection to the server will be established and the
	 * database list was retrieved from the server. <br>
	 * Note: when the contents of the server has been changed the reload()
	 * method should be called to update the cached data.
	 */
	public IDatabaseContext[] getDatabaseContexts( ADatabaseType dbType ) throws AServerAccessException {
		ensureDatabaseContextsLoaded( dbType );
		Collection<IDatabaseContext> c = getSortedDatabases( dbType );
		return toArray( c );
	}

	private void ensureDatabaseContextsLoaded( ADatabaseType dbType ) throws AServerAccessException {
		// at first check if the server component can be opened
		if( !isConnected() ) {
			AClientDebug.println( this, "server is not connected or connection is lost ..." );
		}

		HashMap<String, ADatabaseContext> dbContexts = getDatabaseContextsMap( dbType );

		// if there is no local settings load it
		if( dbContexts.size() == 0 ) {
			reload( dbType );
		}
	}

	private TreeSet<IDatabaseContext> getSortedDatabases( ADatabaseType dbType ) {
		HashMap<String, ADatabaseContext> htDatabaseContexts = getDatabaseContextsMap( dbType );
		// TreeSet orders by the contexts' natural ordering, so ADatabaseContext must be
		// comparable; contexts comparing as equal appear once.
		return new TreeSet<IDatabaseContext>( htDatabaseContexts.values() );
	}

	private static IDatabaseContext[] toArray( Collection<IDatabaseContext> c ) {
		return c.toArray( new IDatabaseContext[c.size()] );
	}

	/**
	 * reloads all contexts (needed e.g. when we are disconnected)
	 */
	public void reload( ADatabaseType dbType ) throws AServerAccessException {
		try {
				// Existing contexts are reused by name so their identity and state survive a
				// reload; databases no longer listed drop out.
				HashMap<String, ADatabaseContext> dbContexts = getDatabaseContextsMap( dbType );
	
				HashMap<String, ADatabaseContext> updHashtable = new HashMap<String, ADatabaseContext>();
				ILoginBI login = getLoginComponent( dbType );
				// Without a login component the cached map is kept unchanged.
				if (login == null) {
					return;
				}
				VDatabaseInfo[] vDatabaseInfo = login.getArisDBList();
				for( VDatabaseInfo info : vDatabaseInfo ) {
					ADatabaseContext aDatabaseContext = getDatabaseContext( dbContexts, info, dbType );
					updHashtable.put( aDatabaseContext.getDatabaseName(), aDatabaseContext );
				}
	
				// at now everything is ok - refresh the map
				m_databaseContexts[dbType.getLoginType()] = updHashtable;
		} catch (ServerException se) {
			throw new AServerAccessException(se.m_shErrorCode, se.m_sErrorMessage, se);
		}
	}

	private ADatabaseContext getDatabaseContext( HashMap<String, ADatabaseContext> dbContexts, VDatabaseInfo info, ADatabaseType type ) {
		ADatabaseContext context = dbContexts.get( info.m_Name );
		if( context == null ) {			
			boolean isArchived = info.m_isArchived;
			if (getServerMode().equals(AServerMode.ESR)) isArchived = false; // databases of an esr connection are never treated as archived
			context = new ADatabaseContext( this, type, info.m_Name, isArchived);
		}
		return context;
	}

	private HashMap<String, ADatabaseContext> getDatabaseContextsMap( ADatabaseType dbType ) {
		// Creates the per-type map on first access, including after clearDbCache.
		if( m_databaseContexts[dbType.getLoginType()] == null ) {
			m_databaseContexts[dbType.getLoginType()] = new HashMap<String, ADatabaseContext>();
		}
		return m_databaseContexts[dbType.getLoginType()];
	}


	public void destroy() {
		// The session is torn down before the proxies; its destroy errors are ignored so the
		// remaining cleanup always runs.
		destroySession();

		destroyServerProxys();

		m_databaseContexts = null;

		m_BLComponents.clear();

		m_BLManager = null;

		m_serverState = AServerState.SERVER_DISCONNECTED;
	}

	private void destroyServerProxys() {
		Collection<IServerProxy> proxys = m_serverProxys.values();
		for( IServerProxy proxy : proxys ) {
			if ( proxy instanceof AServerProxy ) {
				// Unregistering mirrors registerController in createServerProxy and is skipped
				// when the container has no update controller.
				if (m_container.getUpdateController() != null) {
					((AServerProxy)proxy).unregisterController(m_container.getUpdateController());
				}
				((AServerProxy)proxy).destroy();
			}
		}
		m_serverProxys.clear();
	}

	private void destroySession() {
		if (m_session != null) {
			try {
				// Any failure while destroying is ignored; the reference is cleared either way so
				// isConnected turns false.
				m_session.destroy();
			} catch (Exception e) {				
			}
			m_session = null;
		}
	}

	public ILoginBI getLoginComponent( ADatabaseType dbType ) throws AServerAccessException {
		// Null without a session; reload treats null as nothing to load.
		if (m_session == null) {
			return null;
		}
		ILoginBI result = null;
		try {
			result = m_session.getLoginComponent(getLoginType(dbType));
		} catch (ServerException se) {
			// Only ServerException reaches the caller, converted to AServerAccessException; any
			// other exception yields null.
			throw new AServerAccessException(se.m_shErrorCode, se.m_sErrorMessage, se);
		} catch (Exception e) {
			// null will be returned!
		}
		return result;
	}

	private ALoginType getLoginType( ADatabaseType dbType ) {
		// The same int from getLoginType also indexes m_databaseContexts, so both must stay in
		// step.
		return ALoginType.from_int( dbType.getLoginType() );
	}

	/**
	 * Handle a disconnection of the server. Perform the following steps: 1.
	 * detach this server context from the server access controller 2. try to
	 * reconnect to the server 3. if still not connected, notify the client
	 * that the connection to the server has been lost
	 */
	public void handleServerDisconnect() {
		// Deferred to the Swing event thread because the steps change the wait cursor and dispatch
		// client events.
		SwingUtilities.invokeLater(
				new Runnable() {
					public void run() {
						m_container.getServerAccessController().handleServerConnectionLost( AServerContext.this ); // step 1

						tryReconnect(); // step 2
						// The event is sent only when the reconnect attempt did not leave a
						// session behind.
						if( !isConnected() ) {
							// send event to notify the others that connection lost								
							IClientEvent event = AClientEventFactory.createEvent( 6215,
									0,
									new INodeId[] { ANodeIdFactory.createNodeId(
											ANodeKind.SERVER, AServerContext.this )} );
							m_container.getEventController().sendEvent( event );
						}
					}
				}
		);
	}
	
	private void tryReconnect() {
		try {
			AGuiHelper.setWaitCursor( m_container.getParentFrame(), true );
			// State is set to failed and the cache cleared before connecting, so if connectServer
			// throws the context stays failed.
			setConnectionFailed();
			m_container.getServerAccessController().connectServer( AServerContext.this );
		} catch (Exception ex) {
			// client has to reconnect manually!
			return;
		} finally {
			// The wait cursor is reset even when the reconnect fails.
			AGuiHelper.setWaitCursor( m_container.getParentFrame(), false );
		}
	}


	public void setServerName( String serverName ) {
		m_serverName = serverName;
	}

	public IServerContext getContext() {
		return this;
	}

	public IDatabaseAccessHandler getDatabaseAccess( IDatabaseContext target ) {
		ADebug.Assert( target instanceof IDatabaseAccessHandler );
		return (IDatabaseAccessHandler)target;
	}

	public void connectBLManager(IArisServerDispatcherBI serverDispatcher) {
		m_BLManager = IBLManagerHelper.narrow( serverDispatcher.getArisServer() );
	}

	public IBLManagerBI getBLManager() {
		return m_BLManager;
	}

	public void createSession( VClientInfo clientInfo ) throws ServerException {
		// connectBLManager must have run first; the state becomes connected only when a session
		// was actually returned.
		m_session = m_BLManager.CreateSession( clientInfo );
		if (isConnected()) {
			m_serverState = AServerState.SERVER_CONNECTED;
		}
	}

	public ISessionBI getSession() {
		return m_session;
	}

	public IArisComponentBI getBLComponent( AServerProxyType type ) throws ServerException {
		if( !isConnected() ) {
			AClientDebug.println( this, "server is not connected or connection is lost ..." );
			return null;
		}

		// Components are cached per type; a failed lookup is not cached and returns null, so a
		// later call retries.
		IArisComponentBI ret = m_BLComponents.get( type );
		if( ret != null ) {
			return ret;
		}

		try {
			ret = getSession().getArisComponent( type.getProxyName() );

			m_BLComponents.put( type, ret );
		} catch( Exception e ) {
		}

		return ret;
	}

	public String getDebugId() {
		return "ServerContext";
	}

	private IServerProxy createServerProxy( AServerProxyType type ) {
		try {
			IServerProxy proxy = AServerProxyFactory.createProxy( type, this );
			if( proxy instanceof AServerProxy ) {
				((AServerProxy)proxy).registerController( m_container.getUpdateController() );
			}
			m_serverProxys.put( type, proxy );
			return proxy;
		} catch( ServerException e ) {
			ADebug.println( e.m_sErrorMessage );
			return null;
		} catch( AException e ) {
			ADebug.printStackTrace( e );
			return null;
		}
	}

	public int compareTo( Object rhs ) {
		// Sorts by server name ignoring case; null or a non-server-context makes this one sort
		// first.
		if( rhs != null && rhs instanceof IServerContext ) {
			IServerContext serverCtx = (IServerContext)rhs;
			return getServerName().compareToIgnoreCase( serverCtx.getServerName() );
		}
		return -1;
	}

	public boolean equals( Object rhs ) {
		if( rhs == null || !(rhs instanceof IServerContext) ) {
			return false;
		}
		IServerContext serverCtx = (IServerContext)rhs;
		if( serverCtx == this )
			return true;

		// Equality uses only the server name, matching hashCode, so two contexts with the same
		// name are interchangeable as map keys.
		return getServerName().equals( serverCtx.getServerName() );
	}

	public int hashCode() {
		return getServerName().hashCode();
	}

	public IClientContainer getContainer() {
		return m_container;
	}
}
