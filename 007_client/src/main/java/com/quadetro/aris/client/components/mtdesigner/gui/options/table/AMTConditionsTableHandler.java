/*
 * Serves a fixed header array and a grid of values to the framework table. The table allows a
 * single selection and no column reordering, and it refuses row switching. The auto-resize mode
 * starts at 0 and can be changed with setAutoResize.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.table;

import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.ITableDefHandler;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import java.util.Locale;

import javax.swing.ListSelectionModel;

public class AMTConditionsTableHandler implements ITableDefHandler
{
	private ADefaultColumnHeader[] m_header;
	private AAbstractTableValue[][] m_values;
	private Locale m_locale;
	private int mAutoResize;

	public AMTConditionsTableHandler(AAbstractTableValue[][] pValues, ADefaultColumnHeader[] pHeader, Locale pLocale) {
		m_header = pHeader;
		m_values = pValues;
		m_locale = pLocale;
		
		mAutoResize = 0;
	}
	
	@Override
	public IColumnHeader getColumn(int columnIndex)
	{
		// An out-of-range column index gives null rather than throwing.
		if (columnIndex >= 0 && columnIndex < m_header.length) {
			return m_header[columnIndex];
		}
		return null;
	}

	@Override
	public int getColumnCount()
	{
		return m_header.length;
	}

	@Override
	public int getRowCount()
	{
		return m_values.length;
	}

	@Override
	public ITableValue getTableValue(int row, int column)
	{
		// The column bound is taken from row 0, so the grid is treated as rectangular; a row index
		// past the end gives null.
		if (m_values != null && m_values.length > row && m_values.length > 0 && m_values[0].length > column) {
			return m_values[row][column];
		}
		return null;
	}

	@Override
	public int getAutoResizeMode()
	{
		return mAutoResize;
	}

	 /**
     * sets automatic column resizeing flag
     * @param pAutoResize auto resize flag
     */
    public void setAutoResize(int pAutoResize)
    {
    	mAutoResize = pAutoResize;
    }
    
	@Override
	public int getSelectionMode()
	{
		return ListSelectionModel.SINGLE_SELECTION;
	}

	@Override
	public boolean getReorderingAllowed()
	{
		return false;
	}

	@Override
	public Locale getInterfaceLocale()
	{
		return m_locale;
	}

	@Override
	public boolean switchRows(int pRow1, int pRow2)
	{
		// Always refuses, so rows keep their order.
		return false;
	}
}
//END OF FILE "AMTConditionsTableHandler.java"
