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
 * Login to server for selected servers node.<br>
 */

public class AConnectESRServerAction extends AExplorerGuiAction
{
	/**
	 * Explorer component, which contains this <code>AConnectESRServerAction</code>
	 */
	private IExplorerComponent m_explorerComp;
	private IClientComponent m_clientComponent;
	private INodeId m_nodeId;

    private AExplorerComponentHandler m_explorerComponentHandler;

    /**
     * @param config action configuration
	 */
	public AConnectESRServerAction(IClientComponent clientComponent,
			IExplorerComponent explorerComp, INodeId nodeId,
			AExplorerComponentHandler explorerComponentHandler,
			AGuiActionConfig config)
	{
		// The name and the mnemonic share one resource key, so changing the key means changing
		// both helpers.
		super(getActionName(explorerComp), getActionMnemonic(explorerComp), null, config);
		setMnemonic(getActionMnemonic(explorerComp));

		m_clientComponent = clientComponent;
        m_explorerComponentHandler = explorerComponentHandler;
        m_explorerComp = explorerComp;
		m_nodeId = nodeId;
	}

	/**
  	 * Returns the action name for the specified component
     * @param explorerComponent basic explorer component
     * @return action name as <code>String</code>
	 */
	private static String getActionName(IExplorerComponent explorerComponent)
	{
        return getString(explorerComponent, "MAINWND.POPUP.ConnectESRServer.MNI");
	}

    /**
 	 * Returns the action mnemonic for the specified component
     * @param explorerComponent basic explorer component
     * @return action mnemonic as <code>char</code>
 	 */
	private static char getActionMnemonic(IExplorerComponent explorerComponent)
	{
		return getMnemonic(explorerComponent, "MAINWND.POPUP.ConnectESRServer.MNI");
	}

	/**
	 * Returns the client component.
	 * @return client component
     */
    public IClientComponent getClientComponent()
	{
		return m_clientComponent;
	}

	/**
	 * @return Returns the m_explorerComp.
	 */
	public IExplorerComponent getExplorerComp() {
		return m_explorerComp;
	}

    public AExplorerComponentHandler getExplorerComponentHandler()
    {
        return m_explorerComponentHandler;
    }

    /**
	 * {@inheritDoc}
	 */
    public void execute()
    {
        connectServer();
    }
    
    /**
     * Connect a server
     */
    public void connectServer()
    {
    	// m_nodeId must hold a server node here. getState makes the action ACTIVE only for an
    	// unconnected SERVER node.
    	IServerContext serverContext = m_nodeId.getServerContext();
    	// A new login handler is built on every call, so no login state is kept between runs.
    	AESRLoginHandler loginHandler = new AESRLoginHandler(
                		m_clientComponent.getContainer());
        try
        {
            // Both failure kinds return before the event is sent. The network view is told only
            // about successful connects.
            loginHandler.login(serverContext, false);
        }
        catch (AServerAccessException ex)
        {
        	// An access failure ends without a message, a log entry or an event.
        	return;
        }
        catch (AUserCancelException ex)
        {
        	//there is no need to log the event that the user cancel operation
        	return;
        }
        // Login returning normally is not enough. The event is sent only if the context reports
        // itself connected afterwards.
        if(serverContext.isConnected())
        {
            sendEvent(createServerConnectedEvent(serverContext));
        }
    }

	/**
	 * {@inheritDoc}
	 */
	public AGuiActionState getState()
	{
		if (m_nodeId != null)
		{
			// Only the components with these two ids can show the action. In every other component
			// it is INVISIBLE.
			if ((isExplorerTree() || isExplorerTable()) &&
			     m_clientComponent.getComponentStateHandler().isInForeground())
			{
				// An already connected SERVER node or any other node kind gives INACTIVE.
				return isServer(m_nodeId) && !isServerConnected(m_nodeId)
				       ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
			}
		}
		else
		{
			return null;
		}
		return AGuiActionState.INVISIBLE;
	}

	/**
	 * {@inheritDoc}
	 */
	public void updateState(IClientEvent p_event)
	{
		INodeId[] selectedNodeIds = p_event.getSelectedNodes();

		// An empty selection hides the action and keeps the previous node.
		if (isEmpty(selectedNodeIds))
		{
			setState(AGuiActionState.INVISIBLE);
			return;
		}

		// use first element from array
		m_nodeId = selectedNodeIds[0];

		setState(getState());
	}

    /**
     * Returns the new <code>IClientEvent</code> for the connected
     * server.
     * @param serverContext connected server
     * @return <code>IClientEvent</code> for connected server
     */
    private IClientEvent createServerConnectedEvent(IServerContext serverContext)
    {
        // This event id differs from the one AAddServerAction sends for a newly added server.
        return AClientEventFactory.createEvent(6200,
            getClientComponent(), createServerNodeIds(serverContext));
    }

	/**
	 * Creates the server node IDs for the specified server context.
	 * @param serverContext server context
	 * @return server node IDS
	 */
	private INodeId[] createServerNodeIds(IServerContext serverContext)
	{
	    // The event always carries exactly one node id.
	    INodeId[] nodeIds = new INodeId[1];
	    nodeIds[0] = ANodeIdFactory.createNodeId(ANodeKind.SERVER, serverContext);
	    return nodeIds;
	}

    private void sendEvent(IClientEvent event)
	{
		getClientComponent().getContainer().getEventController().sendEvent(event);
	}

	/**
	 * Checks, if the specified node ID is a logical server node ID.
	 * @param nodeId ID for checking
	 * @return <code>true</code> if ID is a logical server node ID
	 */
	private boolean isServer(INodeId nodeId)
	{
		return nodeId.getKind() == ANodeKind.SERVER;
	}

	/**
	 * Checks, if the server, which is referenced by the specified node ID, is connected.
	 * @param nodeId ID referencing the server which should be checked
	 * @return <code>true</code> if server is connected
	 */
	private boolean isServerConnected(INodeId nodeId)
	{
		return nodeId.getServerContext().isConnected();
	}

	/**
	 * Checks, if this component is the explorer tree
	 * @return <code>true</code> if component is the explorer tree
	 */
	private boolean isExplorerTree()
	{
		return m_clientComponent.getComponentId() == 68;
	}

	/**
	 * Checks, if this component is the explorer table
	 * @return <code>true</code> if component is the explorer table
	 */
	private boolean isExplorerTable()
	{
		return m_clientComponent.getComponentId() == 16;
	}
}
