/*
 * Builds the client's node identifiers from the id forms the server side uses, and converts them
 * back. Each createNodeId overload ends in one of three constructors: the plain ANodeId,
 * ANodeIdWithType, which adds an int node type, or ANodeIdWithTypeAndName, which also adds a
 * string exposed as the node name. Server-side VNodeId and VSOID values become local object ids
 * through an OID that AConvertor builds with the client runtime's OID factory. Non-permanent
 * action ids are wrapped in ATempObjectId, and convertToVNodeId reverses both of these
 * conversions. Where a caller has no object, server or database, the shared null objects
 * NULL_OBJECTID, NULL_SERVER and NULL_DATABASE fill the slot instead of null; these answer a few
 * harmless queries and throw UnsupportedOperationException for the rest.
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
 * Every field and method is static, and the nested classes are static too, so the class is used
 * without instances; the null constants below are shared by all node ids built with them.
 */
public final class ANodeIdFactory {
    /**
     * Null reference for object ids
     */
    public static final IObjectId NULL_OBJECTID = new ANullObjectId();
    /**
     * Single shared null server; it is the context that NULL_DATABASE reports as its server.
     */
    public static final IServerContext NULL_SERVER = new ANullServer();
    /**
     * Shared null database for overloads that receive no database context; because it reports
     * NULL_SERVER as its server, ids built with it also end up with the null server unless a
     * server context is passed explicitly.
     */
    public static final IDatabaseContext NULL_DATABASE = new ANullDatabase();
    public static final int NO_TYPE = -1;

    /**
     * @param objectId
     * @param kind
     * @param databaseContext
     * @return INodeId
     */
    public static INodeId createNodeId(IObjectId objectId,
                                       ANodeKind kind,
                                       IDatabaseContext databaseContext) {
        // databaseContext must not be null, since its server context is read here; pass
        // NULL_DATABASE when there is no database, which yields NULL_SERVER.
        return new ANodeId(objectId, kind, databaseContext, databaseContext.getServerContext());
    }

    /**
     * @param objectId
     * @param kind
     * @param databaseContext
     * @param serverContext  an server context for the node. Note this server context can be a different server
     * context than the server context of the database context!
     * @return INodeId
     */
    public static INodeId createNodeId(IObjectId objectId,
                                       ANodeKind kind,
                                       IDatabaseContext databaseContext,
                                       IServerContext serverContext) {
        // No check ties the two contexts together; the node keeps exactly the server context it is
        // given.
        return new ANodeId(objectId, kind, databaseContext, serverContext);
    }

    /**
     * @param objectId
     * @param kind
     * @param nodeType
     * @param databaseContext
     * @return INodeId
     */
    public static INodeId createNodeId(IObjectId objectId, ANodeKind kind, int nodeType, IDatabaseContext databaseContext) {
        // Same context rule as the first overload; the node type is stored as given, with no range
        // check.
        return new ANodeIdWithType(objectId, kind, nodeType, databaseContext, databaseContext.getServerContext());
    }

    /**
     * @param objectId
     * @param kind
     * @param serverContext
     * @return INodeId
     */
    public static INodeId createNodeId(IObjectId objectId, ANodeKind kind, IServerContext serverContext) {
        // The database slot gets NULL_DATABASE, while the server slot keeps the given context
        // rather than NULL_SERVER.
        return new ANodeId(objectId, kind, NULL_DATABASE, serverContext);
    }

    /**
     * @param objectId
     * @param kind
     * @return INodeId
     */
    public static INodeId createNodeId(IObjectId objectId, ANodeKind kind) {
        // Delegates to the database overload, so the result carries NULL_DATABASE and, through it,
        // NULL_SERVER.
        return createNodeId(objectId, kind, NULL_DATABASE);
    }

    /**
     * @param taoid
     * @param kind
     * @param databaseContext
     * @return INodeId
     */
    public static INodeId createNodeId(VActionObjectId taoid,
                                       ANodeKind kind,
                                       IDatabaseContext databaseContext) {
        // The private createObjectId(VActionObjectId) chooses between a local id and a temporary
        // id; a permanent id must also be a VNodeIdImpl, because the casts on the way to the OID
        // require it and otherwise throw ClassCastException.
        return createNodeId(createObjectId(taoid), kind, databaseContext);
    }

