/*
 * Client-side cache of an explorer tree that keeps explorer objects and their names in two caches
 * shared with an ABlExplorerMapper, which makes all server calls. Each modifying operation is
 * passed straight to the mapper, and this class itself only resolves lookups. The root is fetched
 * on first request, after both caches are cleared. When a requested node is not cached, its path
 * to the root is fetched. Then, starting from the nearest cached entry of that path, the children
 * of each cached entry are loaded and appended, so that later lookups can find the node.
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
import java.util.List;

final class AExplorerCache implements ICache {
    public AExplorerCache(
            IExplorerBI explorer,
            IMethod method,
            IDatabaseContext context,
            long dbSessionId
    ) {
        // The name cache is given a localized string from the interface-locale resource bundle,
        // and the mapper receives this cache plus both caches, so the mapper and this class work
        // on the same cache instances.
        m_namesCache = new ANameCache(getBundle().getString("ID_NAME.STR"), context);
        m_objectsCache = new AObjectCache();
        m_method = method;
        m_explorerMapper = new ABlExplorerMapper(
                this,
                explorer,
                context,
                dbSessionId,
                m_namesCache,
                m_objectsCache
        );
    }

    // ++ construction
    private final AObjectCache m_objectsCache;
    private final ANameCache m_namesCache;
    private final IMethod m_method;
    // --

    private final ABlExplorerMapper m_explorerMapper;
    /**
     * Stays null until a getRootObject call succeeds; a failed load leaves it null, so the next
     * call tries again.
     */
    private AExplorerObject m_root = null;

    /**
     * Bundle for the current interface locale, used here only for the name cache's constructor
     * string.
     */
    private static IResourceBundle getBundle() {
        return AExplorerProxyResourceBundle.getBundle(ALocale.getInterfaceLocale(null));
    }

    public IMethod getMethod() {
        return m_method;
    }

    ABlExplorerMapper getBlExplorer() {
        return m_explorerMapper;
    }

    /**
     * Clears both caches before fetching, so objects from an earlier tree are not mixed with the
     * new root. A ServerException is only logged, and m_root keeps its old value.
     */
    private void reloadRoot() {
        try {
            m_objectsCache.clearCache();
            m_namesCache.clearCache();
            m_root = getBlExplorer().getRootNode();
        } catch (ServerException ex) {
            ADebug.println(
                    "No Root-Obj");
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

    /**
     * On a miss, the node's path is loaded into the cache and the lookup repeated; if that loading
     * fails (errors are only logged), the result is null.
     */
    public IExplorerObject getExplorerObject(INodeId nodeId) {
        IExplorerObject expobject = m_objectsCache.get(nodeId);
        if (expobject == null) {
            fillNodePathInCache(nodeId);
            expobject = m_objectsCache.get(nodeId);
        }
        return expobject;
    }

    public INodeId createGroup(INodeId destNodeId, String groupName)
            throws AExplorerProxyException {
        return getBlExplorer().createGroup(destNodeId, groupName);
    }

    public INodeId createModel(IClientContainer clientContainer, INodeId parentNodeId, String modelName, int modelTypeNum)
            throws AExplorerProxyException {
        return getBlExplorer().createModel(clientContainer, parentNodeId, modelName, modelTypeNum);
    }

    public INodeId createShortcut(INodeId targetNodeId, IItemKind targetKind, INodeId parentNodeId)
            throws AExplorerProxyException {
        String shortCutName = getShortCutName(targetNodeId);
        return getBlExplorer().createShortcut(targetNodeId, parentNodeId, shortCutName, targetKind);
    }

    /**
     * The shortcut takes the target's name: read directly when the id carries a name, otherwise
     * taken from the target's cached object, with its path filled in first if it is not cached.
     */
    private String getShortCutName(INodeId targetNodeId) {
        String shortCutName;
        if (targetNodeId instanceof IHasNodeName) {
            shortCutName = ((IHasNodeName) targetNodeId).getNodeName();
        } else {
            AExplorerCacheObject targetObj = m_objectsCache.get(targetNodeId);
            if (targetObj == null) {
                fillNodePathInCache(targetNodeId);
                targetObj = m_objectsCache.get(targetNodeId);
            }
            shortCutName = targetObj.getOriginalName();
        }
        return shortCutName;
    }

    public INodeId[] createObjDefs(INodeId nodeId, int modelTypeNum, int objTypeNum, String[] names, boolean bRemoveConnection)
            throws AExplorerProxyException {
        return getBlExplorer().createObjDefs(nodeId, modelTypeNum, objTypeNum, names, bRemoveConnection);
    }

    public void copy(INodeId[] sourceIds, INodeId destId)
            throws AExplorerProxyException {
        getBlExplorer().copy(sourceIds, destId);
    }

    public INodeId move(INodeId[] sourceIds, INodeId destId)
            throws AExplorerProxyException {
        return getBlExplorer().move(sourceIds, destId);
    }

    public INodeId[] moveModels(INodeId[] sourceIds, INodeId destId, boolean copyShortcuts, Collection shortcutInfos)
            throws AExplorerProxyException {
        return getBlExplorer().moveModels(sourceIds, destId, copyShortcuts, shortcutInfos);
    }

    public INodeId[] removeModels(INodeId[] sourceIds, boolean deleteShortcuts, Collection shortcutInfos)
            throws AExplorerProxyException {
        return getBlExplorer().removeModels(sourceIds, deleteShortcuts, shortcutInfos);
    }

    public void remove(INodeId[] nodeIds, int recursiveDelete)
            throws AExplorerProxyException {
        getBlExplorer().remove(nodeIds, recursiveDelete);
    }

    public void rename(INodeId nodeId, String newName, boolean bChangeBoth)
            throws AExplorerProxyException {
        getBlExplorer().rename(nodeId, newName, bChangeBoth);
    }

    public AGroupPath[] getPathToRoot(INodeId[] nodeIds, boolean bSimulate)
            throws AExplorerProxyException {
        return getBlExplorer().getPathToRoot(nodeIds, bSimulate);
    }

    /**
     * Server errors are logged and swallowed, so the cache stays filled only as far as the loading
     * got.
     */
    private void fillNodePathInCache(INodeId nodeId) {
        try {
            AGroupPath[] nodePaths = getPathToRoot(new INodeId[]{nodeId}, false);
            for (AGroupPath nodePath : nodePaths) {
                AGroupPath.AGroupPathEntry[] pathEntries = nodePath.getPath();
                // Scans from index 0 and stops at the first entry already cached; if none is, i
                // ends at the last entry, which this scan never looks up. Example: with 4 entries
                // and only entry 2 cached, i = 2.
                int i = 0;
                for (int len = pathEntries.length - 1; i < len; i++) {
                    AExplorerCacheObject expObj = m_objectsCache.get(pathEntries[i].getNodeId());
                    if (expObj != null) {
                        break;
                    }
                }
                // Walks back to index 0, and for each entry cached at that moment fetches its
                // children and appends only the ones not already among its children; in the
                // example, entry 2 is expanded, then entries 1 and 0 if they are in the cache by
                // then.
                for (; i >= 0; i--) {
                    if (m_objectsCache.get(pathEntries[i].getNodeId()) != null) {
                        AExplorerCacheObject expObj = m_objectsCache.get(pathEntries[i].getNodeId());
                        AExplorerCacheObject[] newChildren = getBlExplorer().loadChildren(expObj);
                        newChildren = findNewChildren(expObj.getChildren(), newChildren);
                        if (newChildren != null && newChildren.length > 0) {
                            expObj.addChild(newChildren);
                        }
                    }
                }
            }
        } catch (AExplorerProxyException ex) {
            ADebug.printStackTrace(ex);
        } catch (ServerException ex) {
            ADebug.printStackTrace(ex);
        }
    }

    /**
     * Compares by identity, not equals: a new child counts as known only when it is the same
     * instance as an old child. Null or empty new children give an empty array, and with no old
     * children all new ones are returned as they are.
     */
    private AExplorerCacheObject[] findNewChildren(IExplorerObject[] oldChildren, AExplorerCacheObject[] newChildren) {
        if ((newChildren == null) || (newChildren.length <= 0)) {
            return new AExplorerCacheObject[0];
        }
        if ((oldChildren == null) || (oldChildren.length == 0)) {
            return newChildren;
        }
        List tempList = new ArrayList();
        for (AExplorerCacheObject newChild : newChildren) {
            boolean bFound = false;
            for (int j = 0; j < oldChildren.length; j++) {
                if (newChild == oldChildren[j]) {
                    bFound = true;
                    break;
                }
            }
            if (!bFound) {
                tempList.add(newChild);
            }
        }
        AExplorerCacheObject[] ret = new AExplorerCacheObject[tempList.size()];
        tempList.toArray((Object[]) ret);
        return ret;
    }
}
