package com.quadetro.aris.client.components.businesspublisher.logic.handler.tabledef;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.images.AIconType;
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
public class ADeleteWebAppServerButton extends ABPActionBase
{

	/**
	 * Component that supplies the button texts and receives deleteWebAppSrv().
	 */
	private ABusinessPublisherComponent m_component;

	public ADeleteWebAppServerButton( ABusinessPublisherComponent myClientcomponent )
	{
		m_component = myClientcomponent;
	}

	/**
	 * Describes the button
	 */
	public String getText()
	{
		return m_component.getString( "ID_WEBAPP_TABLEVIEW_DELETE_SERVER.BTN" );
	}

	/**
	 * Tool tip which describes an action or description around the button
	 */
	public String getToolTipText()
	{
		return m_component.getString( "ID_WEBAPP_TABLEVIEW_DELETE_SERVER.BTN.TTP" );
	}

	/**
	 * Link to a graphical fitting icon for the button
	 */
	public Icon getIcon()
	{
		return AIconType.BP_DELETE_WEBAPP_SRV.getIcon();
	}

	/**
	 * checks if the selected node is part of the Businesspublisher nodes
	 */
	public boolean isEnabled( ISelectionController selectionController )
	{
		boolean ret = false;
		AExplorerNode[] explorerNodes = selectionController.getSelectedNodes();

		// Enabled only for exactly one selected node, and that node must be a web app server item.
		if (explorerNodes != null && explorerNodes.length == 1)
		{
			if (getNodeId( explorerNodes ).getKind() == ANodeKind.BP_SRV_WEBAPP_ITEM)
			{
				ret = true;
			}
		}
		return ret;
	}

	/**
	 * Executed the method if the button is pressed
	 * execute will call one of the serverside methods deleteWebAppSrv() from the call in
	 * ABusinessPublisherComponent
	 */
	public void execute( IExplorerComponent component )
	{
		AExplorerNode[] explorerNodes = component.getControl().getSelectionController().getSelectedNodes();
		// One deleteWebAppSrv call is made per selected node. isEnabled allows only one node, so
		// this is normally a single call.
		if (explorerNodes != null && explorerNodes.length != 0)
		{
			for (int i = 0; i < explorerNodes.length; i++)
			{
				// The name comes from the node handler's getName(), not from an ABPNodeId.
				m_component.deleteWebAppSrv( (INodeId) explorerNodes[i].getNodeHandler().getID(), explorerNodes[i].getNodeHandler().getName() );
			}
		}
	}

	/**
	 * Reads element 0 only. Callers must check that the array is non-null and non-empty first.
	 */
	private static INodeId getNodeId( AExplorerNode[] explorerNodes )
	{
		return ((INodeId) explorerNodes[0].getNodeHandler().getID());
	}

}
