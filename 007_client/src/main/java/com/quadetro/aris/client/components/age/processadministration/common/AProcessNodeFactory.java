/*
 * Builds explorer node ids for the levels of the process tree: the root, a process, a process
 * version, an instance and an instance time filter. Each builder, except constructRoot, wraps the
 * data object in its matching tree-node class and attaches a new AProcessNodeHandler bound to the
 * given explorer. It then hands an AProcessObjectId to ANodeIdFactory with node kind UNKNOWN. Only
 * constructProcess gives the node a parent id, which wraps a root node made from the server
 * context; the other builders pass null as the parent.
 */
package com.quadetro.aris.client.components.age.processadministration.common;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.components.age.processadministration.explorer.AProcessExplorerComponent;
import com.quadetro.aris.client.components.age.processadministration.explorer.handlers.AProcessNodeHandler;
import com.quadetro.aris.client.components.agebase.common.data.process.AInstanceTimeFilter;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcess;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessRoot;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.process.AProcessObjectId;
import com.quadetro.aris.client.components.agebase.common.tree.AInstanceTimeFilterNode;
import com.quadetro.aris.client.components.agebase.common.tree.AProcessInstanceNode;
import com.quadetro.aris.client.components.agebase.common.tree.AProcessNode;
import com.quadetro.aris.client.components.agebase.common.tree.AProcessRootNode;
import com.quadetro.aris.client.components.agebase.common.tree.AProcessVersionNode;
import com.quadetro.aris.client.components.agebase.common.tree.IProcessNode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

/**
 * Helper to create nodeIds for different node types.
 */

public class AProcessNodeFactory {

  /**
   * private AProcessNodeFactory
   */
  private AProcessNodeFactory() {
  // do nothing
  }

  /**
   * @param a_processExplorerComponent
   * @param a_context
   * @return
   */
  public static INodeId constructRoot(AProcessExplorerComponent a_processExplorerComponent, IServerContext a_context) {
    // The root comes from the explorer's node provider, not from a new node, so this id reflects
    // the explorer's current tree.
    AExplorerNode root = a_processExplorerComponent.getNodeProviderHandler().getRoot(a_context);
    // Stays NULL_OBJECTID when there is no root, or when the root's handler is not an
    // AProcessNodeHandler.
    IObjectId objectId = ANodeIdFactory.NULL_OBJECTID;
    if (root != null) {
      INodeHandler nodeHandler = root.getNodeHandler();
      if (nodeHandler instanceof AProcessNodeHandler) {
        IProcessNode processNode = ((AProcessNodeHandler) nodeHandler).getProcessNode();
        // The root id gets no handler and no parent of its own.
        objectId = new AProcessObjectId(processNode, null, null);
      }
    }

    return ANodeIdFactory.createNodeId(objectId, ANodeKind.UNKNOWN, a_context);
  }

  /**
   * @param a_processExplorerComponent
   * @param a_context
   * @param a_process
   * @return
   */
  public static INodeId constructProcess(AProcessExplorerComponent a_processExplorerComponent, IServerContext a_context,
      AProcess a_process) {
    // A new root node is built from the context each time rather than taken from the explorer.
    AProcessRootNode rootNode = new AProcessRootNode(new AProcessRoot(a_context));
    AProcessNode node = new AProcessNode(a_process);
    AProcessObjectId processObjectId = new AProcessObjectId(rootNode, null, null);
    // The same parent id is given to both the handler and the process node's own id, so both refer
    // to one root.
    AProcessNodeHandler nodeHandler = new AProcessNodeHandler(a_processExplorerComponent, node, processObjectId);
    return ANodeIdFactory.createNodeId(new AProcessObjectId(node, nodeHandler, processObjectId), ANodeKind.UNKNOWN, a_context);
  }

  /**
   * @param a_processExplorerComponent
   * @param a_context
   * @param a_filter
   * @return
   */
  public static INodeId constructInstanceTimeFilter(AProcessExplorerComponent a_processExplorerComponent, IServerContext a_context, AInstanceTimeFilter a_filter) {
    AInstanceTimeFilterNode node = new AInstanceTimeFilterNode(a_filter);
    // The time-filter node has no parent id, so neither the handler nor the object id refers to a
    // root.
    AProcessNodeHandler nodeHandler = new AProcessNodeHandler(a_processExplorerComponent, node, null);
    return ANodeIdFactory.createNodeId(new AProcessObjectId(node, nodeHandler, null), ANodeKind.UNKNOWN, a_context);
  }

  /**
   * @param a_processExplorerComponent
   * @param a_context
   * @param a_version
   * @return
   */
  public static INodeId constructProcessVersion(AProcessExplorerComponent a_processExplorerComponent, IServerContext a_context,
      AProcessVersion a_version) {
    // Like time filters and instances, versions get no parent id.
    AProcessVersionNode node = new AProcessVersionNode(a_version);
    AProcessNodeHandler nodeHandler = new AProcessNodeHandler(a_processExplorerComponent, node, null);
    return ANodeIdFactory.createNodeId(new AProcessObjectId(node, nodeHandler, null), ANodeKind.UNKNOWN, a_context);
  }

  /**
   * @param a_processExplorerComponent
   * @param a_context
   * @param processInstance
   * @return
   */
  public static INodeId constructInstance(AProcessExplorerComponent a_processExplorerComponent, IServerContext a_context,
      AProcessInstance processInstance) {
    // This instance id also carries a handler bound to the explorer, which the id built in
    // AProcessHelper.refreshExplorer does not.
    AProcessInstanceNode node = new AProcessInstanceNode(processInstance);
    AProcessNodeHandler nodeHandler = new AProcessNodeHandler(a_processExplorerComponent, node, null);
    return ANodeIdFactory.createNodeId(new AProcessObjectId(node, nodeHandler, null), ANodeKind.UNKNOWN, a_context);
  }

}
