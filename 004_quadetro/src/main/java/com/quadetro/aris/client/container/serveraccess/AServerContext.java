/*
 * Keeps the client-side state for one server connection: the session, its connection state, and
 * caches of server proxies, business components and database contexts. A session exists only after
 * connectBLManager obtains the manager from the dispatcher and createSession then asks that
 * manager for it. isConnected depends only on that session, while the separate state value records
 * failed or lost connections. Database contexts are kept per database type and re-read from the
 * login component on each lookup, with existing context objects reused by name. destroy tears all
 * of this down, and handleServerDisconnect drives reconnection on the Swing event thread.
 */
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
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.SwingUtilities;

/**
 * Instances sort by server name ignoring case, but equality and hash code use the exact server
 * name.
 */
public final class AServerContext implements IServerAccessHandler, Comparable, IHasDebugId {

    /**
     * A non-null session is the only thing isConnected checks; createSession sets it and
     * destroySession clears it.
     */
    private ISessionBI m_session = null;
    private IBLManagerBI m_BLManager = null;
    /**
     * This flag is kept apart from the session, so a context can have a session and still report a
     * failed or lost connection.
     */
    private AServerState m_serverState;
    private IClientContainer m_container;
    /**
     * Components are cached by AServerProxyType and filled on first use by getBLComponent; destroy
     * empties the cache.
     */
    private HashMap m_BLComponents = new HashMap();
    private final HashMap m_serverProxys = new HashMap();
    /**
     * Maps each ADatabaseType to an inner HashMap from database name to ADatabaseContext.
     */
    private final HashMap m_databaseContexts = new HashMap();

    private String m_serverName;
    private AServerMode m_mode = AServerMode.STANDARD;
    private String m_userName;
    private String m_password;

    public AServerContext(String serverName, IClientContainer clientContainer) {
        m_serverName = serverName;
        m_serverState = AServerState.SERVER_DISCONNECTED;
        m_container = clientContainer;
    }

    public String getServerName() {
        return m_serverName;
    }

    public AServerMode getServerMode() {
        return m_mode;
    }

    public void setServerMode(AServerMode serverMode) {
       m_mode = serverMode;
    }

    public void setUserName(String userName){
        m_userName = userName;
    }

    public void setPassword(String password){
        m_password = password;
    }

    public String getPassword(){
        return m_password;
    }

    public String getUserName(){
        return m_userName;
    }

    /**
     * ARCHITECT_WEBUSERADMIN is redirected to ARCHITECT_WEBADMIN, so both types share one cached
     * proxy. On a cache miss createServerProxy is called, and if it returns null nothing is
     * cached, so the next call tries again.
     */
    public IServerProxy getProxy(AServerProxyType aServerProxyType) {
        //use the ARCHITECT_WEBADMIN proxy for ARCHITECT_WEBUSERADMIN
        if (aServerProxyType == AServerProxyType.ARCHITECT_WEBUSERADMIN){
            ADebug.println("warning: there is no server proxy for ARCHITECT_WEBUSERADMIN, using ARCHITECT_WEBADMIN instead.");
            aServerProxyType = AServerProxyType.ARCHITECT_WEBADMIN;
        }

        IServerProxy result = (IServerProxy) m_serverProxys.get(aServerProxyType);
        if (result == null)
            result = createServerProxy(aServerProxyType);
        return result;
    }

    public boolean isConnected() {
        return getSession() != null;
    }

    /**
     * True for both the failed and the lost state, so callers checking for failure also catch a
     * lost connection.
     */
    public boolean isConnectionFailed() {
        return m_serverState == AServerState.SERVER_CONNECTION_FAILED || isConnectionLost();
    }

    public void setConnectionFailed() {
        m_serverState = AServerState.SERVER_CONNECTION_FAILED;
    }

    public boolean isConnectionLost() {
        return m_serverState == AServerState.SERVER_CONNECTION_LOST;
    }

    public void setConnectionLost() {
        m_serverState = AServerState.SERVER_CONNECTION_LOST;
    }

