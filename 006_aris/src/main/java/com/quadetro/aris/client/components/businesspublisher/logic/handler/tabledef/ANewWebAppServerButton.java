package com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

/**
 * Toolbar action that adds a web app server under a node ID. The ID is first given to the
 * constructor, then replaced by whatever isEnabled last saw selected.
 */
public class ANewWebAppServerButton extends ABPActionBase
{
    /** creation component */
    private ABusinessPublisherComponent m_component =  null;
    private INodeId m_NodeId = null;

    /**
     * Creates the action button for creating a new web app server.
     *
     * @param creationComponent
     *            component for dialog creation
     * @param nodeId The node ID of the current publication, under which
     * the web app servers should be displayed.
     */
    public ANewWebAppServerButton(ABusinessPublisherComponent creationComponent, IIdentifier nodeId)
    {
        m_component = creationComponent;
        // nodeId must be an INodeId, or this cast throws a ClassCastException.
        m_NodeId = (INodeId) nodeId;
    }

    /**
     * @return the text to display as button label
     */
    public String getText()
    {
        return m_component.getString("ID_WEBAPP_TABLEVIEW_NEW_SERVER.BTN");
    }

    /**
     * {@inheritDoc}
     * @see ToolBar.IButton#getToolTipText()
     */
    public String getToolTipText()
    {
        return m_component.getString("ID_WEBAPP_TABLEVIEW_NEW_SERVER.BTN.TTP");
    }

    /**
     * {@inheritDoc}
     * @see ToolBar.IButton#getIcon()
     */
    public Icon getIcon()
    {
        return AIconType.BP_NEW_WEBAPP_SRV.getIcon();
    }

    /**
     * Enabled when at least one node is selected; remembers the node ID of the first selected node.
     */
    public boolean isEnabled(ISelectionController selectionController)
    {
        AExplorerNode [] nodes = selectionController.getSelectedNodes();
        if(nodes == null || nodes.length == 0)
        {
            return false;
        }
        else
        {
            // isEnabled has a side effect here: it stores the first selected node's ID, and
            // execute uses that ID. With an empty selection the earlier ID is kept.
            m_NodeId = getNodeId(nodes);
            return true;
        }
    }

    /**
     * Adds a new web app server under the remembered node.
     */
    public void execute(IExplorerComponent component)
    {
        // Uses the ID from the last successful isEnabled call, or the constructor's ID if no
        // selection was ever seen.
        m_component.addWebAppSrv(m_NodeId);
    }

    private INodeId getNodeId(AExplorerNode [] nodes)
    {
        // Only the first selected node counts; any further selected nodes are ignored.
        return (INodeId) nodes[0].getNodeHandler().getID();
    }

}
