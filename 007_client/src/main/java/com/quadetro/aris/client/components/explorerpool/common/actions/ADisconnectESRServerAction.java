package com.quadetro.aris.client.components.explorerpool.common.actions;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.explorerpool.common.handler.AExplorerComponentHandler;
import com.quadetro.aris.client.container.login.esr.AESRLoginHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

import javax.swing.tree.ExpandVetoException;

/**
 * Class specifies an action for disconnecting a server from the explorer tree.
 */
public class ADisconnectESRServerAction extends AExplorerGuiAction {

	private IClientComponent m_component = null;
	private AExplorerComponentHandler m_explorerComponentHandler = null;
	private INodeId m_nodeId = null;
	private IExplorerComponent m_explorerComponent = null;

	/**
	 * Constructor
	 * @param clientComp
	 * @param explorerComp
	 * @param nodeId
	 * @param explorerComponentHandler
	 * @param actionConfig
	 */
	public ADisconnectESRServerAction(
		IClientComponent clientComp,
		IExplorerComponent explorerComp,
		INodeId nodeId,
		AExplorerComponentHandler explorerComponentHandler,
		AGuiActionConfig actionConfig) {
		super(getActionName(explorerComp),
			  getActionMnemonic(explorerComp),
			  null,
			  actionConfig);
		setMnemonic(getActionMnemonic(explorerComp));
		m_explorerComponent = explorerComp;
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
		return getString(explorerComp, "MAINWND.POPUP.DisconnectESRServer.MNI"); //$NON-NLS-1$
	}

	/**
	 * Method converts getString.mnemonic() into char.
	 *
	 * @param explorerComp explorer component
	 * @return char (mnemonic)
	 */
	private static char getActionMnemonic(IExplorerComponent explorerComp) {
		return getMnemonic(explorerComp, "MAINWND.POPUP.DisconnectESRServer.MNI"); //$NON-NLS-1$
	}

	/**
	 * Returns the AClientComponent.
	 * @return
	 */
	public IClientComponent getClientComponent() {
		return m_component;
	}
	
	/**
	 * Returns the AExplorerComponentHandler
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
		// The disconnect flag is raised before any disconnect call, and both branches below reach
		// the reset at the end of this method.
		AESRLoginHandler.setDisconnect(true);
		AClientEventFactory.createEvent(6201, m_component, new INodeId[]{m_nodeId}).getSelectedNodes();
		// The context is read before the disconnect, so isConnected() below shows whether that
		// disconnect took effect.
		IServerContext context = m_nodeId.getServerContext();
		getClientComponent().getContainer().getServerAccessController().disconnectServer(context);
		getClientComponent().getContainer().getExplorerAccessController().getProfile(AExplorerProfileType.DESIGNER_MULTISRV).getExplorerTreeComponent().getTreeComponent();
		// A server that is still connected after the disconnect call is put back into the network,
		// and none of its nodes are reported as removed.
		if (context.isConnected()) {
			getExplorerComponentHandler().getNetwork().addServer(context);
		} else {
			// Special handling for server nodes: send a "remove nodes event" for the server's child nodes
			try {
				// Only child nodes already present in the tree are reported. An
				// ExpandVetoException skips the removal notification, but the two events below are
				// still sent.
				AExplorerNode[] childNodes = m_explorerComponent.getDocument().getNodeProviderController().getChildrenInTree(m_nodeId);
				INodeId[] nodeIds = new INodeId[childNodes.length];
				for(int i = 0; i < childNodes.length; i++) {
					nodeIds[i] = (INodeId) childNodes[i].getNodeHandler().getID();
				}
				// With no children in the tree, the server node itself is reported as removed, so
				// listeners always get at least one id.
				if (nodeIds.length > 0) {
					AExplorerHelper.notifyNodesRemoved(m_component, nodeIds);
				} else {
					AExplorerHelper.notifyNodesRemoved(m_component, new INodeId[] { m_nodeId });
				}
			} catch (ExpandVetoException e) {
				// do nothing
			}
			// Both events are sent after the removal notification, in this order, and each carries
			// only the server node id.
			sendEvent(AClientEventFactory.createEvent(6201, m_component, new INodeId[]{ m_nodeId }));
			sendEvent(AClientEventFactory.createEvent(6409, m_component, new INodeId[]{ m_nodeId }));
			context = m_nodeId.getServerContext();
			getClientComponent().getContainer().getServerAccessController().disconnectServer(context);
		}
		AESRLoginHandler.setDisconnect(false);
	}
	
	/**
	 * Method returns an array of events.
	 *
	 * @return an array of events.
	 */
	@Override
	public int[] getEventsForUpdate() {
		// The action state is recomputed for these two event ids, the same pair the other actions
		// in this package use.
		return new int[] { 3000, 6218 };
	}

	/**
	 * Method returns the state of event "ACTIVATED" explorer component (tree and table).
	 */
	@Override
	public AGuiActionState getState() {
		// check if action exist
		if (m_nodeId == null) {
			// Returns null, not INVISIBLE, while no node id is known from the constructor or a
			// selection.
			return null;
		}
		// Outside the foreground, or in a component whose id isExplorerTree and isExplorerTable
		// reject, the action is hidden rather than greyed out.
		boolean isExplorer = (isExplorerTree() || isExplorerTable()) && m_component.getComponentStateHandler().isInForeground();
		if (isExplorer == false) {
			return AGuiActionState.INVISIBLE;
		}
		// The action is active only for a connected server node that is not local. A disconnected
		// server or any other node kind makes it inactive.
		AGuiActionState result = (isServer(m_nodeId) && isServerConnected(m_nodeId)) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
		return result;
	}

	/**
	 * Method gets an event and sets it state to active if the node in the selected explorer component is a server.
	 *
	 * @param event
	 */
	@Override
	public void updateState(IClientEvent event) {
		// check if a node or a server is selected
		INodeId[] nodeIds = event.getSelectedNodes();
		if (isEmpty(nodeIds)) {
			setState(AGuiActionState.INVISIBLE);
		} else {
			// Only the first selected node counts. It stays in the field and is the node
			// disconnectServer() acts on.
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
		// A server named LOCAL, in any letter case, never qualifies, so it cannot be disconnected
		// through this action.
		return (nodeId.getKind() == ANodeKind.SERVER) && (!("LOCAL").equalsIgnoreCase(nodeId.getServerContext().getServerName())); //$NON-NLS-1$
	}

	/**
	 * Method checks if the node's server is connected.
	 *
	 * @param nodeId Node id.
	 * @return true - if the node's server is connected otherwise false.
	 */
	private boolean isServerConnected(INodeId nodeId) {
		return nodeId.getServerContext().isConnected();
	}

	/**
	 * Method checks if the component is an explorer tree.
	 *
	 * @return true - if the component is an explorer tree otherwise false.
	 */
	private boolean isExplorerTree() {
		// This accepts fewer component ids than ADisconnectServerAction does.
		return m_component.getComponentId() == 68;
	}

	/**
	 * Method checks if the component is an explorer table.
	 *
	 * @return true - if the component is an explorer table otherwise false.
	 */
	private boolean isExplorerTable() {
		return m_component.getComponentId() == 16;
	}

	/**
	 * Sends an event.
	 * @param event
	 */
	private void sendEvent(IClientEvent event) {
		getClientComponent().getContainer().getEventController().sendEvent(event);
	}
}
