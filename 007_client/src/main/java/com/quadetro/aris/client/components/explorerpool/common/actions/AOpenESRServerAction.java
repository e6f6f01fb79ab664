/*
 * Connects to an ESR server for the node currently selected in an explorer, and reports a
 * successful login to other components. updateState follows the selection by taking its first
 * node, and getState turns that node into ACTIVE, INACTIVE or INVISIBLE. execute runs
 * connectServer, which logs in through a fresh AESRLoginHandler. Only if the server context then
 * reports connected is event 6200 sent through the container's event controller, carrying a new
 * SERVER node id. Failures and cancels end the call silently.
 */
package com.quadetro.aris.client.components.explorerpool.common.actions;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.explorerpool.common.handler.AExplorerComponentHandler;
import com.quadetro.aris.client.container.login.esr.AESRLoginHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

/**
 * Action for opening a connection to an ESR server.
 */
public class AOpenESRServerAction extends AExplorerGuiAction
{

	private IClientComponent			m_clientComponent;

	private IExplorerComponent			m_explorerComp;

	private AExplorerComponentHandler	m_explorerComponentHandler;

	/**
	 * Not final: updateState overwrites it with the first selected node, so execute acts on the
	 * latest selection seen, not necessarily the node given to the constructor.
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
	 * @param config
	 *            the action configuration
	 */
	public AOpenESRServerAction( IClientComponent clientComponent, IExplorerComponent explorerComp, INodeId nodeId,
			AExplorerComponentHandler explorerComponentHandler, AGuiActionConfig config )
	{

		super( getActionName( explorerComp ), getActionMnemonic( explorerComp ), null, config );
		setMnemonic( getActionMnemonic( explorerComp ) );
		m_clientComponent = clientComponent;
		m_explorerComponentHandler = explorerComponentHandler;
		m_explorerComp = explorerComp;
		m_nodeId = nodeId;
	}

	private static String getActionName( IExplorerComponent explorerComp )
	{
		return getString( explorerComp, "MAINWND.POPUP.OpenESRServer.MNI" ); //$NON-NLS-1$
	}

	private static char getActionMnemonic( IExplorerComponent explorerComp )
	{
		return getMnemonic( explorerComp, "MAINWND.POPUP.OpenESRServer.MNI" ); //$NON-NLS-1$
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

	// login, if successful: publishes a server connected event with the server node id
	public void connectServer()
	{
		IServerContext serverContext = m_nodeId.getServerContext();
		// A new login handler is built from the container on each connect, so no login state is
		// kept in this action between runs.
		AESRLoginHandler esrLoginHandler = new AESRLoginHandler( m_clientComponent.getContainer() );
		try
		{
			esrLoginHandler.login( serverContext, true );
		}
		catch( AServerAccessException e )
		{
			// Both exception paths return before the connected check, so no event is sent after a
			// failed or cancelled login.
			return;
		}
		catch( AUserCancelException e )
		{
			return;
		}
		// The event depends on what the context reports after login, not only on login returning
		// normally.
		if( serverContext.isConnected() )
		{
			IClientEvent evt = createServerConnectedEvent( serverContext );
			sendEvent( evt );
		}
	}

	public AGuiActionState getState()
	{
		// With no node yet, the method returns null rather than a state; updateState can pass that
		// null to setState.
		if( m_nodeId == null )
		{
			return null;
		}
		// Outside the accepted explorer components, or when the component is in the background,
		// the action is hidden rather than greyed out.
		if( ( isExplorerTree() || isExplorerTable() ) && m_clientComponent.getComponentStateHandler().isInForeground() )
		{
			// Example: a selected database node in a foreground tree gives isServer false, so
			// INACTIVE; a server node whose context is not connected gives ACTIVE.
			return isServer( m_nodeId ) && !isServerConnected( m_nodeId ) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
		}
		else
		{
			return AGuiActionState.INVISIBLE;
		}
	}

	public void updateState( IClientEvent clientEvent )
	{
		INodeId[] nodeIds = clientEvent.getSelectedNodes();
		if( isEmpty( nodeIds ) )
		{
			setState( AGuiActionState.INVISIBLE );
		}
		else
		{
			// Only the first selected node counts; with a server and a database selected, the
			// state follows whichever node comes first.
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
		// The event carries a SERVER node id newly built from the context rather than the stored
		// m_nodeId.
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
		return nodeId.getServerContext().isConnected();
	}

	/**
	 * @return <code>true</code> if current component is the tree explorer,
	 *         otherwise <code>false</code>
	 */
	private boolean isExplorerTree()
	{
		// Matches exactly one component id, so this action shows in fewer components than
		// AOpenServerAction, whose check accepts eleven ids.
		return m_clientComponent.getComponentId() == 68;
	}

	/**
	 * @return <code>true</code> if current component is the table explorer,
	 *         otherwise <code>false</code>
	 */
	private boolean isExplorerTable()
	{
		return m_clientComponent.getComponentId() == 16;
	}

}
