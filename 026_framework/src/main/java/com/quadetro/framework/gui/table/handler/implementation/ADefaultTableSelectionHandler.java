package com.quadetro.framework.gui.table.handler.implementation;

import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;

import java.awt.event.MouseEvent;

/**
 * Default implementation for Selection handler; implements all interface
 * methods with empty bodies
 */
public class ADefaultTableSelectionHandler implements ITableSelectionHandler {
    /**
     * All three methods do nothing, so a subclass overrides only the events it needs.
     */
    public void selectionChanged(int[] addedRows, int[] removedRows) {
    }

    public void showPopupMenu(int x, int y, MouseEvent e) {
    }

    public void doubleClick(MouseEvent e) {
    }

}
