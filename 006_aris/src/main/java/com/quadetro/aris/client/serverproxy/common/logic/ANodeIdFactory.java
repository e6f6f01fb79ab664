/*
 * Builds INodeId values from object ids, server-side VNodeId, VSOID and VActionObjectId values,
 * GUIDs and temporary string ids, and turns permanent local ids back into VNodeId values. Every
 * createNodeId overload ends in one of three constructors: plain ANodeId, ANodeIdWithType or
 * ANodeIdWithTypeAndName. When no database, server or object id is given, the shared
 * NULL_DATABASE, NULL_SERVER or NULL_OBJECTID is put in its place, so the built ids hold no null
 * context. Those objects answer a few queries and throw UnsupportedOperationException for anything
 * needing a connection.
 */
package com.quadetro.aris.client.serverproxy.common.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.framework.identification.implementation.ALocalObjectId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.ILoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.framework.serveraccess.IVersionContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.aris.IBLManagerBI;
import com.quadetro.aris.cltech.common.core.aris.ILoginBI;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI;
import com.quadetro.aris.cltech.common.core.web.VFilterInfo;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.cscommon.webactionobject.VTempNodeIdImpl;

import java.util.HashSet;
import java.util.Set;

/**
 * Factory for NodeIds.
 */
public final class ANodeIdFactory
{
    /** constant representing an empty object ID */
    public static final IObjectId NULL_OBJECTID = new ANullObjectId();

    /**
     * Shared server object returned by NULL_DATABASE.getServerContext(), so an id built without a
     * database still reports a non-null server. Only isConnected, getServerName, getServerMode and
     * setServerMode answer; every other method throws UnsupportedOperationException.
     */
    public static final IServerContext NULL_SERVER = new ANullServer();

    /**
     * Shared database object used wherever an id is built without a database; its getServerContext
     * returns NULL_SERVER, so the two objects always come as a pair unless a server is passed
     * explicitly.
     */
    public static final IDatabaseContext NULL_DATABASE = new ANullDatabase();

    /** constant used for creating NodeIds of unspecified type. @see ANodeIdWithType */
    public static final int NO_TYPE = -1; 
    

    // *******************************************************************************************
    // *************************  create NodeId
    // *******************************************************************************************

    public static INodeId createNodeId(IObjectId objectId, ANodeKind kind, IDatabaseContext database)
    {
        // The server is always read from the database, so passing NULL_DATABASE here gives an id
        // whose server is NULL_SERVER.
        return new ANodeId(objectId, kind, database, database.getServerContext());
    }

    /**
     * Lets the server differ from database.getServerContext(); getResolvedNodeId uses this
     * overload so an id built with NULL_DATABASE and a real server keeps that server.
     */
    public static INodeId createNodeId(IObjectId objectId, ANodeKind kind, IDatabaseContext database, IServerContext serverContext)
    {
        return new ANodeId(objectId, kind, database, serverContext);
    }

    /**
     * Builds an ANodeIdWithType, so the result also answers IHasNodeType.getNodeType() with the
     * value given here.
     */
    public static INodeId createNodeId(IObjectId objectId, ANodeKind kind, int nodeType , IDatabaseContext database)
    {
        return new ANodeIdWithType(objectId, kind, nodeType, database, database.getServerContext());
    }

    /**
     * Only the database is replaced by NULL_DATABASE; the server stays the one passed in rather
     * than NULL_SERVER.
     */
    public static INodeId createNodeId(IObjectId objectId, ANodeKind kind, IServerContext server)
    {
        return new ANodeId(objectId, kind, NULL_DATABASE, server);
    }

    /**
     * Delegates with NULL_DATABASE, whose server is NULL_SERVER, so the id has neither a real
     * database nor a real server.
     */
    public static INodeId createNodeId(IObjectId objectId, ANodeKind kind)
    {
        return createNodeId(objectId, kind, NULL_DATABASE);
    }

    /**
     * The private createObjectId(VActionObjectId) decides between a local permanent id and an
     * ATempObjectId wrapper, depending on actionObjectId.isPermanent().
     */
    public static INodeId createNodeId(VActionObjectId actionObjectId, ANodeKind kind, IDatabaseContext database)
    {
        return createNodeId(createObjectId(actionObjectId), kind, database);
    }

