package com.quadetro.framework.gui.table.handler;

import java.awt.event.MouseEvent;

/**
 * Interface for Handling Selection-Events
 */
public interface ITableSelectionHandler extends ITableHandler {

    /**
     * Provides info of new selection [addedRows] and deselected rows
     * [removedRows]
     *
     * @param addedRows int[] array with new selected rows
     * @param removedRows int[] array with rows, that are deselected
     */
    public void selectionChanged(int[] addedRows, int[] removedRows);

    /**
     * Asks for a context menu at x, y; the triggering mouse event is passed along.
     */
    public void showPopupMenu(int x, int y, MouseEvent e);

    public void doubleClick(MouseEvent e);
}
