/*
 * Implements ICache by holding explorer objects and names in two caches and loading missing parts
 * of the tree from the server on demand. A mapper built in the constructor shares both caches and
 * this object, and every create, copy, move, remove, rename and path call is passed to it
 * unchanged. A lookup reads the object cache first and, on a miss, fetches the node's path to the
 * root and loads the children of each cached entry on it so the node can appear. The root is
 * loaded on first request, and loading it empties both caches first.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic;

import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.explorerprovider.AGroupPath;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.ICache;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.AExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.properties.AExplorerProxyResourceBundle;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collection;

final class AExplorerCache implements ICache {
    private final IDatabaseContext m_databaseContext;

    private final AObjectCache m_objectsCache;

    private final ANameCache m_namesCache;

    private final IMethod m_method;

    /**
     * Does the server work for this cache and reads and fills m_namesCache and m_objectsCache
     * directly, so both must exist before it is built, as the constructor ensures.
     */
    private final ABlExplorerMapper m_explorerMapper;

    /**
     * Null until the first getRootObject call, and it stays null after a failed load, so the next
     * call tries again.
     */
    private AExplorerObject m_root = null;

    public AExplorerCache(IExplorerBI explorerBI,
            IMethod method,
            IDatabaseContext databaseContext,
            long getAllRightsAttributeId) {
        m_databaseContext = databaseContext;
        // The name cache is given a string from the explorer proxy bundle, looked up for the
        // interface locale.
        m_namesCache =
                new ANameCache(getBundle().getString("ID_NAME.STR"), m_databaseContext);
        m_objectsCache = new AObjectCache();

        m_method = method;

        m_explorerMapper =
                new ABlExplorerMapper(this, explorerBI, m_databaseContext,
                        getAllRightsAttributeId, m_namesCache, m_objectsCache);
    }

    private static IResourceBundle getBundle() {
        return AExplorerProxyResourceBundle.getBundle(ALocale.getInterfaceLocale(null));
    }

    /**
     * Used by AModelShortcut to read model type names from the method's model type table.
     */
    public IMethod getMethod() {
        return m_method;
    }

    /**
     * Package-Private!
     */
    ABlExplorerMapper getBlExplorer() {
        return m_explorerMapper;
    }

    private void reloadRoot() {
        try {
            // Both caches are emptied before the root is fetched, so objects cached under an
            // earlier root are not mixed into the new tree.
            m_objectsCache.clearCache();
            m_namesCache.clearCache();

            m_root = getBlExplorer().getRootNode();
        } catch (ServerException ex) {
            // A server error is only logged, and m_root keeps its previous value.
            ADebug.println("No Root-Obj");
            ADebug.printStackTrace(ex);
        }
    }

    public IExplorerObject getRootObject() {
        if (m_root == null) {
            reloadRoot();
        }
        return m_root;
    }

    public boolean containsExplorerObject(INodeId nodeId) {
        return m_objectsCache.get(nodeId) != null;
    }

    public IExplorerObject getExplorerObject(INodeId nodeId) {
        AExplorerCacheObject explorerObject = m_objectsCache.get(nodeId);

        // On a miss the node's path is loaded into the cache and the lookup repeated; null comes
        // back if the node still isn't found.
        if (explorerObject == null) {
            fillNodePathInCache(nodeId);

            explorerObject = m_objectsCache.get(nodeId);
        }

        return explorerObject;
    }

    public INodeId createGroup(INodeId parentNodeId, String name) throws AExplorerProxyException {
        return getBlExplorer().createGroup(parentNodeId, name);
    }

    public INodeId createModel(IClientContainer container, INodeId nodeId, String modelTypeName, int modelAttrTypeNum)
            throws AExplorerProxyException {
        return getBlExplorer().createModel(container, nodeId, modelTypeName, modelAttrTypeNum);
    }

    public INodeId createShortcut(INodeId shortcutTargetId, IItemKind targetKindNum, INodeId destinationId)
            throws AExplorerProxyException {
        String shortCutName = getShortCutName(shortcutTargetId);

        return getBlExplorer().createShortcut(shortcutTargetId, destinationId, shortCutName,
                targetKindNum);
    }

    private String getShortCutName(INodeId shortCutTargetId) {
        final String shortCutName;
        // An id that carries its own name supplies the shortcut name; otherwise the original name
        // of the target's cached object is used, so such a target has to be in the object cache
        // already.
        if (shortCutTargetId instanceof IHasNodeName) {
            shortCutName = ((IHasNodeName) shortCutTargetId).getNodeName();
        } else {
            AExplorerCacheObject sourceObj = m_objectsCache.get(shortCutTargetId);
            shortCutName = sourceObj.getOriginalName();
        }
        return shortCutName;
    }

    public INodeId[] createObjDefs(INodeId parentModelId, int objTypeNum, int nCount, String[] baseName, boolean isOrigName)
            throws AExplorerProxyException {
        return getBlExplorer().createObjDefs(parentModelId, objTypeNum, nCount, baseName, isOrigName);
    }

    public INodeId copy(INodeId[] sourceNodeIds, INodeId destinationNodeId)
            throws AExplorerProxyException {
        return getBlExplorer().copy(sourceNodeIds, destinationNodeId);
    }

    public INodeId move(INodeId[] sourceNodeIds, INodeId destinationNodeId)
            throws AExplorerProxyException {
        return getBlExplorer().move(sourceNodeIds, destinationNodeId);
    }

    public INodeId[] moveModels(INodeId[] sourceNodeIds, INodeId destinationNodeIdArray, boolean action,
            Collection modelIdAssignmentMap) throws AExplorerProxyException {
        return getBlExplorer().moveModels(sourceNodeIds, destinationNodeIdArray, action,
                modelIdAssignmentMap);
    }

    public INodeId[] removeModels(INodeId modelID[], boolean flags, Collection removedLangs)
            throws AExplorerProxyException {
        return getBlExplorer().removeModels(modelID, flags, removedLangs);
    }

    public void remove(INodeId[] delInodeIDs, int safeDeletionLevel) throws AExplorerProxyException {
        getBlExplorer().remove(delInodeIDs, safeDeletionLevel);
    }

    public void rename(INodeId nodeId, String newPrefix, boolean filterSpecialChar)
            throws AExplorerProxyException {
        getBlExplorer().rename(nodeId, newPrefix, filterSpecialChar);
    }

    public AGroupPath[] getPathToRoot(INodeId[] inodeIDs, boolean isItemId)
            throws AExplorerProxyException {
        return getBlExplorer().getPathToRoot(inodeIDs, isItemId);
    }

    /**
     * Loads into the cache the tree levels needed to reach nodeId, using the paths the mapper
     * reports for it; errors are logged, and whatever was added before the error stays in the
     * cache.
     */
    private void fillNodePathInCache(INodeId nodeId) {
        try {
            AGroupPath[] paths = getPathToRoot(new INodeId[] {nodeId}, false);

            for (int i = 0; i < paths.length; i++) {
                AGroupPath.AGroupPathEntry[] pathEntries = paths[i].getPath();

                // Scans forward to the first path entry that is already cached, stopping at the
                // last entry at the latest; with four entries where only entry 2 is cached, k ends
                // at 2, and with none cached it ends at 3.
                int k = 0;
                for (; k < (pathEntries.length - 1)
                        && m_objectsCache.get(pathEntries[k].getNodeId()) == null; k++) {
                    ;
                }

                // Walks back from k to entry 0; each entry found in the cache at that moment gets
                // its children loaded from the server, and entries not in the cache are skipped.
                for (; k >= 0; k--) {
                    if (m_objectsCache.get(pathEntries[k].getNodeId()) != null) {
                        AExplorerCacheObject explorerObject = m_objectsCache.get(pathEntries[k].getNodeId());

                        AExplorerCacheObject[] newChildren;
                        {
                            AExplorerCacheObject[] children = getBlExplorer().loadChildren(explorerObject);

                            // Only children that aren't attached yet are added, so repeated loads
                            // of the same entry don't attach duplicates.
                            newChildren = findNewChildren(explorerObject.getChildren(), children);
                        }

                        if (newChildren != null && newChildren.length > 0) {
                            explorerObject.addChild(newChildren);
                        }
                    }
                }
            }
        } catch (AExplorerProxyException ex) {
            // path could not be resolved; the cache stays as it is
            ADebug.printStackTrace(ex);
        } catch (ServerException ex) {
            ADebug.printStackTrace(ex);
        }
    }

    /**
     * Returns the loaded children that aren't already among existingChildren, compared by object
     * identity rather than equals; null or empty loaded children give an empty array, and with no
     * existing children the loaded array itself is returned.
     */
    private AExplorerCacheObject[] findNewChildren(
            IExplorerObject[] existingChildren,
            AExplorerCacheObject[] children) {
        if (children == null || children.length <= 0) {
            return new AExplorerCacheObject[0];
        } else if (existingChildren == null || existingChildren.length == 0) {
            return children;
        } else {
            ArrayList newIds = new ArrayList();

            for (int i = 0; i < children.length; i++) {
                boolean found = false;

                for (int j = 0; j < existingChildren.length; j++) {
                    if (children[i] == existingChildren[j]) {
                        found = true;
                        break;
                    }
                }

                if (!found) {
                    newIds.add(children[i]);
                }
            }

            AExplorerCacheObject[] result = new AExplorerCacheObject[newIds.size()];

            newIds.toArray(result);

            return result;
        }
    }
}
