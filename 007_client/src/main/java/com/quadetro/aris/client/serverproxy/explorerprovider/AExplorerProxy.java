/*
 * Answers explorer tree lookups and edits by resolving each node id to the server, a database or
 * an object held by a database. It hands the actual work to the matching ADatabase and then fires
 * created, refreshed, moved, deleted or renamed events. One AServer lists the databases. A context
 * that matches a listed database except for its version gets its own ADatabase, created on first
 * use and kept until the whole cache is cleared. Removal first asks an optional event controller,
 * per node kind, whether the nodes may go, and after a partial failure only the nodes actually
 * deleted are reported.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.language.ILanguagesDeliverer;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.framework.controller.IEventController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.AServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.ADatabase;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyLockException;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyRemoveException;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AServer;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IGroup;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IServer;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class AExplorerProxy extends AServerProxy implements IExplorerProxy
{
	/**
	 * Root of the cached tree; its children are the databases that getDatabase searches.
	 */
	private final AServer m_server;
	private final IServerAccessHandler m_serverAccess;
	/**
	 * Keyed by the exact requested context and holding only databases whose version differs from
	 * the server-listed one; emptied by clearCache() and otherwise never pruned.
	 */
	private final Map<IDatabaseContext, ADatabase> m_versionDatabaseMap;

	public AExplorerProxy(IServerAccessHandler serverAccess)
	{
		super(AServerProxyType.WEBEXPLORER);
		m_serverAccess = serverAccess;
		// The server and every version database created later in getDatabase share this one access
		// handler.
		m_server = new AServer(serverAccess);
		m_versionDatabaseMap = new HashMap<IDatabaseContext, ADatabase>();
	}

	@Override
	public int getOwnerId()
	{
		return 15;
	}

	@Override
	public IUpdateHandler.AOwnerType getOwnerType()
	{
		return IUpdateHandler.AOwnerType.CACHE;
	}

	@Override
	public void destroy()
	{
		// Drops the server cache and every version database, so the next getDatabase call builds
		// fresh instances.
		clearCache();
	}

	/**
	 * access single Explorer objects
	 */
	@Override
	public IExplorerObject getExplorerObject(INodeId ni) throws AExplorerProxyException
	{
		// Resolution order: unsupported kinds give null, SERVER gives the AServer, DATABASE gives
		// the resolved ADatabase itself, and every other kind is looked up inside that database;
		// getDatabase throws when no listed database matches.
		ANodeKind nodeKind = ni.getKind();
		if (!isSupportedKind(nodeKind))
		{
			return null;
		}
		if (nodeKind == ANodeKind.SERVER)
		{
			return getServer();
		}

		ADatabase db = getDatabase(ni.getDatabaseContext());
		if (nodeKind == ANodeKind.DATABASE)
		{
			return db;
		}
		return db.getExplorerObject(ni);
	}

	/**
	 * Test if the object is kept in the cache
	 * 
	 * @return false if the object is not yet kept in the cache instead of calling getExplorerObject which
	 *         could cause server side load
	 * @throws AExplorerProxyException
	 */
	@Override
	public boolean cacheContainsExplorerObject(INodeId nodeId) throws AExplorerProxyException
	{
		// Unlike getExplorerObject, this loads the database via ensureLoaded before checking, so
		// only objects below database level can report false once the kind is supported.
		ANodeKind nodeKind = nodeId.getKind();
		if (!isSupportedKind(nodeKind))
		{
			return false;
		}
		if (nodeKind == ANodeKind.SERVER)
		{
			return true;
		}

		ADatabase db = getDatabase(nodeId.getDatabaseContext());
		db.ensureLoaded();
		if (nodeKind == ANodeKind.DATABASE)
		{
			return true;
		}
		return db.cachContainsExplorerObject(nodeId);
	}

	private IServer getServer()
	{
		return m_server;
	}

	/**
	 * The first server child whose context matches ignoring version wins. An exact match returns
	 * that child; otherwise the version map supplies or stores a separate instance. Example: the
	 * server lists X in version 3 and X version 5 is requested, so a new ADatabase for X version 5
	 * is created once and reused afterwards.
	 */
	private ADatabase getDatabase(IDatabaseContext databaseContext) throws AExplorerProxyException
	{
		IServer server = getServer();
		for (IExplorerObject dbCandiate : server.getChildren())
		{
			if (dbCandiate.getNodeId().getDatabaseContext().equalsIgnoreVersion(databaseContext))
			{
				if (dbCandiate.getNodeId().getDatabaseContext().equals(databaseContext))
				{
					return (ADatabase) dbCandiate;
				}

				ADatabase versionDatabase = m_versionDatabaseMap.get(databaseContext);
				if (versionDatabase == null)
				{
					versionDatabase = new ADatabase(m_serverAccess, databaseContext);
					m_versionDatabaseMap.put(databaseContext, versionDatabase);
				}
				return versionDatabase;
			}
		}
		// Reached when no listed database matches even ignoring version; the message carries only
		// the database name.
		throw new AExplorerProxyException(0L, "Database not found: " + databaseContext.getDatabaseName(), null);
	}

	public void clearCache(INodeId nodeId)
	{
		ANodeKind nodeKind = nodeId.getKind();
		if (!isSupportedKind(nodeKind))
		{
			return;
		}

		// These kinds only mark the server unloaded; cached database contents stay untouched.
		if (ANodeKind.SERVER == nodeKind || ANodeKind.TABLE_DATABASE == nodeKind)
		{
			m_server.setLoaded(false);
			return;
		}

		IDatabaseContext dbContext = nodeId.getDatabaseContext();
		if (nodeKind == ANodeKind.DATABASE)
		{
			// database is only part of cached list if loaded by loadDatabases
			// loadDatabase is not sufficient
			m_server.ensureLoaded(dbContext);
		}
		try
		{
			// Any failure to resolve the database is caught below and printed, so callers of
			// clearCache never see an exception.
			ADatabase db = getDatabase(dbContext);
			if (!db.isLoaded())
			{
				// all of this scenario is not loaded or does not exist in cache, so skip it completely
				return;
			}
			if (nodeKind == ANodeKind.DATABASE)
			{
				db.clearCache();
				return;
			}
			// For the main group the database is first marked unloaded. If the group turns out to
			// be cached, it is marked loaded again after the lookup, so the database stays
			// unloaded only when the main group is not cached.
			if (isMainGroup(nodeId, db))
			{
				db.setLoaded(false);
			}
			if (db.cachContainsExplorerObject(nodeId))
			{
				// only reinitialize the database in case that the object owning the model/objdef
				// is cached to avoid loading the database again in an uncached getExplorerObject
				IExplorerObject expObject = db.getExplorerObject(nodeId);

				// if we cleared the cache, the database and the main group has been cleared, too. Reload the
				// main group to avoid to go up through the server node.
				db.setLoaded(true);
				// The lookup can return null even when the cache check passed, so the object reset
				// is guarded.
				if (expObject != null)
				{
					// in case we need to clear a table node with a setting chage.. clear it so it can be loaded
					// fresh from server
					expObject.clearCache();
				}
			}
		}
		catch (AExplorerProxyException e)
		{
			ADebug.printStackTrace(e);
		}
	}

	/**
	 * Only GROUP nodes can qualify; the main group is compared with the looked-up object by
	 * equals, and any lookup failure counts as not the main group.
	 */
	private boolean isMainGroup(INodeId nodeId, ADatabase db)
	{
		if (nodeId.getKind() != ANodeKind.GROUP)
		{
			return false;
		}

		try
		{
			IGroup mainGroup = getMainGroup(nodeId.getDatabaseContext());
			return mainGroup.equals(db.getExplorerObject(nodeId));
		}
		catch (AExplorerProxyException ex)
		{
			return false;
		}
	}

	/**
	 * Kinds outside this list are ignored by lookup, cache check and cache clearing. TABLE_SERVER
	 * is not special-cased elsewhere, so it is resolved through a database like object kinds.
	 */
	private static boolean isSupportedKind(ANodeKind nodeKind)
	{
		return nodeKind == ANodeKind.SERVER ||
				nodeKind == ANodeKind.DATABASE ||
				nodeKind == ANodeKind.GROUP ||
				nodeKind == ANodeKind.MODEL ||
				nodeKind == ANodeKind.MODELSHORTCUT ||
				nodeKind == ANodeKind.OBJDEF ||
				nodeKind == ANodeKind.OBJDEFSHORTCUT ||
				nodeKind == ANodeKind.TABLE_SERVER ||
				nodeKind == ANodeKind.TABLE_DATABASE ||
				nodeKind == ANodeKind.TABLE_MODEL ||
				nodeKind == ANodeKind.TABLE_OBJDEF;
	}

	private void clearCache()
	{
		// The server is cleared first, then each version database, and the map is emptied last so
		// no cleared instance is handed out again.
		m_server.clearCache();
		for (ADatabase db : m_versionDatabaseMap.values())
		{
			db.clearCache();
		}
		m_versionDatabaseMap.clear();
	}

	/**
	 * Gets the main group of the given database
	 * 
	 * @throws AExplorerProxyException
	 */
	@Override
	public IGroup getMainGroup(IDatabaseContext dbContext) throws AExplorerProxyException
	{
		// Goes through getDatabase, so version contexts get the main group of their own version
		// database.
		return getDatabase(dbContext).getMainGroup();
	}

	@Override
	public INodeId createGroup(INodeId parent, String name) throws AExplorerProxyException
	{
		ADatabase db = getDatabase(parent.getDatabaseContext());
		INodeId newgroup = db.createGroup(parent, name);
		// The creation is reported under the parent, not under the new group.
		fireNodesCreated(parent, new INodeId[] { newgroup });
		return newgroup;
	}

	@Override
	public INodeId createModel(INodeId parent, String name, int type, IClientContainer imp)
			throws AExplorerProxyException
	{
		ADatabase db = getDatabase(parent.getDatabaseContext());
		INodeId node = db.createModel(parent, name, type, imp);
		fireNodesCreated(parent, new INodeId[] { node });
		return node;
	}

	/**
	 * The new shortcut's cache entry is reset before the event. The creation is reported under the
	 * parent group.
	 */
	@Override
	public INodeId createShortcut(INodeId parent, IItemKind kind, INodeId orig) throws AExplorerProxyException
	{
		ADatabase db = getDatabase(parent.getDatabaseContext());
		INodeId shortcut = db.createShortcut(parent, kind, orig);
		clearCache(shortcut);
		fireNodesCreated(parent, new INodeId[] { shortcut });
		return shortcut;
	}

	@Override
	public INodeId[] createObjDefs(INodeId parentId, int objectType, int symbolId, String[] names, boolean disjoint)
			throws AExplorerProxyException
	{
		ADatabase db = getDatabase(parentId.getDatabaseContext());
		INodeId[] newObjDef = db.createObjDefs(parentId, objectType, symbolId, names, disjoint);
		// No creation event is fired when the database returned no ids.
		if (newObjDef.length > 0)
		{
			fireNodesCreated(parentId, newObjDef);
		}

		return newObjDef;
	}

	@Override
	public void copy(INodeId[] sourceIds, INodeId targetId) throws AExplorerProxyException
	{
		ADatabase db = getDatabase(targetId.getDatabaseContext());
		db.copy(sourceIds, targetId);

		// Update target group
		clearCache(targetId);
		// Only the target is refreshed; the copied source nodes produce no event.
		fireNodesRefresh(new INodeId[] { targetId });
	}

	@Override
	public INodeId move(INodeId[] toMove, INodeId target) throws AExplorerProxyException
	{
		ADatabase db = getDatabase(target.getDatabaseContext());
		INodeId targetWith7iId = db.move(toMove, target);
		// The id returned by the database is reported as the changed node, with the original
		// target id as its new parent.
		fireParentNodesChanged(new INodeId[] { targetWith7iId }, target);
		return targetWith7iId;
	}

	@Override
	public INodeId[] moveModels(INodeId[] sourceIds, INodeId targetId, boolean performMoveObjDef)
			throws AExplorerProxyException
	{
		// Output list filled by the database with the object definitions moved along with the
		// models. Its event below is fired even when the list is empty.
		List<INodeId> movedObjDef = new ArrayList<INodeId>();
		ADatabase db = getDatabase(targetId.getDatabaseContext());
		INodeId[] movedNodeIds = db.moveModels(sourceIds, targetId, performMoveObjDef, movedObjDef);
		fireParentNodesChanged(movedNodeIds, targetId);
		fireParentNodesChanged(movedObjDef.toArray(new INodeId[movedObjDef.size()]), targetId);
		return movedNodeIds;
	}

	/** Redirection method for removing models. See also {@link #remove(INodeId[], int, IEventController)} */
	@Override
	public void removeModels(INodeId[] nodes, boolean triggerEvents, IEventController evtController)
			throws AExplorerProxyException
	{
		// Vetoed kinds are filtered out first. The database is taken from the first remaining
		// node, so all nodes are expected to belong to one database.
		INodeId[] removeableNodes = getRemoveableItems(nodes, evtController);
		if (null == removeableNodes || 0 == removeableNodes.length)
		{
			return;
		}
		List<INodeId> deletedObjDefList = new ArrayList<INodeId>();
		ADatabase db = getDatabase(removeableNodes[0].getDatabaseContext());
		db.removeModels(removeableNodes, triggerEvents, deletedObjDefList);
		fireNodesDeleted(removeableNodes);
		if (deletedObjDefList.size() > 0)
		{
			fireNodesDeleted(deletedObjDefList.toArray(new INodeId[deletedObjDefList.size()]));
		}
	}

	/**
	 * Delete node in current DB<br>
	 * To preserve the order during deleting the nodes the node list should be sorted in this way: first objdefs, then
	 * models
	 */
	@Override
	public void remove(INodeId[] nodes, int removeOptions, IEventController evtController)
			throws AExplorerProxyException
	{
		// On a remove failure, nodes not listed as undeleted are reported. On a lock failure, only
		// the nodes before the locked one in array order are reported, which is why the input
		// order matters. Either exception is rethrown after its event.
		INodeId[] removeableNodes = getRemoveableItems(nodes, evtController);
		if (null == removeableNodes || 0 == removeableNodes.length)
		{
			return;
		}
		try
		{
			ADatabase db = getDatabase(removeableNodes[0].getDatabaseContext());
			db.remove(removeableNodes, removeOptions);
			fireNodesDeleted(removeableNodes);
		}
		catch (AExplorerProxyRemoveException ex)
		{
			INodeId[] deletedNodes = getDeletedNodes(removeableNodes, ex.getNotDeleted());
			if (null != deletedNodes && 0 != deletedNodes.length)
			{
				fireNodesDeleted(deletedNodes);
			}
			throw ex;
		}
		catch (AExplorerProxyLockException ex)
		{
			INodeId[] deletedNodes = getDeletedNodes(removeableNodes, ex.getNodeId());
			if (null != deletedNodes && 0 != deletedNodes.length)
			{
				fireNodesDeleted(deletedNodes);
			}
			throw ex;
		}
	}

	private static INodeId[] getRemoveableItems(INodeId[] nodes, IEventController evtController)
	{
		// Without a controller nothing is vetoed and the caller's array is returned as is.
		if (null == evtController)
		{
			return nodes;
		}

		final Map mapKind2Nodes = sortNodeKinds(nodes);
		Collection<INodeId> remList = new ArrayList<INodeId>(Arrays.asList(nodes));
		// vetoed kinds are dropped as a whole: models first, then object definitions, then groups
		removeNotRemoveableItems(mapKind2Nodes, ANodeKind.MODEL, evtController, remList);
		removeNotRemoveableItems(mapKind2Nodes, ANodeKind.OBJDEF, evtController, remList);
		removeNotRemoveableItems(mapKind2Nodes, ANodeKind.GROUP, evtController, remList);
		// Kinds other than MODEL, OBJDEF and GROUP are never asked about and always stay. Example:
		// nodes m1, o1, g1 with a veto on object definitions leave m1, g1.
		return remList.toArray(new INodeId[remList.size()]);
	}

	private static void removeNotRemoveableItems(final Map<ANodeKind, Collection<INodeId>> mapKind2Nodes,
			ANodeKind key, IEventController evtController, Collection<INodeId> potentialDeleteList)
	{
		Collection<INodeId> group = mapKind2Nodes.get(key);
		if (null != group && 0 != group.size())
		{
			// One vetoable event covers every node of the kind, so a single veto drops the whole
			// kind.
			if (!canRemove(group, evtController))
			{
				potentialDeleteList.removeAll(group);
			}
		}
	}

	private static boolean canRemove(Collection<INodeId> nodes, IEventController evtController)
	{
		if (null == nodes || 0 == nodes.size())
		{
			return true;
		}

		// The boolean result of sendEvent is taken directly as permission to remove.
		return evtController.sendEvent(createVetoableEvent(3033,
				nodes.toArray(new INodeId[nodes.size()])));
	}

	private static IVetoableClientEvent createVetoableEvent(int event, INodeId[] nodeIds)
	{
		return AClientEventFactory.createVetoableEvent(event, 0, nodeIds);
	}

	private static Map<ANodeKind, Collection<INodeId>> sortNodeKinds(INodeId[] nodes)
	{
		// Within each kind the input order is kept and duplicates are not merged.
		final Map<ANodeKind, Collection<INodeId>> mapKind2Nodes = new HashMap<ANodeKind, Collection<INodeId>>();
		for (INodeId node : nodes)
		{
			ANodeKind key = node.getKind();
			Collection<INodeId> kindGroup;
			if (mapKind2Nodes.containsKey(key))
			{
				kindGroup = mapKind2Nodes.get(key);
			}
			else
			{
				kindGroup = new ArrayList<INodeId>();
				mapKind2Nodes.put(key, kindGroup);
			}
			kindGroup.add(node);
		}
		return mapKind2Nodes;
	}

	private static INodeId[] getDeletedNodes(INodeId[] source, INodeId[] notDeleted)
	{
		// A HashSet collapses duplicates, so the result order does not follow the source order.
		Collection<INodeId> deleted = new HashSet<INodeId>();
		Collection<INodeId> notDeletedSet = Arrays.asList(notDeleted);
		for (INodeId sourceNode : source)
		{
			if (!notDeletedSet.contains(sourceNode))
			{
				deleted.add(sourceNode);
			}
		}
		return deleted.toArray(new INodeId[deleted.size()]);
	}

	private static INodeId[] getDeletedNodes(INodeId[] source, INodeId notDeleted)
	{
		// Collection stops at the first node equal to the locked one. Example: source a, b, c with
		// b locked gives a. If the locked node is absent, every source node is returned.
		Collection<INodeId> deleted = new HashSet<INodeId>();
		for (INodeId sourceNode : source)
		{
			if (sourceNode.equals(notDeleted))
			{
				break;
			}
			deleted.add(sourceNode);
		}
		return deleted.toArray(new INodeId[deleted.size()]);
	}

	/**
	 * Rename Object
	 */
	@Override
	public void rename(INodeId nodeId, String name, boolean triggerEvent) throws AExplorerProxyException
	{
		ADatabase db = getDatabase(nodeId.getDatabaseContext());
		// Events are fired only when the database reports that the rename happened.
		if (db.rename(nodeId, name, triggerEvent))
		{
			ILanguagesDeliverer languagesDeliverer = null;
			try
			{
				// The language plugin is looked up by class name through reflection. If the class
				// is missing, the deliverer stays null and the rename event is fired with a null
				// language.
				Class<?> iDelivererClass = Class
						.forName("com.quadetro.aris.client.components.plugins.IGetLanguage"); //$NON-NLS-1$
				languagesDeliverer
						= (ILanguagesDeliverer) AClientRuntime.theInstance().getPluginManager()
								.getPlugin(iDelivererClass);
			}
			catch (ClassNotFoundException e)
			{
				ADebug.print("Unable to found language plugin:"); //$NON-NLS-1$
				ADebug.printStackTrace(e);
			}

			fireNodeRenamed(nodeId, name, languagesDeliverer != null
					? languagesDeliverer.getRenameLanguage(nodeId, nodeId.getDatabaseContext())
					: null);
		}
	}

	@Override
	public AGroupPath[] getPathToRoot(INodeId[] nodes, boolean skipSystemGroup)
			throws AExplorerProxyException
	{
		// A null or empty input returns an empty array without resolving any database.
		if (nodes == null || nodes.length == 0)
		{
			return new AGroupPath[0];
		}
		// The database comes from the first node's main database context, so every node is
		// expected to live in that database.
		ADatabase db = getDatabase(nodes[0].getDatabaseContext().getMainDatabaseContext());
		return db.getPathToRoot(nodes, skipSystemGroup);
	}

	@Override
	public void logout(IDatabaseContext databaseId) throws AExplorerProxyException
	{
		ADatabase db = getDatabase(databaseId);
		db.logout();
	}

	@Override
	public INodeId getParentGroup(INodeId node) throws AExplorerProxyException
	{
		// Built from the path of the single node. When no path or no entry exists, null is
		// returned, and the asserts below fail only when assertions are enabled.
		AGroupPath[] paths = getPathToRoot(new INodeId[] { node }, false);
		INodeId parent = null;
		if (paths != null && paths.length > 0)
		{
			// get nearest parent
			AGroupPath.AGroupPathEntry[] entries = paths[0].getPath();
			if (entries != null && entries.length > 0)
			{
				parent = entries[0].getNodeId();
			}
			assert entries != null && entries.length > 0;
		}
		assert paths != null && paths.length == 1;
		return parent;
	}
}
