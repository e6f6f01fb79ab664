package com.quadetro.aris.client.serverproxy.explorerprovider;

import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.framework.controller.IEventController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IGroup;

/**
 * This interface is the generic interface between the server proxy and plugin managers for the explorer.
 * 
 * {@link #getExplorerObject(INodeId)} herein is the generic access point to the entire tree.
 */
public interface IExplorerProxy extends IServerProxy
{
	/**
	 * Get an explorer object belonging to the {@link INodeId} id.
	 */
	public IExplorerObject getExplorerObject(INodeId id) throws AExplorerProxyException;

	/**
	 * Test if the object is kept in the cache
	 * 
	 * @return false if the object is not yet kept in the cache instead of calling getExplorerObject which
	 *         could cause server side load
	 * @throws AExplorerProxyException
	 */
	public boolean cacheContainsExplorerObject(INodeId id) throws AExplorerProxyException;

	/**
	 * Resets cached state for the node. It never throws. Lookup failures are only printed.
	 */
	public void clearCache(INodeId id);

	public INodeId createGroup(INodeId parent, String name) throws AExplorerProxyException;

	public INodeId createModel(INodeId parent, String name, int type, IClientContainer imp)
			throws AExplorerProxyException;

	/**
	 * The creation event is reported under orig, not under parent.
	 */
	public INodeId createShortcut(INodeId parent, IItemKind kind, INodeId orig) throws AExplorerProxyException;

	public INodeId[] createObjDefs(INodeId parentId, int objectType, int symbolId, String[] names, boolean disjoint)
			throws AExplorerProxyException;

	public void copy(INodeId[] sourceIds, INodeId targetId) throws AExplorerProxyException;

	/**
	 * move groups
	 * 
	 * @param toMove
	 * @param target
	 * @return aris version updated target item
	 * @throws AExplorerProxyException
	 */
	public INodeId move(INodeId[] toMove, INodeId target) throws AExplorerProxyException;

	/**
	 * Object definitions moved along with the models are also reported as changed.
	 */
	public INodeId[] moveModels(INodeId[] moveModels, INodeId targetId, boolean moveObjDefs)
			throws AExplorerProxyException;

	/**
	 * When evtController is not null, vetoed kinds are left out. Nothing happens if no node
	 * remains.
	 */
	public void removeModels(INodeId[] nodes, boolean triggerEvents, IEventController evtController)
			throws AExplorerProxyException;

	/**
	 * After a partial failure, the nodes that were removed are reported as deleted before the
	 * exception propagates.
	 */
	public void remove(INodeId[] nodes, int removeOptions, IEventController evtController)
			throws AExplorerProxyException;

	public void rename(INodeId itemId, String name, boolean skipActionBlocks) throws AExplorerProxyException;

	/**
	 * A null or empty input returns an empty array without a server call.
	 */
	AGroupPath[] getPathToRoot(INodeId[] nodeIds, boolean skipSystemGroup) throws AExplorerProxyException;

	public IGroup getMainGroup(IDatabaseContext dbContext) throws AExplorerProxyException;

	public void logout(IDatabaseContext contextId) throws AExplorerProxyException;

	/**
	 * Returns null when no path entry exists for the node.
	 */
	public INodeId getParentGroup(INodeId nodeId) throws AExplorerProxyException;
}
