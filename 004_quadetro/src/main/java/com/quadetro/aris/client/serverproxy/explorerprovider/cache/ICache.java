/*
 * Defines the cached view of one database's explorer tree: a lazily loaded root, lookup of objects
 * by node id, and operations that create, copy, move, rename and remove groups, models, shortcuts
 * and object definitions on the server. Lookups return explorer objects that hold their children.
 * The modifying operations return the new or moved node ids and report server failures as
 * AExplorerProxyException. AExplorerCacheInitializer builds the implementation, AExplorerCache.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.cache;

import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.explorerprovider.AGroupPath;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;

import java.util.Collection;

public interface ICache {
    IExplorerObject getRootObject();

    /**
     * In AExplorerCache this only checks objects already cached and loads nothing, unlike
     * getExplorerObject, which may first fetch the node's path from the server.
     */
    boolean containsExplorerObject(INodeId nodeId);

    IExplorerObject getExplorerObject(INodeId nodeId);

    INodeId createGroup(INodeId destNodeId, String groupName)
            throws AExplorerProxyException;

    INodeId createModel(IClientContainer clientContainer, INodeId parentNodeId, String modelName, int modelTypeNum)
            throws AExplorerProxyException;

    INodeId createShortcut(INodeId targetNodeId, IItemKind targetKind, INodeId parentNodeId)
            throws AExplorerProxyException;

    void copy(INodeId[] sourceIds, INodeId destId)
            throws AExplorerProxyException;

    INodeId move(INodeId[] sourceIds, INodeId destId)
            throws AExplorerProxyException;

    INodeId[] moveModels(INodeId[] sourceIds, INodeId destId, boolean copyShortcuts, Collection shortcutInfos)
            throws AExplorerProxyException;

    INodeId[] removeModels(INodeId[] sourceIds, boolean deleteShortcuts, Collection shortcutInfos)
            throws AExplorerProxyException;

    AGroupPath[] getPathToRoot(INodeId[] nodeIds, boolean bSimulate)
            throws AExplorerProxyException;

    INodeId[] createObjDefs(INodeId nodeId, int modelTypeNum, int objTypeNum, String[] names, boolean bRemoveConnection)
            throws AExplorerProxyException;

    void remove(INodeId[] nodeIds, int recursiveDelete)
            throws AExplorerProxyException;

    void rename(INodeId nodeId, String newName, boolean bChangeBoth)
            throws AExplorerProxyException;
}
