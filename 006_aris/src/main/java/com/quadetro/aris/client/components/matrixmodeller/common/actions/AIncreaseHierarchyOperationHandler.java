/*
 * Indents the selected header cells by moving them under the nearest non-empty earlier sibling
 * that shares their common parent. getState and execute both call getNewParent, which walks the
 * header backwards from the topmost selected cell. execute reparents each selected cell, expands
 * the new parent and restores the selection through the inherited updateAndRestoreSelection.
 */
package com.quadetro.aris.client.components.matrixmodeller.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.utils.misc.AUtilsHelper;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class AIncreaseHierarchyOperationHandler extends AIndentHierarchyOperationHandler {

    public AIncreaseHierarchyOperationHandler(AMatrixModellerComponent matrixComponent) {
        super(matrixComponent);
    }

    public AGuiActionState getState(IClientEvent event) {
        AGuiActionState state = super.getState(event);
        if (state != AGuiActionState.ACTIVE) {
            return state;
        }
        return getNewParent() == null ? AGuiActionState.INACTIVE : AGuiActionState.ACTIVE;
    }

    public void execute() {
        // The parent is computed again here instead of relying on the earlier getState result, so
        // a stale enabled state cannot reparent cells under null.
        AMatrixHeaderCell newParent = getNewParent();
        if (newParent == null) {
            return;
        }
        Collection cells = getHeader().getSelectedCells();
        for (Iterator iter = cells.iterator(); iter.hasNext();) {
            AMatrixHeaderCell cell = (AMatrixHeaderCell) iter.next();
            cell.setParent(newParent);
        }
        // Expanding the new parent keeps the moved cells visible beneath it.
        newParent.setExpanded(true);
        updateAndRestoreSelection(cells);
    }

    private AMatrixHeaderCell getNewParent() {
        Collection cells = getHeader().getSelectedCells();
        if (cells.isEmpty()) {
            return null;
        }
        // The HashSet collapses equal parents; a selection spanning two different parents gives a
        // size above one and no new parent.
        Set parents = getParents(cells);
        if (parents.size() == 1) {
            IMatrixHeaderCell parent = (IMatrixHeaderCell) parents.iterator().next();
            // Example: rows 0 P, 1 A (child of P), 2 A1 (child of A), 3 B (child of P) with B
            // selected. The lowest index is 3, so the walk checks row 2 (A1, parent A, skipped)
            // and then row 1 (A, parent P, non-empty), and A becomes the new parent.
            int index = getLowestIndex(cells);
            int i = 1;
            // The loop ends only through one of its return statements; cells whose parent differs
            // from the common one, such as descendants of an earlier sibling, and empty siblings
            // are skipped.
            while (true) {
                AMatrixHeaderCell cell = getHeader().getCellAt(index - i);
                if (cell == null) {
                    return null;
                }
                if (cell.isVirtual()) {
                    return null; //should never happen:  virtual object is parent of non-virtual object -> wrong selection
                }
                // Reaching the common parent itself means no earlier sibling qualified.
                if (cell.equals(parent)) {
                    return null; //there is no previous sibling object
                }
                if (!cell.hasAccess()) {
                    return null; //no write access, then we cant use such object as parent for selected objects
                }
                if (AUtilsHelper.safeEquals(cell.getParent(), parent) && !cell.isEmpty()) {//the parent for selected object found
                    return cell;
                }
                i++;
            }

        }
        return null;
    }

    /**
     * Starts at Integer.MAX_VALUE, so an empty collection would return that value; getNewParent
     * calls it only after checking that the selection is not empty.
     */
    private int getLowestIndex(Collection<AMatrixHeaderCell> cells) {
        int index = Integer.MAX_VALUE;
        for (Iterator iter = cells.iterator(); iter.hasNext();) {
            AMatrixHeaderCell cell = (AMatrixHeaderCell) iter.next();
            index = Math.min(index, getHeader().getIndex(cell));
        }
        return index;
    }

    /**
     * A top-level cell contributes its parent value as returned, and a HashSet can also hold a
     * single null entry.
     */
    private Set<IMatrixHeaderCell> getParents(Collection<AMatrixHeaderCell> cells) {
        Set parents = new HashSet();
        for (Iterator iter = cells.iterator(); iter.hasNext();) {
            AMatrixHeaderCell cell = (AMatrixHeaderCell) iter.next();
            parents.add(cell.getParent());
        }
        return parents;
    }
}
