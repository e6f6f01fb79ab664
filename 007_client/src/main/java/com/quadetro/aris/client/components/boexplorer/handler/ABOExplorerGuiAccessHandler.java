/*
 * Builds the right-click popup for BO explorer nodes. One item clears the disabled states at the
 * top level, and two submenus hold single and recursive enable and disable. Each popup action
 * stores an operation code and the selected node IDs, and its visibility state is worked out once,
 * when the action is built. Running an action dispatches the code through executeOperation, which
 * calls the explorer proxy of the first selected node. Labels, mnemonics and icons are looked up
 * from a locale-specific resource bundle under keys built from the operation code.
 */
package com.quadetro.aris.client.components.boexplorer.handler;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.bo.logic.AEventHelper;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.boexplorer.ABOExplorerProviderComponent;
import com.quadetro.aris.client.components.boexplorer.properties.AResourceFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IHasOrderNum;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

public class ABOExplorerGuiAccessHandler implements IGuiAccessHandler {
	private final ABOExplorerProviderComponent m_explorerComponent;
	private static final APathItem[] EMPTY_PATH = new APathItem[0];

	/**
	 * Operation codes are shared by dispatch, resource-key and icon lookup. The PATH codes below
	 * only label the submenu headers and are never dispatched.
	 */
	private static final int OP_ENABLE = 5;
	private static final int OP_DISABLE = 6;
	private static final int OP_ENABLE_REC = 7;
	private static final int OP_DISABLE_REC = 8;
	private static final int OP_CLEAR_DISABLED_STATES = 9;

	private static final int PATH_ENABLE = 101;
	private static final int PATH_DISABLE = 102;

	public ABOExplorerGuiAccessHandler(ABOExplorerProviderComponent explorerComponent) {
		m_explorerComponent = explorerComponent;
	}

	public IClientComponent getExplorerComponent() {
		return m_explorerComponent;
	}

	/**
	 * Adds no toolbar or status-bar entries.
	 */
	public void createGuiBarAccess(IGuiBarAccess guiBarAccess, IGuiBarAccess statusAccess) {
	}

