package com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.logic.handler.ABPNodeId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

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

public class ADeleteExportButton extends ABPActionBase
{

	/**
	 * Component that supplies the button texts and receives deleteExports().
	 */
	private ABusinessPublisherComponent m_ClientComponent;

	public ADeleteExportButton( ABusinessPublisherComponent clientComponent )
	{
		m_ClientComponent = clientComponent;
	}

	/**
	 * Describes the button
	 */
	public String getText()
	{
		return m_ClientComponent.getString( "ID_EXPORT_TABLEVIEW_DELETE_EXPORT.BTN" );
	}

	/**
	 * Tool tip which describes an action or description around the button
	 */
	public String getToolTipText()
	{
		return m_ClientComponent.getString( "ID_EXPORT_TABLEVIEW_DELETE_EXPORT.BTN.TTP" );
	}

	/**
	 * Link to a graphical fitting icon for the button
	 */
	public Icon getIcon()
	{
		return AIconType.BP_DELETE_EXPORT.getIcon();
	}

	/**
	 * checks if the selected node is part of the Businesspublisher nodes
	 */
	public boolean isEnabled( ISelectionController selectionController )
	{
		boolean ret = false;

		AExplorerNode[] explorerNodes = selectionController.getSelectedNodes();
		// Enabled only when the selection is non-empty and every node is a database or server
		// export item.
		if (explorerNodes == null || explorerNodes.length == 0)
		{
			return false;
		}
		else
		{
			for (int i = 0; i < explorerNodes.length; ++i)
			{
				AExplorerNode node = explorerNodes[i];
				// The first node of any other kind returns false at once, so a mixed selection
				// never enables the button.
				if (getNodeId( node ).getKind() == ANodeKind.BP_DB_EXPORT_ITEM
						|| getNodeId( node ).getKind() == ANodeKind.BP_SRV_EXPORT_ITEM)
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
	 * execute will call one of the serverside methods deleteExports() from the call in
	 * ABusinessPublisherComponent
	 */
	public void execute( IExplorerComponent component )
	{
		AExplorerNode[] explorerNodes = component.getControl().getSelectionController().getSelectedNodes();
		// A null or empty selection does nothing.
		if (explorerNodes != null && explorerNodes.length != 0)
		{
			INodeId[] nodeids = new INodeId[explorerNodes.length];
			for (int i = 0; i < explorerNodes.length; i++)
			{
				// All selected ids are collected and sent together in a single deleteExports call.
				nodeids[i] = (INodeId) explorerNodes[i].getNodeHandler().getID();
			}
			// Only the first node's name is passed, so one name stands for the whole selection.
			// The cast needs that id to be an ABPNodeId.
			m_ClientComponent.deleteExports( nodeids, ((ABPNodeId) nodeids[0]).getNodeName() );
		}

	}

	private static INodeId getNodeId( AExplorerNode explorerNode )
	{
		return ((INodeId) explorerNode.getNodeHandler().getID());
	}
}
