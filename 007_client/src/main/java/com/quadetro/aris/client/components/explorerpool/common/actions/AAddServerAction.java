package com.quadetro.aris.client.components.explorerpool.common.actions;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.explorerpool.common.handler.AExplorerComponentHandler;
import com.quadetro.aris.client.container.login.AAddServerDialog;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.framework.gui.AOptionPane;

import javax.swing.JOptionPane;

/**
 * Add Server action
 * <p/>Menu position is respecitve to the explorer component.
 *
 */
public class AAddServerAction extends AExplorerGuiAction
{
	private IClientComponent m_component;
    private AExplorerComponentHandler m_explorerComponentHandler;
    private INodeId m_nodeId;

	public AAddServerAction(IClientComponent component,
			IExplorerComponent explorerComponent, AExplorerComponentHandler argExplCompHandler,
			INodeId nodeId, AGuiActionConfig config)
	{
		// The name and the mnemonic come from the same resource key, and the mnemonic is looked up
		// twice: once for the constructor and once for setMnemonic.
		super(getActionName(explorerComponent), getActionMnemonic(explorerComponent), null, config);
		setMnemonic(getActionMnemonic(explorerComponent));
		m_component = component;
        m_explorerComponentHandler = argExplCompHandler;
		m_nodeId = nodeId;
	}

	/**
	 * {@inheritDoc}
	 */
	public int[] getEventsForUpdate()
	{
		// updateState is driven only by these event ids. A new trigger for the state must be added
		// here.
		return new int[] {3000,
		                  6218 };
	}

	/**
	 * {@inheritDoc}
	 */
	public AGuiActionState getState()
	{
		// Returns null when no node is known, INVISIBLE outside the listed components or in the
		// background, and ACTIVE or INACTIVE only otherwise.
		if (m_nodeId != null)
		{
			if (isExplorerTree() && m_component.getComponentStateHandler().isInForeground())
			{
				return isNet(m_nodeId) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
			}
		}
		else
		{
			return null;
		}
		return AGuiActionState.INVISIBLE;
	}

	/**
	 * Checks, if this component is one of the explorer-like components
	 * @return <code>true</code> if component is one of the explorer-like components
	 */
	private boolean isExplorerTree()
	{
		// The action shows only in components with one of these ids. An id missing from the list
		// always yields INVISIBLE.
		return m_component.getComponentId() == 68
		    || m_component.getComponentId() == 18
		    || m_component.getComponentId() == 20
		    || m_component.getComponentId() == 16
		    || m_component.getComponentId() == 19
		    || m_component.getComponentId() == 220
		    || m_component.getComponentId() == 63
		    || m_component.getComponentId() == 64
		    || m_component.getComponentId() == 66
		    || m_component.getComponentId() == 65
		    || m_component.getComponentId() == 62
		    || m_component.getComponentId() == 205
		    || m_component.getComponentId() == 202
		    || m_component.getComponentId() == 204
		    || m_component.getComponentId() == 183;
	}

	/**
	 * {@inheritDoc}
	 */
    public void updateState(IClientEvent p_event)
    {
        INodeId[] selectedNodeIds = p_event.getSelectedNodes();

        // A null or empty selection hides the action but leaves the previously stored node in
        // place.
        if (isEmpty(selectedNodeIds))
        {
            setState(AGuiActionState.INVISIBLE);
            return;
        }

        // use first element from array
        m_nodeId = selectedNodeIds[0];

        // Only the first selected node decides the state. Any other selected nodes are ignored.
        setState(getState());
    }

	/**
	 * Checks, if the specified node ID is a net or table server node ID.
	 * @param nodeId ID for checking
	 * @return <code>true</code> if ID is a net or table server node ID
	 */
	private boolean isNet(INodeId nodeId)
	{
		// Both NET and TABLE_SERVER nodes enable the action, so it can be started from either node
		// kind.
		return nodeId.getKind() == ANodeKind.NET
		    || nodeId.getKind() == ANodeKind.TABLE_SERVER;
	}

