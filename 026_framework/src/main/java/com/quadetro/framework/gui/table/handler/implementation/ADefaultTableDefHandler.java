package com.quadetro.framework.gui.table.handler.implementation;

import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.ITableDefHandler;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.resource.ALocale;

import java.util.Locale;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * Default implementation for ITableDefHandler to create a table with only given
 * values. <br/>
 * E.g.
 *
 * <pre>
 * String[][] dat = { { &quot;Z1S1&quot;, &quot;Z1S2&quot; }, { &quot;Z2S1&quot;, &quot;Z2S2&quot; },
 *         { &quot;Z3S1&quot;, &quot;Z3S2&quot; } };
 * Object[] head = { 1, 2 };
 * ITableDefHandler tabdef = new ADefaultTableDefHandler(dat, head);
 * </pre>
 */
public class ADefaultTableDefHandler implements ITableDefHandler {
    private ITableValue[][] m_data;
    private IColumnHeader[] m_header;
    private int m_selectionMode;

    /**
     * Helper to create an two dimensional matrix of cell values from a given
     * object.
     *
     * @param pData Object, that should be displayed as value of a table cell.
     */
    private static ITableValue[][] objectsToStringValues(Object[][] pData) {
        // The width comes from the first row, so pData needs at least one row, no row may be
        // longer than the first, and a null cell throws NullPointerException.
        AStringValue[][] result = new AStringValue[pData.length][pData[0].length];

        for (int ri = 0; ri < pData.length; ri++) {
            Object[] curRow = pData[ri];
            for (int ci = 0; ci < curRow.length; ci++) {
                Object cur = curRow[ci];
                result[ri][ci] = new AStringValue(cur.toString());
            }
        }

        return result;
    }

    /**
     * Helper to create table headers from objects.
     */
    private static IColumnHeader[] objectsToHeader(Object[] pData) {
        ADefaultColumnHeader[] result = new ADefaultColumnHeader[pData.length];
        for (int i = 0; i < pData.length; i++) {
            Object curObj = pData[i];
            // Column ids come from the position: "ID_0", "ID_1", and so on.
            String curID = "ID_" + i;
            result[i] = new ADefaultColumnHeader(curID, curObj.toString(),
                    200, null, true);
        }
        return result;
    }

    /**
     * Default Constructor to create table from two dimensional Object[][]
     * matrix and Object[] as table header.
     *
     * To prevent code duplications we convert the objects into table cell
     * values ({@link ITableValue}) and delegate to main constructor.
     */
    public ADefaultTableDefHandler(Object[][] pData, Object[] pHeader) {
        // Unlike the main constructor, this one does not accept a null pData, because the
        // conversion reads pData.length first.
        this(objectsToStringValues(pData), objectsToHeader(pHeader));
    }

    /**
     * Default Constructor for for two dimensional array and header data.
     */
    public ADefaultTableDefHandler(ITableValue[][] pData,
            IColumnHeader[] pHeader) {
        // Defaults to single selection.
        this(pData, pHeader, ListSelectionModel.SINGLE_SELECTION);
    }

    /**
     * Constructor for for two dimensional array, header data and selection
     * mode.
     *
     * @param pData All values of the table.
     * @param pHeader Header data.
     * @param pSelectionMode The selection mode like
     *            {@link ListSelectionModel#SINGLE_SELECTION} for example.
     */
    public ADefaultTableDefHandler(ITableValue[][] pData,
            IColumnHeader[] pHeader,
            int pSelectionMode) {
        // Null arguments become empty arrays, so the row and column counts return 0 instead of
        // throwing.
        m_data = pData != null ? pData : new ITableValue[0][0];
        m_header = pHeader != null ? pHeader : new IColumnHeader[0];
        m_selectionMode = pSelectionMode;
    }

    /**
     * Getter to return all values of the table.
     */
    public ITableValue[][] getData() {
        return m_data;
    }

    /**
     * Setter to reset value table.
     */
    public void setData(ITableValue[][] pData) {
        // Stored as given, with no null replacement as the constructor does.
        m_data = pData;
    }

