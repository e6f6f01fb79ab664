/*
 * A read-only, single-column table model over a list of script names with an empty header;
 * addScript and removeScript change the list and fire the matching row event so an attached table
 * updates, and getScripts returns the names in their current order.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

class AImportsTableModel extends AbstractTableModel {
    private Vector m_vRows;

    public AImportsTableModel(String[] scripts) {
        super();
        m_vRows = new Vector(scripts.length);
        for (int i = 0; i < scripts.length; i++) {
            m_vRows.add(scripts[i]);
        }
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    public int getColumnCount() {
        return 1;
    }

    public String getColumnName(int column) {
        return "";
    }

    public int getRowCount() {
        return m_vRows.size();
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        // Any column other than 0 yields null.
        if (columnIndex == 0)
            return m_vRows.get(rowIndex);
        return null;
    }

    /**
     * adds a new script to the table
     */
    public void addScript(String name) {
        m_vRows.add(name);
        // The new row is always the last: adding to a 3-row model fires an insert for row 3 only.
        fireTableRowsInserted(m_vRows.size() - 1, m_vRows.size() - 1);
    }

    /**
     * removes a script from the table
     *
     * @param row
     *            the row
     */
    public void removeScript(int row) {
        // An out-of-range row makes Vector.remove throw before any event fires.
        m_vRows.remove(row);
        fireTableRowsDeleted(row, row);
    }

    /**
     * @return the new import list
     */
    public String[] getScripts() {
        return (String[]) m_vRows.toArray(new String[m_vRows.size()]);
    }
}
