/*
 * Table model behind the activity panel with three fixed columns: name, type and status. Column
 * headers come from a resource bundle. Rows are AInstanceActivity objects held in one list. That
 * list is replaced by setRows, grown by addRow or changed in status only by updateRow, and each
 * change fires the matching table event. Sorting reorders that list in place through a
 * column-specific comparator.
 */
package com.quadetro.aris.client.components.age.processadministration.view.activity;

import com.quadetro.aris.client.components.agebase.common.data.process.AActivityStatus;
import com.quadetro.aris.client.components.agebase.common.data.process.AInstanceActivity;
import com.quadetro.aris.server.bl.logic.age.activity.AAGEActivityType;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class AActivityTableModel extends AbstractTableModel implements ISortableTableModel
{
    /**
     * Holds whatever list setRows was last given, not a copy, so the caller's list and the table
     * share the same elements and order.
     */
    private List<AInstanceActivity> m_rows = new LinkedList<AInstanceActivity>();
    private final String[] m_columnsNames;

    /**
     * These indices double as positions in m_columnsNames and as the cases in getValueAt,
     * getColumnClass and the comparator; all three must stay in step.
     */
    public final static int NAME_COLUMN = 0;
    public final static int TYPE_COLUMN = 1;
    public final static int STATUS_COLUMN = 2;

    public AActivityTableModel(IResourceBundle bundle)
    {
        m_columnsNames = new String[3];
        m_columnsNames[NAME_COLUMN] = bundle.getString("PA.ACTIVITY.NAME.DBI");
        m_columnsNames[TYPE_COLUMN] = bundle.getString("PA.ACTIVITY.TYPE.DBI");
        m_columnsNames[STATUS_COLUMN] = bundle.getString("PA.ACTIVITY.STATUS.DBI");
    }

    public int getRowCount()
    {
        return m_rows.size();
    }

    public int getColumnCount()
    {
        return m_columnsNames.length;
    }

    public String getColumnName(int column)
    {
        return m_columnsNames[column];
    }

    /**
     * A column index outside the three known ones yields an empty string rather than an exception.
     */
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        AInstanceActivity row = m_rows.get(rowIndex);
        switch (columnIndex)
        {
        case NAME_COLUMN:
            return row.getActivity().getName();

        case TYPE_COLUMN:
            return row.getActivity().getType();

        case STATUS_COLUMN:
            return row.getStatus();

        default:
            return "";
        }
    }

    /**
     * The type and status classes returned here let the panel bind its type and status renderers
     * to those columns.
     */
    @Override
    public Class getColumnClass(int column)
    {
        switch (column)
        {
        case NAME_COLUMN:
            return String.class;

        case TYPE_COLUMN:
            return AAGEActivityType.class;

        case STATUS_COLUMN:
            return AActivityStatus.class;

        default:
            return String.class;
        }
    }

    AInstanceActivity getRowAt(int index)
    {
        return m_rows.get(index);
    }

    List<AInstanceActivity> getRows()
    {
        return m_rows;
    }

    /**
     * Ignores a row already present by equals. Otherwise it appends at the end and reports only
     * that index: with 4 rows the new one lands at index 3 and fires an insert of 3 to 3.
     */
    void addRow(AInstanceActivity row)
    {
        if (!m_rows.contains(row))
        {
            m_rows.add(row);
            int lastIndex = m_rows.size() - 1;
            fireTableRowsInserted(lastIndex, lastIndex);
        }
    }

    /**
     * Finds the stored row equal to the given one and copies only its status onto it, keeping the
     * existing object. No event fires when the status is unchanged.
     */
    void updateRow(AInstanceActivity row)
    {
        if (m_rows.contains(row))
        {
            int index = m_rows.indexOf(row);
            AInstanceActivity original = m_rows.get(index);

            if (shouldUpdate(row, original))
            {
                original.setStatus(row.getStatus());
                fireTableRowsUpdated(index, index);
            }
        }
    }

    private boolean shouldUpdate(AInstanceActivity newActivity, AInstanceActivity oldActivity)
    {
        return !newActivity.getStatus().equals(oldActivity.getStatus());
    }

    void setRows(List<AInstanceActivity> rows)
    {
        m_rows = rows;
        fireTableDataChanged();
    }

    /**
     * Sorts m_rows in place and fires no table event; the table's resort is expected to repaint.
     */
    public void sortByColumn(int col, int order)
    {
        Collections.sort(m_rows, new AActivityComparator(col, order));
    }

    /**
     * Gives the same answer, 1, for every column index.
     */
    public int columnSortable(int col)
    {
        return 1;
    }


    private static class AActivityComparator implements Comparator<AInstanceActivity>
    {
        private final int m_column;
        private final int m_order;

        public AActivityComparator(int column, int order)
        {
            m_column = column;
            m_order = order;
        }

        /**
         * Order 1 swaps the operands, which reverses the result; any other order value keeps
         * ascending order.
         */
        public int compare(AInstanceActivity o1, AInstanceActivity o2)
        {
            // order 1 reverses the comparison
            if (m_order == 1)
            {
                AInstanceActivity temp = o1;
                o1 = o2;
                o2 = temp;
            }

            String a;
            String b;

            switch (m_column)
            {
            case NAME_COLUMN:
                a = o1.getActivity().getName();
                b = o2.getActivity().getName();
                // A null name on either side compares equal, so such rows keep no defined
                // position.
                if (a == null || b == null)
                {
                    return 0;
                }
                return a.compareTo(b);

            case TYPE_COLUMN:
                AAGEActivityType typeA = o1.getActivity().getType();
                AAGEActivityType typeB = o2.getActivity().getType();
                if (typeA == null || typeB == null)
                {
                    return 0;
                }

                // Types and statuses sort by their toString text, alphabetically rather than by
                // declaration order.
                return typeA.toString().compareTo(typeB.toString());

            case STATUS_COLUMN:
                AActivityStatus statusA = o1.getStatus();
                AActivityStatus statusB = o2.getStatus();

                if (statusA == null || statusB == null)
                {
                    return 0;
                }

                return statusA.toString().compareTo(statusB.toString());
            }
            return 0;
        }
    }
}
