/*
 * Moves each selected header cell of the current header one level up the hierarchy. getState
 * allows this only when every selected cell has a parent. execute first works out all new parents,
 * then applies them, then lets the base class refresh the view and restore the selection.
 */
package com.quadetro.aris.client.components.matrixmodeller.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.AHeader;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ADecreaseHierarchyOperationHandler extends AIndentHierarchyOperationHandler
{
  public ADecreaseHierarchyOperationHandler(AMatrixModellerComponent matrixComponent)
  {
    super(matrixComponent);
  }

  public AGuiActionState getState(IClientEvent event)
  {
    AGuiActionState state = super.getState(event);
    if (state != AGuiActionState.ACTIVE) {
      return state;
    }
    AHeader header = getHeader();
    // Even with an ACTIVE base state, there must be a header to act on.
    if (header == null) {
      return AGuiActionState.INACTIVE;
    }
    // A single top-level cell in the selection makes the whole action inactive.
    for (AMatrixHeaderCell selectedCell : header.getSelectedCells()) {
      if (selectedCell.getParent() == null)
        return AGuiActionState.INACTIVE;
    }

    return AGuiActionState.ACTIVE;
  }

  public void execute()
  {
    Collection selectedCells = getHeader().getSelectedCells();
    // New parents are collected before any are set. If setParent ran inside this loop, a cell
    // could read a parent already moved in the same pass.
    Map cellToParentMap = new HashMap(selectedCells.size());
    for (AMatrixHeaderCell selectedCell : (Collection<AMatrixHeaderCell>)selectedCells) {
      AMatrixHeaderCell newParent = null;
      AMatrixHeaderCell oldParent = (AMatrixHeaderCell)selectedCell.getParent();
      if (oldParent != null) {
        // If the parent is selected too and is not top-level, the child stays under it, because
        // that parent itself moves up. For example, with G > P > C and both P and C selected, P
        // moves under G's parent and C stays under P.
        if ((selectedCells.contains(oldParent)) && (oldParent.getParent() != null))
          newParent = oldParent;
        else {
          newParent = (AMatrixHeaderCell)oldParent.getParent();
        }
      }
      // A null entry, left when a cell has no parent, is applied as a null parent.
      cellToParentMap.put(selectedCell, newParent);
    }

    for (AMatrixHeaderCell headerCell : (Set<AMatrixHeaderCell>)cellToParentMap.keySet()) {
      IMatrixHeaderCell parent = (IMatrixHeaderCell)cellToParentMap.get(headerCell);
      headerCell.setParent(parent);
    }

    updateAndRestoreSelection(selectedCells);
  }
}
