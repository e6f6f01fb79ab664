/*
 * Creates shortcuts to the nodes on the clipboard inside a selected group. The fields are mutable
 * because getState overwrites them while it checks each event: it stores the first selected node
 * as the target and the clipboard nodes as the sources. execute then creates one shortcut per
 * stored node through the component's network. So execute acts on whatever the latest getState
 * call stored, or on the constructor values if getState has not run.
 */
package com.quadetro.aris.client.components.ariswebexplorer.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;

import javax.swing.Icon;

public class ACreateShortcutOperation implements IOperationHandler {

	private INodeId m_targetGroupId;
	private INodeId[] m_modelsToMove;
	private final AExplorerProviderComponent m_component;

	public ACreateShortcutOperation(AExplorerProviderComponent component,
			INodeId p_targetGroupId, INodeId[] nodesToMove, String nameKey,
			Icon icon, boolean isDefault) {
		m_targetGroupId = p_targetGroupId;
		m_modelsToMove = nodesToMove;
		m_component = component;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void execute() {
		INodeId[] models = m_modelsToMove;
		INodeId targetGroup = m_targetGroupId;

		// Each node is passed with its resolved kind from ANodeIdHelper next to the target group,
		// one network call per node.
		for (int i = 0; i < models.length; i++) {
			m_component.getNetwork().createShortcut(models[i],
					ANodeIdHelper.getResolvedKind(models[i]), targetGroup);
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AGuiActionState getState(IClientEvent event) {
		// The checks run in a fixed order and the first one to fail decides. A source that is not
		// an explorer gives INVISIBLE only after the selection, group-kind, clipboard and database
		// checks have passed; failures before that give INACTIVE.
		AGuiActionState guiActionState = AGuiActionState.INACTIVE;
		INodeId[] nodeIDs = AExplorerProviderComponent.getSelectedNodes(event);

		if (nodeIDs == null || nodeIDs.length == 0 || nodeIDs[0] == null) {
			return guiActionState;
		}

		// This is stored before the kind check, so a selection that is rejected still replaces the
		// target that execute would use.
		m_targetGroupId = nodeIDs[0];
		if (m_targetGroupId.getKind() != ANodeKind.GROUP) {
			return guiActionState;
		}

		// This is also stored before validation, which means a later execute sees these nodes even
		// if getState returned INACTIVE.
		m_modelsToMove = getClipboardNodes();
		if (m_modelsToMove == null || m_modelsToMove.length == 0
				|| m_modelsToMove[0] == null) {
			return guiActionState;
		}

		// The contexts are compared by reference, and only against the first clipboard node.
		if (m_targetGroupId.getDatabaseContext() != m_modelsToMove[0]
				.getDatabaseContext()) {
			// cross db move not allowed
			return guiActionState;
		}

		if (!AExplorerProviderComponent.isExplorerComponent(event
				.getSourceCompId())) {
			return AGuiActionState.INVISIBLE;
		}

		// A single node that is neither a model nor an object definition makes the whole operation
		// inactive.
		for (int i = 0; i < m_modelsToMove.length; i++) {
			if (m_modelsToMove[i].getKind() != ANodeKind.MODEL
					&& m_modelsToMove[i].getKind() != ANodeKind.OBJDEF) {
				return guiActionState;
			}
		}

		return AGuiActionState.ACTIVE;
	}

	public int[] getEventsForUpdate() {
		return (new int[] { 6210, 3000 });
	}

	/**
	 * Returns null when the clipboard controller has no content; otherwise returns the transfer's
	 * source nodes, which getState checks for null, emptiness and a null first entry.
	 */
	private INodeId[] getClipboardNodes() {

		INodeId[] nodesToMove;
		ITransferSourceContext transferContext = m_component.getContainer()
				.getClipboardController().getClipboardContent(false);
		if (transferContext == null) {
			return null;
		}
		nodesToMove = transferContext.getSourceNodes();

		return nodesToMove;

	}
}
