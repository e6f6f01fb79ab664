/*
 * Serves explorer-tree nodes (the server, databases, groups, models, object definitions and their
 * table forms) from an in-memory cache rooted in one AServer. It forwards create, copy, move,
 * remove and rename requests to the ADatabase that owns the target. Each node id is routed by
 * kind: the server is answered directly, and every other kind goes through getDatabase, which
 * matches the id's database context against the server's children or a per-version map. After each
 * change the matching node event is fired so listeners can update. Removals are first filtered by
 * vetoable events sent to a given event controller.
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

/**
 * tree root manager
 */
public class AExplorerProxy extends AServerProxy implements IExplorerProxy {

  private final AServer m_server;

  private final IServerAccessHandler m_serverAccess;

  /**
   * Keyed by the full context, version included; entries stay until the private clearCache()
   * empties the map, and clearCache(INodeId) never removes them.
   */
  private final Map<IDatabaseContext, ADatabase> m_versionDatabaseMap;

  /**
   * The AServer and every ADatabase created later share the same access handler; the version map
   * starts empty.
   */
  public AExplorerProxy(final IServerAccessHandler serverAccessHandler) {
    super(AServerProxyType.WEBEXPLORER);
    m_serverAccess = serverAccessHandler;
    m_server = new AServer(serverAccessHandler);
    m_versionDatabaseMap = new HashMap<IDatabaseContext, ADatabase>();
  }

  @Override
  public int getOwnerId() {
    return 15;
  }

  @Override
  public IUpdateHandler.AOwnerType getOwnerType() {
    return IUpdateHandler.AOwnerType.CACHE;
  }

  /**
   * Empties the server cache and drops every per-version database.
   */
  @Override
  public void destroy() {
    clearCache();
  }

  /**
   * This method searches for the {@link IExplorerObject} using the given
   * <code>theNodeId</code>.
   * 
   * @param theNodeId
   *          the Id of the requested node.
   * @throws AExplorerProxyException
   * @return the requested node, or <code>null</code> if its kind isn't supported.
   */
  @Override
  public IExplorerObject getExplorerObject(INodeId theNodeId) throws AExplorerProxyException {
    // Unsupported kinds return null before any database lookup; SERVER needs no context, DATABASE
    // returns the ADatabase itself, and every other kind is resolved inside that database.
    // getDatabase throws when no server child matches the context.
    final ANodeKind nodeKind = theNodeId.getKind();
    if (! isSupportedKind(nodeKind)) {
      return null;
    }
    if (nodeKind == ANodeKind.SERVER) {
      return getServer();
    }
    final ADatabase db = getDatabase(theNodeId.getDatabaseContext());
    if (nodeKind == ANodeKind.DATABASE) {
      return db;
    }
    return db.getExplorerObject(theNodeId);
  }

  @Override
  public boolean cachContainsExplorerObject(INodeId theNodeId) throws AExplorerProxyException {
    // Same routing as getExplorerObject: the server and a found database always count as cached,
    // so only deeper nodes are checked in the database's own cache.
    final ANodeKind nodeKind = theNodeId.getKind();
    if (!isSupportedKind(nodeKind)) {
      return false;
    }
    if (nodeKind == ANodeKind.SERVER) {
      return true;
    }
    final ADatabase db = getDatabase(theNodeId.getDatabaseContext());
    if (nodeKind == ANodeKind.DATABASE) {
      return true;
    }
    return db.cachContainsExplorerObject(theNodeId);
  }

  private IServer getServer() {
    return m_server;
  }

  /**
   * Returns the first server child whose context matches while ignoring version; for example, if a
   * child has version 1 and version 2 of that context is asked for, equals fails and a database
   * for version 2 is taken from or added to the map. With no match it throws with code 0.
   */
  private ADatabase getDatabase(final IDatabaseContext context) throws AExplorerProxyException {
    // a context differing only in version from a server child gets its own cached database
    final IServer server = getServer();
    for (final IExplorerObject explorerObj : server.getChildren()) {
      if (explorerObj.getNodeId().getDatabaseContext().equalsIgnoreVersion(context)) {
        if ((explorerObj.getNodeId().getDatabaseContext().equals(context))) {
          return (ADatabase)explorerObj;
        }
        else {
          ADatabase db = m_versionDatabaseMap.get(context);
          if (db == null) {
            db = new ADatabase(m_serverAccess, context);
            m_versionDatabaseMap.put(context, db);
          }
          return db;
        }
      }
    }
    throw new AExplorerProxyException(0L, "couldn't found the database: " + context.getDatabaseName(), null);
  }

