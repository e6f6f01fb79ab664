/*
 * Redo action that works on whichever data flow modeler API the component currently has selected.
 * execute does nothing when none is selected. getState hides the action when there is no selected
 * modeler, and otherwise enables it according to canRedoLastAction. State is refreshed on event
 * ids 3000, 3023 and 6218, the same list the undo and zoom handlers use.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.operations;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.datamodeling.ADataflowModelerComponent;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModelerAPI;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class ADFRedoDataflowHandler implements IOperationHandler {

	private ADataflowModelerComponent m_aProcessDeploymentComponent;

	public ADFRedoDataflowHandler(
			ADataflowModelerComponent aProcessDeploymentComponent) {
		m_aProcessDeploymentComponent = aProcessDeploymentComponent;
	}

	public void execute() {
		ADFlowModelerAPI selectedModeler = m_aProcessDeploymentComponent
				.getSelectedDataflowModelerAPI();
		if (selectedModeler != null)
			selectedModeler.redoLastAction();
	}

	public AGuiActionState getState(IClientEvent event) {
		ADFlowModelerAPI selectedModeler = m_aProcessDeploymentComponent
				.getSelectedDataflowModelerAPI();
		// Three-way result: INVISIBLE without a selected modeler, ACTIVE when redo is possible,
		// INACTIVE otherwise.
		if (selectedModeler != null)
			if (selectedModeler.canRedoLastAction())
				return AGuiActionState.ACTIVE;
			else
				return AGuiActionState.INACTIVE;
		else
			return AGuiActionState.INVISIBLE;

	}

	public int[] getEventsForUpdate() {
		int events[] = { 3000, 3023, 6218 };
		return events;
	}
}
