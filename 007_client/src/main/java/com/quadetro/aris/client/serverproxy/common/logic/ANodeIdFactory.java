/*
 * Builds INodeId values from the many id forms the client meets (IObjectId, VNodeId, VSOID,
 * VActionObjectId, IGUID and string keys) and converts them back to server-side ids. Overloads
 * that get only a database context take the server context from it. Overloads that get only a
 * server context pair it with NULL_DATABASE. Type and name, when given, go into the nested
 * subclasses that add IHasNodeType and IHasNodeName to ANodeId. Server ids become IOIDs through
 * one chain that ends in AConvertor and the client runtime's OID factory. NULL_OBJECTID,
 * NULL_SERVER and NULL_DATABASE are shared placeholder instances. They answer a few harmless
 * queries and throw UnsupportedOperationException for almost everything else.
 */
package com.quadetro.aris.client.serverproxy.common.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.ATooltipHolder;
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
 * This is a helper class to create INodeIds.
 * 
 * 
 */
public final class ANodeIdFactory {

	public static final int NO_TYPE = -1;

	/**
	 * An ANodeId that also carries a fixed node type through IHasNodeType; it is private, so
	 * callers only receive it as INodeId.
	 */
	private static class ANodeIdWithType extends ANodeId implements
			IHasNodeType {

		/**
		 * Set once in the constructor; the value passed in is stored as is, without any check.
		 */
		private final int m_nodeType;

		public ANodeIdWithType(IObjectId objectId, ANodeKind nodeKind,
				int nodeType, IDatabaseContext dbContext,
				IServerContext serverContext) {
			super(objectId, nodeKind, dbContext, serverContext);
			m_nodeType = nodeType;
		}

		@Override
		public int getNodeType() {
			return m_nodeType;
		}

	}

	/**
	 * Adds a node name on top of the type; it is public so other code can build named ids directly
	 * or through the copy constructor below.
	 */
	public static class ANodeIdWithTypeAndName extends ANodeIdWithType
			implements IHasNodeName {

		private final String m_nodeName;

		public ANodeIdWithTypeAndName(IObjectId objectId, ANodeKind nodeKind,
				int nodeType, String nodeName, IDatabaseContext dbContext,
				IServerContext serverContext) {
			super(objectId, nodeKind, nodeType, dbContext, serverContext);
			m_nodeName = nodeName;
		}

		/**
		 * Re-wraps an existing id: object id, kind and both contexts are copied, the type is read
		 * through ANodeIdHelper.getNodeType, and only the name is new. A null nodeId throws
		 * NullPointerException on the first getter.
		 */
		public ANodeIdWithTypeAndName(INodeId nodeId, String nodeName) {
			this(nodeId.getObjectId(), nodeId.getKind(), ANodeIdHelper
					.getNodeType(nodeId), nodeName, nodeId.getDatabaseContext(),
					nodeId.getServerContext());
		}

		@Override
		public String getNodeName() {
			return m_nodeName;
		}

	}

	/**
	 * @see ANodeIdFactory#createNodeId(IObjectId, ANodeKind, IDatabaseContext)
	 */
	public static INodeId createNodeId(IObjectId objectId,
			ANodeKind nodeKind, IDatabaseContext dbContext) {
		// The server context is read from dbContext, so a null dbContext throws
		// NullPointerException; NULL_DATABASE yields NULL_SERVER here.
		return new ANodeId(objectId, nodeKind, dbContext, dbContext.getServerContext());
	}
	
    /**
	 * @see ANodeIdFactory#createNodeId(IObjectId, ANodeKind, IDatabaseContext)
	 */
	public static INodeId createNodeId(IObjectId objectId,
			ANodeKind nodeKind, IDatabaseContext dbContext,
            IServerContext serverContext) {
		// Both contexts are taken as given, and nothing checks that serverContext matches
		// dbContext.getServerContext().
		return new ANodeId(objectId, nodeKind, dbContext, serverContext);
	}

	/**
	 * @see ANodeIdFactory#createNodeId(IObjectId, ANodeKind, IDatabaseContext)
	 */
	public static INodeId createNodeId(IObjectId objectId, ANodeKind nodeKind,
			int nodeType, IDatabaseContext dbContext) {
		return new ANodeIdWithType(objectId, nodeKind, nodeType, dbContext,
				dbContext.getServerContext());
	}