  @Override
  public void clearCache(INodeId theNodeId) {
    // SERVER and TABLE_DATABASE only mark the server unloaded; TABLE_SERVER, TABLE_MODEL and
    // TABLE_OBJDEF take the database path below.
    final ANodeKind nodeKind = theNodeId.getKind();
    if (! isSupportedKind(nodeKind)) {
      return;
    }
    if (ANodeKind.SERVER == nodeKind || ANodeKind.TABLE_DATABASE == nodeKind) {
      m_server.setLoaded(false);
      return;
    }
    final IDatabaseContext droppedItemDbContext = theNodeId.getDatabaseContext();
    if (nodeKind == ANodeKind.DATABASE) {
      // Runs before getDatabase so the lookup can find a database that is not yet among the loaded
      // children.
      m_server.ensureLoaded(droppedItemDbContext); // make sure the database is among the server's children
    }
    try {
      final ADatabase db = getDatabase(droppedItemDbContext);
      if (!db.isLoaded()) {
        return; // database isn't loaded -> no need to do anything
      }
      if (nodeKind == ANodeKind.DATABASE) {
        db.clearCache();
      }
      else {
        // For the main group, the database is marked unloaded before the lookup and marked loaded
        // again after it; every other node kind only sets it loaded after the lookup.
        if (isMainGroup(theNodeId, db)) {
          db.setLoaded(false);
        }
        final IExplorerObject obj = db.getExplorerObject(theNodeId);
        db.setLoaded(true);
        if (obj != null) {
          obj.clearCache();
        }
      }
    }
    catch (AExplorerProxyException e) {
      // Lookup failures are logged and swallowed, so callers of clearCache get no error.
      ADebug.printStackTrace(e);
    }
  }

  /**
   * Any lookup failure counts as not the main group.
   */
  private boolean isMainGroup(INodeId theNodeId, ADatabase db) {
    if (theNodeId.getKind() != ANodeKind.GROUP) {
      return false;
    }
    try {
      return getMainGroup(theNodeId.getDatabaseContext()).equals(db.getExplorerObject(theNodeId));
    }
    catch (AExplorerProxyException e) { // can be ignored - we return false anyway
      return false;
    }
  }

  /**
   * Eleven kinds are accepted; for any other kind the public lookups return null or false and
   * clearCache does nothing.
   */
  private static boolean isSupportedKind(ANodeKind nodeKind) {
    return nodeKind == ANodeKind.SERVER
         || nodeKind == ANodeKind.DATABASE
         || nodeKind == ANodeKind.GROUP
         || nodeKind == ANodeKind.MODEL
         || nodeKind == ANodeKind.MODELSHORTCUT
         || nodeKind == ANodeKind.OBJDEF
         || nodeKind == ANodeKind.OBJDEFSHORTCUT
         || nodeKind == ANodeKind.TABLE_SERVER
         || nodeKind == ANodeKind.TABLE_DATABASE
         || nodeKind == ANodeKind.TABLE_MODEL
         || nodeKind == ANodeKind.TABLE_OBJDEF;
  }

  /**
   * Version databases are cleared before the map is emptied, so later lookups build fresh ones.
   */
  private void clearCache() {
    m_server.clearCache();
    for (final ADatabase db : m_versionDatabaseMap.values()) {
      db.clearCache();
    }
    m_versionDatabaseMap.clear();
  }

  @Override
  public IGroup getMainGroup(IDatabaseContext theDatabaseContext) throws AExplorerProxyException {
    return getDatabase(theDatabaseContext).getMainGroup();
  }

