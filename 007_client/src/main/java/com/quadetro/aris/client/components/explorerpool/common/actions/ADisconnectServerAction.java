package com.quadetro.aris.client.components.explorerpool.common.actions;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.explorerpool.common.handler.AExplorerComponentHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

/**
 * The class defines a disconnect menu action, which sends an event to disconnect a server network.
 *
 */
public class ADisconnectServerAction extends AExplorerGuiAction {

	private IClientComponent m_component;
	private AExplorerComponentHandler m_explorerComponentHandler;
	private INodeId m_nodeId;

	/**
	 * Constructor.
	 * @param clientComp
	 * @param explorerComp
	 * @param nodeId
	 * @param explorerComponentHandler
	 * @param actionConfig
	 */
	public ADisconnectServerAction(IClientComponent clientComp,
								   IExplorerComponent explorerComp,
								   INodeId nodeId,
								   AExplorerComponentHandler explorerComponentHandler,
								   AGuiActionConfig actionConfig) {

		super(getActionName(explorerComp),
			  getActionMnemonic(explorerComp),
			  null,
			  actionConfig);

		setMnemonic(getActionMnemonic(explorerComp));
		m_component = clientComp;
		m_explorerComponentHandler = explorerComponentHandler;
		m_nodeId = nodeId;
	}

	/**
	 * Returns the action name.
	 *
	 * @param explorerComp Explorer component.
	 * @return the action name.
	 */
	private static String getActionName(IExplorerComponent explorerComp) {
		return getString(explorerComp, "MAINWND.POPUP.DisconnectServer.MNI"); //$NON-NLS-1$
	}

	/**
	 * Method converts getString.mnemonic() into char.
	 *
	 * @param explorerComp explorer component
	 * @return char (mnemonic)
	 */
	private static char getActionMnemonic(IExplorerComponent explorerComp) {
		return getMnemonic(explorerComp, "MAINWND.POPUP.DisconnectServer.MNI"); //$NON-NLS-1$
	}

	/**
	 * Returns the AClientComponent.
	 *
	 * @return
	 */
	public IClientComponent getClientComponent() {
		return m_component;
	}

	/**
	 * Returns the AExplorerComponentHandler.
	 *
	 * @return AExplorerComponentHandler
	 */
	public AExplorerComponentHandler getExplorerComponentHandler() {
		return m_explorerComponentHandler;
	}

	/**
	 * Method executes the presseAction.
	 */
	@Override
	public void execute() {
		disconnectServer();
	}

	/**
	 * Method disconnects the selected server.
	 */
	public void disconnectServer() {

		// The context is read once. After the disconnect call, isConnected() tells which branch
		// applies.
		IServerContext context = m_nodeId.getServerContext();

		// The server is removed from the network before the disconnect. If it stays connected it
		// is added back, so a failed disconnect leaves the network with the server still in it.
		getExplorerComponentHandler().getNetwork().removeServer(context);
		getClientComponent().getContainer().getServerAccessController().disconnectServer(context);

		if (!context.isConnected()) {
			// The event carries the selected node id, not a newly created server node id.
			sendEvent(AClientEventFactory.createEvent(6401, getClientComponent(), new INodeId[] { m_nodeId }));
		} else {
			getExplorerComponentHandler().getNetwork().addServer(context);
		}
	}

	/**
	 * Sends an event to the event controller.
	 *
	 * @param aClientEvent Event to be send.
	 */
	private void sendEvent(IClientEvent aClientEvent) {
		getClientComponent().getContainer().getEventController().sendEvent(aClientEvent);
	}

	/**
	 * Method returns an array of events.
	 *
	 * @return an array of events.
	 */
	@Override
	public int[] getEventsForUpdate() {
		return new int[] { 3000, 6218 };
	}

	/**
	 * Method returns the state of event "ACTIVATED" explorer component (tree and table).
	 */
	@Override
	public AGuiActionState getState() {
		//Check if action exists.
		if (m_nodeId == null) {
			// Returns null while no node id is known.
			return null;
		}
		boolean isExplorer = (isExplorerTree() || isExplorerTable()) && m_component.getComponentStateHandler().isInForeground();
		if (!isExplorer) {
			return AGuiActionState.INVISIBLE;
		}
		// Unlike the ESR variant, the connection state is not checked here. Any server node that
		// is not local makes the action active, connected or not.
		AGuiActionState result = isServer(m_nodeId) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
		return result;
	}

	/**
	 * Method gets an event and sets it state to active if the node in the selected explorer component is a server.
	 *
	 * @param event
	 */
	@Override
	public void updateState(IClientEvent event) {
		//Check if a node or a server is selected.
		INodeId[] nodeIds = event.getSelectedNodes();
		if (isEmpty(nodeIds)) {
			setState(AGuiActionState.INVISIBLE);
		} else {
			// Only the first selected node is kept, and it is the node disconnectServer() later
			// uses.
			m_nodeId = nodeIds[0];
			setState(getState());
		}
	}

	/**
	 * Method checks if the node is a server.
	 *
	 * @param nodeId Node id.
	 * @return true - if the node is a server otherwise false.
	 */
	private boolean isServer(INodeId nodeId) {
		// A server named LOCAL, in any letter case, never qualifies.
		return (nodeId.getKind() == ANodeKind.SERVER) && (!("LOCAL").equalsIgnoreCase(nodeId.getServerContext().getServerName())); //$NON-NLS-1$
	}

	/**
	 * Method checks if the component is an explorer tree.
	 *
	 * @return true - if the component is an explorer tree otherwise false.
	 */
	private boolean isExplorerTree() {
		// Eleven component ids count as a tree here, and getComponentId() is called again for each
		// comparison.
		return (m_component.getComponentId() == 68) ||
			   (m_component.getComponentId() == 18) ||
			   (m_component.getComponentId() == 20) ||
			   (m_component.getComponentId() == 63) ||
			   (m_component.getComponentId() == 64) ||
			   (m_component.getComponentId() == 66) ||
			   (m_component.getComponentId() == 65) ||
			   (m_component.getComponentId() == 62) ||
			   (m_component.getComponentId() == 202) ||
			   (m_component.getComponentId() == 204) ||
			   (m_component.getComponentId() == 183);
	}

	/**
	 * Method checks if the component is an explorer table.
	 *
	 * @return true - if the component is an explorer table otherwise false.
	 */
	private boolean isExplorerTable() {
		// Three component ids count as a table here. The ESR disconnect action accepts only the
		// first of them.
		return (m_component.getComponentId() == 16) || 
			   (m_component.getComponentId() == 19) || 
			   (m_component.getComponentId() == 220);
	}
}