    /**
     * The object id comes through createOID, which casts vNodeId to VNodeIdImpl, converts it to a
     * VSOID and then to an IOID, so any other VNodeId implementation fails with
     * ClassCastException.
     */
    public static INodeId createNodeId(VNodeId vNodeId, ANodeKind kind, IDatabaseContext database)
    {
        return createNodeId(createObjectId(vNodeId), kind, database);
    }

    /**
     * The VSOID is turned into an IOID by AConvertor with the runtime OID factory and wrapped as
     * an ALocalObjectId.
     */
    public static INodeId createNodeId(VSOID vsoid, ANodeKind kind, IDatabaseContext databaseContext)
    {
        return createNodeId(createObjectId(vsoid), kind, databaseContext);
    }

    /**
     * Type and name are both kept, so the id answers IHasNodeType and IHasNodeName; the server is
     * taken from the database.
     */
    public static INodeId createNodeId(VNodeId vNodeId, ANodeKind kind, int nodeType, String nodeName, IDatabaseContext database)
    {
        return new ANodeIdWithTypeAndName(createObjectId(vNodeId), kind, nodeType, nodeName, database, database.getServerContext());
    }

    /**
     * Same as the VNodeId variant but skips the VNodeIdImpl cast, converting the VSOID directly.
     */
    public static INodeId createNodeId(VSOID vsoid, ANodeKind kind, int nodeType, String nodeName, IDatabaseContext databaseContext)
    {
        return new ANodeIdWithTypeAndName(createObjectId(vsoid), kind, nodeType, nodeName, databaseContext, databaseContext.getServerContext());
    }

    public static INodeId createNodeId(IObjectId objectId, ANodeKind kind, int nodeType, String nodeName, IDatabaseContext database)
    {
        return new ANodeIdWithTypeAndName(objectId, kind, nodeType, nodeName, database, database.getServerContext());
    }

    /**
     * Copies object id, kind, database and server from nodeId, takes the type from
     * ANodeIdHelper.getNodeType(nodeId) and adds nodeName; nodeId must not be null.
     */
    public static INodeId createNodeId(INodeId nodeId, String nodeName)
    {
        return new ANodeIdWithTypeAndName(nodeId, nodeName);
    }

    /**
     * The GUID is wrapped in AGlobalObjectId; with no database given, the id gets NULL_DATABASE
     * and the passed server.
     */
    public static INodeId createNodeId(IGUID guid, ANodeKind kind, IServerContext server)
    {
        return createNodeId(new AGlobalObjectId(guid), kind, server);
    }

    public static INodeId createNodeId(IGUID guid, ANodeKind kind, IDatabaseContext database)
    {
        return createNodeId(new AGlobalObjectId(guid), kind, database);
    }

    /**
     * The string is wrapped in AStringObjectId; the id has NULL_DATABASE but the real server
     * passed in.
     */
    public static INodeId createNodeId(String tempId, ANodeKind kind, IServerContext server)
    {
        return new ANodeId(new AStringObjectId(tempId), kind, NULL_DATABASE, server);
    }

    public static INodeId createNodeId(String tempId, ANodeKind kind, int nodeType, IServerContext server)
    {
        return new ANodeIdWithType(new AStringObjectId(tempId), kind, nodeType, NULL_DATABASE, server);
    }

    /**
     * Here the server comes before the database in the parameters, while the ANodeIdWithType
     * constructor takes the database first; the call swaps them into place.
     */
    public static INodeId createNodeId(String tempId, ANodeKind kind, int nodeType, IServerContext server, IDatabaseContext dbContext)
    {
        return new ANodeIdWithType(new AStringObjectId(tempId), kind, nodeType, dbContext, server);
    }
    
    
    /**
     * Uses NULL_OBJECTID, which is not permanent, so convertToVNodeId later returns a new
     * VTempNodeIdImpl(0) for this id and createVNodeId returns null.
     */
    public static INodeId createNodeId(ANodeKind kind, IServerContext server)
    {
        return createNodeId(NULL_OBJECTID, kind, server);
    }

    public static INodeId createNodeId(ANodeKind kind, IDatabaseContext database)
    {
        return createNodeId(NULL_OBJECTID, kind, database);
    }

