/*
 * Acts as the client-side proxy for the explorer tree of a server, its databases, and their
 * groups, models, shortcuts and object definitions. Lookups and cache resets go to one AServer,
 * whose children are the databases, or to a database resolved by getDatabase from a node's
 * database context. Each create, copy, move, remove and rename call runs on that database first
 * and fires the matching node event only once the call returns. Removals can first be filtered
 * through vetoable events sent to an IEventController.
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
import java.util.Iterator;
import java.util.Map;

public class AExplorerProxy extends AServerProxy implements IExplorerProxy {
   /**
    * Root of the tree; its children are the databases that getDatabase searches.
    */
   private final AServer m_server;
   private final IServerAccessHandler m_serverAccess;
   /**
    * Databases for contexts that match a server child only when the version is ignored. Entries
    * are created lazily, keyed by the full context, and dropped by clearCache().
    */
   private final Map<IDatabaseContext, ADatabase> m_versionDatabaseMap;

   public AExplorerProxy( IServerAccessHandler serverAccess ) {
      super(AServerProxyType.WEBEXPLORER);
      m_serverAccess = serverAccess;
      m_server = new AServer(serverAccess);
      m_versionDatabaseMap = new HashMap<IDatabaseContext, ADatabase>();
   }

   public int getOwnerId() {
      return 15;
   }

   public IUpdateHandler.AOwnerType getOwnerType() {
      return IUpdateHandler.AOwnerType.CACHE;
   }  
   
   /**
    * Drops all cached state, including every version database, through the private clearCache().
    */
   public void destroy() {
      clearCache();
   }
    

   /**
    * Unsupported kinds give null, and a server id returns the root without any database lookup.
    * Every other kind resolves its database first, which throws when no server child matches the
    * context.
    */
   public IExplorerObject getExplorerObject( INodeId id ) throws AExplorerProxyException {
      ANodeKind kind = id.getKind();
      if( !isSupportedKind(kind) ) { return null; }

      // server
      if( kind == ANodeKind.SERVER ) { return getServer(); }

      // database                         
      ADatabase database = getDatabase(id.getDatabaseContext());
      if( kind == ANodeKind.DATABASE ) { return database; }

      // group/model
      return database.getExplorerObject(id);
   }
                            
   /**
    * Server and database kinds report true without checking a cache. A database id still goes
    * through getDatabase, so an unknown database throws instead of returning false.
    */
   public boolean cachContainsExplorerObject( INodeId id ) throws AExplorerProxyException {
      ANodeKind kind = id.getKind();
      if( !isSupportedKind(kind) ) { return false; }

      // server
      if( kind == ANodeKind.SERVER ) { return true; }
      
      // database                         
      ADatabase database = getDatabase(id.getDatabaseContext());
      if( kind == ANodeKind.DATABASE ) { return true; }

      // group/model
      return database.cachContainsExplorerObject(id);
   }

   private IServer getServer() {
      return m_server;
   } 

   /**
    * Returns the first server child whose context equals the requested one when the version is
    * ignored. An exact match returns that child itself. Otherwise the same database in another
    * version gets its own ADatabase, built once and then reused from m_versionDatabaseMap.
    * Example: if a child has context D and D in another version is requested, the first call
    * creates and stores an ADatabase and later calls return it. If no child matches, an exception
    * with code 0 is thrown.
    */
   private ADatabase getDatabase( IDatabaseContext context ) throws AExplorerProxyException {
      IExplorerObject[] list = getServer().getChildren();
      for (int index = 0; index < list.length; index++) {
         if (list[index].getNodeId().getDatabaseContext().equalsIgnoreVersion(context)) {
            if (list[index].getNodeId().getDatabaseContext().equals(context)) {
               return (ADatabase)list[index];
            } else {
               ADatabase version = m_versionDatabaseMap.get(context);
               if (version == null) {
                  version = new ADatabase(m_serverAccess, context);
                  m_versionDatabaseMap.put(context, version);
               }
               
               return version;
            }
         }
      }
      throw new AExplorerProxyException(0, "couldn't found the database: " + context.getDatabaseName(), null);
   }  

   /**
    * Server and TABLE_DATABASE ids only mark the server as not loaded, and unsupported kinds are
    * ignored. A database id first makes the server load that context, then clears the database's
    * whole cache. For groups and other nodes, an unloaded database returns early because there is
    * nothing to clear. Lookup failures are printed, not thrown to the caller.
    */
   public void clearCache( INodeId id ) {
      ANodeKind kind = id.getKind();
      if( !isSupportedKind(kind) ) { return; }
      
      // server and table database reset the server, everything else its database
      if ((ANodeKind.SERVER != kind) && (ANodeKind.TABLE_DATABASE != kind)) {
         IDatabaseContext databaseContext = id.getDatabaseContext();
         if( kind == ANodeKind.DATABASE ) {          
            m_server.ensureLoaded(databaseContext);
         }
         try {
            ADatabase database = getDatabase(databaseContext);
            if( !database.isLoaded() ) { return; }
            // database
            if( kind == ANodeKind.DATABASE ) {
               database.clearCache();
               return;
            }
            // main group
            if( isMainGroup(id, database) ) { database.setLoaded(false); }
            // group
            IExplorerObject object = database.getExplorerObject(id);
            // Runs for every non-database kind, so the flag cleared above for the main group is
            // set again after its lookup.
            database.setLoaded(true);
            if( object != null ) { object.clearCache(); }
         }
         catch( AExplorerProxyException e ) { ADebug.printStackTrace(e); }
      } else {
         m_server.setLoaded(false);
      }  
   }


   /**
    * Only GROUP ids can qualify. Any lookup failure counts as "not the main group", so
    * clearCache(INodeId) still carries on.
    */
   private boolean isMainGroup( INodeId id, ADatabase database ) {
      if( id.getKind() != ANodeKind.GROUP ) { return false; }
      try {
         IExplorerObject mainGroup = getMainGroup(id.getDatabaseContext());
         IExplorerObject group = database.getExplorerObject(id);
         return mainGroup.equals(group);
      }
      catch( AExplorerProxyException e ) { return false; }
   }


   /**
    * Exactly eleven kinds are accepted; the public lookup and cache methods treat any other kind
    * as absent or a no-op.
    */
   private static boolean isSupportedKind( ANodeKind kind ) {
      return
         kind == ANodeKind.SERVER ||
         kind == ANodeKind.DATABASE ||
         kind == ANodeKind.GROUP ||
         kind == ANodeKind.MODEL ||
         kind == ANodeKind.MODELSHORTCUT ||
         kind == ANodeKind.OBJDEF ||
         kind == ANodeKind.OBJDEFSHORTCUT ||
         kind == ANodeKind.TABLE_SERVER||
         kind == ANodeKind.TABLE_DATABASE||
         kind == ANodeKind.TABLE_MODEL||
         kind == ANodeKind.TABLE_OBJDEF;
   }
   
   
   /**
    * The map is emptied after each entry is cleared, so the next getDatabase call for a version
    * context builds a new ADatabase.
    */
   private void clearCache() {
      m_server.clearCache();

      // databases   
      Iterator<ADatabase> it = m_versionDatabaseMap.values().iterator();
      while (it.hasNext()) {
        ADatabase element = it.next();
        element.clearCache();
      }
      
      m_versionDatabaseMap.clear();
   }


   public IGroup getMainGroup( IDatabaseContext context ) throws AExplorerProxyException {
      return getDatabase(context).getMainGroup();
   }

   // nodes
   
   public INodeId createGroup( INodeId parentId, String name ) throws AExplorerProxyException {
      // The database is chosen by the parent's context. If the server call throws, no creation
      // event is fired.
      INodeId newId = getDatabase(parentId.getDatabaseContext()).createGroup(parentId, name);
      
      fireNodesCreated(parentId, new INodeId[]{newId});
      return newId;
   }
   public INodeId createModel( INodeId parentId, String name, int typeId, IClientContainer container ) throws AExplorerProxyException {
      INodeId newId = getDatabase(parentId.getDatabaseContext()).createModel(parentId, name, typeId, container);
      
      fireNodesCreated(parentId, new INodeId[]{newId});
      return newId;
   }
   public INodeId createShortcut( INodeId parentId, IItemKind itemKind, INodeId targetId ) throws AExplorerProxyException {
      INodeId newId = getDatabase(parentId.getDatabaseContext()).createShortcut(parentId, itemKind, targetId);

      // clear the cache of the new shortcut
      clearCache(newId);
      
      fireNodesCreated(parentId, new INodeId[]{newId});
      return newId;
   }   
   public INodeId[] createObjDefs( INodeId groupId, int typeId, int count, String[] names, boolean makeNamesUnique ) throws AExplorerProxyException {
      INodeId[] nodeIds = getDatabase(groupId.getDatabaseContext()).createObjDefs(groupId, typeId, count, names, makeNamesUnique);

      // An empty result fires no event.
      if (nodeIds.length > 0) {
        fireNodesCreated(groupId, nodeIds);
      }
      return nodeIds;
   }   

   /**
    * The whole source set yields a single new node id, which is reported as created under the
    * target group.
    */
   public INodeId copy( INodeId[] sourceIds, INodeId targetGroupId ) throws AExplorerProxyException {
      INodeId nodeId = getDatabase(targetGroupId.getDatabaseContext()).copy(sourceIds, targetGroupId);
      
      fireNodesCreated(targetGroupId, new INodeId[]{nodeId});
      return nodeId;
   }   

   /**
    * A move is reported as a parent change, not as a creation.
    */
   public INodeId move( INodeId[] sourceIds, INodeId targetGroupId ) throws AExplorerProxyException {
      INodeId nodeId = getDatabase(targetGroupId.getDatabaseContext()).move(sourceIds, targetGroupId);
      
      fireParentNodesChanged(new INodeId[]{nodeId}, targetGroupId);
      return nodeId;
   }   
   
   public INodeId[] moveModels( INodeId[] sourceIds, INodeId targetGroupId, boolean shortcutOnSourceGroup ) throws AExplorerProxyException {
      // The database fills coll with further affected node ids. These are reported as parent
      // changes under the target group, just like the returned ids.
      final Collection coll = new ArrayList();
      INodeId[] createdNodes = getDatabase(targetGroupId.getDatabaseContext()).moveModels(sourceIds, targetGroupId, shortcutOnSourceGroup, coll);

      fireParentNodesChanged(createdNodes, targetGroupId);
      fireParentNodesChanged((INodeId[])coll.toArray(new INodeId[0]), targetGroupId);
      return createdNodes;
   }   

   /**
    * Items vetoed by the controller are dropped first; if none remain, the server is not called.
    * The database is taken from the first remaining item, so all ids are expected to share its
    * database context.
    */
   public void removeModels( INodeId[] nodeIds, boolean deleteShortcuts, IEventController controller ) throws AExplorerProxyException {
      INodeId[] removeableItems = getRemoveableItems(nodeIds, controller);
      if ((null == removeableItems) || (0 == removeableItems.length)) { return; }
      
      final Collection changedNodes = new ArrayList();
      getDatabase(removeableItems[0].getDatabaseContext()).removeModels(removeableItems, deleteShortcuts, changedNodes);

      fireNodesDeleted(removeableItems);
      if (changedNodes.size() > 0) {
        // Extra ids collected by the database during removal are reported as deleted in a second
        // event.
        fireNodesDeleted((INodeId[])changedNodes.toArray(new INodeId[changedNodes.size()]));
      }
   }   
   
   /**
    * On a partial failure, the nodes that are known to be gone are still reported before the
    * exception is rethrown. A remove exception lists the failures, so every other item counts as
    * deleted. A lock exception names one node, so only the items before it in array order count.
    * Example: items [a, b, c] with a lock on b report only a.
    */
   public void remove( INodeId[] nodeIds, int deleteMode, IEventController controller ) throws AExplorerProxyException {
      INodeId[] removeableItems = getRemoveableItems(nodeIds, controller);
      if ((null == removeableItems) || (0 == removeableItems.length)) { return; }
      
      try {
         getDatabase(removeableItems[0].getDatabaseContext()).remove(removeableItems, deleteMode);
         
         fireNodesDeleted(removeableItems);
      } catch (AExplorerProxyRemoveException e) {
         INodeId[] deletedNodes= getDeletedNodes(removeableItems, e.getNotDeleted());
         if ((null != deletedNodes) && (0 != deletedNodes.length)) {  
            fireNodesDeleted(deletedNodes);
         }
         
         throw e;
      } catch (AExplorerProxyLockException e) {
         INodeId[] deletedNodes= getDeletedNodes(removeableItems, e.getNodeId());
         if ((null != deletedNodes) && (0 != deletedNodes.length)) {
            fireNodesDeleted(deletedNodes);
         }
         
         throw e;
      }
   }   
   
   /**
    * A null controller skips the veto check. Otherwise the ids are grouped by kind, and one
    * vetoable event is sent per group for models, object definitions and groups. A veto drops that
    * whole group, and other kinds are always kept. Example: [m1, m2, g1] with models vetoed gives
    * [g1].
    */
   private static INodeId[] getRemoveableItems( INodeId[] nodeIds, IEventController controller ) {
      if (null == controller) {
         return nodeIds;
      }
      
      Map nodeKindMap = sortNodeKinds(nodeIds);
      Collection resultCollection = new ArrayList(Arrays.asList(nodeIds));

      removeNotRemoveableItems(nodeKindMap, ANodeKind.MODEL, controller, resultCollection);
      removeNotRemoveableItems(nodeKindMap, ANodeKind.OBJDEF, controller, resultCollection);
      removeNotRemoveableItems(nodeKindMap, ANodeKind.GROUP, controller, resultCollection);
      
      return (INodeId[])resultCollection.toArray(new INodeId[resultCollection.size()]);
   }
   
   private static void removeNotRemoveableItems( Map nodeKindMap, ANodeKind nodeKind, IEventController controller, Collection resultCollection ) {
      Collection col = (Collection)nodeKindMap.get(nodeKind);
      if ((null != col) && (0 != col.size()) && !canRemove(col, controller)) {
         resultCollection.removeAll(col);
      }
   }
   
   /**
    * A false result from sendEvent counts as a veto for the whole collection.
    */
   private static boolean canRemove( Collection col, IEventController controller ) {
      if ((null == col) || (0 == col.size())) {
         return true;
      }
      
      return controller.sendEvent(createVetoableEvent(3033, (INodeId[])col.toArray(new INodeId[col.size()])));
   }
   
   private static IVetoableClientEvent createVetoableEvent( int eventType, INodeId[] nodeIds ) {
      return AClientEventFactory.createVetoableEvent(eventType, 0, nodeIds);
   }
   
   /**
    * Builds a map from each kind to its ids in input order; duplicate ids are kept.
    */
   private static Map sortNodeKinds( INodeId[] nodeIds ) {
      Map nodeKindMap = new HashMap();
      
      for (int i = 0; i < nodeIds.length; i++) {
         INodeId nodeId = nodeIds[i];
         ANodeKind nodeKind = nodeId.getKind();
         Collection col;
         if (nodeKindMap.containsKey(nodeKind)) {
            col = (Collection)nodeKindMap.get(nodeKind);
         } else {
            col = new ArrayList();
            nodeKindMap.put(nodeKind, col);
         }
         
         col.add(nodeId);
      }
      
      return nodeKindMap;
   }
   
   /**
    * Uses a HashSet, so the result order may differ from the input order and duplicates collapse
    * to one entry.
    */
   private static INodeId[] getDeletedNodes( INodeId[] removeableItems, INodeId[] notDeleted ) {
      Collection deletedNodes = new HashSet();
      
      Collection notDeletedColl = Arrays.asList(notDeleted);
      
      for (int i = 0; i < removeableItems.length; i++) {
         INodeId currentNode = removeableItems[i];
         if (!notDeletedColl.contains(currentNode)) { deletedNodes.add(currentNode); }
      }
      
      return (INodeId[])deletedNodes.toArray(new INodeId[deletedNodes.size()]);
   }
   
   /**
    * Collection stops at the first item equal to the locked node, so later items are left out as
    * well.
    */
   private static INodeId[] getDeletedNodes( INodeId[] removeableItems, INodeId notDeleted ) {
      Collection deletedNodes = new HashSet();
      
      for (int i = 0; i < removeableItems.length; i++) {
         INodeId currentNode = removeableItems[i];
         if (currentNode.equals(notDeleted)) { break; }
         deletedNodes.add(currentNode);
      }
      
      return (INodeId[])deletedNodes.toArray(new INodeId[deletedNodes.size()]);
   }

   /**
    * The server rename happens first, then the language plugin is looked up by class name. If that
    * class cannot be loaded, or no plugin is returned, the rename event is fired with a null
    * language.
    */
   public void rename( INodeId nodeId, String newName, boolean checkOnly ) throws AExplorerProxyException {
      getDatabase(nodeId.getDatabaseContext()).rename(nodeId, newName, checkOnly);

      ILanguagesDeliverer plugin = null;
      try {
        // Lookup language plugin
        plugin = (ILanguagesDeliverer)
                 AClientRuntime.theInstance().getPluginManager().getPlugin(Class.forName("com.quadetro.aris.client.components.plugins.IGetLanguage"));
      } catch (ClassNotFoundException  e) {
        ADebug.print("Unable to found language plugin:");
        ADebug.printStackTrace(e);
      }      

      fireNodeRenamed(nodeId, newName, plugin != null ? plugin.getRenameLanguage(nodeId, nodeId.getDatabaseContext()) : null);
   }   

   /**
    * An empty or null input gives an empty array. The database is resolved from the main database
    * context of the first id, so ids from a version context use the main database's paths.
    */
   public AGroupPath[] getPathToRoot( INodeId[] nodeIds, boolean includeRoot ) throws AExplorerProxyException {
      if (nodeIds == null || nodeIds.length == 0) { return new AGroupPath[0]; }

      IDatabaseContext context = nodeIds[0].getDatabaseContext();
      ADatabase database = getDatabase(context.getMainDatabaseContext());
      
      return database.getPathToRoot(nodeIds, includeRoot);
   }
   
   /**
    * Throws if no server child matches the context.
    */
   public void logout( IDatabaseContext context ) throws AExplorerProxyException {
     ADatabase database = getDatabase(context);
     database.logout();
  }
}
