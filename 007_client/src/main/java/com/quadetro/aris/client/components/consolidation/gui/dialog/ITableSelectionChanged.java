package com.quadetro.aris.client.components.consolidation.gui.dialog;

import java.awt.event.MouseEvent;

/**
 * Callback for a table's selection changes, popup requests at x and y, and double clicks.
 */
public interface ITableSelectionChanged
{
   /**
    * This function gets triggered whenever the selection changes.
    *
    * @param allSelectedRows
    * @param removedRows
    */
   public void selectionChanged(int[] allSelectedRows,
                                int[] removedRows);

   public void showPopupMenu(int x,
                             int y,
                             MouseEvent evt);

   /**
    * Will be triggered when a double click occurs.
    *
    * @param evt
    */
   public void doubleClick(MouseEvent evt);
}
