/*
 * Wraps a spreadsheet row with an optional per-column array of cell styles; with no array set,
 * lookups return null and writes are ignored.
 */
package com.quadetro.report.output.outputobject.excel;

import com.quadetro.report.output.excelaccess.IXlsCellStyle;
import com.quadetro.report.output.excelaccess.IXlsRow;

public class AExcelRow {

	private IXlsRow m_Row;
	private IXlsCellStyle[] m_CellSpanArray;
	
	AExcelRow(IXlsRow row) {
		m_Row = row;
	}
	
	public IXlsRow getXlsRow() {
		return m_Row;
	}
	
	public void setCellSpanArray(IXlsCellStyle[] cellSpanArray){
		m_CellSpanArray = cellSpanArray;
	}
	
	public IXlsCellStyle exists(int col) {
		if (m_CellSpanArray == null) return null;
		if (col < 0 || col > m_CellSpanArray.length - 1) return null;
		return m_CellSpanArray[col];		
	}
	
	/**
	 * Unlike exists, col is not range-checked here, so it must be below the array length.
	 */
	public void setColExists(short col, IXlsCellStyle cellStyle) {
		if (m_CellSpanArray == null) return;
		m_CellSpanArray[col] = cellStyle;
	}
	
}
