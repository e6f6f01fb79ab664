/*
 * Shows the differences between two models as a selection table. Each ACompareInfo becomes one row
 * of five text cells: element, subelement, difference, left value and right value. The headers use
 * localized labels and the two model names. The handler builds the headers and the cell values in
 * its constructor, and every cell carries a tooltip that sums up its whole row. ACompareInfo
 * supplies the cells by column index and orders rows by element, subelement and difference.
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

public class AModelCompOutputWindow extends ASelectionTable
{
	public AModelCompOutputWindow(ACompareInfo compareInfos[], String modelLeft, String modelRight, IResourceBundle bundle)
	{
		super("ID_AModelCompOutputWindow");
		registerHandler(new MyTableCompareHandler(compareInfos, modelLeft, modelRight, bundle));
	}

	private static class MyTableCompareHandler extends ADefaultTableDefHandler
	{
		private final String m_sModelLeft;

		private final String m_sModelRight;

		private final ACompareInfo m_compareInfos[];

		private final IResourceBundle m_bundle;

		public MyTableCompareHandler(ACompareInfo compareInfos[], String modelLeft, String modelRight, IResourceBundle bundle)
		{
			// Starts with no data; setData fills it once the headers exist.
			super((ITableValue[][]) null, null);
			m_compareInfos = compareInfos;

			m_sModelLeft = modelLeft;
			m_sModelRight = modelRight;

			m_bundle = bundle;

			// The fields must be assigned before this point, because getColumnName reads m_bundle
			// and the two model names.
			ADefaultColumnHeader header[] = new ADefaultColumnHeader[getColumnCount()];
			for (int i = 0; i < header.length; i++)
			{
				// Each column gets its name twice and the alphabetical sort order from
				// columnSortable.
				header[i] = new ADefaultColumnHeader(getColumnName(i), getColumnName(i), 10, columnSortable(i), true);
			}
			setHeader(header);

			/*
			 * for ASelectionTable each table row needs separate AStringValue object
			 * (otherwise changes in first cell of one row are visible in some other row)
			 */
			int rowCount = getRowCount();
			int columnCount = getColumnCount();
			ITableValue values[][] = new ITableValue[rowCount][columnCount];

			for (int i = 0; i < rowCount; i++)
			{
				for (int j = 0; j < columnCount; j++)
				{
					Object value = getValueAt(i, j);
					AStringValue tableValue = new AStringValue(value);
                    // All five cells of row i get the same tooltip text, and it is recomputed for
                    // each cell.
                    tableValue.setTooltipText(calculateToolTipText(i));
					values[i][j] = tableValue;
				}
			}
			setData(values);
		}

		/**
		 * Pairs each column's label with the row's value, in the same five-column order as
		 * getElementAt. The casts rely on every cell holding a String.
		 */
		private String calculateToolTipText(int row)
		{
            String result = ATooltipHelper.createTooltip
                    (
                    new String[][]
                    {
                    		{m_bundle.getString("ID_MODEL_COMP.Element.STR"),(String) getValueAt(row, 0)},
                    		{m_bundle.getString("ID_MODEL_COMP.Subelement.STR"), (String) getValueAt(row, 1)},
                    		{m_bundle.getString("ID_MODEL_COMP.Difference.STR"),(String) getValueAt(row, 2)},
                    		{m_sModelLeft,(String) getValueAt(row, 3)},
                    		{m_sModelRight, (String) getValueAt(row, 4)}
                    }
                    );
			return result;
		}

		/**
		 * Built lazily on first use. Its order must match the column indices in
		 * ACompareInfo.getElementAt.
		 */
		private String columns[] = null;

		private String[] getColumns()
		{
			if (columns == null)
			{
				columns = new String[] { m_bundle.getString("ID_MODEL_COMP.Element.STR"), m_bundle.getString("ID_MODEL_COMP.Subelement.STR"), m_bundle.getString("ID_MODEL_COMP.Difference.STR"), m_sModelLeft, m_sModelRight };
			}
			return columns;
		}

		public int getColumnCount()
		{
			return 5;
		}

		public String getColumnName(int column)
		{
			return getColumns()[column];
		}

		public Object getValueAt(int row, int column)
		{
			// Only called for rows below getRowCount. When the array is null, the row count is 0
			// and this is never reached.
			return m_compareInfos[row].getElementAt(column);
		}

		@Override
		public int getRowCount()
		{
			return m_compareInfos == null ? 0 : m_compareInfos.length;
		}

		public APossibleSortOrder columnSortable(int columnId)
		{
			return APossibleSortOrder.ALPHABETICALLY_SORTABLE;
		}

	}

	/**
	 * One immutable table row. Columns 3 and 4 hold the values from the left and right model.
	 */
	public static class ACompareInfo implements IRow, Comparable
	{
		private final String m_elementName;

		private final String m_subElementName;

		private final String m_difference;

		private final String m_value1;

		private final String m_value2;

		public Object getElementAt(int col)
		{
			switch (col)
			{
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
			{
				// Any index outside 0 to 4 trips the debug assertion and yields null.
				ADebug.Assert(false, "Table has only 5 columns");
				return null;
			}

			}
		}

		public ACompareInfo(String elementName, String subElementName, String difference, String value1, String value2)
		{
			m_elementName = elementName;
			m_subElementName = subElementName;
			m_difference = difference;
			m_value1 = value1;
			m_value2 = value2;
		}

		/**
		 * The argument must be an ACompareInfo, or the cast throws. The first non-zero comparison
		 * decides. The two value columns are never compared, so rows that differ only there
		 * compare as equal.
		 */
		public int compareTo(Object o)
		{
			ACompareInfo co = (ACompareInfo) o;

			int result = ATextHelper.compareStrings(m_elementName, co.m_elementName);
			if (result != 0)
			{
				return result;
			}

			result = ATextHelper.compareStrings(m_subElementName, co.m_subElementName);
			if (result != 0)
			{
				return result;
			}

			return ATextHelper.compareStrings(m_difference, co.m_difference);
		}
	}
}
