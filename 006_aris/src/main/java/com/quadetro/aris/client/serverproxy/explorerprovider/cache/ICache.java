/*
 * Declares the client-side cache of the explorer tree: lookups of cached explorer objects by node
 * id, a root object, and the server-side edits (create, copy, move, remove, rename, path lookup)
 * that callers issue through the same object. The implementation AExplorerCache answers lookups
 * from its object cache and passes every edit unchanged to a mapper.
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
     * Answers only from what is already cached, whereas getExplorerObject in AExplorerCache first
     * loads the node's path from the server on a miss and returns null only if that still fails.
     */
    boolean containsExplorerObject(INodeId nodeId);

    IExplorerObject getExplorerObject(INodeId nodeId);

    INodeId createGroup(INodeId parentNodeId, String name) throws AExplorerProxyException;

    INodeId createModel(IClientContainer container, INodeId nodeId, String modelTypeName, int modelAttrTypeNum)
            throws AExplorerProxyException;

    INodeId createShortcut(INodeId shortcutTargetId, IItemKind targetKindNum,
            INodeId destinationId) throws AExplorerProxyException;

    INodeId copy(INodeId[] sourceNodeIds, INodeId destinationNodeId)
            throws AExplorerProxyException;

    INodeId move(INodeId[] sourceNodeIds, INodeId destinationNodeId)
            throws AExplorerProxyException;

    INodeId[] moveModels(INodeId[] langs, INodeId destinationNodeID, boolean flags,
            Collection modelIdAssignmentMap) throws AExplorerProxyException;

    INodeId[] removeModels(INodeId[] modelID, boolean flags, Collection removedLangs)
            throws AExplorerProxyException;

    AGroupPath[] getPathToRoot(INodeId[] inodeIDs, boolean isItemId)
            throws AExplorerProxyException;

    INodeId[] createObjDefs(INodeId parentModelId, int objTypeNum, int nCount, String[] baseName, boolean isOrigName)
            throws AExplorerProxyException;

    void remove(INodeId[] delInodeIDs, int safeDeletionLevel)
            throws AExplorerProxyException;

    void rename(INodeId nodeId, String newPrefix, boolean reportException)
            throws AExplorerProxyException;

}