	/**
	 * @see ANodeIdFactory#createNodeId(IObjectId, ANodeKind, IDatabaseContext)
	 */
	public static INodeId createNodeId(IObjectId objectId, ANodeKind nodeKind,
			IServerContext serverContext) {
		// Unlike the two-argument overload below, this one keeps the real server and only uses the
		// placeholder for the database.
		return new ANodeId(objectId, nodeKind, NULL_DATABASE, serverContext);
	}

	/**
	 * @see ANodeIdFactory#createNodeId(IObjectId, ANodeKind, IDatabaseContext)
	 */
	public static INodeId createNodeId(IObjectId objectId, ANodeKind nodeKind) {
		// Goes through the database overload, so both contexts end up as placeholders:
		// NULL_DATABASE.getServerContext() returns NULL_SERVER.
		return createNodeId(objectId, nodeKind, NULL_DATABASE);
	}

	/**
	 * @see ANodeIdFactory#createNodeId(IObjectId, ANodeKind, IDatabaseContext)
	 */
	public static INodeId createNodeId(VActionObjectId objectId,
			ANodeKind theKind, IDatabaseContext dbContext) {
		// Permanent action ids become local object ids; temporary ones are wrapped in
		// ATempObjectId so convertToVNodeId can hand back the same instance later.
		return createNodeId(createObjectId(objectId), theKind, dbContext);
	}

	/**
	 * @see ANodeIdFactory#createNodeId(IObjectId, ANodeKind, IDatabaseContext)
	 */
	public static INodeId createNodeId(VNodeId vsoid, ANodeKind nodeKind,
			IDatabaseContext dbContext) {
		return createNodeId(createObjectId(vsoid), nodeKind, dbContext);
	}

	/**
	 * @see ANodeIdFactory#createNodeId(IObjectId, ANodeKind, IDatabaseContext)
	 */
	public static INodeId createNodeId(VSOID vsoid, ANodeKind nodeKind,
			IDatabaseContext dbContext) {
		return createNodeId(createObjectId(vsoid), nodeKind, dbContext);
	}

	/**
	 * @see ANodeIdFactory#createNodeId(IObjectId, ANodeKind, IDatabaseContext)
	 */
	public static INodeId createNodeId(VNodeId vsoid, ANodeKind nodeKind,
			int nodeType, String nodeName, IDatabaseContext dbContext) {
		// Type and name are kept; as in the other database-only overloads, the server context
		// comes from dbContext.
		return new ANodeIdWithTypeAndName(createObjectId(vsoid), nodeKind,
				nodeType, nodeName, dbContext, dbContext.getServerContext());
	}

    /**
	 * @see ANodeIdFactory#createNodeId(IObjectId, ANodeKind, IDatabaseContext)
	 */
	public static INodeId createNodeId(VSOID vsoid, ANodeKind theKind,
			int nodeType, String nodeName, IDatabaseContext dbContext) {
		return new ANodeIdWithTypeAndName(
				createObjectId(vsoid), theKind, nodeType, nodeName,
				dbContext, dbContext.getServerContext()
				);
	}

	/**
	 * @see ANodeIdFactory#createNodeId(IObjectId, ANodeKind, IDatabaseContext)
	 */
	public static INodeId createNodeId(IObjectId objectId,
			ANodeKind theKind, int nodeType, String nodeName,
            IDatabaseContext dbContext) {
        return new ANodeIdWithTypeAndName(objectId, theKind, nodeType, nodeName,
				dbContext, dbContext.getServerContext());
	}

	/**
	 * Create new nodeId with nodeName.
	 * 
	 * @param nodeId
	 * @param nodeName
	 * @return a new node id with name
	 */
	public static INodeId createNodeId(INodeId nodeId, String nodeName) {
		return new ANodeIdWithTypeAndName(nodeId, nodeName);
	}

	/**
	 * @see ANodeIdFactory#createNodeId(IObjectId, ANodeKind, IDatabaseContext)
	 */
	public static INodeId createNodeId(IGUID gid, ANodeKind theKind,
			IServerContext serverContext) {
		// The GUID is wrapped in AGlobalObjectId; such ids are not ILocalObjectId, so
		// createVNodeId returns null for them.
		return createNodeId(new AGlobalObjectId(gid), theKind, serverContext);
	}

	/**
	 * @see ANodeIdFactory#createNodeId(IObjectId, ANodeKind, IDatabaseContext)
	 */
	public static INodeId createNodeId(IGUID gid, ANodeKind theKind,
			IDatabaseContext dbContext) {
		return createNodeId(new AGlobalObjectId(gid), theKind, dbContext);
	}

