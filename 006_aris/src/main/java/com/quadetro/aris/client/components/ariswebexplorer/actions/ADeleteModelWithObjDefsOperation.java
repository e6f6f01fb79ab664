/*
 * An operation handler that wraps ADeleteModelWithObjDefsAction and rebuilds it from the current
 * selection on every getState call. getState first clears the stored action. It creates a new one
 * only when every selected node is a model, the event comes from an explorer component and the
 * selection is not read-only. execute delegates to that action, so it depends on a preceding
 * getState that returned ACTIVE.
 */
package com.quadetro.aris.client.components.ariswebexplorer.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ADeleteModelWithObjDefsOperation implements IOperationHandler {

	private ADeleteModelWithObjDefsAction action;
	private final AExplorerProviderComponent m_component;

	public ADeleteModelWithObjDefsOperation(AExplorerProviderComponent component,
			INodeId[] p_nodeIDs) {
		m_component = component;
		action = new ADeleteModelWithObjDefsAction(component, p_nodeIDs);

	}

	@Override
	public void execute() {
		action.execute();

	}

	@Override
	public AGuiActionState getState(IClientEvent event) {
		// Clearing the action first means a failed check leaves no action behind from an earlier
		// selection.
		action = null;
		INodeId[] nodeIDs = AExplorerProviderComponent.getSelectedNodes(event);

		if (nodeIDs == null || nodeIDs.length == 0 || nodeIDs[0] == null) {
			return AGuiActionState.INACTIVE;
		} else {
			for (int i = 0; i < nodeIDs.length; i++) {
				INodeId nodeId = nodeIDs[i];
				// A single non-model node in the selection makes the whole operation inactive.
				if (!nodeId.getKind().equals(ANodeKind.MODEL)) {
					return AGuiActionState.INACTIVE;
				}
			}
		}
		if (!AExplorerProviderComponent.isExplorerComponent(event.getSourceCompId())) {
			return AGuiActionState.INVISIBLE;
		}
		// A read-only selection is hidden, not greyed out.
		if (!AContainerHelper.isReadOnlyNode(nodeIDs)) {
			action = new ADeleteModelWithObjDefsAction(m_component, nodeIDs);
			return AGuiActionState.ACTIVE;
		} else {
			return AGuiActionState.INVISIBLE;
		}

	}

	@Override
	public int[] getEventsForUpdate() {
		return (new int[] { 6210, 3000 });
	}

}
