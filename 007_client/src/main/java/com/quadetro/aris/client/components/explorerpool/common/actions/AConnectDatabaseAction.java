package com.quadetro.aris.client.components.explorerpool.common.actions;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.ADebug;

/**
 * Login to the selected database
 *
 */
public class AConnectDatabaseAction
	extends AExplorerGuiAction
{
    // client component
	private IClientComponent m_clientComponent;

    // node ID
    private INodeId m_nodeId;

	public AConnectDatabaseAction(IClientComponent clientComponent, IExplorerComponent explorerComponent,
	                              INodeId nodeId, AGuiActionConfig config)
	{
		super(getActionName(explorerComponent), getActionMnemonic(explorerComponent), null, config);
		setMnemonic(getActionMnemonic(explorerComponent));

		m_clientComponent = clientComponent;
        m_nodeId = nodeId;
	}

	/**
  	 * Returns the action name for the specified component
     * @param explorerComponent basic explorer component
     * @return action name as <code>String</code>
	 */
	private static String getActionName(IExplorerComponent explorerComponent)
	{
		return getString(explorerComponent, "MAINWND.POPUP.LoginDatabase.MNI");
	}

    /**
 	 * Returns the action mnemonic for the specified component
     * @param explorerComponent basic explorer component
     * @return action mnemonic as <code>char</code>
 	 */
	private static char getActionMnemonic(IExplorerComponent explorerComponent)
	{
		return getMnemonic(explorerComponent, "MAINWND.POPUP.LoginDatabase.MNI");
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
	 * {@inheritDoc}
	 */
    public void execute()
    {
        login();
    }

    /**
     * Login to the database of the current node, if not yet connected
     */
    private void login()
    {
        IDatabaseContext databaseContext = m_nodeId.getDatabaseContext();

        // An already connected database makes execute do nothing.
        if (!databaseContext.isConnected())
        {
            try
            {
                // m_nodeId must be set here. A null node fails on getDatabaseContext before any
                // login.
                getClientComponent().getContainer().getDatabaseAccessController().login(databaseContext, false, true);
            }
            catch (AServerAccessException e)
            {
                // An access failure is only printed. The user gets no message and no event
                // follows.
                ADebug.printStackTrace(e);
            }
            catch (AUserCancelException e)
            {
                // A cancel ends quietly. Nothing follows the try, so leaving this branch has the
                // same effect.
                return;
            }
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
			// The action is INVISIBLE while the script editor module is selected or the component
			// is in the background.
			if (m_clientComponent.getComponentStateHandler().isInForeground() && !isScriptEditor())
			{
				// ACTIVE only for a DATABASE node that is not yet connected. Any other node gives
				// INACTIVE.
				return isDatabase(m_nodeId) && !isDatabaseConnected(m_nodeId) ? AGuiActionState.ACTIVE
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

		// An empty selection hides the action and keeps the old node stored.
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
	 * Checks if the script editor module is active.
	 * @return <code>true</code>, if the script editor module is active
	 */
	private boolean isScriptEditor()
	{
		// This asks the container which module is selected; it does not compare this component's
		// id.
		return m_clientComponent.getContainer().getModuleController().isModuleSelected(AModuleType.SCRIPTEDITOR);
	}
}
