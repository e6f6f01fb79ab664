/*
 * Supplies the child nodes for a process explorer's tree and table views. A server node gets
 * exactly one child: a process root node built by the static getRoot and cached per server context
 * in m_rootCache, so repeated expansions return the same node instance. getRoot(IServerContext)
 * only reads that cache and returns null until the server node has been expanded. Nodes whose
 * object id is an AProcessObjectId ask the handler carried by that id for their children, and the
 * table view shows none of their children. Every other identifier yields an empty array.
 */
package com.quadetro.aris.client.components.age.processadministration.explorer.handlers;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.age.processadministration.explorer.AProcessExplorerComponent;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessRoot;
import com.quadetro.aris.client.components.agebase.common.process.AProcessObjectId;
import com.quadetro.aris.client.components.agebase.common.process.AProcessUtils;
import com.quadetro.aris.client.components.agebase.common.tree.AProcessRootNode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

import java.util.List;
import java.util.Map;

import javax.swing.tree.ExpandVetoException;

public class AProcessNodeProviderHandler implements INodeProviderHandler {
  /**
   * Zero-length arrays have no elements to change, so this one instance is returned for every
   * empty result.
   */
  private static final AExplorerNode[] EMPTY = new AExplorerNode[0];

  private final AProcessExplorerComponent m_component;

  /**
   * Filled only in getTreeChildren when a SERVER node is expanded. Read by
   * getRoot(IServerContext).
   */
  private Map<IServerContext, AExplorerNode> m_rootCache;

  public AProcessNodeProviderHandler(AProcessExplorerComponent component) {
    m_rootCache = AGEUtil.Common.newHashMap();
    m_component = component;
  }

  /**
   * Only process object nodes are cut off here. Server nodes fall through to getTreeChildren, so
   * the table still shows the cached root under a server.
   */
  public AExplorerNode[] getTableChildren(IIdentifier identifier) throws ExpandVetoException {
    if (identifier instanceof INodeId) {
      IObjectId objectId = ((INodeId) identifier).getObjectId();
      if (objectId instanceof AProcessObjectId) {
        // process nodes show no children in the table
        return EMPTY;
      }
    }
    return getTreeChildren(identifier);
  }

  public AExplorerNode[] getTreeChildren(IIdentifier identifier) throws ExpandVetoException {
    if (identifier instanceof INodeId) {
      INodeId nodeId = (INodeId) identifier;
      ANodeKind kind = nodeId.getKind();
      IObjectId objectId = ((INodeId) identifier).getObjectId();

      IServerContext serverContext = nodeId.getServerContext();
      // the root is created lazily once per server context
      if (kind == ANodeKind.SERVER) {
        // Checking before putting builds the root for a context only once. Later expansions reuse
        // that node object instead of creating a new handler and root.
        if (!m_rootCache.containsKey(serverContext)) {
          m_rootCache.put(serverContext, this.getRoot(m_component, serverContext));
        }

        return new AExplorerNode[] { m_rootCache.get(serverContext)};
      }
      // populating of the tree
      if (objectId instanceof AProcessObjectId) {
        AProcessObjectId AProcessObjectId = (AProcessObjectId) objectId;
        // The id carries its own handler, which computes the children. The list is then copied
        // into an array of exactly its size.
        List<AExplorerNode> children = AProcessObjectId.getHandler().getChildren(AProcessObjectId);
        return children.toArray(new AExplorerNode[children.size()]);
      }
    }
    return EMPTY;
  }

  /**
   * Returns null for a context whose server node has not yet been expanded through
   * getTreeChildren.
   */
  public AExplorerNode getRoot(IServerContext serverContext) {
    return m_rootCache.get(serverContext);
  }

  public AExplorerSection getSection() {
    return AExplorerSection.SECTION_ROOT;
  }

  /**
   * Wraps a new AProcessRoot for the context in a root tree node and a node handler. The result
   * becomes an explorer node that uses the shared delete handler from AProcessUtils.NodeUtils.
   * Each call builds a fresh node, so callers wanting the cached one must use
   * getRoot(IServerContext).
   */
  public static AExplorerNode getRoot(AProcessExplorerComponent component, IServerContext serverContext) {
    AProcessNodeHandler handler = new AProcessNodeHandler(component, new AProcessRootNode(new AProcessRoot(serverContext)), null);
    return AGEUtil.UI.explorerNode(handler, AProcessUtils.NodeUtils.g_deleteHandler);
  }

}
