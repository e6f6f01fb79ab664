package com.quadetro.aris.client.components.explorerpool.common.actions;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;
import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.AExplorerNodeHelper;
import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

/**
 * Log out
 *
 * <p/>menu position is respecitve to the explorer component
 */
public class ADisconnectDatabaseAction extends AExplorerGuiAction
{
	// client component
	private IClientComponent m_component;

    // node ID
    protected INodeId m_nodeId;

	/**
	 * logout acts on this component's selection. A component with no control yields no nodes.
	 */
	private IExplorerComponent p_explComponent = null;

	/**
	 * Disconnect database
	 * @param clientComp client component
	 * @param explComp explorer component
	 * @param id ID of selected node
	 * @param config action configuration
	 */
	public ADisconnectDatabaseAction(IClientComponent clientComp, IExplorerComponent explComp, INodeId id, AGuiActionConfig config)
	{
		super(  getActionName(explComp), 
				getActionMnemonic(explComp), 
				null, config);

		setMnemonic(getActionMnemonic(explComp));

		m_component = clientComp;
		p_explComponent = explComp;
        m_nodeId = id;
        // This sets the inherited pattern to ALWAYS_ALLOWED; the other actions shown leave it
        // unchanged.
        m_globalStatePatternPattern = AGlobalStatePattern.ALWAYS_ALLOWED;
	}

	/**
  	 * Returns the action name for the specified component
     * @param explorerComponent basic explorer component
     * @return action name as <code>String</code>
	 */
	private static String getActionName(IExplorerComponent explorerComponent)
	{
		return getString(explorerComponent, "MAINWND.POPUP.LogoutDatabase.MNI");
	}

    /**
 	 * Returns the action mnemonic for the specified component
     * @param explorerComponent basic explorer component
     * @return action mnemonic as <code>char</code>
 	 */
	private static char getActionMnemonic(IExplorerComponent explorerComponent)
	{
		return getMnemonic(explorerComponent, "MAINWND.POPUP.LogoutDatabase.MNI");
	}

	/**
	 * Returns the client component.
	 * @return client component
     */
    public IClientComponent getClientComponent()
	{
		return m_component;
	}

	/**
	 * {@inheritDoc}
	 */
	public void execute()
	{
		logout();
	}

    /**
     * Logout from the selected databases, skipping the ones that are not connected
     */
    public void logout()
    {
        // The state depends on the first selected node, but logout walks the whole current
        // selection.
        INodeId[] nodeIds = getNodeIds();

        for(INodeId nodeId : nodeIds)
        {
            IDatabaseContext databaseContext = nodeId.getDatabaseContext();

            // An unconnected database is skipped. For example, with a selection of
            // connected, unconnected, connected, the first and third databases are logged out.
            if (!databaseContext.isConnected())
            {
                continue;
            }
    
    		getClientComponent().getContainer().getDatabaseAccessController().logout(databaseContext);
        }
    }

	/**
	 * {@inheritDoc}
	 */
	public int[] getEventsForUpdate()
	{
		// The state is recomputed only for these event ids.
		return new int[] {3000,
                          6218 };
	}

	/**
	 * {@inheritDoc}
	 */
	public AGuiActionState getState()
	{
		if (m_nodeId != null)
		{
			if (m_component.getComponentStateHandler().isInForeground() && !isScriptEditor())
			{
				// ACTIVE only for a DATABASE node that is connected. Otherwise the result is
				// INACTIVE.
				return isDatabase(m_nodeId) && isDatabaseConnected(m_nodeId) ? AGuiActionState.ACTIVE
				                                                               : AGuiActionState.INACTIVE;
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

		// An empty selection hides the action and keeps the previous node stored.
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
	 * Checks, if the specified node ID is a database node ID.
	 * @param nodeId ID for checking
	 * @return <code>true</code> if ID is a database node ID
	 */
	private boolean isDatabase(INodeId nodeId)
	{
		return nodeId.getKind() == ANodeKind.DATABASE;
	}

	/**
	 * Checks, if the database, which is referenced by the specified node ID, is connected.
	 * @param nodeId ID referencing the database which should be checked
	 * @return <code>true</code> if database is connected
	 */
	private boolean isDatabaseConnected(INodeId nodeId)
	{
		return nodeId.getDatabaseContext().isConnected();
	}

	/**
	 * Checks if this component is the script editor.
	 * @return <code>true</code>, if this component is the script editor
	 */
	private boolean isScriptEditor()
	{
		// This compares the component id, whereas AConnectDatabaseAction asks the module
		// controller.
		return m_component.getComponentId() == 20;
	}

	/**
     * Returns selected nodes.
     * @return selected explorer nodes, otherwise <code>AExplorerNode[0]</code>
     */
    private AExplorerNode[] getSelectedNodes()
    {
        IExplorerControl control = p_explComponent.getControl();
        // A null control gives an empty array, so logout then does nothing.
        return control != null ? control.getSelectionController().getSelectedNodes()
                               : new AExplorerNode[0];
    }

    /**
     * Returns the node IDs for the selected explorer nodes.
     * @return selected explorer node IDs
     */
    private INodeId[] getNodeIds()
    {
        return AExplorerNodeHelper.getNodeIds(getSelectedNodes());
    }
}