	/**
	 * @see ANodeIdFactory#createNodeId(IObjectId, ANodeKind, IDatabaseContext)
	 */
	public static INodeId createNodeId(String key, ANodeKind nodeKind,
			IServerContext serverContext) {
		// A string key becomes an AStringObjectId with no database; convertToVNodeId returns null
		// for it when it reports itself permanent, and VTempNodeIdImpl(0) when it does not.
		return new ANodeId(new AStringObjectId(key), nodeKind, NULL_DATABASE,
				serverContext);
	}

	/**
	 * @see ANodeIdFactory#createNodeId(IObjectId, ANodeKind, IDatabaseContext)
	 */
	public static INodeId createNodeId(String key, ANodeKind nodeKind,
			int nodeType, IServerContext serverContext) {
		return new ANodeIdWithType(new AStringObjectId(key), nodeKind,
				nodeType, NULL_DATABASE, serverContext);
	}

	/**
	 * @see ANodeIdFactory#createNodeId(IObjectId, ANodeKind, IDatabaseContext)
	 */
	public static INodeId createNodeId(String key, ANodeKind nodeKind,
			int nodeType, IServerContext serverContext,
			IDatabaseContext dbContext) {
		// Both contexts come from the caller here, unlike the server-only overload above that
		// forces NULL_DATABASE.
		return new ANodeIdWithType(new AStringObjectId(key), nodeKind,
				nodeType, dbContext, serverContext);
	}

	/**
	 * @see ANodeIdFactory#createNodeId(IObjectId, ANodeKind, IDatabaseContext)
	 */
	public static INodeId createNodeId(ANodeKind nodeKind,
			IServerContext serverContext) {
		// Every id built by the two kind-only overloads shares the single NULL_OBJECTID instance
		// as its object id.
		return createNodeId(NULL_OBJECTID, nodeKind, serverContext);
	}

	/**
	 * @see ANodeIdFactory#createNodeId(IObjectId, ANodeKind, IDatabaseContext)
	 */
	public static INodeId createNodeId(ANodeKind nodeKind,
			IDatabaseContext dbContext) {
		return createNodeId(NULL_OBJECTID, nodeKind, dbContext);
	}

	/**
	 * Converts to an IOID through createOID and wraps it as a local object id; the VNodeId must be
	 * a VNodeIdImpl or the cast in createOID throws ClassCastException.
	 */
	public static IObjectId createObjectId(VNodeId vsoid) {
		return new ALocalObjectId(createOID(vsoid));
	}

	public static IObjectId createObjectId(VSOID vsoid) {
		return new ALocalObjectId(createOID(vsoid));
	}

	/**
	 * A permanent action id is assumed to be a VNodeId; if it is not, the cast throws
	 * ClassCastException.
	 */
	private static IObjectId createObjectId(VActionObjectId oid) {
		if (oid.isPermanent()) {
			return createObjectId((VNodeId) oid);
		} else {
			return new ATempObjectId(oid);
		}
	}

	
	/**
	 * The chain runs VNodeId to VNodeIdImpl to VSOID to IOID, so every VNodeId path ends in
	 * createOID(VSOID).
	 */
	private static IOID createOID(VNodeId oid) {
		return createOID((VNodeIdImpl) oid);
	}

	
	private static IOID createOID(VNodeIdImpl oid) {
		return createOID(oid.toVSOID());
	}

	
	public static IOID createOID(VSOID vsoid) {
		// The result depends on the OID factory of the running client, so AClientRuntime must
		// already be set up when this is called.
		return AConvertor.toAOID(vsoid, AClientRuntime.theInstance().getOIDFactory());
	}

	
	/**
	 * Returns null for a null id, a non-local object id, or a temporary one; only permanent
	 * ILocalObjectId values become a VNodeIdImpl.
	 */
	public static VNodeId createVNodeId(INodeId nodeId) {
		VNodeId vnodeId = null;
		if (nodeId != null) {
			IObjectId objectId = nodeId.getObjectId();
			if (objectId instanceof ILocalObjectId
					&& objectId.isPermanent()) {
				vnodeId = new VNodeIdImpl(((ILocalObjectId) objectId).getOID());
			}
		}
		return vnodeId;
	}

	
	/**
	 * Unlike createVNodeId, temporary ids still convert. For example, an id made from a temporary
	 * VActionObjectId returns that same action id, while an id whose object id is NULL_OBJECTID
	 * gets a new VTempNodeIdImpl built with 0. A node id with a null object id throws
	 * NullPointerException.
	 */
	public static VActionObjectId convertToVNodeId(INodeId nodeId) {
		if (nodeId == null) {
			return null;
		}
		IObjectId objectId = nodeId.getObjectId();
		if (objectId.isPermanent()) {
			// Permanent ids that are not local, such as global or string object ids, give null
			// here.
			if (objectId instanceof ILocalObjectId) {
				return new VNodeIdImpl(((ILocalObjectId) objectId).getOID());
			} else {
				return null;
			}
		} else {
			if (objectId instanceof ATempObjectId) {
				return ((ATempObjectId) objectId).getActionObjectId();
			} else {
				// Reached by any non-permanent object id that is not an ATempObjectId,
				// NULL_OBJECTID included.
				return new VTempNodeIdImpl(0);
			}
		}
	}