	/**
  	 * Returns the action name for the specified component
     * @param explorerComponent basic explorer component
     * @return action name as <code>String</code>
	 */
	private static String getActionName(IExplorerComponent explorerComponent)
	{
		return getString(explorerComponent, "MAINWND.POPUP.AddServer.MNI");
	}

    /**
 	 * Returns the action mnemonic for the specified component
     * @param explorerComponent basic explorer component
     * @return action mnemonic as <code>char</code>
 	 */
	private static char getActionMnemonic(IExplorerComponent explorerComponent)
	{
		return getMnemonic(explorerComponent, "MAINWND.POPUP.AddServer.MNI");
	}

	/**
	 * Returns the client component.
	 * @return client component
     */
    public IClientComponent getClientComponent()
	{
		return m_component;
	}

	public AExplorerComponentHandler getExplorerComponentHandler()
    {
        return m_explorerComponentHandler;
    }

    public void execute()
    {
    	// The first dialog opens with no previous name. A retry after a duplicate passes the
    	// rejected name instead.
    	connectServer("");
    }

    /**
     * Add server
     * @param oldServerName old server name
     */
	public void connectServer(String oldServerName)
    {
        String serverName = AAddServerDialog.getNewServerName("HID_CLIENT_LOGINWIZARD_SERVERPAGE_SERVERINSERT_INPUT_ABA.HLP", oldServerName,
            getClientComponent().getContainer(), true);
        // A null name ends the action without adding a server or sending an event.
        if (serverName != null)
        {
            IServerContext newServerContext =
                getClientComponent().getContainer().getServerAccessController().getServerContext(serverName);
            // Duplicates are found with equals on the server contexts. On a match the error is
            // shown and the dialog reopens, and this repeats until a new name or null comes back.
            if (isContained(newServerContext))
            {
                // abas network cannot contain a server twice, so call the dialog again,
                // if the user tries to add a server which does already exist in the network
                AOptionPane.showMessageDialog(getClientComponent().getParentFrame(),
					AAddServerDialog.getErrorMessage(), AAddServerDialog.getErrorTitle(),
					JOptionPane.ERROR_MESSAGE);
                connectServer(serverName);
            }
            else
            {
            	// The server is added to the network before the event is sent, so the network
            	// already holds it when the event goes out.
            	getExplorerComponentHandler().getNetwork().addServer(newServerContext);
                sendEvent(createServerConnectedEvent(newServerContext));
            }
        }
    }

	/**
	 * Checks, if the abas network contains the specified server.
	 * @param serverContext server context to check
	 * @return <code>true</code> if network contains the server
	 */
    private boolean isContained(IServerContext serverContext)
    {
        // This is a linear scan. An empty network returns false, so the first server is always
        // added.
        IServerContext[] servers = getExplorerComponentHandler().getNetwork().getServers();
        for(int i=0; i< servers.length; i++)
        {
            if (servers[i].equals(serverContext))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the new <code>IClientEvent</code> for the connected
     * server.
     * @param serverContext connected server
     * @return <code>IClientEvent</code> for connected server
     */
    private IClientEvent createServerConnectedEvent(IServerContext serverContext)
    {
        // The event carries exactly one SERVER node id, built from the new context.
        return AClientEventFactory.createEvent(6400,
            getClientComponent(), createServerNodeIds(serverContext));
    }

	/**
     * Creates the server node IDs for the specified server context.
     * @param serverContext server context
     * @return server node IDS
     */
    private INodeId[] createServerNodeIds(IServerContext serverContext)
    {
        INodeId[] nodeIds = new INodeId[1];
    	nodeIds[0] = ANodeIdFactory.createNodeId(ANodeKind.SERVER, serverContext);
        return nodeIds;
    }

    private void sendEvent(IClientEvent event)
	{
		getClientComponent().getContainer().getEventController().sendEvent(event);
	}
}