  @Override
  public INodeId createGroup(final INodeId parentNodeId, final String name) throws AExplorerProxyException {
    final INodeId createdObjId = getDatabase(parentNodeId.getDatabaseContext()).createGroup(parentNodeId, name);
    fireNodesCreated(parentNodeId, new INodeId[]{ createdObjId });
    return createdObjId;
  }

  @Override
  public INodeId createModel(final INodeId parentNodeId, final String aName, final int modelTypeId, final IClientContainer content) throws AExplorerProxyException {
    final INodeId createdObjId = getDatabase(parentNodeId.getDatabaseContext()).createModel(parentNodeId, aName, modelTypeId, content);
    fireNodesCreated(parentNodeId, new INodeId[]{ createdObjId });
    return createdObjId;
  }

  @Override
  public INodeId createShortcut(final INodeId parentNodeId, final IItemKind targetItemKind, final INodeId targetNodeId) throws AExplorerProxyException {
    final INodeId createdObjId = getDatabase(parentNodeId.getDatabaseContext()).createShortcut(parentNodeId, targetItemKind, targetNodeId);
    // The new shortcut's cache entry is cleared before listeners hear of it.
    clearCache(createdObjId);
    fireNodesCreated(parentNodeId, new INodeId[]{ createdObjId });
    return createdObjId;
  }

  @Override
  public INodeId[] createObjDefs(final INodeId parentNodeId, final int typeId, final int symbolId, final String[] aNames, final boolean useDefaultAttrs) throws AExplorerProxyException {
    final INodeId[] createdObjIds = getDatabase(parentNodeId.getDatabaseContext()).createObjDefs(parentNodeId, typeId, symbolId, aNames, useDefaultAttrs);
    // No event is fired when the database created nothing.
    if (createdObjIds.length > 0) {
      fireNodesCreated(parentNodeId, createdObjIds);
    }
    return createdObjIds;
  }

  @Override
  public void copy(final INodeId[] nodeIds, final INodeId targetNodeId) throws AExplorerProxyException {
    getDatabase(targetNodeId.getDatabaseContext()).copy(nodeIds, targetNodeId);
    // The target's cache is cleared and a refresh event is sent instead of a created event.
    clearCache(targetNodeId);
    fireNodesRefresh(new INodeId[]{ targetNodeId });
  }

  @Override
  public INodeId move(final INodeId[] nodeIds, final INodeId targetNodeId) throws AExplorerProxyException {
    final INodeId movedNodeId = getDatabase(targetNodeId.getDatabaseContext()).move(nodeIds, targetNodeId);
        fireParentNodesChanged(new INodeId[] { movedNodeId }, targetNodeId);
    return movedNodeId;
  }

  /**
   * The database fills resultNodeIds with further moved ids; two parent-changed events follow,
   * first for the returned model ids, then for those extra ids.
   */
  public INodeId[] moveModels(final INodeId[] nodeIds, final INodeId targetNodeId, final boolean removeFromSource) throws AExplorerProxyException {
    final List resultNodeIds = new ArrayList();
    final INodeId[] modelIds = getDatabase(targetNodeId.getDatabaseContext()).moveModels(nodeIds, targetNodeId, removeFromSource, resultNodeIds);
    fireParentNodesChanged(modelIds, targetNodeId);
    fireParentNodesChanged((INodeId[]) resultNodeIds.toArray(new INodeId[resultNodeIds.size()]), targetNodeId);
    return modelIds;
  }

  @Override
  public void removeModels(final INodeId[] nodeIds, final boolean confirmGuids, final IEventController evtCtrl) throws AExplorerProxyException {
    // Vetoed kinds are dropped first; if nothing is left, the server is not called.
    final INodeId[] realRemovableIds = getRemoveableItems(nodeIds, evtCtrl);
    if (null == realRemovableIds || 0 == realRemovableIds.length) {
      return;
    }
    final List resultNodeIds = new ArrayList();
    // The database of the first id handles the whole batch.
    getDatabase(realRemovableIds[0].getDatabaseContext()).removeModels(realRemovableIds, confirmGuids, resultNodeIds);
    fireNodesDeleted(realRemovableIds);
    if (resultNodeIds.size() > 0) {
      fireNodesDeleted((INodeId[]) resultNodeIds.toArray(new INodeId[resultNodeIds.size()]));
    }
  }

