/*
 * Serves as the base for actions that work on selected connection cells of a matrix pane. getState
 * adds the requirement that at least one connection cell is selected, and showInfoMessage lets
 * subclasses show a localized information dialog.
 */
package com.quadetro.aris.client.components.matrixmodeller.common.actions;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;

import java.util.Collection;

public abstract class AMatrixPaneOperationHandler extends AMatrixOperationHandler {

    public AMatrixPaneOperationHandler(AMatrixModellerComponent matrixComponent) {
        super(matrixComponent);
    }

    public AGuiActionState getState(IClientEvent event) {
        AGuiActionState state = super.getState(event);
        if (state != AGuiActionState.ACTIVE) {
            return state;
        }

        AMatrixContainer currentContainer = getMatrixComponent().getSelectedMatrixContainer();

        if (currentContainer == null) {
            return AGuiActionState.INACTIVE;
        }

        Collection cxnCells = currentContainer.getSelectedCxnCells();
        // A null or empty cell collection both make the action inactive.
        return ((cxnCells == null) || cxnCells.isEmpty()) ? AGuiActionState.INACTIVE : AGuiActionState.ACTIVE;
    }

    /**
     * Both arguments are resource bundle keys, not display text; they are resolved through the
     * component's bundle before the dialog is shown over the container's parent frame.
     */
    protected void showInfoMessage(String cxnDefDeleteMessage, String matrixCxnDefDeleteTitle) {
        String message = getMatrixComponent().getBundle().getString(cxnDefDeleteMessage);
        String title = getMatrixComponent().getBundle().getString(matrixCxnDefDeleteTitle);
        AMessageDialog.showInformation(getMatrixComponent().getContainer().getParentFrame(), message, title);

    }

}