    /**
     * @param vnodeid
     * @param kind
     * @param databaseContext
     * @return INodeId
     */
    public static INodeId createNodeId(VNodeId vnodeid,
                                       ANodeKind kind,
                                       IDatabaseContext databaseContext) {
        // Overload resolution picks createObjectId(VNodeId) here, so the id is turned into an OID
        // without checking isPermanent and always becomes a local object id.
        return createNodeId(createObjectId(vnodeid), kind, databaseContext);
    }

    /**
     * @param vsoid
     * @param kind
     * @param databaseContext
     * @return INodeId
     */
    public static INodeId createNodeId(VSOID vsoid,
                                       ANodeKind kind,
                                       IDatabaseContext databaseContext) {
        // VSOID values go directly to an OID through AConvertor, giving a local object id.
        return createNodeId(createObjectId(vsoid), kind, databaseContext);
    }

    /**
     * @param objectID
     * @param kind
     * @param nodeType
     * @param databaseDsoidStr
     * @param databaseContext
     * @return INodeId
     */
    public static INodeId createNodeId(VNodeId objectID,
                                       ANodeKind kind,
                                       int nodeType,
                                       String databaseDsoidStr,
                                       IDatabaseContext databaseContext) {
        // databaseDsoidStr is stored as the node name of the result (getNodeName), alongside the
        // node type.
        return new ANodeIdWithTypeAndName(createObjectId(objectID), kind, nodeType, databaseDsoidStr,
                databaseContext, databaseContext.getServerContext());
    }

    /**
     * VSOID counterpart of the overload above; the result is an ANodeIdWithTypeAndName named by
     * databaseDsoidStr.
     */
    public static INodeId createNodeId(VSOID objectID,
                                       ANodeKind kind,
                                       int nodeType,
                                       String databaseDsoidStr,
                                       IDatabaseContext databaseContext) {
        return new ANodeIdWithTypeAndName(createObjectId(objectID), kind, nodeType, databaseDsoidStr,
                databaseContext, databaseContext.getServerContext());
    }

    /**
     * @param objectID
     * @param kind
     * @param nodeType
     * @param databaseDsoidStr
     * @param databaseContext
     * @return INodeId
     */
    public static INodeId createNodeId(IObjectId objectID,
                                       ANodeKind kind,
                                       int nodeType,
                                       String databaseDsoidStr,
                                       IDatabaseContext databaseContext) {
        // Takes an object id that is already built, so no conversion happens; the database context
        // is dereferenced as in the other overloads.
        return new ANodeIdWithTypeAndName(objectID, kind, nodeType, databaseDsoidStr,
                databaseContext, databaseContext.getServerContext());
    }

    /**
     * @param nodeId
     * @param databaseDsoidStr
     * @return a new INodeId with a now set database DSOID
     */
    public static INodeId createNodeId(INodeId nodeId, String databaseDsoidStr) {
        // Copies the object id, kind and both contexts from nodeId and asks ANodeIdHelper for its
        // node type, so the result differs from the input only by carrying a name.
        return new ANodeIdWithTypeAndName(nodeId, databaseDsoidStr);
    }


    /**
     * @param guid
     * @param kind
     * @param serverContext
     * @return INodeId
     */
    public static INodeId createNodeId(IGUID guid,
                                       ANodeKind kind,
                                       IServerContext serverContext) {
        // The GUID becomes an AGlobalObjectId; with only a server context given, the database slot
        // is NULL_DATABASE.
        return createNodeId(new AGlobalObjectId(guid), kind, serverContext);
    }

    /**
     * @param guid
     * @param kind
     * @param databaseContext
     * @return INodeId
     */
    public static INodeId createNodeId(IGUID guid,
                                       ANodeKind kind,
                                       IDatabaseContext databaseContext) {
        // Same GUID wrapping, but the server context is taken from the database context.
        return createNodeId(new AGlobalObjectId(guid), kind, databaseContext);
    }

    /**
     * The raw string is wrapped in AStringObjectId without parsing; no database is known, so
     * NULL_DATABASE is used.
     */
    public static INodeId createNodeId(String objectIDStr, ANodeKind kind, IServerContext serverContext) {
        return new ANodeId(new AStringObjectId(objectIDStr), kind, NULL_DATABASE, serverContext);
    }

    public static INodeId createNodeId(String objectIDStr, ANodeKind kind, int nodeType, IServerContext serverContext) {
        return new ANodeIdWithType(new AStringObjectId(objectIDStr), kind, nodeType, NULL_DATABASE, serverContext);
    }

