/*
 * Defines the operations on a client-side cache of the explorer tree. Reads return the root or a
 * node by INodeId. The create, copy, move, remove and rename calls each may throw
 * AExplorerProxyException. In AExplorerCache, the implementation in this document, reads are
 * served from an in-memory map that is filled on demand. Every mutating call is passed unchanged
 * to the mapper that talks to the server.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.cache;

import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.explorerprovider.AGroupPath;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;

import java.util.Collection;

/**
 * Cache Interface for the ExplorerCache.
 *
 */
public interface ICache {

	/**
	 * In AExplorerCache the root is fetched on first call and stays null if that server call
	 * fails.
	 */
	IExplorerObject getRootObject();

	boolean containsExplorerObject(INodeId nodeId);

	/**
	 * AExplorerCache answers a miss by loading the node's path to the root and looking again, so
	 * this can still return null.
	 */
	IExplorerObject getExplorerObject(INodeId nodeId);

	INodeId createGroup(INodeId targetId, String name) throws AExplorerProxyException;

	INodeId createModel(IClientContainer cont, INodeId parentId, String name, int nModelTypenum) throws AExplorerProxyException;

	INodeId createShortcut(INodeId parentId, IItemKind kind, INodeId targetId) throws AExplorerProxyException;

	void copy(INodeId ids[], INodeId targetId) throws AExplorerProxyException;

	INodeId move(INodeId ids[], INodeId targetId) throws AExplorerProxyException;

	INodeId[] moveModels(INodeId[]modelIds, INodeId targetId, boolean isCopy, Collection nodesToBeReleased) throws AExplorerProxyException;

	INodeId[] removeModels(INodeId[] modelIds, boolean checkDependencies, Collection nodesToBeReleased) throws AExplorerProxyException;

	AGroupPath[] getPathToRoot(INodeId nodeIds[], boolean withRoot) throws AExplorerProxyException;

	INodeId[] createObjDefs(INodeId parentId, int nObjTypeNum, int numObjects, String[] arr, boolean createConnObjDefs) throws AExplorerProxyException;

	void remove(INodeId[] nodeIdsArr, int i) throws AExplorerProxyException;

	boolean rename(INodeId nodeId, String newName, boolean bUseAddidionalNodeDescription) throws AExplorerProxyException;

}
