/*
 * Connects the test composition tree to the clipboard. canPaste checks the clipboard source
 * against the target and records whether the transfer is a copy. paste then performs it as a drop
 * without assignments, using that recorded flag. The target is always taken from the tree's first
 * selected node. canPaste must run before paste, because the copy flag is state shared between
 * them.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.AExplorerNodeHelper;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.tceactions.ATCEDropActionWithoutAssignments;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.IClipboardBroker;
import com.quadetro.aris.client.framework.transfer.IClipboardTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferTargetContext;

/**
 * The class ATCEClipboardBroker is the broker for clipboard actions as paste or
 * paste special.
 */
public class ATCEClipboardBroker implements IClipboardBroker,
		IClipboardTargetHandler {

	private ATCEComponent m_component;
	/**
	 * Set by canPaste and read by paste; it stays false until canPaste has run.
	 */
	private boolean m_isCopy;

	public ATCEClipboardBroker(ATCEComponent tceComponent) {
		m_component = tceComponent;
	}

	@Override
	public boolean canPaste(ITransferSourceContext sourceClipboardDataContext,
			ITransferTargetContext targetContext, boolean isCopy) {
		m_isCopy = isCopy;
		// A rejected source gets an info message before false is returned, so the user sees why
		// paste is blocked.
		if (!ATCEHelper.dropActionsAllowed(sourceClipboardDataContext,
				targetContext)) {
			ATCEHelper
					.showInfo(
							m_component,
							m_component
									.getResourceBundle()
									.getString(
											"TCE.DROP_ACTION_NO_MODELS_ON_NEXT_TO_LAST_LVL.ERR"));
			return false;
		}

		// The fourth argument is the Alt-key flag that a drag passes; a paste always sends false.
		return ATCEHelper.canDropOrPaste(sourceClipboardDataContext,
				targetContext, m_isCopy, false);
	}

	@Override
	public boolean paste(ITransferSourceContext sourceClipboardDataContext,
			ITransferTargetContext targetContext) {

		// A paste always runs as a drop without assignments and reuses the copy flag from the last
		// canPaste call.
		return new ATCEDropActionWithoutAssignments(m_component, m_isCopy)
				.drop(sourceClipboardDataContext, targetContext, null);

	}

	@Override
	public void pasteComplete(ITransferTargetContext context, boolean success) {
		// Nothing to Complete
	}

	@Override
	public ITransferTargetContext getTargetContext() {
		// Only the first selected node becomes the paste target, even when several are selected.
		final AExplorerNode selectedNode = m_component.getExplorerComp()
				.getTreeComponent().getSelectedNodes()[0];
		INodeId targetNodeId = AExplorerNodeHelper.getNodeId(selectedNode);
		// A null first selection yields no target context.
		if (selectedNode != null) {
			return new ATransferTargetContext(m_component.getComponentId(),
					targetNodeId);
		}else
			return null;
	}

	@Override
	public boolean isPasteEnable() {
		AExplorerNode[] currentNodes = m_component.getExplorerComp()
				.getTreeComponent().getSelectedNodes();
		// Paste is enabled when at least one tree node is selected; a null or empty selection
		// disables it.
		return currentNodes != null && currentNodes.length != 0;
	}
}
