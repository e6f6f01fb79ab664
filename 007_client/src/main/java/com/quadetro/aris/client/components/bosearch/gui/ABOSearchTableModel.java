/*
 * Table model that keeps KPI value objects in their cells: a new KPI value replaces the cell, but
 * a plain value written over an existing KPI value is pushed into that object, which is then
 * stored again.
 */
package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.IBOSearchKPIValue;
import com.quadetro.aris.common.bo.math.IBODecimal;

import javax.swing.table.DefaultTableModel;

public class ABOSearchTableModel extends DefaultTableModel
{

	public ABOSearchTableModel(int numRows, int numColumns)
	{
		super(numRows, numColumns);
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex) 
	{
		if (aValue instanceof IBOSearchKPIValue)
		{
			super.setValueAt(aValue, rowIndex, columnIndex);
		}
		else
		{
			Object o = getValueAt(rowIndex, columnIndex);
			if (o instanceof IBOSearchKPIValue)
			{
				IBOSearchKPIValue resultValue = (IBOSearchKPIValue)o;
				// Booleans and decimals pass through unchanged; anything else becomes its string,
				// and null becomes an empty string.
				if(aValue instanceof Boolean || aValue instanceof IBODecimal)
				{
					resultValue.setValue(aValue);
				}
				else
				{
					resultValue.setValue(aValue==null?"":aValue.toString());
				}
					
				super.setValueAt(resultValue, rowIndex, columnIndex);
			}
			else
			{
				super.setValueAt(aValue, rowIndex, columnIndex);
			}
		}
	}
}
