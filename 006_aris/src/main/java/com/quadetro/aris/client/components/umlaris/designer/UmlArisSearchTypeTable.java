package com.quadetro.aris.client.components.umlaris.designer;

import com.quadetro.aris.client.components.umlaris.properties.UmlArisResourceBundle;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.ASortableTable;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.text.Collator;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/**
 * UML and ARIS type table
 */
public class UmlArisSearchTypeTable extends ASortableTable
{
    // the rows of the table
    private UmlArisSearchTypeEntry[] m_rows = null;

    // the current number of columns
    private static int m_nColumnCount;

    // the table model
    private TypeTableModel m_tableModel = null;

    // the resourcebundle for table header
    private static IResourceBundle m_bundle = null;

    /** to get the real number of columns - excluding empty columns if ARIS type is the same */
    public static int getColCount()
    {
        // The count is static, so the last constructor or setColumnCount call on any instance sets
        // it for every table and every TypeTableModel.
        return m_nColumnCount;
    }

    /**
     * Constructor
     * 
     * @param typeEntries
     *            the rows for the table
     * @param iColumnCount
     *            the current number of columns
     * @param env
     *            the ARIS environment
     */
    public UmlArisSearchTypeTable(Vector typeEntries, int iColumnCount,
            IArisEnvironment env)
    {
        // The Vector is copied into an array here, so later changes to the Vector do not show
        // until setSearchTypes is called; its elements must be UmlArisSearchTypeEntry or toArray
        // throws ArrayStoreException.
        m_rows = (UmlArisSearchTypeEntry[]) typeEntries
                .toArray(new UmlArisSearchTypeEntry[typeEntries.size()]);
        // initial column count
        m_nColumnCount = iColumnCount;

        // get the ressource bundle
        if (m_bundle == null)
            m_bundle = UmlArisResourceBundle.getBundle(env.getInterfaceLocale());
        // and define the table model
        m_tableModel = new TypeTableModel(env.getInterfaceLocale());
        // The model reads m_nColumnCount, so the count has to be stored before the model is
        // installed.
        setModel(m_tableModel);

        getTableHeader().setDefaultRenderer(new ASortableTableHeaderRenderer());

        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // The column model is built from the model, so this loop gives each of the iColumnCount
        // columns a preferred width of 130.
        int size = getColumnModel().getColumnCount();
        for (int i = 0; i < size; i++)
            getColumnModel().getColumn(i).setPreferredWidth(130);
        // All rows start out selected.
        selectAll();
    }

    /**
     * @return the UML type selection entry for the row
     */
    public UmlArisSearchTypeEntry getRow(int row)
    {
        return m_rows[row];
    }

    /**
     * set the column count
     */
    public void setColumnCount(int iCol)
    {
        m_nColumnCount = iCol;
        // A structure change is needed because both the number of columns and the header texts
        // depend on m_nColumnCount.
        m_tableModel.fireTableStructureChanged();
    }

    /**
     * set the UML and ARIS types
     */
    public void setSearchTypes(Vector typeEntries)
    {
        m_rows = (UmlArisSearchTypeEntry[]) typeEntries
                .toArray(new UmlArisSearchTypeEntry[typeEntries.size()]);
        // Only the data changes; the columns and their headers stay as they are.
        m_tableModel.fireTableDataChanged();
    }

    /**
     * The tablemodel for the table
     */
    class TypeTableModel extends AbstractTableModel implements
            ISortableTableModel
    {
        private Collator m_collator;

        /**
         * Constructor
         * 
         * @param locale
         *            the language to user for sortings
         */
        public TypeTableModel(Locale locale)
        {
            m_collator = ATextHelper.getCollator(locale);
        }

        @Override
        public int getColumnCount()
        {
            return m_nColumnCount;
        }

        @Override
        public int getRowCount()
        {
            return m_rows.length;
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex)
        {
            return m_rows[rowIndex].getElementAt(columnIndex);
        }

        @Override
        public String getColumnName(int columnIndex)
        {
            // With a single column, every index gets the plain type header.
            if (m_nColumnCount == 1)
            {
                // only UML type is shown
                return m_bundle.getString("SELECTOBJDEFSDIALOG.Type.TBT");
            }

            // here: exactly two columns to distinguish
            switch (columnIndex)
            {
                case 0:
                    return m_bundle.getString("SELECTOBJDEFSDIALOG.ArisType.TBT");
                case 1:
                // Any index other than 0 gets the UML type header.
                default:
                    return m_bundle.getString("SELECTOBJDEFSDIALOG.UmlType.TBT");
            }
        }

        @Override
        public void sortByColumn(int column, int direction)
        {
            // A direction of 0 is passed as true; text is ordered by the collator of the interface
            // locale.
            ARowSorter.sortByColumn(m_rows, getColumnCount(), column, direction == 0, m_collator);
        }

        @Override
        public int columnSortable(int column)
        {
            // Every column reports 1, so every column can be sorted.
            return 1;
        }
    }
}
