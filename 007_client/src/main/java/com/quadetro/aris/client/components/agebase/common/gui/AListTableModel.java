package com.quadetro.aris.client.components.agebase.common.gui;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Table model for any number of rows of type T.
 *
 * @param <T>
 */
public class AListTableModel<T> extends AbstractTableModel {

    /**
     * Each row object is the single cell of its row. With LinkedList, every get or set by index
     * walks the list, so each cell access takes time linear in the row count.
     */
    protected final List<T> m_rows = new LinkedList<>();

    @Override
    public int getRowCount() {
        return m_rows.size();
    }

    @Override
    public int getColumnCount() {
        return 1;
    }

    @Override
    public Object getValueAt(final int rowIdx, final int columnIdx) {
        return m_rows.get(rowIdx);
    }

    @Override
    public String getColumnName(final int column) {
        return "";
    }

    @Override
    public void setValueAt(final Object aValue, final int rowIdx, final int columnIdx) {
        // The cast is unchecked, so a value of another type is stored and only fails where it is
        // read as T.
        m_rows.set(rowIdx, (T) aValue);
        fireTableCellUpdated(rowIdx, columnIdx);
    }

    /**
     * (re-)sets the list of rows
     */
    public void setRows(final List<T> rows) {
        m_rows.clear();
        // The elements are copied, so later changes to the given list do not reach the model. A
        // null list throws NullPointerException.
        m_rows.addAll(rows);
        fireTableDataChanged();
    }

    /**
     * appends a new row
     */
    public void add(final T row) {
        m_rows.add(row);
        // The appended row is the last index; for example, after the third add the event covers
        // row 2 only.
        fireTableRowsInserted(m_rows.size() - 1, m_rows.size() - 1);
    }

    /**
     * removes row from table model with index rowIdx
     */
    public void removeRow(final int rowIdx) {
        // Only -1 and indexes at or past the size are ignored. Any other negative index throws
        // from the list.
        if (rowIdx != -1 && rowIdx < m_rows.size()) {
            m_rows.remove(rowIdx);
            fireTableRowsDeleted(rowIdx, rowIdx);
        }
    }

    /**
     * Gets row at given index.
     *
     * @return {@code null}, if {@code rowIdx == -1} or {@code rowIdx} is not below the row count,
     * row object otherwise.
     */
    public T getRowAt(final int rowIdx) {
        if (rowIdx != -1 && rowIdx < m_rows.size()) {
            return m_rows.get(rowIdx);
        }
        return null;
    }

    /**
     *
     * @return an unmodifiable list of the rows
     */
    public List<T> getRows() {
        // This is a read-only view, not a copy, so later model changes show through it.
        return Collections.unmodifiableList(m_rows);
    }

    @Override
    public boolean isCellEditable(final int rowIndex, final int columnIndex) {
        return true;
    }
}
