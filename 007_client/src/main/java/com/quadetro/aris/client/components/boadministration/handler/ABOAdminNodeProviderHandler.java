/*
 * Narrows the BO explorer tree to what administration needs. getTreeChildren gives no children for
 * network nodes, templates folders, dimension types, and databases where the user lacks the
 * privilege or the check throws. Other nodes go to createChildNodes. For databases, templates
 * folders and dimension types, createChildNodes filters the base provider's children down to KPI
 * groups, templates folders, templates, dimension types and dimensions, then sorts them; every
 * other kind gets none.
 */
package com.quadetro.aris.client.components.boadministration.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.boexplorer.handler.ABONodeProviderHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilege;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.ExpandVetoException;

public class ABOAdminNodeProviderHandler extends ABONodeProviderHandler {
    /**
     * Shared empty result returned wherever expansion yields nothing.
     */
    private static final AExplorerNode[] EMPTY_EXPLORER_NODES = new AExplorerNode[0];

    public ABOAdminNodeProviderHandler(IClientComponent component, IFunctionPrivilege privilege) {
        super(component, privilege);
    }

    @Override
    public AExplorerNode[] getTreeChildren(IIdentifier nodeId) throws ExpandVetoException {
        // Identifiers that are not INodeId have no children here.
        if (!(nodeId instanceof INodeId))
            return EMPTY_EXPLORER_NODES;
        INodeId id = (INodeId) nodeId;

        if (id.getKind() == ANodeKind.NET) {
            return EMPTY_EXPLORER_NODES;
        } else if (id.getKind() == ANodeKind.DATABASE) {
            try {
                // If the privilege check passes, the database falls through to createChildNodes
                // below.
                if (!hasLoggedInUserPrivilege(id))
                    return EMPTY_EXPLORER_NODES;
            } catch (AAdminException ae) {
                ADebug.printStackTrace(ae);
                return EMPTY_EXPLORER_NODES;
            }
        } else if (id.getKind() == ANodeKind.BO_TEMPLATES_FOLDER || id.getKind() == ANodeKind.BO_DIMENSION_TYPE) {
            // Templates folder and Dimension Type nodes show no children in the tree
            return EMPTY_EXPLORER_NODES;
        }

        return createChildNodes(id);
    }

    @Override
    protected AExplorerNode[] createChildNodes(INodeId nodeId) {
        AExplorerNode[] childNodes = null;
        if (nodeId.getKind() == ANodeKind.DATABASE ||
                nodeId.getKind() == ANodeKind.BO_TEMPLATES_FOLDER ||
                nodeId.getKind() == ANodeKind.BO_DIMENSION_TYPE) {
            childNodes = super.createChildNodes(nodeId);
            // keep only the child nodes relevant for the administration
            List list = new ArrayList();

            for (int i = 0; i < childNodes.length; i++) {
                if (isLegalChild(childNodes[i])) {
                    list.add(childNodes[i]);
                }
            }
            childNodes = new AExplorerNode[list.size()];
            list.toArray(childNodes);
            // and sort those nodes
            sortExplorerNodes(childNodes);

        } else {
            childNodes = EMPTY_EXPLORER_NODES;
        }
        return childNodes;
    }

    /**
     * Null nodes and nodes whose handler ID is not an INodeId are dropped, as is every kind
     * outside the five listed.
     */
    private static boolean isLegalChild(AExplorerNode node) {
        if (node == null)
            return false;

        if (!(node.getNodeHandler().getID() instanceof INodeId)) {
            return false;
        }

        ANodeKind kind = ((INodeId) node.getNodeHandler().getID()).getKind();

        if (kind == ANodeKind.BO_KPI_GROUP ||
                kind == ANodeKind.BO_TEMPLATES_FOLDER ||
                kind == ANodeKind.BO_TEMPLATE ||
                kind == ANodeKind.BO_DIMENSION_TYPE ||
                kind == ANodeKind.BO_DIMENSION)
            return true;
        else
            return false;
    }
}