	/**
	 * Returns a new node id with the same object id and database context as
	 * the input node id, but with the resolved kind.
	 * 
	 * @param nodeId
	 *            The input node id which should be converted to a node id with
	 *            resolved kind.
	 * 
	 * @return A new node id with the same data but with a resolved kind.
	 */
	public static INodeId getResolvedNodeId(INodeId nodeId) {
		// The result is a plain ANodeId, so any node type or name on the input is dropped. Its
		// server context is read from nodeId, so an id built from NULL_DATABASE and a real
		// server keeps that server.
		ANodeKind resolvedKind = ANodeIdHelper.getResolvedKind(nodeId);
		// Uses the four-argument overload so the input's own server context is kept instead of
		// being read again from the database context.
		INodeId resolvedNodeId = createNodeId(nodeId.getObjectId(),
				resolvedKind, nodeId.getDatabaseContext(), nodeId.getServerContext());
		return resolvedNodeId;
	}

	/**
	 * Object id of a temporary node, wrapping its action object id.
	 */
	private static class ATempObjectId implements IObjectId {

		/**
		 * Must not be null: equals and hashCode both call methods on it.
		 */
		private VActionObjectId key;

		public ATempObjectId(VActionObjectId id) {
			key = id;
		}

		/**
		 * Private, but the enclosing factory can still call it; convertToVNodeId uses it to return
		 * the wrapped action id.
		 */
		private VActionObjectId getActionObjectId() {
			return key;
		}

		
		public boolean isPermanent() {
			return false;
		}

		
		@Override
		public boolean equals(Object other) {
			// Two wrappers are equal when their action ids are equal, and hashCode uses the same
			// key, so they stay consistent in hash sets and maps.
			if (other == null || !(other instanceof ATempObjectId)) {
				return false;
			}
			ATempObjectId id = (ATempObjectId) other;
			return key.equals(id.key);
		}

		
		@Override
		public int hashCode() {
			return key.hashCode();
		}

	}

	/**
	 * ANullObjectId does not override equals, so it equals only itself, and all node ids built on
	 * it share this one instance.
	 */
	public static final IObjectId NULL_OBJECTID = new ANullObjectId();

	private static class ANullObjectId implements IObjectId {

		
		public boolean isPermanent() {
			return false;
		}

	}

	/**
	 * Returned by NULL_DATABASE.getServerContext(), so every id built from NULL_DATABASE without a
	 * separate server points here.
	 */
	public static final IServerContext NULL_SERVER = new ANullServer();

	/**
	 * Only isConnected, getServerName, getServerMode and setServerMode work; every other method
	 * throws UnsupportedOperationException with the message below.
	 */
	private static class ANullServer implements IServerAccessHandler {

		/**
		 * Message for every UnsupportedOperationException the placeholder server throws.
		 */
		private static final String IM_DUMMY_OBJECT = "the server don't exists, please check you parameters!";

		/**
		 * Starts as STANDARD and can be changed; since NULL_SERVER is a single shared instance, a
		 * change is seen by every caller that holds it.
		 */
		private AServerMode m_mode = AServerMode.STANDARD;

		/**
		 * Return <code>false</code> in any case.
		 */
		public boolean isConnected() {
			return false;
		}

		/**
		 * Return a placeholder name.
		 */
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

		public void connectBLManager(IArisServerDispatcherBI serverDispatcher) {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}

		public void createSession(VClientInfo clientInfo)
				throws ServerException {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}

		public void destroy() {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}

		/**
		 * Throws instead of comparing, so sorting or ordering any collection that holds
		 * NULL_SERVER fails.
		 */
		public int compareTo(Object o) {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}