    public void setDisconnected() {
        m_serverState = AServerState.SERVER_DISCONNECTED;
    }

    /**
     * The list is reloaded first, and the result is null when the name is not in that type's map.
     */
    public IDatabaseContext getDatabaseContext(ADatabaseType databaseType, String databaseName)
            throws AServerAccessException {
        ADebug.Assert(databaseType != null, "the database type must be initialized!");

        ensureDatabaseContextsLoaded(databaseType);
        return (IDatabaseContext) getDatabaseContextsMap(databaseType).get(databaseName);
    }

    /**
     * The TreeSet orders the contexts by their own compareTo, and contexts that compare as equal
     * collapse into one array entry.
     */
    public IDatabaseContext[] getDatabaseContexts(ADatabaseType databaseType)
            throws AServerAccessException {
        ensureDatabaseContextsLoaded(databaseType);
        return toArray(getSortedDatabases(databaseType));
    }

    private TreeSet getSortedDatabases(ADatabaseType databaseType) {
        return new TreeSet(getDatabaseContextsMap(databaseType).values());
    }

    /**
     * Not being connected is only logged; reload still runs and leaves the map unchanged when no
     * login component can be obtained.
     */
    private void ensureDatabaseContextsLoaded(ADatabaseType databaseType)
            throws AServerAccessException {
        if (!isConnected()) {
            AClientDebug.println(this, "server is not connected or connection is lost ...");
        }

        // Always reload the databases
        reload(databaseType);

    }

    private static IDatabaseContext[] toArray(Collection dbContexts) {
        return (IDatabaseContext[]) dbContexts.toArray(new IDatabaseContext[dbContexts.size()]);
    }

    /**
     * Builds a new name-to-context map from the server's database list and swaps it in, reusing
     * cached contexts by name so their state survives. Databases the server no longer lists drop
     * out. If there is no login component the old map stays. A ServerException becomes an
     * AServerAccessException carrying the same code and message.
     */
    public void reload(ADatabaseType databaseType) throws AServerAccessException {
        try {
            HashMap contextCache = getDatabaseContextsMap(databaseType);
            // The cache is re-keyed first so that contexts whose name has changed are found under
            // their current name below.
            validateCache(contextCache);

            HashMap databaseContexts = new HashMap();
            ILoginBI bl = getLoginComponent(databaseType);

            if (bl != null) {
                VDatabaseInfo[] dbList = bl.getArisDBList();
                String[] databases = new String[dbList.length];

                // The names are copied in list order, so index i refers to the same database in
                // both arrays, which the next loop relies on for the archived flag.
                for (int i = 0; i < databases.length; i++) {
                    databases[i] = dbList[i].m_Name;
                }

                for (int i = 0; i < databases.length; i++) {
                    ADatabaseContext dbContext = getDatabaseContext(contextCache, databases[i], databaseType, dbList[i].m_isArchived);
                    databaseContexts.put(dbContext.getDatabaseName(), dbContext);
                }
                m_databaseContexts.put(databaseType, databaseContexts);
            }
        } catch (ServerException ex) {
            throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
        }
    }

    /**
     * checks the given cache for invalid keys.
     * Invalid keys are keys that are inconsistent with the database name in the corresponding value
     */
    private void validateCache(HashMap cache) {
        // Loops over a copied array of entries, so removing and re-putting keys during the loop
        // does not disturb the iteration. For example, an entry keyed "A" whose context now
        // reports "B" is moved to key "B", replacing any value already stored there. Entries whose
        // context reports a null name are left as they are.
        if(null!=cache){
            // extract Map entries
            Object[] o = cache.entrySet().toArray();
            for(int i=0;i<o.length;i++){
                Object next = o[i];
                if(next instanceof Map.Entry){
                    Object dbName = ((Map.Entry) next).getKey();
                    Object dbContext = ((Map.Entry) next).getValue();
                    if (dbName!=null && dbContext instanceof IDatabaseContext){
                        // get (actual) database name from database context
                        String contextDbName = ((IDatabaseContext) dbContext).getDatabaseName();
                        if(contextDbName != null && !dbName.equals(contextDbName)){
                            // delete old Name and insert object with correct (database-context-name)
                            cache.remove(dbName);
                            cache.put(contextDbName, dbContext);
                        }
                    }
                }
            }
        }
    }

