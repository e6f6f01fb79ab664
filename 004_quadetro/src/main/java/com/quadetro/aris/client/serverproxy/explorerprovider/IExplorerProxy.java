/*
 * Declares the explorer-tree operations a server proxy offers: node lookup and cache checks by
 * node id, cache invalidation, creating groups, models, shortcuts and object definitions under a
 * parent, copy, move, removal, rename, paths to the root, the main group and logout for each
 * database context.
 */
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
 * tree root manager interface
 */
public interface IExplorerProxy extends IServerProxy {

  /**
   * In the implementation, an unsupported node kind yields null rather than an exception.
   */
  IExplorerObject getExplorerObject(final INodeId theNodeId) throws AExplorerProxyException;

  boolean cachContainsExplorerObject(final INodeId theNodeId) throws AExplorerProxyException;

  /**
   * Declares no exception; the implementation logs lookup failures and returns.
   */
  void clearCache(final INodeId nodeId);

  INodeId createGroup(final INodeId parentNodeId, final String name) throws AExplorerProxyException;

  INodeId createModel(final INodeId parentNodeId, final String aName, final int modelTypeId, final IClientContainer content) throws AExplorerProxyException;

  INodeId createShortcut(final INodeId parentNodeId, final IItemKind targetItemKind, final INodeId targetNodeId) throws AExplorerProxyException;

  INodeId[] createObjDefs(final INodeId parentNodeId, final int typeId, final int symbolId, final String[] aNames, final boolean useDefaultAttrs) throws AExplorerProxyException;

  void copy(final INodeId[] nodeIds, final INodeId targetNodeId) throws AExplorerProxyException;

  /**
   * Returns one node id for the whole batch, as given back by the owning database.
   */
  INodeId move(final INodeId[] nodeIds, final INodeId targetNodeId) throws AExplorerProxyException;

  INodeId[] moveModels(final INodeId[] nodeIds, final INodeId targetNodeId, final boolean removeFromSource) throws AExplorerProxyException;

  /**
   * A null event controller skips the veto step; otherwise every node of a vetoed kind is left out
   * before removal.
   */
  void removeModels(final INodeId[] nodeIds, final boolean confirmGuids, final IEventController evtCtrl) throws AExplorerProxyException;

  /**
   * On a partial failure, deletion events are still fired for the nodes that were removed before
   * the exception reaches the caller.
   */
  void remove(final INodeId[] nodeIds, final int transactionId, final IEventController evtCtrl) throws AExplorerProxyException;

  void rename(final INodeId nodeId, final String aNewName, final boolean useCase) throws AExplorerProxyException;

  /**
   * An empty or null id array gives an empty result without any server call.
   */
  AGroupPath[] getPathToRoot(final INodeId[] targetNodeIds, final boolean includeTargetNode) throws AExplorerProxyException;

  IGroup getMainGroup(final IDatabaseContext theDatabaseContext) throws AExplorerProxyException;

  void logout(IDatabaseContext theDatabaseContext) throws AExplorerProxyException;

}