	public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event){
		// The same selection array is handed to all five actions.
		INodeId[] nodeIds = event.getSelectedNodes();

		// An empty path places this item directly at the top level of the popup.
		popupAccess.addPopupAction(EMPTY_PATH, new APopupAction(OP_CLEAR_DISABLED_STATES, nodeIds));

		// Both enable actions share one path item, so they appear together in a single submenu.
		// The disable pair below works the same way.
		APathItem[] enablePath = new APathItem[]{getPathItem(PATH_ENABLE)};
		popupAccess.addPopupAction(enablePath, new APopupAction(OP_ENABLE, nodeIds));
		popupAccess.addPopupAction(enablePath, new APopupAction(OP_ENABLE_REC, nodeIds));

		APathItem[] disablePath = new APathItem[]{getPathItem(PATH_DISABLE)};
		popupAccess.addPopupAction(disablePath, new APopupAction(OP_DISABLE, nodeIds));
		popupAccess.addPopupAction(disablePath, new APopupAction(OP_DISABLE_REC, nodeIds));

	}

	private static int getOpSection(int op) {
		return 1100;
	}

	/**
	 * Codes with no case, such as the PATH codes, do nothing.
	 */
	private void executeOperation(int op, INodeId[] nodeIds) {
		switch (op) {
			case OP_ENABLE:
				setEnabledState(nodeIds, true, false);
				break;
			case OP_DISABLE:
				setEnabledState(nodeIds, false, false);
				break;
			case OP_ENABLE_REC:
				setEnabledState(nodeIds, true, true);
				break;
			case OP_DISABLE_REC:
				setEnabledState(nodeIds, false, true);
				break;
			case OP_CLEAR_DISABLED_STATES:
				clearDisabledStates(nodeIds);
				break;
			default:
				break;
		}
	}

	private void clearDisabledStates(INodeId[] nodeIds){
		if (nodeIds == null || nodeIds.length <= 0){
			return;
		}

		// Only the first node's server and database are used. The reset covers that whole
		// database, and an event is then sent to the explorer component.
		IBOExplorerProxy proxy = AServerProxyFactory.getBOExplorerProxy(nodeIds[0].getServerContext());
		proxy.resetAllInitializationStates(nodeIds[0].getDatabaseContext());
		AEventHelper.sendEvent(m_explorerComponent, 5018);
	}

	private void setEnabledState(INodeId[] nodeIds, boolean state, boolean recursive){
		// The wait cursor is set before the empty-selection check, so the finally block restores
		// it even after the early return or an exception.
		AGuiHelper.setWaitCursor(m_explorerComponent.getParentFrame(), true);
		try {
			if (nodeIds == null || nodeIds.length <= 0) {
				return;
			}
			// The first node's proxy handles the whole array, which assumes all selected nodes
			// share one server.
			IBOExplorerProxy proxy = getExplorerProxy(nodeIds[0]);
			proxy.setEnabled(m_explorerComponent, nodeIds, state, recursive);
		} finally {
			AGuiHelper.setWaitCursor(m_explorerComponent.getParentFrame(), false);
		}
	}

	private static String getToolTip(int op) {
		return "";
	}

	private String getOpName(int op, String type) {
		// For example, OP_ENABLE with type "POPUP" gives the key "MAINWND.POPUP.EnableThis.MNI".
		// The mnemonic is read from the same key.
		return getBundle().getString(createResKey(op, type, "MNI"));
	}

	private char getOpMnemonic(int op, String type) {
		return getBundle().getMnemonic(createResKey(op, type, "MNI"));
	}

	private IResourceBundle getBundle() {
		return AResourceFactory.getBundle(m_explorerComponent.getContainer().getLocaleController().getInterfaceLocale());
	}

	private static String createResKey(int op, String type, String id) {
		// An unmapped code produces an empty middle segment, because getNameID returns "" for it.
		return "MAINWND." + type + "." + getNameID(op) + "." + id;
	}

	private static String getNameID(int op) {
		switch (op) {
			case OP_ENABLE:
				return "EnableThis";
			case OP_ENABLE_REC:
				return "EnableRec";
			case OP_DISABLE:
				return "DisableThis";
			case OP_DISABLE_REC:
				return "DisableRec";
			case OP_CLEAR_DISABLED_STATES:
				return "ClearDisabled";
			case PATH_ENABLE:
				return "Enable";
			case PATH_DISABLE:
				return "Disable";
			default:
				return "";
		}
	}

	private AGuiActionState getPopupItemVisibilityState(int op, INodeId[] nodeIds) {
		// Hidden when nothing is selected. Otherwise only the first selected node decides the
		// state of every action.
		if (nodeIds == null || nodeIds.length == 0) {
			return AGuiActionState.INVISIBLE;
		}
		switch (op) {
			case OP_ENABLE:
			case OP_ENABLE_REC:
				// Every operation stays hidden unless the BO_ANALYSIS module is selected.
				if (!isAnalysisModule()){
					return AGuiActionState.INVISIBLE;
				}
				// Only BO_NODE entries can be toggled. Enable is active only when the node is
				// currently disabled, so an enabled node shows Enable greyed out and Disable
				// active.
				if (canToggleEnabledState(nodeIds[0])) {
					if (!isEnabled(nodeIds[0])) {
						return AGuiActionState.ACTIVE;
					} else {
						return AGuiActionState.INACTIVE;
					}
				} else {
					return AGuiActionState.INVISIBLE;
				}
			case OP_DISABLE:
			case OP_DISABLE_REC:
				if (!isAnalysisModule()){
					return AGuiActionState.INVISIBLE;
				}
				if (canToggleEnabledState(nodeIds[0])) {
					if (isEnabled(nodeIds[0])) {
						return AGuiActionState.ACTIVE;
					} else {
						return AGuiActionState.INACTIVE;
					}
				} else {
					return AGuiActionState.INVISIBLE;
				}
			case OP_CLEAR_DISABLED_STATES:
				if (!isAnalysisModule()){
					return AGuiActionState.INVISIBLE;
				}
				// Clearing is offered only on database nodes and is active only while that
				// database is connected.
				if (nodeIds[0].getKind() == ANodeKind.DATABASE) {
					if (nodeIds[0].getDatabaseContext().isConnected()) {
						return AGuiActionState.ACTIVE;
					}
					return AGuiActionState.INACTIVE;
				}
				return AGuiActionState.INVISIBLE;
			default:
				return AGuiActionState.INVISIBLE;
		}
	}

	private boolean isAnalysisModule() {
		return m_explorerComponent.getContainer().getModuleController().isModuleSelected(AModuleType.BO_ANALYSIS);
	}

	private static IBOExplorerObject getExplorerObject(INodeId nodeId) {
		IBOExplorerProxy proxy = getExplorerProxy(nodeId);
		return proxy.getExplorerObject(nodeId);
	}

	private int getOrderNum(INodeId nodeId) {
		IBOExplorerObject boObject = getExplorerObject(nodeId);
		if (boObject instanceof IHasOrderNum) {
			return ((IHasOrderNum) boObject).getOrderNum();
		}
		return 0;
	}

	/**
	 * Asks the proxy each time, so every state computation for an enable or disable item queries
	 * it again.
	 */
	private static boolean isEnabled(INodeId nodeId) {
		IBOExplorerProxy proxy = getExplorerProxy(nodeId);
		return proxy.isEnabled(nodeId);
	}

	private static IBOExplorerProxy getExplorerProxy(INodeId nodeId) {
		return AServerProxyFactory.getBOExplorerProxy(nodeId.getServerContext());
	}

	private static boolean canToggleEnabledState(INodeId nodeId) {
		// A null ID counts as not toggleable, which hides the enable and disable items.
		if (nodeId == null) {
			return false;
		}
		ANodeKind nodeType = nodeId.getKind();
		return nodeType == ANodeKind.BO_NODE;
	}

	private static Icon getOpIcon(int op) {
		String resKey = null;
		switch (op) {
			case OP_ENABLE:
				resKey = "enable";
				break;
			case OP_ENABLE_REC:
				resKey = "enable_rec";
				break;
			case OP_DISABLE:
				resKey = "disable";
				break;
			case OP_DISABLE_REC:
				resKey = "disable_rec";
				break;
			case OP_CLEAR_DISABLED_STATES:
				resKey = "clear_disabled";
				break;
			case PATH_ENABLE:
				resKey = "enable";
				break;
			case PATH_DISABLE:
				resKey = "disable";
				break;
			default:
				break;
		}
		// Unmapped codes get a null icon instead of a failed lookup.
		return resKey == null ? null : AResourceFactory.getIcon(resKey);
	}

	private APathItem getPathItem(int pathType) {
		// Uses "PATH" as the key type, so PATH_ENABLE reads "MAINWND.PATH.Enable.MNI".
		return new APathItem(getOpName(pathType, "PATH"), getOpMnemonic(pathType, "PATH"), getOpIcon(pathType), getToolTip(pathType));
	}

	/**
	 * An inner class rather than a static one, so execute can reach the outer handler's
	 * executeOperation. Subclasses fill m_OpArgs after the super constructor runs.
	 */
	protected abstract class AAbstractAction extends AGuiAction {
		private final int m_iOp;
		protected INodeId[] m_OpArgs = null;

		protected AAbstractAction(int op, String text, String description) {
			// Every action starts ACTIVE. APopupAction then replaces this state after its
			// arguments are set.
			super(text, getOpIcon(op), description, AGuiActionState.ACTIVE, getOpSection(op));
			m_iOp = op;
		}

		public void execute() {
			executeOperation(m_iOp, m_OpArgs);
		}

	}


	private class APopupAction extends AAbstractAction {

		static final String COMPONENT_KEY = "POPUP";
		private APopupAction(int op, INodeId[] nodeIds) {
			super(op, getOpName(op, COMPONENT_KEY), null);
			setMnemonic(getOpMnemonic(op, COMPONENT_KEY));
			m_OpArgs = nodeIds;
			// The state is fixed when the popup is built and is not refreshed if the node changes
			// later.
			setState(getPopupItemVisibilityState(op, nodeIds));
		}
	}
}