    /**
     * A cached context is returned as is, keeping its existing archived flag. Only newly created
     * contexts take isArchived, and in ESR mode that is forced to false.
     */
    private ADatabaseContext getDatabaseContext(HashMap contextCache, String databaseName, ADatabaseType databaseType, boolean isArchived) {
        ADatabaseContext dbContext = (ADatabaseContext) contextCache.get(databaseName);
        if (dbContext == null){
            boolean archived = isArchived;
            //in ESR mode main databases are not archive DBs
            if (getServerMode().equals(AServerMode.ESR)){
                archived = false;
            }
            dbContext =  new ADatabaseContext(this, databaseType, databaseName, archived);
        }

        return dbContext;
    }

    /**
     * Creates and registers an empty map on first access, so callers never get null and later puts
     * go into the stored map.
     */
    private HashMap getDatabaseContextsMap(ADatabaseType databaseType) {
        HashMap result = (HashMap) m_databaseContexts.get(databaseType);
        if (result == null) {
            result = new HashMap();
            m_databaseContexts.put(databaseType, result);
        }
        return result;
    }

    /**
     * Closes the session first, then the proxies, then clears the caches and resets the state.
     * Because the manager is cleared too, connectBLManager must be called again before
     * createSession.
     */
    public void destroy() {
        destroySession();
        destroyServerProxys();

        m_databaseContexts.clear();
        m_BLComponents.clear();

        m_BLManager = null;
        m_serverState = AServerState.SERVER_DISCONNECTED;
    }

