/*
 * Table model for the options table that keeps one options object per row next to the cell values,
 * so a row index can be mapped back to its object.
 */
package com.quadetro.aris.client.components.documentmanagement.logic.handler.explorerhandler;

import com.quadetro.aris.client.common.documentmanagement.options.ADMSOptionsObject;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.ITableValue;

public class ADMSGlobalOptionTableDefHandler extends ADefaultTableDefHandler {

	private ADMSOptionsObject[] m_dmsOptionsObject;
	
	public ADMSGlobalOptionTableDefHandler(IColumnHeader[] headers) {
		super(new ITableValue[0][0], headers);
	}
	
	public ADMSOptionsObject getDmsOptionsObject(int iRow) {
		// A row outside the array gives null instead of an exception.
		if(iRow >= 0 && iRow < m_dmsOptionsObject.length) {
			return m_dmsOptionsObject[iRow];
		}
		return null;
	}

	public void setData(ITableValue[][] data, ADMSOptionsObject[] optionsObj) {
		super.setData(data);
		m_dmsOptionsObject = optionsObj;
	}
	
	@Deprecated
	@Override
	public void setData(ITableValue[][] data) {
		// The one-argument form only prints a warning and leaves both the values and the options
		// objects as they were, so callers must use the two-argument form.
		System.out.println("Warning: ADMSGlobalOptionTableDefHandler.setData(ITableValue[][]) is deprecated.");
	}
	
}
