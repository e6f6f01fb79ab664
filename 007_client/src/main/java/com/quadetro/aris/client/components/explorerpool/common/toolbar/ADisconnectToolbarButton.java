/*
 * Toolbar button that disconnects the server shown by the first selected explorer node. isEnabled
 * gates it: the button is active only when something is selected, the first selected node is a
 * SERVER node, and that server's name is not LOCAL. execute then reads the same first node's id
 * and asks the table component's explorer handler for a disconnect action bound to that id.
 */
package com.quadetro.aris.client.components.explorerpool.common.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.components.explorerpool.common.AClientExplorerTableComponent;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;

import javax.swing.Icon;

public class ADisconnectToolbarButton extends AToolBarBaseItem implements IToolBarButton
{

	private String m_text = null;

	private String m_toolTip = null;

	private Icon m_icon = null;

	private AClientExplorerTableComponent m_component = null;

	
	public ADisconnectToolbarButton( AClientExplorerTableComponent component, String text, String toolTip,
			Icon icon )
	{
		super( text, toolTip, icon );
		m_component = component;
		m_text = text;
		m_toolTip = toolTip;
		m_icon = icon;
		// Registers the remove-server test identifier for this button.
		setTestID( AToolBarItemID.TB_BUTTON_REMOVE_SERVER_ID );
	}

	@Override
	public void execute( IExplorerComponent component )
	{
		// Only nodes[0] is used and other selected nodes are ignored. The caller relies on
		// isEnabled having seen a non-empty selection whose first node is a server.
		AExplorerNode[] nodes = component.getControl().getSelectionController().getSelectedNodes();
		m_component
				.getExplorerComponentHandler()
				.getDisconnectServerAction(
						( INodeId ) nodes[ 0 ].getNodeHandler().getID() ).disconnectServer();
	}

	@Override
	public String getText()
	{
		return m_text;
	}

	@Override
	public String getToolTipText()
	{
		return m_toolTip;
	}

	@Override
	public Icon getIcon()
	{
		return m_icon;
	}

	@Override
	public boolean isEnabled( ISelectionController controller )
	{
		// An empty selection disables the button before any node is read.
		if ( controller.getSelectedNodes().length == 0 )
		{
			return false;
		}
		// Casts the id to ANodeId to read its kind and server context.
		ANodeId id = ( ANodeId ) controller.getSelectedNodes()[ 0 ].getNodeHandler().getID();
		// The name test ignores case, so servers named local or Local are excluded as well.
		return id.getKind().equals( ANodeKind.SERVER )
			&& !"LOCAL".equalsIgnoreCase( id.getServerContext().getServerName() );
	}
}