    /**
     * The parameters list the server before the database, but the constructor takes the database
     * first; each is passed to its matching slot.
     */
    public static INodeId createNodeId(String objectIDStr, ANodeKind kind, int nodeType, IServerContext serverContext, IDatabaseContext databaseContext) {
        return new ANodeIdWithType(new AStringObjectId(objectIDStr), kind, nodeType, databaseContext, serverContext);
    }

    /**
     * @param kind
     * @param serverContext
     * @return INodeId
     */
    public static INodeId createNodeId(ANodeKind kind,
                                       IServerContext serverContext) {
        // Node id without an object: NULL_OBJECTID fills the object slot, and convertToVNodeId
        // later maps such a node to new VTempNodeIdImpl(0).
        return createNodeId(NULL_OBJECTID, kind, serverContext);
    }

    /**
     * @param kind
     * @param databaseContext
     * @return INodeId
     */
    public static INodeId createNodeId(ANodeKind kind,
                                       IDatabaseContext databaseContext) {
        // Same as above, with the server context taken from the database context.
        return createNodeId(NULL_OBJECTID, kind, databaseContext);
    }

    /**
     * Provides access to an INodeId's logical ID
     *
     * @param nodeId
     * @return VNodeId
     */
    public static VNodeId createVNodeId(INodeId nodeId) {
        // Only a permanent local id has an OID to export; null input, temporary ids, NULL_OBJECTID
        // and ids of other kinds all give null.
        if (nodeId != null) {
            IObjectId objectId = nodeId.getObjectId();
            // The type test guards the cast below, so ids that are not ILocalObjectId fall through
            // to null instead of throwing.
            if (objectId instanceof ILocalObjectId && objectId.isPermanent()) {
                return new VNodeIdImpl(((ILocalObjectId) objectId).getOID());
            }
        }

        return null;
    }

    /**
     * Provides access to an INodeId's logical ID
     *
     * @param nodId
     * @return
     */
    public static VActionObjectId convertToVNodeId(INodeId nodId) {
        // Unlike createVNodeId, this also maps temporary ids, so it can return a VActionObjectId
        // that is not a VNodeIdImpl.
        if (null == nodId) {
            return null;
        }

        IObjectId objectId = nodId.getObjectId();
        // The object id is not null-checked; node ids built here without an object hold
        // NULL_OBJECTID rather than null.
        if (objectId.isPermanent()) {
            if (objectId instanceof ILocalObjectId) {
                return new VNodeIdImpl(((ILocalObjectId) objectId).getOID());
            } else {
                // A permanent id that is not local has no OID to carry, so it yields null.
                return null;
            }
        } else {
            // Example: a node created from a non-permanent VActionObjectId holds an ATempObjectId,
            // and the very same action id object is handed back here.
            if (objectId instanceof ATempObjectId) {
                return ((ATempObjectId) objectId).getActionObjectId();
            } else {
                // Any other temporary id, NULL_OBJECTID included, becomes a new VTempNodeIdImpl
                // built with 0.
                return new VTempNodeIdImpl(0);
            }
        }
    }

    /**
     * Creates a local object id from the OID of a VNodeId
     *
     * @param objectId
     * @return
     */
    public static IObjectId createObjectId(VNodeId objectId) {
        // isPermanent is not checked; the VNodeId must be a VNodeIdImpl because createOID casts
        // it.
        return new ALocalObjectId(createOID(objectId));
    }

    public static IObjectId createObjectId(VSOID objectId) {
        return new ALocalObjectId(createOID(objectId));
    }

    /**
     * Generate an ObjectID for PA locical Ids or TOIDs;
     * - logical IDs becomes a LocalObjectId with a OID
     * - TOIDs becomes a TempObjectId which is identified by the TOID
     *
     * @param id
     * @return
     */
    private static IObjectId createObjectId(VActionObjectId id) {
        // Example: a permanent id goes through the VNodeId cast and becomes an ALocalObjectId
        // around its OID; a non-permanent one is kept whole inside ATempObjectId, so
        // convertToVNodeId can return it later.
        return id.isPermanent() ? createObjectId((VNodeId) id) : new ATempObjectId(id);
    }


    private static IOID createOID(VNodeId objectId) {
        // The cast to VNodeIdImpl is needed to reach toVSOID; any other VNodeId implementation
        // throws ClassCastException here.
        return createOID((VNodeIdImpl) objectId);
    }

    private static IOID createOID(VNodeIdImpl objectId) {
        return createOID(objectId.toVSOID());
    }