    /**
     * Wraps the converted IOID in ALocalObjectId; the VNodeId must be a VNodeIdImpl because of the
     * cast in createOID.
     */
    public static IObjectId createObjectId(VNodeId vNodeId)
    {
        return new ALocalObjectId(createOID(vNodeId));
    }

    public static IObjectId createObjectId(VSOID vsoid)
    {
        return new ALocalObjectId(createOID(vsoid));
    }

    private static IObjectId createObjectId(VActionObjectId actionObjectId)
    {
        // Permanent action ids are cast to VNodeId and made local; temporary ones are wrapped so
        // convertToVNodeId can later hand back the same VActionObjectId object.
        return actionObjectId.isPermanent() ? createObjectId((VNodeId) actionObjectId) : new ATempObjectId(actionObjectId);
    }

    private static IOID createOID(VNodeId vNodeId)
    {
        // The cast throws ClassCastException for a VNodeId that is not a VNodeIdImpl.
        return createOID((VNodeIdImpl) vNodeId);
    }

    private static IOID createOID(VNodeIdImpl vNodeIdImpl)
    {
        return createOID(vNodeIdImpl.toVSOID());
    }

    public static IOID createOID(VSOID vsoid)
    {
        // Needs AClientRuntime.theInstance() to be available, since its OID factory builds the
        // IOID.
        return AConvertor.toAOID(vsoid, AClientRuntime.theInstance().getOIDFactory());
    }

    /**
     * Returns null for a null nodeId, a non-local object id or a non-permanent one, so only
     * permanent local ids produce a VNodeId; for example an id built on NULL_OBJECTID gives null.
     */
    public static VNodeId createVNodeId(INodeId nodeId)
    {
        if (nodeId != null)
        {
            IObjectId objectId = nodeId.getObjectId();
            // The instanceof test guards the cast to ILocalObjectId that reads the OID.
            if (objectId instanceof ILocalObjectId && objectId.isPermanent())
            {
                return new VNodeIdImpl(((ILocalObjectId) objectId).getOID());
            }
        }
        return null;

    }    

    /**
     * @return the permanent id of a local object, the wrapped action object id of a temporary object, a new temporary
     *         id for any other non-permanent object, or null
     */
    public static VActionObjectId convertToVNodeId(INodeId nodeId)
    {
        if (nodeId == null)
        {
            return null;
        }
        IObjectId objectId = nodeId.getObjectId();
        // Permanence is checked first; local permanent ids map to a VNodeIdImpl, while
        // non-permanent ids always get some non-null result.
        if (objectId.isPermanent())
        {
            if (objectId instanceof ILocalObjectId)
            {
                return new VNodeIdImpl(((ILocalObjectId) objectId).getOID());
            }
            else
            {
                // A permanent id that is not local yields null, not a temporary id.
                return null;
            }

        }
        else
        {
            if (objectId instanceof ATempObjectId)
            {
                // Returns the wrapped object itself, so an id built from a temporary
                // VActionObjectId converts back to that same instance.
                return ((ATempObjectId) objectId).getActionObjectId();
            }
            // Any other non-permanent id, such as one on NULL_OBJECTID, gets a new VTempNodeIdImpl
            // built from 0 on each call.
            return new VTempNodeIdImpl(0);
        }
    }

    /**
     * ANodeId that also reports a node type fixed at construction; used by the overloads taking
     * nodeType.
     */
    private static class ANodeIdWithType extends ANodeId implements IHasNodeType
    {

        /**
         * Stored exactly as passed, so it may be NO_TYPE when the caller has no type.
         */
        private final int m_nodeType;

        public ANodeIdWithType(IObjectId objectId, ANodeKind kind, int nodeType, IDatabaseContext database, IServerContext server)
        {
            super(objectId, kind, database, server);
            m_nodeType = nodeType;
        }

        @Override
        public int getNodeType()
        {
            return m_nodeType;
        }
    }

    /**
     * NodeId carrying a node type and a node name which are fixed when the instance is created.
     */
    public static class ANodeIdWithTypeAndName extends ANodeIdWithType implements IHasNodeName
    {

        /**
         * Stored as passed; no check is made for null.
         */
        private final String m_nodeName;

        public ANodeIdWithTypeAndName(IObjectId objectId, ANodeKind kind, int nodeType, String nodeName, IDatabaseContext database, IServerContext server)
        {
            super(objectId, kind, nodeType, database, server);
            m_nodeName = nodeName;
        }

