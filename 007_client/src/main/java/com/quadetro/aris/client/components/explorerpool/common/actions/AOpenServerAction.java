/*
 * Connects to an ARIS server for the selected explorer node, announces the connection and then
 * opens the node. updateState keeps the first selected node, and getState makes the action visible
 * only in a set of tree and table component ids while in the foreground. It is ACTIVE only for a
 * server node that is not yet connected. connectServer asks the container's server access
 * controller to connect. It then checks the context itself: if connected, it sends event 6200 with
 * a new SERVER node id and asks the command controller to open the stored node.
 */
package com.quadetro.aris.client.components.explorerpool.common.actions;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.explorerpool.common.handler.AExplorerComponentHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.controller.IServerAccessController;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

/**
 * Action for opening a connection to an ARIS server.
 */
public class AOpenServerAction extends AExplorerGuiAction
{

	private IClientComponent			m_clientComponent;

	private IExplorerComponent			m_explorerComp;

	private AExplorerComponentHandler	m_explorerComponentHandler;

	/**
	 * Replaced by the first selected node in each updateState call, so connectServer uses the
	 * selection current at that time.
	 */
	private INodeId						m_nodeId;

	/**
	 * Constructor.
	 * 
	 * @param clientComponent
	 *            the component which runs the connect action from
	 * @param explorerComp
	 *            the explorer component
	 * @param nodeId
	 *            the node of the server to connect
	 * @param explorerComponentHandler
	 *            the explorer component handler
	 */
	public AOpenServerAction( IClientComponent clientComponent, IExplorerComponent explorerComp, INodeId nodeId,
			AExplorerComponentHandler explorerComponentHandler )
	{

		super( getActionName( explorerComp ), getActionMnemonic( explorerComp ), null, APopupActionConfig.OPEN );
		setMnemonic( getActionMnemonic( explorerComp ) );
		m_clientComponent = clientComponent;
		m_explorerComponentHandler = explorerComponentHandler;
		m_explorerComp = explorerComp;
		m_nodeId = nodeId;
	}

	private static String getActionName( IExplorerComponent explorerComp )
	{
		return getString( explorerComp, "MAINWND.POPUP.ConnectServer.MNI" ); //$NON-NLS-1$
	}

	private static char getActionMnemonic( IExplorerComponent explorerComp )
	{
		return getMnemonic( explorerComp, "MAINWND.POPUP.ConnectServer.MNI" ); //$NON-NLS-1$
	}

	public IClientComponent getClientComponent()
	{
		return m_clientComponent;
	}

	public IExplorerComponent getExplorerComp()
	{
		return m_explorerComp;
	}

	public AExplorerComponentHandler getExplorerComponentHandler()
	{
		return m_explorerComponentHandler;
	}

	public void execute()
	{
		connectServer();
	}

	// connects the server, if successful: publishes a server connected event
	// with the server node id and opens the server node
	public void connectServer()
	{
		IServerAccessController serverAccessController = getClientComponent().getContainer().getServerAccessController();
		IServerContext serverContext = m_nodeId.getServerContext();
		try
		{
			// A failure here is swallowed; whether anything happens next is decided only by the
			// isConnected check below.
			serverAccessController.connectServer( serverContext );
		}
		catch( AServerAccessException sae )
		{
			// ignore
		}
		// If the context reports connected even though connect threw, the event and openNode still
		// run; if it is not connected, nothing is sent.
		if( serverContext.isConnected() )
		{
			IClientEvent evt = createServerConnectedEvent( serverContext );
			sendEvent( evt );
			// The node is opened only after the connected event has been sent, using m_nodeId, not
			// the SERVER id built for the event.
			getClientComponent().getContainer().getCommandController()
					.openNode( m_nodeId, true, true, false, AOpenNodeReason.UNKNOWN );
		}
	}

	public AGuiActionState getState()
	{
		if( m_nodeId == null )
		{
			return null;
		}
		if( ( isExplorerTree() || isExplorerTable() ) && m_clientComponent.getComponentStateHandler().isInForeground() )
		{
			// A node that is not a server kind always yields INACTIVE here, even while the
			// component is in the foreground.
			return isServer( m_nodeId ) && !isServerConnected( m_nodeId ) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
		}
		else
		{
			return AGuiActionState.INVISIBLE;
		}
	}

	public void updateState( IClientEvent clientEvent )
	{
		// An empty selection hides the action without touching m_nodeId, so the previous node
		// stays stored.
		INodeId[] nodeIds = clientEvent.getSelectedNodes();
		if( isEmpty( nodeIds ) )
		{
			setState( AGuiActionState.INVISIBLE );
		}
		else
		{
			// With several nodes selected, only index 0 decides the state and the target of the
			// next connect.
			m_nodeId = nodeIds[0];
			setState( getState() );
		}
	}

	private IClientEvent createServerConnectedEvent( IServerContext serverContext )
	{
		return AClientEventFactory.createEvent( 6200, getClientComponent(),
				createServerNodeIds( serverContext ) );
	}

	private INodeId[] createServerNodeIds( IServerContext serverContext )
	{
		// A one-element array, which is the node list handed to AClientEventFactory.createEvent.
		return new INodeId[] { ANodeIdFactory.createNodeId( ANodeKind.SERVER, serverContext ) };
	}

	private void sendEvent( IClientEvent evt )
	{
		getClientComponent().getContainer().getEventController().sendEvent( evt );
	}

	private boolean isServer( INodeId nodeId )
	{
		return nodeId.getKind() == ANodeKind.SERVER;
	}

	private boolean isServerConnected( INodeId nodeId )
	{
		// Reads the live connection flag from the node's server context on each call, so the state
		// tracks connects made elsewhere.
		return nodeId.getServerContext().isConnected();
	}

	/**
	 * @return <code>true</code> if current component is a tree explorer,
	 *         otherwise <code>false</code>
	 */
	private boolean isExplorerTree()
	{
		// Accepts any of eleven component ids; getComponentId is called again for each comparison,
		// and || stops at the first match.
		return m_clientComponent.getComponentId() == 68
				|| m_clientComponent.getComponentId() == 18
				|| m_clientComponent.getComponentId() == 20
				|| m_clientComponent.getComponentId() == 63
				|| m_clientComponent.getComponentId() == 64
				|| m_clientComponent.getComponentId() == 66
				|| m_clientComponent.getComponentId() == 65
				|| m_clientComponent.getComponentId() == 62
				|| m_clientComponent.getComponentId() == 202
				|| m_clientComponent.getComponentId() == 204
				|| m_clientComponent.getComponentId() == 183;
	}

	/**
	 * @return <code>true</code> if current component is a table explorer,
	 *         otherwise <code>false</code>
	 */
	private boolean isExplorerTable()
	{
		// Accepts three component ids; a component matching neither this nor isExplorerTree sees
		// the action as INVISIBLE.
		return m_clientComponent.getComponentId() == 16
				|| m_clientComponent.getComponentId() == 19
				|| m_clientComponent.getComponentId() == 220;
	}

}