    public static IOID createOID(VSOID objectId) {
        // All OIDs are built with the OID factory of the current AClientRuntime instance, so every
        // conversion depends on that runtime being available.
        return AConvertor.toAOID(objectId, AClientRuntime.theInstance().getOIDFactory());
    }

    /**
     * NULL implementation to avoid null in the datamodel
     */
    private static class ANullObjectId implements IObjectId {
        /**
         * Never permanent, so createVNodeId returns null for it and convertToVNodeId maps it to a
         * temporary id; equals is not overridden, so comparisons rely on the single shared
         * instance.
         */
        public boolean isPermanent() {
            return false;
        }
    }

    /**
     * implementation to store temporay nodes with TOIDs
     */
    private static class ATempObjectId implements IObjectId {
        /**
         * The wrapped action id; only the constructor assigns it, and equality and hashing rest on
         * it alone.
         */
        private VActionObjectId key;

        public ATempObjectId(VActionObjectId key) {
            this.key = key;
        }

        /**
         * Although private, this is reachable from convertToVNodeId, because the outer class can
         * access private members of its nested classes.
         */
        private VActionObjectId getActionObjectId() {
            return key;
        }

        public boolean isPermanent() {
            return false;
        }

        public boolean equals(Object obj) {
            if (obj == null || !(obj instanceof ATempObjectId))
                return false;

            ATempObjectId val = (ATempObjectId) obj;
            // Two wrappers are equal when their keys are equal, so a temporary node keeps its
            // identity across wrapper instances; a null key throws NullPointerException here and
            // in hashCode.
            return key.equals(val.key);
        }

        public int hashCode() {
            // Hashes the same key that equals compares, keeping the two consistent.
            return key.hashCode();
        }
    }

    /**
     * Reports itself as disconnected and named NO_NAME, and keeps a mutable server mode; every
     * other operation throws UnsupportedOperationException with the message below.
     */
    private static class ANullServer implements IServerAccessHandler {

        private final static String IM_DUMMY_OBJECT = "the server don't exists, please check you parameters!";

        /**
         * Starts as STANDARD; since NULL_SERVER is one shared instance, a mode set through
         * setServerMode is seen by every holder of it.
         */
        private AServerMode m_mode = AServerMode.STANDARD;

        public boolean isConnected() {
            return false;
        }

        public String getServerName() {
            return "NO_NAME";
        }

        public AServerMode getServerMode() {
            return m_mode;
        }

        public void setServerMode(AServerMode mode) {
            m_mode = mode;
        }