    /**
     * Setter to reset header data.
     */
    public void setHeader(IColumnHeader[] pHeader) {
        m_header = pHeader;
    }

    /**
     * Swaps the two row arrays in place, so both indexes must be in range. Equal indexes leave the
     * data unchanged, and the result is always true.
     */
    public boolean switchRows(int pSourceIndex, int pTargetIndex) {
        ITableValue[] target = m_data[pSourceIndex];
        ITableValue[] source = m_data[pTargetIndex];

        m_data[pSourceIndex] = source;
        m_data[pTargetIndex] = target;
        return true;
    }

    /**
     * Returns the client's locale {@link ALocale#getInterfaceLocale}.
     */
    public Locale getInterfaceLocale() {
        return ALocale.getInterfaceLocale(null);
    }

    /**
     * Returns the number of columns.
     */
    public int getColumnCount() {
        int result = m_header.length;
        return result;
    }

    /**
     * Returns the column header for a given column index.
     */
    public IColumnHeader getColumn(int pColumnIndex) {
        IColumnHeader result = m_header[pColumnIndex];
        return result;
    }

    /**
     * Returns the number of rows in the table model.
     */
    public int getRowCount() {
        int result = m_data.length;
        return result;
    }

    /**
     * Returns the table value of given row and column.
     */
    public ITableValue getTableValue(int pRow, int pColumn) {
        ITableValue dataItem = m_data[pRow][pColumn];
        return dataItem;
    }

    /**
     * Returns the auto resize mode {@link JTable#AUTO_RESIZE_SUBSEQUENT_COLUMNS}.
     */
    public int getAutoResizeMode() {
        return JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS;
    }

    /**
     * Returns the selection mode {@link ListSelectionModel}{@link #m_selectionMode}.
     */
    public int getSelectionMode() {
        return m_selectionMode;
    }

    /**
     * Returns <code>true</code>.
     */
    public boolean getReorderingAllowed() {
        return true;
    }

    /**
     * Convenience method to dynamically add new rows to the view.
     */
    public void addRow(ITableValue[] pValues) {
        // An empty table accepts a row of any length, which then sets the width. Otherwise the row
        // must match the width of the first row.
        if (m_data.length == 0 || pValues.length == m_data[0].length) {
            ITableValue[][] oldData = m_data;
            // A new array one row longer is built. For example, 3 rows of 2 become 4 rows of 2,
            // with the old rows copied into 0 to 2 and pValues into row 3. Cell objects are
            // shared, not copied.
            m_data = new ITableValue[m_data.length + 1][pValues.length];
            for (int i = 0; i < oldData.length; i++) {
                ITableValue[] dataItem = oldData[i];
                System.arraycopy(oldData[i], 0, m_data[i], 0,
                        dataItem.length);
            }
            System.arraycopy(pValues, 0, m_data[m_data.length - 1], 0,
                    pValues.length);
        } else {
            throw new IllegalArgumentException(
                    "column count does not match - can not add new row");
        }
    }

    /**
     * Removes all values from the table.
     */
    public void clear() {
        // Each pass rebuilds the whole array, one row shorter each time.
        while (m_data.length > 0)
            removeRow(0);
    }

    /**
     * Convenience method to dynamically remove rows from the view.
     */
    public void removeRow(int pRow) {
        // pRow at or beyond the row count throws IllegalArgumentException.
        if (pRow < m_data.length) {
            ITableValue[][] oldData = m_data;
            // Removing the only row leaves an array with 0 rows.
            m_data = new ITableValue[m_data.length - 1][m_data[0].length];
            int offset = 0;
            for (int i = 0; i < oldData.length - 1; i++) {
                // Rows before pRow keep their slot, and from pRow on each slot takes the next old
                // row. For example, removing row 1 of 4 keeps old rows 0, 2 and 3.
                if (i == pRow) offset = 1;
                ITableValue[] dataItem = oldData[i];
                System.arraycopy(oldData[i + offset], 0, m_data[i], 0,
                        dataItem.length);
            }
        } else {
            throw new IllegalArgumentException(
                    "column count not in valid range - can not remove row");
        }
    }
}
