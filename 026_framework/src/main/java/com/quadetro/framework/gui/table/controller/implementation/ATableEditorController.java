/*
 * Routes cell edits from the table to an editor handler, which is a default built on the table
 * control until another editor handler is registered. Editing is never vetoed here, and value
 * changes pass straight to the current handler.
 */
package com.quadetro.framework.gui.table.controller.implementation;

import com.quadetro.framework.gui.table.controller.ITableEditorController;
import com.quadetro.framework.gui.table.core.ATableControl;
import com.quadetro.framework.gui.table.handler.ITableEditorHandler;
import com.quadetro.framework.gui.table.handler.ITableHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableEditorHandler;
import com.quadetro.framework.gui.table.value.ITableValue;

public class ATableEditorController implements ITableEditorController {

	private ITableEditorHandler m_handler;
	private final ATableControl m_tableControl;
	
	public ATableEditorController(ATableControl tableControl) {
		m_tableControl = tableControl;
		m_handler = new ADefaultTableEditorHandler(tableControl);
	}
	
	public ITableHandler getHandler() {		
		return m_handler;
	}

	/**
	 * Always allows editing; the cell and the indices are not consulted.
	 */
	public boolean prepareForCellEditing(ITableValue tableCell, int rowIndex, int columnIndex) {
		return true;
	}

	/**
	 * A handler that does not implement the editor interface, including null, leaves the current
	 * handler in place.
	 */
	public void registerHandler(ITableHandler handler) {
		if ( handler instanceof ITableEditorHandler ) {
			m_handler = (ITableEditorHandler)handler;
		}
	}

	public void changeTableValue(ITableValue oldValue, Object newValue, int row, int column) {
		m_handler.changeTableValue(oldValue, newValue, row, column);
	}
	
}
