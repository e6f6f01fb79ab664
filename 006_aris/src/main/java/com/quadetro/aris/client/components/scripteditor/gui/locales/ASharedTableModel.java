/*
 * Backs the locale tables with an array of ALocaleEntry. Column 0 holds the resource ID and column
 * 1 holds the text for the language that IGetLanguage currently reports. Inserts and deletes build
 * a new array and replace the field, so getStringTable returns whichever array is current.
 * Resource IDs are kept unique regardless of case by adding "_1" until nothing clashes, and each
 * rename is passed to the language provider.
 */
package com.quadetro.aris.client.components.scripteditor.gui.locales;

import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.table.AbstractTableModel;

class ASharedTableModel extends AbstractTableModel
{
    protected ALocaleEntry[] m_aStringTable;
    protected String[] m_aColumns;
    protected IGetLanguage m_languageProvider;
    private boolean m_bEditable = true;

    ASharedTableModel(ALocaleEntry[] stringTable, IGetLanguage languageProvider, IResourceBundle bundle)
    {
        m_aStringTable = stringTable;
        m_languageProvider = languageProvider;
        // Column titles are read from the bundle once, at construction.
        m_aColumns = new String[] {
                bundle.getString("LOCALES.TABLE.TITLE.ID.DBI"),
                bundle.getString("LOCALES.TABLE.TITLE.VALUE.DBI") };
    }

    ALocaleEntry[] getStringTable()
    {
        return m_aStringTable;
    }

    public int getColumnCount()
    {
        return 2;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        if (!m_bEditable)
            return false;

        // Rows outside the array are never editable.
        if ((rowIndex < 0) || (rowIndex >= m_aStringTable.length))
            return false;

        return true;
    }

    public void setEditable(boolean bEditable)
    {
        m_bEditable = bEditable;
    }

    @Override
    public String getColumnName(int col)
    {
        return m_aColumns[col];
    }

    public void addValue(String strValue)
    {
        addValueAt(m_aStringTable.length, strValue);
    }

    /**
     * The row at index is skipped so a row can keep its own ID, and -1 checks every row. Example:
     * with "A" and "A_1" present, "a" clashes and becomes "a_1", which clashes with "A_1" and
     * becomes "a_1_1".
     */
    private String checkResourceID(int index, String sResourceId)
    {
        for (int i = 0; i < m_aStringTable.length; i++)
        {
            if (i != index) // Vergleich des neuen Wertes mit den alten Wert an der Stelle ignorieren
            {
                if (sResourceId.compareToIgnoreCase(m_aStringTable[i].m_sResourceID) == 0) // vorhanden?
                    return checkResourceID(index, sResourceId + "_1"); // dann Suffix anhaengen und erneut pruefen
            }
        }
        return sResourceId; // OK wenn kein Eintrag mit gleicher Resource-ID
    }

    public void addValueAt(int index, String value)

    {
        // An index past the end is clamped to an append, so with 3 rows, index 7 becomes 3.
        if (index > m_aStringTable.length)
            index = m_aStringTable.length;

        String sResourceID = checkResourceID(-1, value);

        // Rows before the index are copied unchanged, the new entry goes at the index, and the
        // rest shift up by one.
        ALocaleEntry[] newTable = new ALocaleEntry[m_aStringTable.length + 1];
        System.arraycopy(m_aStringTable, 0, newTable, 0, index);
        newTable[index] = new ALocaleEntry(sResourceID);
        if (m_aStringTable.length > index)
        {
            System.arraycopy(m_aStringTable, index, newTable, index + 1, m_aStringTable.length - index);
        }

        m_aStringTable = newTable;

        // Reports the extra last row as inserted, then the rows from the index onward as updated,
        // because shifting changed their contents.
        fireTableRowsInserted(m_aStringTable.length - 1, m_aStringTable.length - 1);
        if (m_aStringTable.length != index - 1)
        {
            fireTableRowsUpdated(index, m_aStringTable.length - 1);
        }
    }

    /**
     * Expects 0 <= index < row count. Example: deleting row 1 of 4 copies row 0, then rows 2 and 3
     * into slots 1 and 2.
     */
    public void deleteRow(int index)
    {
        ALocaleEntry[] newTable = new ALocaleEntry[m_aStringTable.length - 1];
        if (index == 0)
            System.arraycopy(m_aStringTable, index + 1, newTable, 0, m_aStringTable.length - 1);
        else
        {
            System.arraycopy(m_aStringTable, 0, newTable, 0, index);
            if (index < (m_aStringTable.length - 1))
                System.arraycopy(m_aStringTable, index + 1, newTable, index, m_aStringTable.length - index - 1);
        }
        m_aStringTable = newTable;
        fireTableRowsDeleted(index, index);
    }

    @Override
    public void setValueAt(Object o, int rowIndex, int columnIndex)
    {
        if ((rowIndex < 0) || (rowIndex >= m_aStringTable.length))
            return;

        if (columnIndex == 0)
        {
            String sID = m_aStringTable[rowIndex].m_sResourceID;
            // A new ID is upper-cased and then made unique against the other rows. For example,
            // "abc" becomes "ABC_1" if another row holds "ABC". A rename is announced and the row
            // refreshed only when the ID changed.
            m_aStringTable[rowIndex].m_sResourceID = checkResourceID(rowIndex, o.toString().toUpperCase());
            if (sID.compareTo(m_aStringTable[rowIndex].m_sResourceID) != 0)
            {
                m_languageProvider.notifyRenameResourceID(sID, m_aStringTable[rowIndex].m_sResourceID);
                fireTableRowsUpdated(rowIndex, rowIndex);
            }
        }
        else
        {
            // The text is stored for the current language, and an update is fired only when it
            // differs from the stored value.
            if ((m_aStringTable[rowIndex]).getLocalizedValue(m_languageProvider.getLanguage()).compareTo(o.toString()) != 0)
            {
                (m_aStringTable[rowIndex]).setLocalizedValue(m_languageProvider.getLanguage(), o.toString());
                fireTableRowsUpdated(rowIndex, rowIndex);
            }
        }
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        // Rows outside the array return null.
        if ((rowIndex < 0) || (rowIndex >= m_aStringTable.length))
            return null;

        if (columnIndex == 0)
            return m_aStringTable[rowIndex].m_sResourceID;

        return m_aStringTable[rowIndex].getLocalizedValue(m_languageProvider.getLanguage());
    }

    public int getRowCount()
    {
        return m_aStringTable.length;
    }
}
