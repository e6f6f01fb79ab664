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
public class AActivateExportButton extends ABPActionBase
{

	/**
	 * Component that supplies the button texts and carries out the toggle through
	 * activateExports().
	 */
	private ABusinessPublisherComponent m_ClientComponent;

	public AActivateExportButton( ABusinessPublisherComponent clientComponent )
	{
		this.m_ClientComponent = clientComponent;
	}

	/**
	 * Describes the button
	 */
	public String getText()
	{
		return m_ClientComponent.getString( "ID_EXPORT_TABLEVIEW_ACTIVATE_EXPORT.BTN" );
	}

	/**
	 * Tool tip which describes an action or description around the button
	 */
	public String getToolTipText()
	{
		return m_ClientComponent.getString( "ID_EXPORT_TABLEVIEW_ACTIVATE_EXPORT.BTN.TTP" );
	}

	/**
	 * Link to a graphical fitting icon for the button
	 */
	public Icon getIcon()
	{
		return AIconType.BP_ACTIVATE_EXPORT.getIcon();
	}

	/**
	 * Checks if the selected Node is part of our Businesspublisher
	 * 
	 * @return boolean
	 */
	public boolean isEnabled( ISelectionController selectionController )
	{
		// Enabled only when the selection is non-empty and every selected node is a database or
		// server export item. A null or empty selection disables the button.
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
				// The first node of any other kind returns false at once, so a mixed selection
				// never enables the button.
				if (getNodeId( node ).getKind() == ANodeKind.BP_DB_EXPORT_ITEM
						|| getNodeId( node ).getKind() == ANodeKind.BP_SRV_EXPORT_ITEM )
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
	 * execute toggles the active state of the selected exports via activateExports() in
	 * ABusinessPublisherComponent
	 */
	public void execute( IExplorerComponent component )
	{
		// The selection is read again here rather than taken from isEnabled. A null or empty
		// selection does nothing.
		AExplorerNode[] explorerNodes = component.getControl().getSelectionController().getSelectedNodes();
		if (explorerNodes != null && explorerNodes.length != 0)
		{
			INodeId[] nodeids = new INodeId[explorerNodes.length];
			// Parallel to nodeids: state[i] is the new active flag for nodeids[i].
			boolean[] state = new boolean[explorerNodes.length];
			for (int i = 0; i < nodeids.length; i++)
			{
				nodeids[i] = (INodeId) explorerNodes[i].getNodeHandler().getID();
				// Each export is flipped on its own, so selecting one active and one inactive
				// export swaps both instead of giving them a common state. The cast needs every
				// selected id to be an ABPNodeId.
				state[i] = !((ABPNodeId) nodeids[i]).isActive();
			}
			m_ClientComponent.activateExports( nodeids, state );
		}

	}

	private static INodeId getNodeId( AExplorerNode explorerNode )
	{
		return ((INodeId) explorerNode.getNodeHandler().getID());
	}

}
