/*
 * Declares the callbacks a table sends on selection changes, on popup-menu requests at a position,
 * and on double clicks.
 */
package com.quadetro.framework.gui.table.controller;

import java.awt.event.MouseEvent;

public interface ITableSelectionController extends ITableController {
	
	public abstract void selectionChanged(int[] selectedRows, int[] selectedColumns);
	
	public abstract void showPopupMenu(int x, int y, MouseEvent e);
	
	public abstract void doubleClick(MouseEvent e);

}
