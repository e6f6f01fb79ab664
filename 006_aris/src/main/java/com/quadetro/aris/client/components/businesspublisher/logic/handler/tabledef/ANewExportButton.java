package com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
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
public class ANewExportButton extends ABPActionBase
{

	private ABusinessPublisherComponent m_component;
	/**
	 * Fixed at construction; the cast there needs the given identifier to be an INodeId.
	 */
	private INodeId m_NodeId = null;

	public ANewExportButton( ABusinessPublisherComponent myClientcomponent, IIdentifier nodeID )
	{
		m_component = myClientcomponent;
		m_NodeId = (INodeId) nodeID;
	}

	/**
	 * Describes the button
	 */
	public String getText()
	{
		return m_component.getString( "ID_EXPORT_TABLEVIEW_NEW_EXPORT.BTN" );
	}

	/**
	 * Tool tip which describes an action or description around the button
	 */
	public String getToolTipText()
	{
		return m_component.getString( "ID_EXPORT_TABLEVIEW_NEW_EXPORT.BTN.TTP" );
	}

	/**
	 * Link to a graphical fitting icon for the button
	 */
	public Icon getIcon()
	{
		return AIconType.BP_NEW_EXPORT.getIcon();
	}

	/**
	 * checks if the selected node is part of the Businesspublisher nodes
	 */
	public boolean isEnabled( ISelectionController selectionController )
	{
		// Enabled when the selection is non-empty and every node is of kind BP_DB_EXPORTS or
		// BP_SRV_WEBAPP_ITEM. Any other kind disables the button.
		boolean ret = false;
		AExplorerNode[] explorerNodes = selectionController.getSelectedNodes();
		if (explorerNodes == null || explorerNodes.length == 0)
		{
			return false;
		}
		else
		{
			for (int i = 0; i < explorerNodes.length; ++i)
			{
				AExplorerNode node = explorerNodes[i];
				if (getNodeId( node ).getKind() == ANodeKind.BP_DB_EXPORTS
						|| getNodeId( node ).getKind() == ANodeKind.BP_SRV_WEBAPP_ITEM)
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
	 * execute will call the Businesspublisher method createExport()
	 */
	public void execute( IExplorerComponent component )
	{
		// Uses the id given at construction, not the current selection. The selection only gates
		// the button through isEnabled.
		m_component.createExport( m_NodeId );
	}
	
	private static INodeId getNodeId( AExplorerNode explorerNode )
	{
		return ((INodeId) explorerNode.getNodeHandler().getID());
	}
}