        public ANodeIdWithTypeAndName(INodeId nodeId, String nodeName)
        {
            this(nodeId.getObjectId(), //
                    nodeId.getKind(), //
                    ANodeIdHelper.getNodeType(nodeId), //
                    nodeName, //
                    nodeId.getDatabaseContext(), //
                    nodeId.getServerContext());

        }

        @Override
        public String getNodeName()
        {
            return m_nodeName;
        }
    }
    
    /**
     * Non-permanent object id with no equals or hashCode override, so instances compare by
     * identity; NULL_OBJECTID is the single shared one.
     */
    private static class ANullObjectId implements IObjectId
    {

        @Override
        public boolean isPermanent()
        {
            return false;
        }

    }

    /**
     * Non-permanent object id holding a temporary VActionObjectId, so convertToVNodeId can return
     * the original action id unchanged.
     */
    private static class ATempObjectId implements IObjectId
    {
        public ATempObjectId(VActionObjectId actionObjectId)
        {
            this.key = actionObjectId;
        }
        private VActionObjectId getActionObjectId()
        {
            return this.key;
        }
        
        @Override
        public boolean isPermanent()
        {
            return false;
        }

        /**
         * Set only by the constructor, which does not check it, so equals and hashCode need it
         * non-null.
         */
        private VActionObjectId key;
        
        @Override
        public boolean equals(Object obj)
        {
            // Equality and hashing both go to key, so two wrappers of equal action ids act as the
            // same key in hash-based collections.
            if (obj != null && obj instanceof ATempObjectId)
            {
                ATempObjectId temp = (ATempObjectId) obj;
                return key.equals(temp.key);
            }
            return false;
        }
        @Override
        public int hashCode()
        {
            return key.hashCode();
        }

        
    }
    
    private static class ANullServer implements IServerAccessHandler{
        /** simulate the IServer dummy object */
        private static final String IM_DUMMY_OBJECT = "the server don't exists, please check you parameters!";
        /**
         * Starts at STANDARD and is the only mutable state; since NULL_SERVER is one shared
         * instance, setServerMode changes the mode seen through every id holding it.
         */
        private AServerMode m_mode = AServerMode.STANDARD;
        
        @Override
        public boolean isConnected()
        {
            return false;
        }

        @Override
        public String getServerName()
        {
            return "NO_NAME";
        }

        @Override
        public AServerMode getServerMode()
        {
            return this.m_mode;
        }

        @Override
        public void setServerMode(AServerMode mode)
        {
            this.m_mode = mode;
            
        }

        @Override
        public boolean isConnectionFailed()
        {
            // Unlike isConnected, which returns false, the connection-state methods throw, so
            // callers must not query them on NULL_SERVER.
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        @Override
        public void setConnectionFailed()
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
            
        }


        @Override
        public IDatabaseContext getDatabaseContext(ADatabaseType databaseType, String databaseName)
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }


