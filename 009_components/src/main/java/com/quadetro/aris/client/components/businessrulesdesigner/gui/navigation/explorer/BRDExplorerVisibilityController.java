/*
 * Filters explorer tree nodes for the business rules designer. Only non-null nodes whose handler
 * id is an INodeId are kept, and only if BRDesignerMappableObjects accepts them given the node's
 * current visibility. The input order is preserved.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IVisibilityController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerMappableObjects;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.List;

public class BRDExplorerVisibilityController implements IVisibilityController {
    private IClientContainer   mContainer;
    public BRDExplorerVisibilityController(IClientContainer container) {
        mContainer = container;
    }

    @Override
    public AExplorerNode[] getVisibleNodes(AExplorerNode[] nodes) {
        List<AExplorerNode> newNodes = new ArrayList<AExplorerNode>();
        for(AExplorerNode node : nodes) {
            if(node != null) {
                // Nodes whose id is not an INodeId are dropped.
                IIdentifier id = node.getNodeHandler().getID();
                if(id instanceof INodeId) {
                    if(BRDesignerMappableObjects.isNodeAllowedInBRDExplorerTree((INodeId) id, mContainer,isVisible(node))) {
                        newNodes.add(node);
                    }
                }
            }
        }
        // An empty or fully filtered input gives an empty array, never null.
        return newNodes.toArray(new AExplorerNode[newNodes.size()]);    }
    private static boolean isVisible(final AExplorerNode node) {
        // A node without a visibility handler counts as not visible.
        return (node != null && node.getVisibilityHandler() != null && node.getVisibilityHandler().isVisible());
    }
}