  @Override
  public void remove(final INodeId[] nodeIds, final int transactionId, final IEventController evtCtrl) throws AExplorerProxyException {
    final INodeId[] realRemovableIds = getRemoveableItems(nodeIds, evtCtrl);
    if (null == realRemovableIds || 0 == realRemovableIds.length) {
      return;
    }
    try {
      getDatabase(realRemovableIds[0].getDatabaseContext()).remove(realRemovableIds, transactionId);
      fireNodesDeleted(realRemovableIds);
    }
    catch (AExplorerProxyRemoveException e) {
      // On partial failure, deletion events go out only for ids the database did not report as
      // kept, and then the exception is rethrown.
      final INodeId[] removedNodeIds = getDeletedNodes(realRemovableIds, e.getNotDeleted());
      if (null != removedNodeIds && 0 != removedNodeIds.length) {
        fireNodesDeleted(removedNodeIds);
      }
      throw e;
    }
    catch (AExplorerProxyLockException e) {
      // With a lock failure, only ids ahead of the locked id in input order count as deleted.
      final INodeId[] removedNodeIds = getDeletedNodes(realRemovableIds, e.getNodeId());
      if (null != removedNodeIds && 0 != removedNodeIds.length) {
        fireNodesDeleted(removedNodeIds);
      }
      throw e;
    }
  }

  /**
   * A null controller returns the input as is, null included. Only MODEL, OBJDEF and GROUP items
   * are asked about, one event per kind; any other kind is never vetoed. Example: [m1, m2, o1]
   * with the model event vetoed gives [o1].
   */
  private static INodeId[] getRemoveableItems(INodeId[] toRemove, final IEventController evtCtrl) {
    if (null == evtCtrl) {
      return toRemove;
    }
    final Map sortedNodeKinds = sortNodeKinds(toRemove);
    final Collection realRemovableItems = new ArrayList(Arrays.asList(toRemove));
    removeNotRemoveableItems(sortedNodeKinds, ANodeKind.MODEL, evtCtrl, realRemovableItems);
    removeNotRemoveableItems(sortedNodeKinds, ANodeKind.OBJDEF, evtCtrl, realRemovableItems);
    removeNotRemoveableItems(sortedNodeKinds, ANodeKind.GROUP, evtCtrl, realRemovableItems);

    return (INodeId[]) realRemovableItems.toArray(new INodeId[realRemovableItems.size()]);
  }

  /**
   * A veto drops every item of that kind, not only some.
   */
  private static void removeNotRemoveableItems(final Map theSortedNodeKinds, final ANodeKind thekind, final IEventController evtCtrl, final Collection theRemovableItems) {
    final Collection itemsOfKind = (Collection) theSortedNodeKinds.get(thekind);
    if (null == itemsOfKind || 0 == itemsOfKind.size()) {
      return;
    }
    final boolean canRemove = canRemove(itemsOfKind, evtCtrl);
    if (! canRemove) {
      theRemovableItems.removeAll(itemsOfKind);
    }
  }

  /*
   * asks the event controller whether the items may be deleted; a veto keeps them
   */
  private static boolean canRemove(final Collection theItems, final IEventController evtCtrl) {
    // An empty or null collection needs no event and is allowed.
    if (null == theItems || 0 == theItems.size()) {
      return true;
    }
    final IVetoableClientEvent evt = createVetoableEvent(3033, (INodeId[])theItems.toArray(new INodeId[theItems.size()]));
    return evtCtrl.sendEvent(evt);
  }

  private static IVetoableClientEvent createVetoableEvent(final int id, final INodeId[] nodeIds) {
    return AClientEventFactory.createVetoableEvent(id, 0, nodeIds);
  }

