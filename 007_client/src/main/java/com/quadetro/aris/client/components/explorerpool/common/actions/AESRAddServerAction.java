package com.quadetro.aris.client.components.explorerpool.common.actions;

import com.quadetro.aris.client.common.explorer.logic.ANetwork;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.explorerpool.common.properties.AExplorerPoolBundle;
import com.quadetro.aris.client.container.login.AAddESRServerDialog;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * ESR Add Server action.<br>
 * The class defines an action, which connects another server.
 */
public class AESRAddServerAction extends AExplorerGuiAction {

	private IClientComponent m_component = null;
	private INodeId m_nodeId = null;

	/**
	 * Constructor.
	 *
	 * @param aComp component.
	 * @param nodeId node id.
	 * @param actionConfig action configuration.
	 */
	public AESRAddServerAction(IClientComponent aComp, INodeId nodeId, AGuiActionConfig actionConfig) {
		super(getActionName(aComp), getActionMnemonic(aComp), null, actionConfig);
		setMnemonic(getActionMnemonic(aComp));
		m_component = aComp;
		m_nodeId = nodeId;
	}

	/**
	 * Override method getEventsForUpdate.
	 */
	@Override
	public int[] getEventsForUpdate() {
		return new int[] { 3000,
						   6218 };
	}

	/**
	 * Override method getState.
	 */
	@Override
	public AGuiActionState getState() {
		if (m_nodeId == null) {
			return null;
		}
		// Both NET and TABLE_SERVER nodes make the action active. Unlike the disconnect actions,
		// there is no foreground or component check.
		return (isNet(m_nodeId) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
	}

	/**
	 * Override method updateState.
	 */
	@Override
	public void updateState(IClientEvent anEvent) {
		INodeId[] nodeIds = anEvent.getSelectedNodes();
		if (isEmpty (nodeIds)) {
			setState(AGuiActionState.INVISIBLE);
		}
		else {
			// Only the first selected node is kept.
			m_nodeId = nodeIds[0];
			setState(getState());
		}
	}

	/**
	 * Method returns if the given node id represents a database network.
	 *
	 * @param aNodeId given node id.
	 * @return <code>true</code> if the given node id represents a database network or a data network otherwise <code>false</code>
	 */
	private boolean isNet(INodeId aNodeId) {
		return (aNodeId.getKind() == ANodeKind.NET) || (aNodeId.getKind() == ANodeKind.TABLE_SERVER);
	}

	/**
	 * Returns the action name.
	 *
	 * @param comp Client component.
	 * @return the action name.
	 */
	private static String getActionName(IClientComponent comp) {
		// The bundle locale comes from the container's interface locale, not from the explorer
		// document that AExplorerGuiAction.getBundle uses.
		return getBundle(comp).getString("MAINWND.POPUP.AddESRServer.MNI"); //$NON-NLS-1$
	}

	/**
	 * Method converts getString.mnemonic() into char.
	 *
	 * @param comp client component
	 * @return char (mnemonic)
	 */
	private static char getActionMnemonic(IClientComponent comp) {
		return getBundle(comp).getMnemonic("MAINWND.POPUP.AddESRServer.MNI"); //$NON-NLS-1$
	}

	/**
	 * Method gets a resource bundle for a client component.
	 *
	 * @param comp Client component.
	 * @return A resource bundle.
	 */
	private static IResourceBundle getBundle(IClientComponent comp) {
		return AExplorerPoolBundle.getBundle(comp.getContainer().getLocaleController().getInterfaceLocale());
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
	 * Method executes the presseAction.
	 */
	@Override
	protected void execute() {
		// The empty string is only the initial value offered by the dialog.
		connectServer(""); //$NON-NLS-1$
	}

	/**
	 * Method connects the selected server. The server name must be specified by the concrete
	 * explorer component
	 *
	 * @param serverName Server name.
	 */
	public void connectServer(String serverName) {
		String fullName = serverName;

		// A null result leaves everything unchanged: no context is fetched, no network entry is
		// added and no event is sent.
		fullName = AAddESRServerDialog.getNewServerName(
				"HID_CLIENT_LOGINWIZARD_SERVERPAGE_ESR_SERVERINSERT_INPUT_ABA.HLP",
				fullName,
				getClientComponent().getContainer(),
				true);

		if (fullName != null) {
			IServerContext context = getClientComponent().getContainer().getServerAccessController().getServerContext(fullName);
			// The mode is set to ESR before the context is added to the network, so both the
			// network entry and the event see an ESR context.
			context.setServerMode(AServerMode.ESR);
			getNetwork().addServer(context);
			sendEvent(createServerConnectedEvent(context));
		}
	}

	/**
	 * Returns a ANetwork.
	 *
	 * @return
	 */
	private ANetwork getNetwork() {
		return ANetwork.getNetwork(getClientComponent().getContainer());
	}

	/**
	 * Creates an event informing that a server has been connected.
	 *
	 * @param context Contains all relevant connection data to access the server.
	 * @return Event informing, that the server is now connected.
	 */
	private IClientEvent createServerConnectedEvent(IServerContext context) {
		// The event carries a newly created SERVER node id for the context, not the selected node
		// id.
		return AClientEventFactory.createEvent(6400, getClientComponent(), createServerNodeIds(context));
	}

	/**
	 * Creates an array of node ids for a given server context.
	 *
	 * @param context server context.
	 * @return array of node ids.
	 */
	private INodeId[] createServerNodeIds(IServerContext context) {
		return new INodeId[] { ANodeIdFactory.createNodeId(ANodeKind.SERVER, context) };
	}

	/**
	 * Sends an event.
	 *
	 * @param event Event to send.
	 */
	private void sendEvent(IClientEvent event) {
		getClientComponent().getContainer().getEventController().sendEvent(event);
	}
}
