package com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.logic.handler.ABPNodeId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

import javax.swing.Icon;

/**
 * Update-Button: Updates the selected export.
 */
public class AUpdataExportButton extends ABPActionBase
{
    private ABusinessPublisherComponent m_component =  null;

    /**
     * Creates a button to update an existing export.
     *
     * @param creationComponent
     *            component for dialog creation
     */
    public AUpdataExportButton(ABusinessPublisherComponent creationComponent)
    {
        m_component = creationComponent;
    }

    /**
     * @return the text to display as button label
     */
    public String getText()
    {
        return m_component.getString("ID_EXPORT_TABLEVIEW_UPDATE_EXPORT.BTN");
    }

    /**
     * {@inheritDoc}
     * @see ToolBar.IButton#getToolTipText()
     */
    public String getToolTipText()
    {
        return m_component.getString("ID_EXPORT_TABLEVIEW_UPDATE_EXPORT.BTN.TTP");
    }

    /**
     * {@inheritDoc}
     * @see ToolBar.IButton#getIcon()
     */
    public Icon getIcon()
    {
        return AIconType.BP_UPDATE_EXPORT.getIcon();
    }

    /**
     * Enabled only if all selected nodes are export items with a database context.
     */
    public boolean isEnabled(ISelectionController selectionController)
    {
        AExplorerNode [] nodes = selectionController.getSelectedNodes();
        if (nodes == null || nodes.length == 0)
        {
            return false;
        }

        // Every selected node must pass the check. A single node that fails disables the button
        // for the whole selection.
        for (int i = 0; i < nodes.length; i++)
        {
            AExplorerNode node = nodes[i];
            // A node qualifies only if its kind is a DB or server export item and its database
            // context is not the NULL_DATABASE constant. Both tests compare by identity (==).
            if ( !(getNodeId(node).getKind() == ANodeKind.BP_DB_EXPORT_ITEM || getNodeId(node).getKind() == ANodeKind.BP_SRV_EXPORT_ITEM) ||
                 getNodeId(node).getDatabaseContext() == ANodeIdFactory.NULL_DATABASE)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Updates the export of the first selected node.
     */
    public void execute(IExplorerComponent component)
    {
        // the currently selected tree nodes
        AExplorerNode [] nodes = component.getControl().getSelectionController().getSelectedNodes();
        // The selection is read again when the action runs, not cached from isEnabled. An empty
        // selection does nothing.
        if (nodes == null || nodes.length == 0)
        {
            return;
        }
        // Only the first selected node is updated, even if several passed isEnabled. Its ID must
        // also be an ABPNodeId, or the cast for the name throws.
        m_component.updateExport((INodeId) nodes[0].getNodeHandler().getID(), ((ABPNodeId) nodes[0].getNodeHandler().getID()).getNodeName());
    }


    /**
     * Throws ClassCastException if the handler's ID is not an INodeId.
     */
    private static INodeId getNodeId(AExplorerNode paramNode)
    {
        return (INodeId) paramNode.getNodeHandler().getID();
    }
}
