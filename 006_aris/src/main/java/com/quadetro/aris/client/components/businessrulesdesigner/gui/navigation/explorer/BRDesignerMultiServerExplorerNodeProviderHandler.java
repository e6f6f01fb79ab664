/*
 * Supplies child nodes for the multi-server Business Rules Designer tree, deciding by the parent's
 * node kind whether to build children here or defer to the base handler. A parent that is not an
 * INodeId gets a single network node, and the table view gets no children at all.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.tree.ExpandVetoException;

public class BRDesignerMultiServerExplorerNodeProviderHandler extends BRDesignerExplorerBaseNodeProviderHandler {

  public BRDesignerMultiServerExplorerNodeProviderHandler(IClientContainer theContainer, AExplorerProviderComponent theExplorerProviderComponent, AExplorerProfileType theProfileType) {
    super(theContainer, theExplorerProviderComponent, theProfileType);
  }

  @Override
  public AExplorerNode[] getTreeChildren(IIdentifier theParent) throws ExpandVetoException {
    if (!(theParent instanceof INodeId)) {
      return new AExplorerNode[] {createNetworkNode()};
    }

    INodeId parentId = (INodeId) theParent;
    ANodeKind kind = parentId.getKind();
    if (ANodeKind.NET == kind) {
      return super.getTreeChildren(theParent);
    } else if (ANodeKind.SERVER == kind) {
      // A connected server is expanded here, while a disconnected one is left entirely to the base
      // handler.
      if (parentId.getServerContext().isConnected()) {
        return createChildNodes(parentId, 0);
      } else {
        return super.getTreeChildren(theParent);
      }
    } else if (ANodeKind.DATABASE == kind) {
      if (!parentId.getDatabaseContext().isConnected()) {
        // The base handler's result is discarded; the call runs only for its effect on the
        // disconnected database before the children are built here.
        super.getTreeChildren(parentId);
      }
      return createChildNodes(parentId, 0);
    } else if (isExplorerObject(parentId)) {
      if (ANodeKind.GROUP == kind) {
        // Groups pass getModelObjectToLoad() where every other kind in this method passes 0.
        return createChildNodes(parentId, getModelObjectToLoad());
      } else {
        return createChildNodes(parentId, 0);
      }
    } else {
      return new AExplorerNode[0];
    }
  }

  @Override
  public AExplorerNode[] getTableChildren(IIdentifier theParent) throws ExpandVetoException {
    return new AExplorerNode[0];
  }

}