    /**
     * Each AServerProxy is unregistered from the update controller before it is destroyed,
     * matching the registration in createServerProxy. Other entries are only removed from the map.
     */
    private void destroyServerProxys() {
        Iterator it = m_serverProxys.values().iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            if (obj instanceof AServerProxy) {
                AServerProxy proxy = (AServerProxy) obj;
                if(m_container.getUpdateController() != null) {
                    proxy.unregisterController(m_container.getUpdateController());
                }
                proxy.destroy();
            }
        }
        m_serverProxys.clear();
    }

    /**
     * Exceptions from the remote destroy are ignored, so the session reference is cleared in every
     * case.
     */
    private void destroySession() {
        if (m_session != null) {
            try {
                m_session.destroy();
            } catch (Exception ex) {
            }
            m_session = null;
        }
    }

    /**
     * Returns null when there is no session or when a non-server exception occurs. Only a
     * ServerException is passed on, wrapped as an AServerAccessException.
     */
    public ILoginBI getLoginComponent(ADatabaseType databaseType) throws AServerAccessException {
        if (m_session == null)
            return null;
        ILoginBI result = null;
        try {
            result = m_session.getLoginComponent(getLoginType(databaseType));
        } catch (ServerException ex) {
            throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
        } catch (Exception ex) {
        }
        return result;
    }

    private ALoginType getLoginType(ADatabaseType databaseType) {
        return ALoginType.from_int(databaseType.getLoginType());
    }

    /**
     * The work runs later on the Swing event thread. The access controller is told about the lost
     * connection, a reconnect is tried, and only if there is still no session is event 6215 sent,
     * carrying this server's node id.
     */
    public void handleServerDisconnect() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                m_container.getServerAccessController().handleServerConnectionLost(AServerContext.this);
                tryReconnect();
                if (!isConnected()) {
                    IClientEvent ev = AClientEventFactory.createEvent(6215, 0, new INodeId[] {
                        ANodeIdFactory.createNodeId(ANodeKind.SERVER, AServerContext.this)
                    });
                    m_container.getEventController().sendEvent(ev);
                }
            }
        });
    }

    /**
     * The state is set to failed before connecting, so a failed attempt leaves it failed. The wait
     * cursor is reset in finally even when connectServer throws, and that exception is swallowed.
     */
    private void tryReconnect() {
        try {
            AGuiHelper.setWaitCursor(m_container.getParentFrame(), true);
            setConnectionFailed();
            m_container.getServerAccessController().connectServer(this);
        } catch (Exception e) {
            // do nothing here
        } finally {
            AGuiHelper.setWaitCursor(m_container.getParentFrame(), false);
        }
    }

    public void setServerName(String value) {
        m_serverName = value;
    }

    public IServerContext getContext() {
        return this;
    }

    /**
     * Expects every database context handed in to also be an IDatabaseAccessHandler; the assertion
     * checks this before the cast.
     */
    public IDatabaseAccessHandler getDatabaseAccess(IDatabaseContext databaseContext) {
        ADebug.Assert(databaseContext instanceof IDatabaseAccessHandler);
        return (IDatabaseAccessHandler) databaseContext;
    }

    public void connectBLManager(IArisServerDispatcherBI arisServerDispatcherBI) {
        m_BLManager = IBLManagerHelper.narrow(arisServerDispatcherBI.getArisServer());
    }

    public IBLManagerBI getBLManager() {
        return m_BLManager;
    }

    /**
     * The state becomes connected only when a non-null session comes back; otherwise it keeps its
     * previous value.
     */
    public void createSession(VClientInfo clientInfo) throws ServerException {
        m_session = m_BLManager.CreateSession(clientInfo);
        if (isConnected())
            m_serverState = AServerState.SERVER_CONNECTED;
    }

    public ISessionBI getSession() {
        return m_session;
    }

    /**
     * Returns null when not connected. Otherwise the component is looked up by the type's proxy
     * name and cached. An exception leaves null uncached, and a null result causes a new remote
     * request on the next call.
     */
    public IArisComponentBI getBLComponent(AServerProxyType aServerProxyType) throws ServerException {
        if (!isConnected()) {
            AClientDebug.println(this, "server is not connected or connection is lost ...");
            return null;
        }

        IArisComponentBI result = (IArisComponentBI) m_BLComponents.get(aServerProxyType);
        if (result != null)
            return result;

        try {
            result = getSession().getArisComponent(aServerProxyType.getProxyName());
            m_BLComponents.put(aServerProxyType, result);
        } catch (Exception x) {
        }

        return result;
    }

    public String getDebugId() {
        return "ServerContext";
    }

    /**
     * Failures are logged and give null without adding anything to the cache.
     */
    private IServerProxy createServerProxy(AServerProxyType aServerProxyType) {
        try {
            IServerProxy result = AServerProxyFactory.createProxy(aServerProxyType, this);
            if (result instanceof AServerProxy) {
                ((AServerProxy) result).registerController(m_container.getUpdateController());
            }
            m_serverProxys.put(aServerProxyType, result);
            return result;
        } catch (ServerException ex) {
            ADebug.println(ex.m_sErrorMessage);
        } catch (AException ex) {
            ADebug.printStackTrace(ex);
        }
        return null;
    }

    /**
     * Null or foreign objects get -1, so this context sorts before them; server names are compared
     * ignoring case.
     */
    public int compareTo(Object o) {
        if (o == null || !(o instanceof IServerContext))
            return -1;
        IServerContext other = (IServerContext) o;
        return getServerName().compareToIgnoreCase(other.getServerName());
    }

    /**
     * Equality uses the exact, case-sensitive server name, which is what hashCode hashes, so the
     * two stay consistent.
     */
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof IServerContext))
            return false;
        IServerContext other = (IServerContext) obj;
        if (other == this)
            return true;
        return getServerName().equals(other.getServerName());
    }

    public int hashCode() {
        return getServerName().hashCode();
    }

    public IClientContainer getContainer() {
        return m_container;
    }
}
