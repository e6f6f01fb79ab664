/*
 * Refreshes the selected explorer nodes. getState stores the incoming event and decides the action
 * state only for events 3000 and 6218. execute does nothing until getState has stored at least one
 * event. canExecute refuses when node ids are missing, any id is null or any node is of kind NET.
 * A refresh first flags every selected node handler as changed, then asks AExplorerHelper to
 * refresh the node ids.
 */
package com.quadetro.aris.client.components.explorerpool.common.actions;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.Locale;

public class ARefreshOperationHandler extends AExplorerOperationHandler
{
	/**
	 * Set by each getState call and used only as a null test, so execute stays idle until getState
	 * has run once.
	 */
	private IClientEvent	m_lastEvent;

	/**
	 * Creates new operation handler
	 * 
	 * @param clientComp
	 *            the client component
	 * @param explorerComp
	 *            the explorer component
	 * @param clientLocale
	 *            the client locale
	 * @param editEnabled
	 *            whether editing is enabled
	 */
	public ARefreshOperationHandler( IClientComponent clientComp, IExplorerComponent explorerComp, Locale clientLocale,
			boolean editEnabled )
	{
		super( clientComp, explorerComp, clientLocale, editEnabled );
	}

	public AGuiActionType getActionType()
	{
		return AGuiActionType.REFRESH;
	}

	public boolean canExecute()
	{
		return isNotNetNode();
	}

	private boolean isNotNetNode()
	{
		INodeId[] nodeIds;
		nodeIds = getNodeIds();
		// A null id array blocks the action, while an empty array passes the loop and yields true.
		if (nodeIds == null) 
		{
			return false;
		}
		for( int i = 0; i < nodeIds.length; i++ )
		{
			// One null or NET id among many makes the whole selection non-refreshable.
			if( nodeIds[i] == null || nodeIds[i].getKind() == ANodeKind.NET )
			{
				return false;
			}
		}
		return true;
	}

	public void execute()
	{
		if( m_lastEvent != null )
		{
			refreshSelectedNodes();
		}
	}

	private boolean refreshSelectedNodes()
	{

		AExplorerNode[] nodes = getSelectedNodes();
		if( nodes != null )
		{
			sendRefreshEventAndValidateTree( nodes );
			return true;
		}
		return false;
	}

	private void sendRefreshEventAndValidateTree( AExplorerNode[] nodes )
	{
		for( int i = 0; i < nodes.length; i++ )
		{
			// Nodes are flagged as changed before the refresh request so the refresh sees them as
			// needing reload.
			nodes[i].getNodeHandler().setChanged( true );
		}
		// Node ids are fetched again here rather than derived from the nodes array passed in.
		AExplorerHelper.refreshNodes( m_clientComp, getNodeIds() );
	}

	public AGuiActionState getState( IClientEvent clientEvent )
	{
		m_lastEvent = clientEvent;
		switch( clientEvent.getID() )
		{
		case 3000:
		case 6218:
			return isActive() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
		}
		// Any other event id returns null, so its state is not decided here.
		return null;
	}
}