        public boolean isConnectionFailed() {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public void setConnectionFailed() {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public IDatabaseContext getDatabaseContext(ADatabaseType type, String name) {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public IDatabaseContext[] getDatabaseContexts(ADatabaseType type) {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public IServerProxy getProxy(AServerProxyType type) {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public void destroy() {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        /**
         * compareTo throws as well, so any sort or ordered collection that compares this server
         * fails.
         */
        public int compareTo(Object obj) {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public void connectBLManager(IArisServerDispatcherBI dispatcher) {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public void createSession(VClientInfo info) throws ServerException {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public IArisComponentBI getBLComponent(AServerProxyType key) throws ServerException {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public IBLManagerBI getBLManager() {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public IServerContext getContext() {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public IDatabaseAccessHandler getDatabaseAccess(IDatabaseContext context) {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public ISessionBI getSession() {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public void reload(ADatabaseType token) throws AServerAccessException {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public void setServerName(String serverName) {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public void setConnectionLost() {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);

        }

        public boolean isConnectionLost() {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);

        }

        public void setDisconnected() {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);

        }

        public IClientContainer getContainer() {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public void handleServerDisconnect() {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public String getUserName() {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public void setUserName(String username) {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public String getPassword() {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }


        public void setPassword(String passwd) {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }
    }

    /**
     * Answers connection, name, type, versioning and sub-database queries with fixed values, so a
     * node without a database can still be inspected; login, session, filter and language calls
     * throw UnsupportedOperationException.
     */
    private static class ANullDatabase implements IDatabaseAccessHandler {

        private final static String IM_DUMMY_OBJECT = "the database does not exist, please check your parameters!";

        public boolean isConnected() {
            return false;
        }

        public IServerContext getServerContext() {
            // This link is why ids built from the null database also report the null server.
            return NULL_SERVER;
        }

        public String getDatabaseName() {
            return "NO_NAME";
        }


        /**
         * The name is ignored, so getDatabaseName keeps returning NO_NAME.
         */
        public void setDatabaseName(String dbName) {
            // nothing
        }

        public ADatabaseType getDatabaseType() {
            // Fixed to ARIS, so code that branches on the database type handles the missing
            // database as an ARIS one.
            return ADatabaseType.ARIS;
        }

        public ILoginInfo getLoginInfo() {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public void createDbSession(ALoginContext ctx) throws AServerAccessException {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public void findDbSession(IClientContainer container, ALoginContext ctx) throws AServerAccessException {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public VFilterInfo[] getAvailableFilters() {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public VLangInfo[] getAvailableLanguages() {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public VLangInfo getDbLanguage() {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public long getDBSessionId() {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public VFilterInfo getFilter() {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public ILoginBI getLoginComponent() throws AServerAccessException {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public String getPassword() {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public String getUserName() {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public void logout() throws AServerAccessException {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public void setDBSessionId(int dbSessionId) {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public void setFilterAndLanguage(IClientContainer container, ALoginContext ctx) throws AServerAccessException, AException {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public void setPassword(String passwd) {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public void setUserName(String username) {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public IVersionContext getVersionContext() {
            // Each call returns a new anonymous context that describes the workspace with
            // changelist number 0.
            return new IVersionContext() {
                public boolean isWorkspace() {
                    return true;
                }

                public int getChangelistNumber() {
                    return 0; // no changelistnumber by default
                }
            };
        }

        public boolean isVersioningSupported() {
            return false;
        }

        public IDatabaseContext getSubDatabaseContext(int dbId) {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        public IDatabaseContext getMainDatabaseContext() {
            throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
        }

        /**
         * Always false, even when the argument is NULL_DATABASE itself.
         */
        public boolean equalsIgnoreVersion(Object arg0) {
            return false;
        }

        public Set<IDatabaseContext> getAllActiveSubDbContexts() {
            // Each call returns a fresh empty mutable set, so a caller that adds to it does not
            // affect later calls.
            return new HashSet<IDatabaseContext>();
        }


    }


    /**
     * Adds a fixed int node type to ANodeId and exposes it through IHasNodeType.
     */
    private static class ANodeIdWithType extends ANodeId implements IHasNodeType {

        private final int m_nodeType;

        public ANodeIdWithType(IObjectId objectId, ANodeKind kind, int nodeType, IDatabaseContext serverContext, IServerContext databaseContext) {
            // Going by their types, the fourth argument is the database context and the fifth is
            // the server context; they reach ANodeId in that same order, matching the plain
            // constructor calls above.
            super(objectId, kind, serverContext, databaseContext);
            m_nodeType = nodeType;
        }

        // IHasNodeType
        public int getNodeType() {
            return m_nodeType;
        }
    }


    /**
     * Adds a string, filled from the databaseDsoidStr argument, that IHasNodeName exposes as the
     * node name; it also keeps the node type of its superclass.
     */
    public static class ANodeIdWithTypeAndName extends ANodeIdWithType implements IHasNodeName {

        private final String m_nodeName;

        public ANodeIdWithTypeAndName(IObjectId objectId, ANodeKind kind, int nodeType, String databaseDsoidStr, IDatabaseContext serverContext, IServerContext databaseContext) {
            super(objectId, kind, nodeType, serverContext, databaseContext);
            m_nodeName = databaseDsoidStr;
        }

        public ANodeIdWithTypeAndName(INodeId nodeId, String databaseDsoidStr) {
            // Rebuilds from an existing id; ANodeIdHelper supplies the node type because the
            // source is any INodeId, not necessarily an ANodeIdWithType.
            this(nodeId.getObjectId(), nodeId.getKind(), ANodeIdHelper.getNodeType(nodeId), databaseDsoidStr, nodeId.getDatabaseContext(), nodeId.getServerContext());
        }


        // IHasNodeName
        public String getNodeName() {
            return m_nodeName;
        }
    }

    // Returns a node id with the resolved node kind of the given node id
    public static INodeId getResolvedNodeId(INodeId nodeId) {
        // The result is a plain ANodeId. Any node type or node name on the input is dropped, and
        // the server context is taken from the input, so a separately given server context is kept.
        return createNodeId(nodeId.getObjectId(), ANodeIdHelper.getResolvedKind(nodeId), nodeId.getDatabaseContext(), nodeId.getServerContext()
        );
    }
}