        @Override
        public IDatabaseContext[] getDatabaseContexts(ADatabaseType databaseType)
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }


        @Override
        public IServerProxy getProxy(AServerProxyType type)
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }


        @Override
        public void destroy()
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
            
        }


        @Override
        public int compareTo(Object other)
        {
            // Throws, so sorting or a sorted collection that contains NULL_SERVER fails.
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }


        @Override
        public void connectBLManager(IArisServerDispatcherBI aServ)
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
            
        }


        @Override
        public void createSession(VClientInfo clientInfo) throws ServerException
        {

            // Session and proxy methods all throw, so no server work can start from an id whose
            // server is NULL_SERVER.
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
            
        }


        @Override
        public IArisComponentBI getBLComponent(AServerProxyType type) throws ServerException
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }


        @Override
        public IBLManagerBI getBLManager()
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }


        @Override
        public IServerContext getContext()
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }


        @Override
        public IDatabaseAccessHandler getDatabaseAccess(IDatabaseContext databaseContext)
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }



        @Override
        public ISessionBI getSession()
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }


        @Override
        public void reload(ADatabaseType moduleType) throws AServerAccessException
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
            
        }


        @Override
        public void setServerName(String serverName)
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
            
        }


        public void setConnectionLost()
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }


        public boolean isConnectionLost()
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }


        public void setDisconnected()
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
            
        }


        public IClientContainer getContainer()
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }


        public void handleServerDisconnect()
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
            
        }


        public String getUserName()
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }


        public void setUserName(String name)
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
            
        }


        public String getPassword()
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }


        public void setPassword(String password)
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
            
        }
        

    }
    
    /**
     * Database object returned as NULL_DATABASE; name, type, server, connection state and
     * versioning answer with fixed values, and login, session, filter and language methods throw
     * UnsupportedOperationException.
     */
    private static class ANullDatabase implements IDatabaseAccessHandler{
        /** simulate the database dummy object */
        private static final String IM_DUMMY_OBJECT = "the database don't exists, please check you parameters!";
        
      
        @Override
        public boolean isConnected()
        {
            return false;
        }

        @Override
        public IServerContext getServerContext()
        {
            // Links the two null objects, so ids built from NULL_DATABASE through the
            // single-database overloads report NULL_SERVER.
            return NULL_SERVER;
        }

        @Override
        public String getDatabaseName()
        {
            return "NO_NAME";
        }

        /**
         * The name is dropped, so getDatabaseName keeps returning "NO_NAME".
         */
        @Override
        public void setDatabaseName(String databaseName)
        {
            
        }

        @Override
        public ADatabaseType getDatabaseType()
        {
            // Reports ADatabaseType.ARIS even though no database exists.
            return ADatabaseType.ARIS;
        }

        @Override
        public ILoginInfo getLoginInfo()
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        @Override
        public void createDbSession(ALoginContext context) throws AServerAccessException
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
            
        }

        @Override
        public void findDbSession(IClientContainer container, ALoginContext context) throws AServerAccessException
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
            
        }

        @Override
        public VFilterInfo[] getAvailableFilters()
        {

            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        @Override
        public VLangInfo[] getAvailableLanguages()
        {

            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        @Override
        public VLangInfo getDbLanguage()
        {

            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        @Override
        public long getDBSessionId()
        {

            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        @Override
        public VFilterInfo getFilter()
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        @Override
        public ILoginBI getLoginComponent() throws AServerAccessException
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        @Override
        public String getPassword()
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        @Override
        public String getUserName()
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        @Override
        public void logout() throws AServerAccessException
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
            
        }

        @Override
        public void setDBSessionId(int sessionId)
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
            
        }

        @Override
        public void setFilterAndLanguage(IClientContainer container, ALoginContext loginContext) throws AServerAccessException, AException
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
            
        }

        @Override
        public void setPassword(String password)
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
            
        }

        @Override
        public void setUserName(String userName)
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
            
        }

        @Override
        public IVersionContext getVersionContext()
        {
            // Each call returns a new anonymous context reporting a workspace with changelist
            // number 0.
            return new IVersionContext() {

                @Override
                public boolean isWorkspace()
                {
                    return true;
                }

                @Override
                public int getChangelistNumber()
                {
                    return 0;
                }
            };
        }

        @Override
        public boolean isVersioningSupported()
        {
            // Versioning is reported unsupported while getVersionContext still returns a workspace
            // context.
            return false;
        }

        @Override
        public IDatabaseContext getSubDatabaseContext(int index)
        {
            // Both sub-database and main-database lookups throw, unlike getAllActiveSubDbContexts,
            // which returns an empty set.
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        @Override
        public IDatabaseContext getMainDatabaseContext()
        {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        @Override
        public boolean equalsIgnoreVersion(Object obj)
        {
            // Returns false for every argument, including NULL_DATABASE itself.
            return false;
        }

        @Override
        public Set<IDatabaseContext> getAllActiveSubDbContexts()
        {
            // A new empty mutable set on each call, so changes by a caller do not reach later
            // calls.
            return new HashSet<IDatabaseContext>();
        }
        
    }


    /**
     * Keeps the object id and database context but replaces the kind with the resolved kind. The
     * result is a plain ANodeId, so any node type or name is lost. Its server context is taken
     * from nodeId, so a node built with NULL_DATABASE and an explicit server keeps that server.
     */
    public static INodeId getResolvedNodeId(INodeId nodeId)
    {
        return createNodeId(nodeId.getObjectId(), ANodeIdHelper.getResolvedKind(nodeId), nodeId.getDatabaseContext(), nodeId.getServerContext());
    }

    
}
