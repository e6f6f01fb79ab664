/*
 * Extends the selection in the selected matrix component through selectAllType and then refreshes.
 * The action is offered only when that component reports the feature as enabled.
 */
package com.quadetro.aris.client.components.matrixmodeller.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.ACustomComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class ASelectAllOfTypeOperationHandler extends AMatrixOperationHandler {
	public ASelectAllOfTypeOperationHandler(AMatrixModellerComponent component) {
		super(component);
	}

	@Override
	public int[] getEventsForUpdate() {
		return new int[] { 
			6210,
			3000 };
	}

	@Override
	public void execute() {
		ACustomComponent matrixComponent = getSelectedMatrixComponent();
        // With no selected component there is nothing to select, so the action ends without a
        // refresh.
        if (matrixComponent == null) {
            return;
        }
		matrixComponent.selectAllType();
		refresh();
	}

	@Override
	public AGuiActionState getState(IClientEvent event) {
		AGuiActionState state = super.getState(event);
		if (state == AGuiActionState.INVISIBLE)
			return state;
		
		ACustomComponent matrixComponent = getSelectedMatrixComponent();
		// Any base state other than INVISIBLE is replaced: ACTIVE when a component is selected and
		// allows select-all-of-type, otherwise INVISIBLE. So this method returns only ACTIVE or
		// INVISIBLE.
		return matrixComponent != null && matrixComponent.isSelectAllTypeEnabled() ?
			AGuiActionState.ACTIVE : 
			AGuiActionState.INVISIBLE;
	}
}
