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
 * ************************************************************************************************
 * D E S C R I P T I O N
 * 
 * Create an Iconfactory for the BusinessPublisher
 * this are the different "Buttons" which can be put into the Buttonbar
 * 
 * ************************************************************************************************
 */
public class AAdminExportButton extends ABPActionBase
{

	/**
	 * Component that supplies the button texts and receives the adminExport() call.
	 */
	private ABusinessPublisherComponent m_component;

	public AAdminExportButton( ABusinessPublisherComponent myClientComponent )
	{
		m_component = myClientComponent;
	}

	/**
	 * Describes the button
	 */
	public String getText()
	{
		return m_component.getString( "ID_EXPORT_TABLEVIEW_ADMIN_EXPORT.BTN" );
	}

	/**
	 * Tool tip which describes an action or description around the button
	 */
	public String getToolTipText()
	{
		return m_component.getString( "ID_EXPORT_TABLEVIEW_ADMIN_EXPORT.BTN.TTP" );
	}

	/**
	 * Link to a graphical fitting icon for the button
	 */
	public Icon getIcon()
	{
		return AIconType.EDIT.getIcon();
	}

	/**
	 * checks if the selected node is part of the Businesspublisher nodes
	 */
	public boolean isEnabled( ISelectionController selectionController )
	{
		boolean ret = false;
		AExplorerNode[] explorerNodes = selectionController.getSelectedNodes();

		// Admin works on exactly one node. Selecting none or several disables the button.
		if (explorerNodes == null || explorerNodes.length != 1)
		{
			return false;
		}
		else
		{
			// Because the length check above allows only one node, this loop runs exactly once.
			for (int i = 0; i < explorerNodes.length; ++i)
			{
				AExplorerNode node = explorerNodes[i];
				// Besides being an export item, the node must carry a database context other than
				// ANodeIdFactory.NULL_DATABASE.
				if ((getNodeId( node ).getKind() == ANodeKind.BP_DB_EXPORT_ITEM 
						|| getNodeId( node ).getKind() == ANodeKind.BP_SRV_EXPORT_ITEM)
						&& ( getNodeId(node).getDatabaseContext() != ANodeIdFactory.NULL_DATABASE ))
				{
					ret = true;
				}
				else
				{
					return false;
				}
			}
		}
		return ret;
	}

	/**
	 * Executed the method if the button is pressed
	 * execute will call the Businesspublisher serverside method adminExport()
	 */
	public void execute( IExplorerComponent component )
	{
        AExplorerNode[] explorerNodes = component.getControl( ).getSelectionController( ).getSelectedNodes();
        // Only element 0 is used. With isEnabled requiring a single node, that is the whole
        // selection.
        if (explorerNodes != null && explorerNodes.length !=0)
        {
        	// The same id is read twice: once as INodeId and once cast to ABPNodeId for its node
        	// name.
        	m_component.adminExport((INodeId) explorerNodes[0].getNodeHandler().getID(), ((ABPNodeId)explorerNodes[0].getNodeHandler().getID()).getNodeName()); 
        }
		
	}

	private static INodeId getNodeId( AExplorerNode explorerNode )
	{
		return ((INodeId) explorerNode.getNodeHandler().getID());
	}
}