  /**
   * Groups ids by kind, keeping input order within each kind; for example [m1, g1, m2] gives MODEL
   * -> [m1, m2] and GROUP -> [g1].
   */
  private static Map sortNodeKinds(final INodeId[] nodeIds) {
    final Map nodeKindToNodeIds = new HashMap();
    for (int i = 0; i < nodeIds.length; i++) {
      final INodeId nodeId = nodeIds[i];
      final ANodeKind nodeKind = nodeId.getKind();
      Collection ids;
      if (nodeKindToNodeIds.containsKey(nodeKind)) {
        ids = (Collection)nodeKindToNodeIds.get(nodeKind);
      }
      else {
        ids = new ArrayList();
        nodeKindToNodeIds.put(nodeKind, ids);
      }
      ids.add(nodeId);
    }
    return nodeKindToNodeIds;
  }

  /**
   * Set difference of requested and not-deleted ids; for example [a, b, c] minus [b] gives a and
   * c. The HashSet drops duplicates and input order.
   */
  private static INodeId[] getDeletedNodes(INodeId[] nodeIdsToRemove, INodeId[] notDeleted) {
    final Collection removedIDs = new HashSet();
    final Collection notDeletedAsList = Arrays.asList(notDeleted);
    for (int i = 0; i < nodeIdsToRemove.length; i++) {
      final INodeId nodeId = nodeIdsToRemove[i];
      if (notDeletedAsList.contains(nodeId)) {
        continue;
      }
      removedIDs.add(nodeId);
    }
    return (INodeId[])removedIDs.toArray(new INodeId[removedIDs.size()]);
  }

  /**
   * Stops at the first id equal to notDeletable, so that id and all later ones are left out; for
   * example [a, b, c] with b gives only a.
   */
  private static INodeId[] getDeletedNodes(INodeId[] nodeIdsToRemove, INodeId notDeletable) {
    final Collection removedIDs = new HashSet();
    for (int i = 0; i < nodeIdsToRemove.length; i++) {
      final INodeId nodeId = nodeIdsToRemove[i];
      if (nodeId.equals(notDeletable)) {
        break;
      }
      removedIDs.add(nodeId);
    }
    return (INodeId[])removedIDs.toArray(new INodeId[removedIDs.size()]);
  }

  @Override
  public void rename(final INodeId nodeId, final String aNewName, final boolean useCase) throws AExplorerProxyException {
    getDatabase(nodeId.getDatabaseContext()).rename(nodeId, aNewName, useCase);

    ILanguagesDeliverer deliverer = null;
    try {
      // The plugin is looked up by class name at runtime; if the class is missing, the rename
      // event is fired with null for the language.
      deliverer = (ILanguagesDeliverer)AClientRuntime.theInstance().getPluginManager().getPlugin(Class.forName("com.quadetro.aris.client.components.plugins.IGetLanguage"));
    }
    catch (ClassNotFoundException e) {
      ADebug.print("Unable to found language plugin:");
      ADebug.printStackTrace(e);
    }
    fireNodeRenamed(nodeId, aNewName, deliverer != null ? deliverer.getRenameLanguage(nodeId, nodeId.getDatabaseContext()) : null);
  }

  @Override
  public AGroupPath[] getPathToRoot(final INodeId[] targetNodeIds, final boolean includeTargetNode) throws AExplorerProxyException {
    if (targetNodeIds == null || targetNodeIds.length == 0) {
      return new AGroupPath[0];
    }
    // The path is resolved in the main database of the first id's context, and the whole array is
    // passed to it.
    return getDatabase(targetNodeIds[0].getDatabaseContext().getMainDatabaseContext()).getPathToRoot(targetNodeIds, includeTargetNode);
  }

  @Override
  public void logout(IDatabaseContext theDatabaseContext) throws AExplorerProxyException {
    getDatabase(theDatabaseContext).logout();
  }

	@Override
	public INodeId getParentGroup(INodeId node) throws AExplorerProxyException
	{
		// The target itself is excluded from the path, so the first entry is taken as the nearest
		// parent; with no entries the result is null.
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
			// These checks expect exactly one path with at least one entry, and they run only with
			// assertions enabled.
			assert entries != null && entries.length > 0;
		}
		assert paths != null && paths.length == 1;
		return parent;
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
		// Unlike cachContainsExplorerObject, this calls ensureLoaded on the database before
		// answering for database and deeper nodes.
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

}
