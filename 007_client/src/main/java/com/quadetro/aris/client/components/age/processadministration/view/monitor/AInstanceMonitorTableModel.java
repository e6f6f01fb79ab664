/*
 * Table model that holds a list of process instances, one per row, and exposes six read-only
 * columns from them. Rows are changed through clear, addRow, removeRow, updateRow and setRows, and
 * each fires the matching table event so that a listening JTable repaints. sortByColumn reorders
 * the same list in place with a nested comparator that compares rendered status text, ID strings,
 * dates or names depending on the column. A flag kept here tells AInstanceMonitorTableUI to paint
 * a message cell instead of the normal grid.
 */
package com.quadetro.aris.client.components.age.processadministration.view.monitor;

import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstanceStatus;
import com.quadetro.aris.client.components.agebase.common.renderers.ARendererStringConvertor;
import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.table.AbstractTableModel;

public class AInstanceMonitorTableModel extends AbstractTableModel implements ISortableTableModel {

    /**
     * Its length gives the column count, and getColumnClass reads it by index, so a column index
     * outside 0 to 5 throws ArrayIndexOutOfBoundsException.
     */
    private static final Class<?>[] m_columnsTypes = new Class<?>[] {
        IAGEGUID.class,
        AProcessInstanceStatus.class,
        Date.class,
        Date.class,
        String.class,
        String.class
    };

    private final IResourceBundle m_bundle;

    private List<AProcessInstance> m_rows = new ArrayList<AProcessInstance>();

    /**
     * When true, AInstanceMonitorTableUI.paint skips normal table painting and draws one cell
     * spanning the visible columns instead.
     */
    private boolean m_showMessageAboutNoInstances = false;

    public AInstanceMonitorTableModel(IResourceBundle bundle) {
        m_bundle = bundle;
    }

    public boolean isShowMessageAboutNoInstances() {
        return m_showMessageAboutNoInstances;
    }

    public void setShowMessageAboutNoInstances(boolean show) {
        m_showMessageAboutNoInstances = show;
    }

    @Override
    public int getRowCount() {
        return m_rows.size();
    }

    @Override
    public int getColumnCount() {
        return m_columnsTypes.length;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        AProcessInstance instance = m_rows.get(rowIndex);
        // The column index is turned into an AColumn constant, and any constant without a case
        // yields an empty string.
        switch (AColumn.valueOf(columnIndex)) {
        case ID:
            return instance.getId();
        case STATUS:
            return instance.getStatus();
        case START_TIME:
            return instance.getStartDate();
        case END_TIME:
            return instance.getEndDate();
        case INITIATOR:
            return instance.getInitiatorName();
        case PROCESS_NAME:
            return instance.getProcessName();
        default:
            return "";
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        return m_columnsTypes[columnIndex];
    }

    @Override
    public String getColumnName(int columnIndex) {
        return AColumn.valueOf(columnIndex).getDisplayName(m_bundle);
    }

    public void clear() {
        m_rows.clear();
        fireTableDataChanged();
    }

    public void addRow(AProcessInstance row) {
        m_rows.add(row);
        // The new row is always last, so with three rows before the call the event covers index 3
        // only.
        int index = m_rows.size() - 1;
        fireTableRowsInserted(index, index);
    }

    public void removeRow(AProcessInstance row) {
        // Lookup uses indexOf, so the row is matched with equals; if it is not in the list,
        // nothing is removed and no event is fired.
        int index = m_rows.indexOf(row);
        if (index != -1) {
            m_rows.remove(index);
            fireTableRowsDeleted(index, index);
        }
    }

    public void updateRow(AProcessInstance row) {
        int index = m_rows.indexOf(row);
        if (index != -1) {
            // The stored element is replaced by the passed object, so after a match found through
            // equals the list holds the newer instance.
            m_rows.set(index, row);
            fireTableRowsUpdated(index, index);
        }
    }

    public List<AProcessInstance> getRows() {
        // This is an unmodifiable view, not a copy: later changes to the model show through it,
        // but callers cannot change the list.
        return Collections.unmodifiableList(m_rows);
    }

    public void setRows(List<AProcessInstance> rows) {
        m_rows.clear();
        m_rows.addAll(rows);
        fireTableDataChanged();
    }

    public AProcessInstance getRowAt(int viewRow) {
        // The index goes straight into the row list with no view-to-model conversion.
        return m_rows.get(viewRow);
    }

    @Override
    public void sortByColumn(int column, int order) {
        // Sorts the backing list in place, and the comparator builds its own common bundle for the
        // locale of the model's bundle.
        Collections.sort(m_rows, new InstanceComparator(column, order, m_bundle.getLocale()));
    }

    @Override
    public int columnSortable(int column) {
        // Every column index gets the same answer, 1.
        return 1;
    }

    //------------------------------------------------------------------------

    private static class InstanceComparator implements Comparator<AProcessInstance> {

        private final int m_column;

        private final int m_order;

        private final IResourceBundle m_bundle;

        /**
         * The locale selects the common bundle, which is used only to render status text during
         * comparison.
         */
        public InstanceComparator(int column, int order, Locale locale) {
            m_column = column;
            m_order = order;
            m_bundle = AGEBundleProvider.getCommonBundle(locale);
        }

        @Override
        public int compare(AProcessInstance i1, AProcessInstance i2) {
            // swap objects for sort in different direction
            if (m_order == 1) {
                AProcessInstance tmp = i1;
                i1 = i2;
                i2 = tmp;
            }

            // With order 1 the swap reverses every result below, including the null-date rule, so
            // null dates then come first instead of last.
            switch (AColumn.valueOf(m_column)) {
            case ID:
                IAGEGUID id1 = i1.getId();
                IAGEGUID id2 = i2.getId();
                if (id1 != null && id2 != null) {
                    // IDs are ordered by their extended string form.
                    return AGEUtil.Common.compareStrings(id1.toExtendedString(), id2.toExtendedString());
                }
                break;
            case STATUS:
                AProcessInstanceStatus status1 = i1.getStatus();
                AProcessInstanceStatus status2 = i2.getStatus();
                if (status1 != null && status2 != null) {
                    // Statuses are compared by their rendered text in the common bundle, so the
                    // order follows the displayed names for that locale.
                    String s1 = ARendererStringConvertor.asString(status1, m_bundle);
                    String s2 = ARendererStringConvertor.asString(status2, m_bundle);
                    return AGEUtil.Common.compareStrings(s1, s2);
                }
                break;
            case START_TIME:
                Date d1 = i1.getStartDate();
                Date d2 = i2.getStartDate();
                // A null date sorts after every non-null date, and two null dates compare equal.
                if (d1 == null || d2 == null) {
                    return d1 == d2 ? 0 : (d1 == null ? 1 : -1);
                }
                return d1.compareTo(d2);
            case END_TIME:
                d1 = i1.getEndDate();
                d2 = i2.getEndDate();
                if (d1 == null || d2 == null) {
                    return d1 == d2 ? 0 : (d1 == null ? 1 : -1);
                }
                return d1.compareTo(d2);
            case INITIATOR:
                return AGEUtil.Common.compareStrings(i1.getInitiatorName(), i2.getInitiatorName());
            case PROCESS_NAME:
                return AGEUtil.Common.compareStrings(i1.getProcessName(), i2.getProcessName());
            }
            // Reached for a null ID or status and for any column without a case.
            return 0;
        }

    }

}
