/*
 * Inverts the selection of the selected matrix component and refreshes. The action is hidden
 * rather than disabled when there is no selected component or that component does not support
 * inverting.
 */
package com.quadetro.aris.client.components.matrixmodeller.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.ACustomComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class AInvertSelectionOperationHandler extends AMatrixOperationHandler {

    public AInvertSelectionOperationHandler(AMatrixModellerComponent matrixComponent) {
        super(matrixComponent);
    }

    public int[] getEventsForUpdate() {
        return new int[] { 6210, 3000 };
    }

    
    public void execute() {
        ACustomComponent component = getSelectedMatrixComponent();
        if (component == null) {
            return;
        }
        // refresh runs only after a successful inversion; a missing component returns early
        // without refreshing.
        component.invertSelection();
        refresh();
    }

    public AGuiActionState getState(IClientEvent event) {
        AGuiActionState state = super.getState(event);
        if (state != AGuiActionState.ACTIVE) {
            return state;
        }
        ACustomComponent component = getSelectedMatrixComponent();
        // INVISIBLE here differs from the base, which reports INACTIVE when its checks fail.
        return ((component == null) || !component.isInvertSelectionEnabled()) ? AGuiActionState.INVISIBLE
                : AGuiActionState.ACTIVE;
    }

}
