/*
 * Selects every cell of the selected matrix component and refreshes. Unlike select-all-of-type,
 * its state depends on whether a matrix is opened.
 */
package com.quadetro.aris.client.components.matrixmodeller.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.ACustomComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class ASelectAllOperationHandler extends AMatrixOperationHandler {
	public ASelectAllOperationHandler(AMatrixModellerComponent component) {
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
        // Without a selected component the action does nothing, not even a refresh.
        if (matrixComponent == null) {
            return;
        }
		matrixComponent.selectAll();
		refresh();
	}

	@Override
	public AGuiActionState getState(IClientEvent event) {
		AGuiActionState state = super.getState(event);
		// An ACTIVE or INVISIBLE result from the base class is kept as is; any other state is
		// replaced by one derived from isMatrixOpened.
		if (state == AGuiActionState.ACTIVE || state == AGuiActionState.INVISIBLE)
			return state;
		
		return booleanToState(isMatrixOpened()); 
	}
}
