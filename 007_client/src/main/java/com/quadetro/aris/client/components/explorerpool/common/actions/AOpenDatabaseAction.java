/*
 * Logs in to the database behind one fixed explorer node when the action runs. The label and
 * mnemonic come from explorer resources under a single key. execute hands straight to
 * connectDatabase, which asks the container's database access controller to log in with the node's
 * database context. Both failure and user cancel end the call quietly, and nothing else is
 * published afterwards.
 */
package com.quadetro.aris.client.components.explorerpool.common.actions;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.explorerpool.common.handler.AExplorerComponentHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IDatabaseAccessController;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

/**
 * Action for opening a connection to an ARIS database.
 */

public class AOpenDatabaseAction extends AExplorerGuiAction {

	/**
	 * The client component whose container supplies the database access controller at run time.
	 */
	private IClientComponent        m_clientComponent;

	private IExplorerComponent      m_explorerComp;

	private AExplorerComponentHandler         m_explorerComponentHandler;

	/**
	 * Final and set only in the constructor, so this action always targets the node it was built
	 * for; unlike the server actions in this package, no selection update can retarget it.
	 */
	private final INodeId	m_nodeId;

	/**
	 * Constructor.
	 * 
	 * @param clientComponent
	 *            the component which runs the connect action from
	 * @param explorerComp
	 *            the explorer component
	 * @param nodeId
	 *            the node of the database to connect
	 * @param explorerComponentHandler
	 *            the explorer component handler
	 */
	public AOpenDatabaseAction(IClientComponent clientComponent, IExplorerComponent explorerComp, INodeId nodeId, AExplorerComponentHandler explorerComponentHandler)
    {
		
		// The name and mnemonic helpers are static because Java allows no instance calls in the
		// arguments of a super call.
		super(getActionName(explorerComp), getActionMnemonic(explorerComp), null,  APopupActionConfig.OPEN);
		setMnemonic(getActionMnemonic(explorerComp));
		m_clientComponent = clientComponent;
		m_explorerComponentHandler = explorerComponentHandler;
		m_explorerComp = explorerComp;
		m_nodeId = nodeId;
	}

	private static String getActionName(IExplorerComponent explorerComp)
	{
		return getString(explorerComp, "MAINWND.POPUP.ConnectServer.MNI"); //$NON-NLS-1$
	}

	private static char getActionMnemonic(IExplorerComponent explorerComp)
	{
		return getMnemonic(explorerComp, "MAINWND.POPUP.ConnectServer.MNI"); //$NON-NLS-1$
	}

	public IClientComponent getClientComponent() {
		return m_clientComponent;
	}

	public IExplorerComponent getExplorerComp() {
		return m_explorerComp;
	}

	public AExplorerComponentHandler getExplorerComponentHandler() {
		return m_explorerComponentHandler;
	}

	@Override
	protected void execute() {
		connectDatabase();
	}
	

	public void connectDatabase()
	{
		// The controller is looked up on every run through the client component's container, not
		// cached in a field.
		IDatabaseAccessController accessController = getClientComponent().getContainer().getDatabaseAccessController();
		// Logs in to whatever database context the fixed node reports at run time.
		IDatabaseContext databaseContext = m_nodeId.getDatabaseContext();
		try
		{
			// Passes true as the second argument, which AReloginDatabaseAction passes as its retry
			// flag, so even the first attempt here runs with it set.
			accessController.login( databaseContext, true, true );
		}
		catch( AServerAccessException sae )
		{
			// A server access failure only prints the stack trace; the caller gets no signal
			// either way.
			sae.printStackTrace();
			return;
		}
		catch( AUserCancelException ignore )
		{
			// ignore
			return;
		}
	}
}
