/*
 * Routes right-clicks to the popup methods of IMTConditionsTable according to the clicked cell,
 * but only while the table is editable. It also records the most recent selection passed in by the
 * framework.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.table;

import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;

import java.awt.event.MouseEvent;

public class AMTConditionsTableSelectionHandler implements ITableSelectionHandler
{
	private IMTConditionsTable m_table;
	private int[] m_selectedRows;
	private int[] m_selectedColumns;
	
	public AMTConditionsTableSelectionHandler(IMTConditionsTable pAdministrationTable)
	{
		m_table = pAdministrationTable;
	}
	
	@Override
	public void selectionChanged(int[] pSelectedRows, int[] pSelectedColumns)
	{
		m_selectedRows = pSelectedRows;
		m_selectedColumns = pSelectedColumns;
	}

	@Override
	public void showPopupMenu(int pRow, int pColumn, MouseEvent pMouseEvent)
	{
		// Header clicks (row -1) open the header popup, column 0 of a data row opens the row popup
		// and any other data cell opens the entry popup. For example, row 2, column 0 gives the
		// row popup and row 2, column 3 gives the entry popup.
		if(m_table.isEditable())
		{
			if(isConditionPopupMenuAvialable(pRow, pColumn))
				m_table.showHeaderPopup(pColumn,pMouseEvent);
			else if(isRowPopupMenuAvialable(pRow, pColumn))
				m_table.showRowPopup(pRow, pMouseEvent);
			else if(isSingleConditionPopupMenuAvialable(pRow, pColumn))
				m_table.showEntryPopup(pRow, pColumn, pMouseEvent);
		}
	}
	
	@Override
	public void doubleClick(MouseEvent pMouseEvent)
	{
		
	}
	
	private boolean isConditionPopupMenuAvialable(int pRow, int pColumn)
	{
		if(pRow == -1)
			return true;
		else
			return false;
	}

	private boolean isSingleConditionPopupMenuAvialable(int pRow, int pColumn)
	{
		// Requiring column > 0 keeps this case apart from the row popup, which owns column 0.
		if(pRow > -1 && pColumn > 0)
			return true;
		else
			return false;
	}
	
	private boolean isRowPopupMenuAvialable(int pRow, int pColumn)
	{
		if(pRow == -1)
			return false;
		
		if(pColumn != 0)
			return false;
		
		return true;
	}
}
//END OF FILE "AMTConditionsTableSelectionHandler.java"