		public void handleServerDisconnect() {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);			
		}

		public IArisComponentBI getBLComponent(AServerProxyType serverProxyType)
				throws ServerException {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}

		public IBLManagerBI getBLManager() {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}

		public IClientContainer getContainer() {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}

		public IServerContext getContext() {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}

		public IDatabaseContext getDatabaseContext(ADatabaseType type,
				String name) {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}

		public IDatabaseContext[] getDatabaseContexts(ADatabaseType type) {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}

		public IDatabaseAccessHandler getDatabaseAccess(IDatabaseContext context) {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}

		public ISessionBI getSession() {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}

		public IServerProxy getProxy(AServerProxyType type) {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}

		public void reload(ADatabaseType databaseType) 
			throws AServerAccessException {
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

		public void setServerName(String name) {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}

		@Override
		public String getUserName() {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}

		@Override
		public void setUserName(String userName) {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}

		@Override
		public String getPassword() {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}

		@Override
		public void setPassword(String pw) {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);			
		}
		
	}

	/**
	 * This is a database without any value. Most methods throw an exception.
	 * 
	 * 
	 */
	public static final IDatabaseContext NULL_DATABASE = new ANullDatabase();

	/**
	 * Works for isConnected (false), getServerContext (NULL_SERVER), the name "NO_NAME", the type,
	 * the versioning queries and the sub-context set; most other methods throw
	 * UnsupportedOperationException.
	 */
	private static class ANullDatabase extends ATooltipHolder implements
			IDatabaseAccessHandler {

		/**
		 * Message for every UnsupportedOperationException the placeholder database throws.
		 */
		private static final String IM_DUMMY_OBJECT = "the database does not exist, please check your parameters!";

		
		public boolean isConnected() {
			return false;
		}

		
		/**
		 * This link is what turns the database-only overloads, given NULL_DATABASE, into ids whose
		 * server is NULL_SERVER.
		 */
		public IServerContext getServerContext() {
			return NULL_SERVER;
		}

		
		public String getDatabaseName() {
			return "NO_NAME";
		}

		
		public ADatabaseType getDatabaseType() {
			// Reports ADatabaseType.ARIS, so code that branches on the database type treats the
			// placeholder as that type.
			return ADatabaseType.ARIS;
		}

		
		public void logout() throws AServerAccessException {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}
        
		
        public void createDbSession(ALoginContext loginContext) 
			throws AServerAccessException {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}

		
		public void findDbSession(IClientContainer parentFrame, ALoginContext loginContext) 
        	throws AServerAccessException {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}

		
        public void setFilterAndLanguage(IClientContainer parentFrame,ALoginContext loginContext ) 
        	throws AException {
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

		
		public String getUserName() {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}

		
		public String getPassword() {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}
		
		public void setUserName(String userName) {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);			
		}

		public void setPassword(String pw) {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);			
		}

		
		public void setDBSessionId(int sessionId) {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}
		
		public ILoginInfo getLoginInfo() {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}

		/**
		 * Ignores the name, so getDatabaseName keeps returning "NO_NAME" afterwards.
		 */
		public void setDatabaseName(String name) {
		}

		public IDatabaseContext getMainDatabaseContext() {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}

		public IDatabaseContext getSubDatabaseContext(int changeListNumber) {
			throw new UnsupportedOperationException(IM_DUMMY_OBJECT);
		}

		/**
		 * False here, so callers that check it first can skip the version methods, which still
		 * answer without throwing.
		 */
		public boolean isVersioningSupported() {
			return false;
		}

        /**
         * Returns false for any argument, NULL_DATABASE itself included; plain equals is not
         * overridden, so it compares by identity.
         */
        public boolean equalsIgnoreVersion(Object o){
            //Impossible to ignore version of Null (dummy) database context;
            return false;
        }
        
        /**
         * Each call returns a new anonymous object that reports a workspace with change list
         * number 0, so two calls never give the same instance.
         */
        public IVersionContext getVersionContext() {
			return new IVersionContext() {
				
				public boolean isWorkspace() {
					return true;
				}
				
				public int getChangelistNumber() {
					return 0;
				}
			};						
		}

        /**
         * Returns a new empty mutable set on each call, so a caller that adds to it changes
         * nothing seen by other callers.
         */
        public Set<IDatabaseContext> getAllActiveSubDbContexts()
        {
            return new HashSet<IDatabaseContext>();
         }
	}
}
