/*
 * Provides the explorer tree node for one database, with its access handler taken from the
 * server's access handler for the given context. The node loads lazily: ensureLoaded creates an
 * explorer cache and makes the cache's root group its only child. Each create, copy, move, remove,
 * rename and path operation first calls ensureLoaded and then delegates to that cache. logout (and
 * clearCache, which calls it) drops the cache and main group, so the next access builds a fresh
 * cache.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.logic;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.AGroupPath;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.ICache;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic.AExplorerCacheInitializer;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.AExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IDatabase;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IGroup;

import java.util.Collection;

import javax.swing.Icon;

public class ADatabase extends AExplorerObject implements IDatabase, IHasDebugId {
   private final IServerAccessHandler m_serverAccess;
   private final IDatabaseAccessHandler m_databaseAccess;
   private IGroup m_mainGroup;
   private ICache m_cache;

   /**
    * The node id is derived from the database access handler, so two nodes with equal access
    * handlers get ids built from the same input.
    */
   public ADatabase(IServerAccessHandler serverAccess, IDatabaseContext databaseContext) {
      m_serverAccess = serverAccess;
      m_databaseAccess = m_serverAccess.getDatabaseAccess(databaseContext);
      m_nodeId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, m_databaseAccess);
   }

   public String getDisplayableName() {
      // A version-context suffix is appended only when versioning is supported and the current
      // context is not a workspace. Every other case shows the plain database name.
      if ((m_databaseAccess == null) || !m_databaseAccess.isVersioningSupported() || m_databaseAccess.getVersionContext().isWorkspace()) {
         return getOriginalName();
      }
      return getOriginalName() + ' ' + AContainerHelper.getVersionContextDisplayName(m_databaseAccess);
   }

   public String getOriginalName() {
      return m_databaseAccess.getDatabaseName();
   }

   /**
    * Chooses one of four icons: archive variants when versioning is supported, plain variants
    * otherwise, each in a signed-on or signed-off form depending on the connection. A null access
    * handler yields the plain signed-off icon.
    */
   public Icon getIcon(boolean isExpanded) {
      if (m_databaseAccess != null && m_databaseAccess.isVersioningSupported()) {
         return m_databaseAccess.isConnected() ? AIconType.DATABASE_SIGNED_ON_ARCHIVE.getIcon() : AIconType.DATABASE_SIGNED_OFF_ARCHIVE.getIcon();
      }
      return m_databaseAccess != null && m_databaseAccess.isConnected() ? AIconType.DATABASE_SIGNED_ON.getIcon() : AIconType.DATABASE_SIGNED_OFF.getIcon();
   }

   @Override
   public void ensureLoaded() {
      if (isLoaded()) {
         return;
      }

      AClientDebug.println(this, "loading...");

      // If cache creation returns null, the node stays unloaded and keeps its previous children,
      // so the next ensureLoaded call tries again.
      m_cache = AExplorerCacheInitializer.createExplorerCache(m_serverAccess, m_databaseAccess);
      if (m_cache == null) {
         return;
      }

      // The cache's root object is treated as the main group and becomes the node's only child.
      // For this reason sortChildren has nothing to order.
      m_mainGroup = (IGroup) m_cache.getRootObject();
      setChildren(new AExplorerObject[] { (AExplorerObject) m_mainGroup });

      // The loaded flag is set only after the cache and the main group exist, so a failed creation
      // never marks the node as loaded.
      setLoaded(true);
   }

   public void sortChildren() {
      // only one child, the main group
   }

   public IGroup getMainGroup() {
      // Loads on demand. The result stays null if cache creation returned null.
      if (null == m_mainGroup) {
         ensureLoaded();
      }
      return m_mainGroup;
   }

   public String getDebugId() {
      return "database: " + getDisplayableName();
   }

   public IExplorerObject getExplorerObject(INodeId nodeId) {
      // This method and every operation below follow the same pattern: load on demand, then
      // delegate to the cache.
      ensureLoaded();
      return m_cache.getExplorerObject(nodeId);
   }

   public boolean cachContainsExplorerObject(INodeId nodeId) {
      // This does not load first; without a cache nothing is contained.
      return m_cache != null && m_cache.containsExplorerObject(nodeId);
   }

   public void clearCache() {
      // Clearing the cache and logging out are the same step: both discard the loaded state.
      logout();
   }

   public void logout() {
      // The main group exists only after a successful load, so its cache is cleared only in that
      // case. Resetting the fields afterwards makes the next ensureLoaded create a new cache.
      if (isLoaded()) {
         m_mainGroup.clearCache();
      }
      setLoaded(false);
      m_cache = null;
      m_mainGroup = null;
   }

   public INodeId createGroup(INodeId parentId, String name) throws AExplorerProxyException {
      ensureLoaded();
      return m_cache.createGroup(parentId, name);
   }

   public INodeId createModel(INodeId parentGroupId, String modelName, int modelType, IClientContainer container)
         throws AExplorerProxyException {
      ensureLoaded();
      return m_cache.createModel(container, parentGroupId, modelName, modelType);
   }

   public INodeId createShortcut(INodeId parentGroupId, IItemKind objectTypeOrModel, INodeId shortcutTargetId)
         throws AExplorerProxyException {
      ensureLoaded();
      return m_cache.createShortcut(parentGroupId, objectTypeOrModel, shortcutTargetId);
   }

   public INodeId[] createObjDefs(INodeId parentGroupId, int objectType, int modelType, String[] names, boolean shortcut)
         throws AExplorerProxyException {
      ensureLoaded();
      return m_cache.createObjDefs(parentGroupId, objectType, modelType, names, shortcut);
   }

   public void copy(INodeId[] sourceItems, INodeId targetParentGroup) throws AExplorerProxyException {
      ensureLoaded();
      m_cache.copy(sourceItems, targetParentGroup);
   }

   public INodeId move(INodeId[] sourceItems, INodeId targetParentGroup) throws AExplorerProxyException {
      ensureLoaded();
      return m_cache.move(sourceItems, targetParentGroup);
   }

   public INodeId[] moveModels(INodeId[] modelIds, INodeId targetParentGroup, boolean preserveShortcuts, Collection messages)
         throws AExplorerProxyException {
      ensureLoaded();
      return m_cache.moveModels(modelIds, targetParentGroup, preserveShortcuts, messages);
   }

   public INodeId[] removeModels(INodeId[] modelsToRemove, boolean preserveShortcuts, Collection messages)
         throws AExplorerProxyException {
      ensureLoaded();
      return m_cache.removeModels(modelsToRemove, preserveShortcuts, messages);
   }

   public AGroupPath[] getPathToRoot(INodeId[] nodeIds, boolean includeStartAndEndNodeIds) throws AExplorerProxyException {
      ensureLoaded();
      return m_cache.getPathToRoot(nodeIds, includeStartAndEndNodeIds);
   }

   public void remove(INodeId[] itemsToRemove, int typeNum) throws AExplorerProxyException {
      ensureLoaded();
      m_cache.remove(itemsToRemove, typeNum);
   }

   public boolean rename(INodeId nodeId, String newName, boolean replace) throws AExplorerProxyException {
      ensureLoaded();
      return m_cache.rename(nodeId, newName, replace);
   }

   public String toString() {
      String result = getDisplayableName();
      // Falls back to the superclass text when no displayable name is available.
      return result != null ? result : super.toString();
   }

   public String getTooltipText() {
      // The tooltip getter, setter and reset all forward to the database access handler, so the
      // tooltip state lives there rather than in this node.
      return m_databaseAccess.getTooltipText();
   }

   public String setTooltipText(String nickname) {
      return m_databaseAccess.setTooltipText(nickname);
   }

   public void resetTooltip() {
      m_databaseAccess.resetTooltip();
   }
}
