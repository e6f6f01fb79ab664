/*
 * A GUI action that asks the component's network to create a group under the node held in
 * m_nodeId. The three constructors register the action in different ways: as a popup entry with a
 * fixed node, as a File menu entry, or as an entry in a given popup group that starts inactive.
 * Only the first constructor sets the node. updateState hides the action unless one of five
 * modules is selected, and otherwise sets it active or inactive from the event. When active, it
 * stores the first selected node, which execute converts to a group id. The two constructors
 * without a node therefore need an updateState that found the action active before execute runs.
 */
package com.quadetro.aris.client.components.ariswebexplorer.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

public class ANewGroupAction extends AWebExplorerGuiAction {

	private INodeId m_nodeId;

	public ANewGroupAction(AExplorerProviderComponent component, INodeId p_nodeId) {
		super(component, getActionName(component), AIconType.NEW_GROUP.getIcon(),
				null, APopupActionConfig.NEW_GROUP);
		setMnemonic(getActionMnemonic(component));
		m_nodeId = p_nodeId;
	}

	public ANewGroupAction(AExplorerProviderComponent component) {
		super(component, getActionName(component), AIconType.NEW_GROUP.getIcon(),
				null, AMenuActionConfig.FILE_NEW_GROUP);
		setMnemonic(getActionMnemonic(component));
	}

	public ANewGroupAction(AExplorerProviderComponent component, int popupGroup) {
		super(component, getActionName(component), AIconType.NEW_GROUP.getIcon(),
				null, AGuiActionState.INACTIVE, popupGroup);
		setMnemonic(getActionMnemonic(component));

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void execute() {
		getComponent().getNetwork().createGroup(getGroupId(m_nodeId));

	}

	/**
	 * A group node is returned unchanged. Any other kind is rebuilt as a GROUP node with the same
	 * object id and database context; for example, a table group with object id X becomes a group
	 * with object id X.
	 */
	private static INodeId getGroupId(INodeId p_nodeId) {
		if (p_nodeId.getKind() != ANodeKind.GROUP) {
			return ANodeIdFactory.createNodeId(p_nodeId.getObjectId(), ANodeKind.GROUP,
					p_nodeId.getDatabaseContext());
		} else {
			return p_nodeId;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int[] getEventsForUpdate() {
		return (new int[] { 6210, 3000 });
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateState(IClientEvent p_event) {
		AGuiActionState state;

		// The module check comes first, so the action is hidden outright rather than greyed out
		// when no matching module is selected.
		if (!isVisible()) {
			setState(AGuiActionState.INVISIBLE);
		} else {
			boolean isActive = isActive(p_event);

			state = isActive ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
			setState(state);

			if (isActive) {
				// Only the first selected node is stored; isActive has already confirmed that it
				// is a group or a table group.
				m_nodeId = p_event.getSelectedNodes()[0];
			}

		}
	}

	/**
	 * True when at least one of the five listed modules is currently selected.
	 */
	private boolean isVisible() {
		IModuleController controller = getContainer().getModuleController();

		return (controller.isModuleSelected(AModuleType.EXPLORER)
				|| controller.isModuleSelected(AModuleType.DESIGNER)
				|| controller.isModuleSelected(AModuleType.MATRIXMODELLER)
				|| controller.isModuleSelected(AModuleType.ADMINISTRATION) || controller
				.isModuleSelected(AModuleType.BRDESIGNER));
	}

	private boolean isActive(IClientEvent p_event) {
		// Events from any other source make the action inactive, whatever the selection is.
		int sourceId = p_event.getSourceCompId();
		// only explorer-like source components
		if (68 == sourceId
				|| 18 == sourceId
				|| 202 == sourceId
				|| 204 == sourceId) {

			INodeId[] nodeIDs = p_event.getSelectedNodes();
			if (nodeIDs == null || nodeIDs.length == 0) {
				return false;
			} else {
				// Only the first selected node decides; the kinds of further nodes are ignored.
				return ((nodeIDs[0].getKind() == ANodeKind.GROUP) || (nodeIDs[0].getKind() == ANodeKind.TABLE_GROUP));
			}
		}

		return false;
	}

	   /**
	    * This method is static so every constructor can call it inside super(...). The label and
	    * the mnemonic share this one resource key.
	    */
	   private static String getActionName(AExplorerProviderComponent component)
	    {
	        return getString(component, "MAINWND.POPUP.Group.MNI");
	    }

	    private static char getActionMnemonic(AExplorerProviderComponent component)
	    {
	        return getMnemonic(component, "MAINWND.POPUP.Group.MNI");
	    }

}
