/*
 * Serves as the shared base for actions that change the hierarchy level of header cells. getState
 * adds header-specific checks to the base checks. updateAndRestoreSelection lets subclasses redraw
 * the header and reselect the cells they moved.
 */
package com.quadetro.aris.client.components.matrixmodeller.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.AHeader;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.Collection;

public abstract class AIndentHierarchyOperationHandler extends AMatrixOperationHandler {

    public AIndentHierarchyOperationHandler(AMatrixModellerComponent matrixComponent) {
        super(matrixComponent);
    }

    public AGuiActionState getState(IClientEvent event) {
        AGuiActionState state = super.getState(event);
        if (state != AGuiActionState.ACTIVE) {
            return state;
        }
        AHeader header = getHeader();
        INodeId[] ids = getSelectedItems();
        // Inactive without a header, with an empty selection array, or when the header reports a
        // split selection; a null array does not disable the action here.
        if ((header == null) || ((ids != null) && (ids.length == 0)) || header.isSelectionSplitted()) {
            return AGuiActionState.INACTIVE;
        }
        return AGuiActionState.ACTIVE;
    }

    /**
     * updateAll runs first, so the selection is applied to the updated header rather than the one
     * from before the change.
     */
    protected void updateAndRestoreSelection(Collection<AMatrixHeaderCell> cells) {
        getHeader().updateAll();
        getHeader().setSelection(cells.toArray(new AMatrixHeaderCell[cells.size()]));
    }

}
