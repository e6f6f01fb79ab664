/*
 * Forwards selection changes, popup requests and double clicks to a selection handler, which is a
 * default instance until registerHandler supplies a handler of the selection type.
 */
package com.quadetro.framework.gui.table.controller.implementation;

import com.quadetro.framework.gui.table.controller.ITableSelectionController;
import com.quadetro.framework.gui.table.handler.ITableHandler;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableSelectionHandler;

import java.awt.event.MouseEvent;

public class ATableSelectionController implements ITableSelectionController {
	
	/**
	 * Never null, because the default instance is replaced only by a handler that passes the type
	 * check.
	 */
	private ITableSelectionHandler m_selectionHandler = new ADefaultTableSelectionHandler();

	/**
	 * Handlers of other types, and null, are ignored, so the current handler stays active.
	 */
	public void registerHandler(ITableHandler handler) {
		if ( handler instanceof ITableSelectionHandler ) {
			m_selectionHandler = (ITableSelectionHandler)handler;
		}
	}

	public ITableHandler getHandler() {
		return m_selectionHandler;
	}

	public void selectionChanged(int[] selectedRows, int[] selectedColumns) {
		m_selectionHandler.selectionChanged(selectedRows, selectedColumns);
	}

	public void showPopupMenu(int x, int y, MouseEvent e) {
		m_selectionHandler.showPopupMenu(x, y, e);
	}

	public void doubleClick(MouseEvent e) {
		m_selectionHandler.doubleClick(e);
	}
	
}
