/*
 * Handles client events for an explorer tree that shows a single database as its root. For one
 * event ID it swaps the root node's handler for an inline handler and then asks the validate
 * controller to invalidate that node. Every other event goes to the inherited handling. The root
 * node is reached through the tree component stored at construction, so the handler only rewrites
 * the root of the component it was built with.
 */
package com.quadetro.aris.client.components.explorerpool.common.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IValidateController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.explorerpool.onedatabase.AOneDatabaseBaseTreeComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

public class AOneDBExplorerComponentHandler extends AExplorerComponentHandler {

    /**
     * Kept as the one-database subtype, alongside the copy passed to the superclass, so the root
     * node can be reached through getExplorerComp().
     */
    private AOneDatabaseBaseTreeComponent m_component;

    /**
     * Constructor.
     * 
     * @param oOneDatabaseBaseTreeComponent base component
     * @param oExplorerComponent explorer component
     */
    public AOneDBExplorerComponentHandler(final AOneDatabaseBaseTreeComponent oOneDatabaseBaseTreeComponent,
            final IExplorerComponent oExplorerComponent) {
        super(oOneDatabaseBaseTreeComponent, oExplorerComponent);
        m_component = oOneDatabaseBaseTreeComponent;
    }

    /** {@inheritDoc} */
    @Override
    protected void processEventAlways(final IClientEvent oEvent, final INodeId[] oNodeIds) {
        final IValidateController oValidateController = this.getValidateController();

        switch (oEvent.getID()) {

        case 6215: {
            // replace root node handler with a non-expandable default node handler that keeps the database name
            // and shows the connection-failed icon
            if (hasNodeIds(oNodeIds)) {
                final AExplorerNode oRootNode = m_component.getExplorerComp().getTreeComponent()
                        .getRootNode().getExplorerNode();
                // The name must be read from the current handler before it is replaced, because
                // after registerHandler the node returns the new handler. The captured string is a
                // fixed copy and does not follow later renames.
                final String sRootNodeName = oRootNode.getNodeHandler().getName();
                oRootNode.registerHandler(new DefaultNodeHandler() {

                    @Override
                    public Icon getIcon(final boolean bSelected) {
                        return AIconType.DATABASE_CONNECTION_FAILED.getIcon();
                    }

                    @Override
                    public String getName() {
                        return sRootNodeName;
                    }

                    @Override
                    public boolean canExpand() {
                        return false;
                    }

                    @Override
                    public boolean hasChildren() {
                        return false;
                    }

                    @Override
                    public IIdentifier getID() {
                        // Returns the inherited root id constant, so the invalidation below
                        // addresses the node by that same id.
                        return ROOTNODE_ID;
                    }
                });
                oValidateController.invalidateNode(oRootNode.getNodeHandler().getID());
            }
            break;
        }

        default: {
            // All other event IDs keep the inherited behaviour.
            super.processEventAlways(oEvent, oNodeIds);
        }
        }
    }

}
