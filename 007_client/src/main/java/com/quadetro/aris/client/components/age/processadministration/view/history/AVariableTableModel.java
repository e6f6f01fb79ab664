/*
 * Holds the rows behind the variable table as a list of AVariable and exposes three fixed columns:
 * name, type and value. The NAME, TYPE and VALUE indexes are what the table uses to read a row's
 * type and value, and the column classes drive its default renderers. Only the value column
 * accepts edits, and only when the model was built as editable; edits arrive as strings and are
 * written straight onto the variable. Sorting reorders the stored list in place, and setRows
 * replaces that list and notifies listeners.
 */
package com.quadetro.aris.client.components.age.processadministration.view.history;

import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariable;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariableType;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class AVariableTableModel extends AbstractTableModel implements ISortableTableModel {

    /**
     * Column classes by index; the order must match the NAME, TYPE and VALUE constants and the
     * three header names.
     */
    private static Class<?>[] m_columns = { String.class, AVariableType.class, String.class };

    public static final int NAME = 0;

    public static final int TYPE = 1;

    public static final int VALUE = 2;

    /**
     * Starts as an empty list and is replaced by setRows.
     */
    private List<AVariable> m_rows;

    private final IResourceBundle m_bundle;
    private final String[] m_columnsNames;
    private final boolean m_editable;

    {
        m_rows = new LinkedList<AVariable>();
        m_columnsNames = new String[3];
    }

    public AVariableTableModel(IResourceBundle bundle, boolean editable) {
        m_bundle = bundle;
        m_editable = editable;

        // Header texts are looked up in the bundle once, at construction.
        m_columnsNames[0] = m_bundle.getString("PA.HISTORY.Table.Variables.Name.DBI");
        m_columnsNames[1] = m_bundle.getString("PA.HISTORY.Table.Variables.Type.DBI");
        m_columnsNames[2] = m_bundle.getString("PA.HISTORY.Table.Variables.Value.DBI");
    }

    public IResourceBundle getBundle() {
        return m_bundle;
    }

    @Override
    public int getRowCount() {
        return m_rows.size();
    }

    @Override
    public int getColumnCount() {
        return m_columnsNames.length;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return m_editable && columnIndex == VALUE;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        AVariable var = m_rows.get(rowIndex);
        switch (columnIndex) {
        case NAME:
            return var.getName();

        case TYPE:
            return var.getValueType();

        case VALUE:
            return var.getValue();

        default:
            // Any other column index yields an empty string.
            return "";
        }
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        // The value must have the column's type (String, or AVariableType for TYPE) or the cast
        // fails; an unknown column index changes nothing.
        AVariable var = m_rows.get(rowIndex);

        switch (columnIndex) {
        case NAME:
            var.setName((String)aValue);
            break;
        case TYPE:
            var.setValueType((AVariableType)aValue);
            break;
        case VALUE:
            var.setValue((String)aValue);
            break;
        }
    }

    @Override
    public String getColumnName(int column) {
        return m_columnsNames[column];
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        return m_columns[columnIndex];
    }

    @Override
    public void sortByColumn(int columnIndex, int order) {
        // Sorts the stored list in place, so that list must be modifiable.
        Collections.sort(m_rows, new VariableComparator(columnIndex, order));
    }

    private static class VariableComparator implements Comparator<AVariable> {
        private final int m_column;
        private final int m_order;

        public VariableComparator(int column, int order) {
            m_column = column;
            m_order = order;
        }

        @Override
        public int compare(AVariable o1, AVariable o2) {

            // order 1 reverses the comparison
            if (m_order == 1) {
                AVariable temp = o1;
                o1 = o2;
                o2 = temp;
            }

            // Name and value columns use compareStrings on the raw strings; for values that means
            // the XML-wrapped form, not the displayed text.
            switch (m_column) {
            case NAME:
                return AGEUtil.Common.compareStrings(o1.getName(), o2.getName());
            case TYPE:
                AVariableType o1t = o1.getValueType();
                AVariableType o2t = o2.getValueType();
                // A null type on either side counts as equal; otherwise types sort in the enum's
                // declaration order.
                return (o1t != null && o2t != null) ? o1t.compareTo(o2t) : 0;
            case VALUE:
                return AGEUtil.Common.compareStrings(o1.getValue(), o2.getValue());
            }

            // For an unknown column every pair compares equal, and because Collections.sort is
            // stable the row order stays unchanged.
            return 0;
        }

    }

    @Override
    public int columnSortable(int columnIndex) {
        // Returns 1 for every column index.
        return 1;
    }

    public List<AVariable> getRows() {
        // Returns the stored list itself, not a copy.
        return m_rows;
    }

    public void setRows(List<AVariable> rows) {
        // Keeps the caller's list itself; a null argument becomes an empty ArrayList.
        m_rows = rows != null ? rows : new ArrayList<AVariable>();
        fireTableDataChanged();
    }

    public void clear() {
        // Goes through setRows, so listeners are notified of the empty table.
        setRows(new ArrayList<AVariable>());
    }

}
