/*
 * Removes the selected items of the selected matrix component. It is enabled only when the base
 * checks pass and a header is the selected component, and it refreshes the matrix component
 * afterwards.
 */
package com.quadetro.aris.client.components.matrixmodeller.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.ACustomComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.AGuiHelper;

public class ADeleteOperationHandler extends AMatrixOperationHandler {

    public ADeleteOperationHandler(AMatrixModellerComponent matrixComponent) {
        super(matrixComponent);
    }

    /**
     * Returns the same event codes as AMatrixOperationHandler.
     */
    public int[] getEventsForUpdate() {
        return new int[] { 6210, 3000 };
    }

    public AGuiActionState getState(IClientEvent event) {
        AGuiActionState state = super.getState(event);
        if (state != AGuiActionState.ACTIVE) {
            return state;
        }
        // Only a header as the selected component enables deletion; any other component type
        // leaves the action inactive.
        if (getHeader() == null) {
            return AGuiActionState.INACTIVE;
        }
        return AGuiActionState.ACTIVE;
    }

    public void execute() {
        ACustomComponent component = getSelectedMatrixComponent();
        if (component == null) {
            return;
        }
        // The wait cursor is reset in the finally block, so it is cleared even if
        // removeSelectedItems throws; refresh runs only when the removal returns normally.
        AGuiHelper.setWaitCursor(component.getMatrixContainer(), true);
        try {
        component.removeSelectedItems();
        } finally {
            AGuiHelper.setWaitCursor(component.getMatrixContainer(), false);
        }
        refresh();
    }

}
