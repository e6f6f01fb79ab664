/*
 * Shows an array of ACompareInfo rows as a five-column selection table: element, subelement,
 * difference, then the value in the left model and the value in the right model. The handler
 * builds the column headers and the whole grid of ITableValue cells in its constructor, reading
 * each cell through getValueAt, which calls ACompareInfo.getElementAt. Each cell carries a tooltip
 * that lists the whole row with its labels. ACompareInfo sorts rows by element, subelement and
 * difference names.
 */
package com.quadetro.aris.client.components.modelcomparison.gui;

import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

/**
 *	Table containing the elements differing between the two models
 */
public class AModelCompOutputWindow extends ASelectionTable {
	/**
	 * The left and right model names become the titles of the last two columns and labels in the
	 * tooltip.
	 */
	public AModelCompOutputWindow(ACompareInfo[] compareInfos, String sModelLeft, String sModelRight, IResourceBundle bundle) {
		super("ID_AModelCompOutputWindow");
		registerHandler(new MyTableCompareHandler(compareInfos, sModelLeft, sModelRight, bundle));
	}

	//++++++++++++++++++++++++++++++++

	private static class MyTableCompareHandler extends ADefaultTableDefHandler {
		private final String m_sModelLeft;
		private final String m_sModelRight;
		private final ACompareInfo[] m_compareInfos;
		private final IResourceBundle m_bundle;

		private String[] columns = null;

		public MyTableCompareHandler(ACompareInfo[] compareInfos, String sModelLeft, String sModelRight, IResourceBundle bundle) {
			// No data or headers are passed to the base handler. Both are set at the end of this
			// constructor, after the fields are assigned, because getColumnName and getValueAt
			// read those fields.
			super((ITableValue[][]) null, null);
			m_compareInfos = compareInfos;
			m_sModelLeft = sModelLeft;
			m_sModelRight = sModelRight;
			m_bundle = bundle;

			// Each header uses the localized column name as both its id and its title.
			ADefaultColumnHeader[] defColumnHeader = new ADefaultColumnHeader[getColumnCount()];
			for (int i = 0; i < defColumnHeader.length; i++)
				defColumnHeader[i] = new ADefaultColumnHeader(
						getColumnName(i), // id
						getColumnName(i), // title
						10,
						columnSortable(i), // sortable
						true); // modifieable

			//...and set the column headers
			this.setHeader(defColumnHeader);		
			
			// rowCount is 0 when compareInfos is null, which gives an empty table.
			int rowCount = this.getRowCount();
			int colCount = this.getColumnCount();

			ITableValue[][] data = new ITableValue[rowCount][colCount];
			for (int nRow = 0; nRow < rowCount; nRow++) {
				for (int nCol = 0; nCol < colCount; nCol++) {
					// Every cell in a row gets the same tooltip, so hovering over any cell shows
					// all five values of that row. The tooltip is rebuilt for each cell.
					AStringValue value = new AStringValue(this.getValueAt(nRow,nCol));
					value.setTooltipText(calculateToolTipText(nRow));
					data[nRow][nCol] = value;
				}
			}
						
			this.setData(data);
		}

		/**
		 * Pairs each column title with the row's value. The String casts hold because getElementAt
		 * returns a String field for columns 0 to 4.
		 */
		private String calculateToolTipText(int row) {
			return ATooltipHelper.createTooltip(new String[][] {
					{ m_bundle.getString("ID_MODEL_COMP.Element.STR"), (String) getValueAt(row, 0) },
					{ m_bundle.getString("ID_MODEL_COMP.Subelement.STR"), (String) getValueAt(row, 1) },
					{ m_bundle.getString("ID_MODEL_COMP.Difference.STR"), (String) getValueAt(row, 2) },
					{ m_sModelLeft, (String) getValueAt(row, 3) }, 
					{ m_sModelRight, (String) getValueAt(row, 4) }
					});
		}

		private String[] getColumns() {
			// The titles are built on first use and kept, so the bundle is read only once.
			if (columns == null) {
				columns = new String[] {
						m_bundle.getString("ID_MODEL_COMP.Element.STR"),
						m_bundle.getString("ID_MODEL_COMP.Subelement.STR"),
						m_bundle.getString("ID_MODEL_COMP.Difference.STR"),
						m_sModelLeft,
						m_sModelRight
				};
			}
			return columns;
		}

		public int getColumnCount() {
			// Fixed at 5 to match getColumns and cases 0 to 4 in getElementAt.
			return 5;
		}

		public String getColumnName(int column) {
			return getColumns()[column];
		}

		public Object getValueAt(int rowIndex, int columnIndex) {
			// rowIndex indexes m_compareInfos directly, so it must stay below getRowCount.
			return m_compareInfos[rowIndex].getElementAt(columnIndex);
		}

		public int getRowCount() {
			return (m_compareInfos == null) ? 0 : m_compareInfos.length;
		}

		public APossibleSortOrder columnSortable(int columnIndex) {
			// Every column sorts alphabetically.
			return APossibleSortOrder.ALPHABETICALLY_SORTABLE;
		}
	}

	//++++++++++++++++++++++++++++++++

	public static class ACompareInfo implements IRow, Comparable {
		private final String m_elementName;
		private final String m_subElementName;
		private final String m_difference;
		private final String m_value1;
		private final String m_value2;

		/**
		 * @param iColumn index of the column of interest
		 */

		public Object getElementAt( int iColumn )
		{

			// A column outside 0 to 4 raises a debug assertion and returns null.
			switch (iColumn) {
			case 0:
				return m_elementName;
			case 1:
				return m_subElementName;
			case 2:
				return m_difference;
			case 3:
				return m_value1;
			case 4:
				return m_value2;
			default:
				ADebug.Assert(false, "Table has only 5 columns");
				return null;
			}
		}


		public ACompareInfo(String elementName, String subElementName, String difference, String value1, String value2) {
			m_elementName = elementName;
			m_subElementName = subElementName;
			m_difference = difference;
			m_value1 = value1;
			m_value2 = value2;		
		}

		/**
		 * Compares element names, then subelement names, then differences. The two model values
		 * are ignored, so rows that differ only in those values compare as equal. An argument that
		 * is not an ACompareInfo throws ClassCastException.
		 */
		public int compareTo(Object o) {
			ACompareInfo compareInfo = (ACompareInfo) o;
			int res = ATextHelper.compareStrings(m_elementName, compareInfo.m_elementName);
			if (res != 0)
				return res;
			
			res = ATextHelper.compareStrings(m_subElementName, compareInfo.m_subElementName);
			if (res != 0)
				return res;
			
			res = ATextHelper.compareStrings(m_difference, compareInfo.m_difference);
			return res;
		}
	}
}
