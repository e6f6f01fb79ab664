/*
 * Wraps a spreadsheet sheet, sets its column widths and lazily keeps one cell-style array per row
 * number, sized by the column count.
 */
package com.quadetro.report.output.outputobject.excel;

import com.quadetro.report.output.excelaccess.IXlsCellStyle;
import com.quadetro.report.output.excelaccess.IXlsSheet;

import java.util.HashMap;
import java.util.List;

public class AExcelSheet {
	private IXlsSheet m_Sheet;
	private List<Double> m_ColwidthsPercent;
	private HashMap<Integer, IXlsCellStyle[]> m_RowSpanMap;
	private int m_ColumnCount;
	
	AExcelSheet(IXlsSheet sheet) {
		m_Sheet = sheet;
		m_ColumnCount = 0;
	}
	
	public IXlsSheet getXlsSheet() {
		return m_Sheet;
	}
	
	//Spaltenbreite ist in % anzugeben
	public void setColumnWidthsPercent(List<Double> colwidthsPercent) {
		m_ColwidthsPercent = colwidthsPercent;
		int i = 0;
		for (Double percentage : colwidthsPercent) {
			m_Sheet.setColumnWidth((short)i, (short)(int)(percentage * 256.0));
			i++;
		}	
	}
	
	/**
	 * A width list, once set, takes precedence over the count given by setColumnCount.
	 */
	public Integer getColumnCount() {
		if (m_ColwidthsPercent == null) return m_ColumnCount;
		return m_ColwidthsPercent.size();		
	}
	
	public void setColumnCount(int i) {
		m_ColumnCount = i;
	}
	
	public IXlsCellStyle[] getSpanArray( int rownum) {
		if (m_RowSpanMap == null) {
			m_RowSpanMap = new HashMap<Integer, IXlsCellStyle[]>();
		}
		IXlsCellStyle[] ary = m_RowSpanMap.get(rownum);
		if (ary != null) {
			return ary;	
		}
		else {
			// With no columns known, null is returned and nothing is stored, so a call made after
			// the count is set still creates the array.
			if (getColumnCount() == 0) {
				return null;
			}
			ary = new IXlsCellStyle[getColumnCount()];
			m_RowSpanMap.put(rownum, ary);
		}
		return ary;		
	}
}
