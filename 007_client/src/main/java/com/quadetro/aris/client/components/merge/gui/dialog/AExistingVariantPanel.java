/*
 * Shows a fixed array of existing variants in a read-only, single-selection table and reports the
 * row the user picked. The constructor stores the variants and type name, builds the three-column
 * model and table, and then calls reloadTableData, which turns each variant into one row and sorts
 * by name. Row data lives in the nested model's own vector rather than in DefaultTableModel's
 * storage, so adding, removing, counting, reading and sorting rows all go through its overrides.
 * getResult reads the table selection and maps the selected index back to a row of that vector.
 */
package com.quadetro.aris.client.components.merge.gui.dialog;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.variants.IVariantInfo;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 *  A configuration panel for the browser variant(i. e. selecting an existing variant). <br>
 * <p>
 * Informal: Panel zum Konfigurieren des Browser-Varianten Controls (d. h. zum Auswählen einer vorhandenen Variante).
 */
public class AExistingVariantPanel extends ALabelPanel
{
    /**
     * Single-selection table whose rows come from m_tableModel; getResult uses its selected index
     * to fetch the chosen row.
     */
    private ATable                      m_table;
    private AExistingVariantTableModel  m_tableModel;
    private IResourceBundle             m_resBundle;
    /**
     * Source of every row; the panel reads it only in reloadTableData, so later changes to the
     * array show up only on a reload.
     */
    private IVariantInfo[]              m_variantInfos;
    /**
     * Shown unchanged in the type column of every row, because all variants listed here share one
     * object type.
     */
    private String                      m_sObjTypeName;
    
    /**
     * <p>
     * Informal: Konstruktor
     *
     */
    public AExistingVariantPanel(IResourceBundle bundle, String objTypeName, IVariantInfo[] variants)
    {
        super(bundle);

        m_variantInfos = variants; 
        m_resBundle    = bundle;
        m_sObjTypeName = objTypeName; 
        m_tableModel = new AExistingVariantTableModel(m_resBundle);
        m_table      = new ATable(m_tableModel);
        
        m_table.setRowSelectionAllowed(true);
        // Single selection means getResult deals with at most one selected row.
        m_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        add(new ALabel(m_resBundle.getString("ID_MERGE_VARIANT.DBI")));
        add(new AScrollPane(m_table), AResizing.BOTH);
        // Must run after the table and model exist, since it fills the model and re-sorts the
        // table.
        reloadTableData();
    }
    
    /*=======================================================================
        Interne Methoden
       =======================================================================*/
    
    private void reloadTableData()
    {
        AExistingVariantRowData rowData;
        // Clearing first means a second call rebuilds the rows instead of appending duplicates.
        m_tableModel.removeAllElements(); 
        
        for (int i = 0; i < m_variantInfos.length; i++)
        {
            // Each row holds the visible cells in column order (name, type, group path), and the
            // object definition id is kept beside them rather than as a column. For example, three
            // variants give three rows of three cells, all with the same type text.
            rowData = new AExistingVariantRowData();
        
            rowData.add(m_variantInfos[i].getName());
            rowData.add(m_sObjTypeName); 
            rowData.add(m_variantInfos[i].getGroupPath());
            rowData.setObjDefId(m_variantInfos[i].getID());
            
            m_tableModel.addRow(rowData);
        }

        // Sorts the freshly loaded rows by the name column so the list starts in name order.
        m_table.resortColumn(AExistingVariantRowData.COL_NAME);
        m_table.updateUI();
    }
    
    /*=======================================================================
        Public Methods
       =======================================================================*/
    
    public static class AExistingVariantRowData extends Vector implements IRow
    {
        /**
         * Index of the name cell, which is the first element added in reloadTableData.
         */
        public final static int     COL_NAME = 0;
        
        private IOID                m_objDefId;
        
        public IOID getObjDefId()
        {
            return m_objDefId;
        }
        
        public void setObjDefId(IOID objDefId)
        {
            m_objDefId = objDefId;
        }
        
        public Object getElementAt(int column)
        {
            return elementAt(column); 
        }
    }
    
    /**
     * Keeps rows in m_tableData and overrides the row methods, while the column headers still go
     * through DefaultTableModel.addColumn.
     */
    public static class AExistingVariantTableModel extends DefaultTableModel implements ISortableTableModel
    {
        private Vector  m_columnNames;
        private Vector  m_tableData = new Vector();
        
        public AExistingVariantTableModel(IResourceBundle bundle)
        {
            // Rows start empty here, and m_columnNames is filled before addColumn is called,
            // because getColumnCount reads that vector.
            m_tableData   = new Vector();
            m_columnNames = new Vector();
            
            m_columnNames.add(bundle.getString("ID_MERGE_VARIANT_TABLE_COLUMN_NAME.TBT"));
            m_columnNames.add(bundle.getString("ID_MERGE_VARIANT_TABLE_COLUMN_TYPE.TBT"));
            m_columnNames.add(bundle.getString("ID_MERGE_VARIANT_TABLE_COLUMN_IN_GROUP.TBT"));
            
            for(int i = 0; i < m_columnNames.size(); i++)
            {
                addColumn(m_columnNames.elementAt(i));
            }
        }
        
        public boolean isCellEditable(int row, int col)
        {
            return false;
        }
        
        public int getRowCount()
        {
            // The null check covers calls that arrive before this class's fields are initialized,
            // such as an overridden method called from the DefaultTableModel constructor.
            return m_tableData == null ? 0 : m_tableData.size();
        }
        
        public int getColumnCount()
        {
            return m_columnNames.size();
        }
        
        public Object getValueAt(int rowIndex, int colIndex)
        {
            Object result = null;
            
            // Out-of-range rows or columns, and short rows, give null instead of throwing.
            if(m_tableData.size() > rowIndex)
            {
                AExistingVariantRowData row = (AExistingVariantRowData)m_tableData.elementAt(rowIndex);
                if(row != null && row.size() > colIndex)
                    result = row.elementAt(colIndex);
            }
            
            return result;
        }
        
        private class AExistingVariantRowSorter implements Comparator
        {
            private int             m_iCol;
            private int             m_iSortOrder;
            private Collator        m_collator;
            
            public AExistingVariantRowSorter(int column, int sortOrder)
            {
                m_iCol         = column;
                m_iSortOrder   = sortOrder;
                m_collator     = Collator.getInstance(ALocale.getSystemLocale());
            }
            
            /**
             * Delegates to ARowSorter with the column count and a collator for the system locale,
             * so text cells compare by locale rules instead of by raw character codes.
             */
            public int compare(Object o1, Object o2)
            {
                AExistingVariantRowData row1 = (AExistingVariantRowData)o1;
                AExistingVariantRowData row2 = (AExistingVariantRowData)o2;
                
                // sort order 0 means ascending
                return ARowSorter.compareToByColum(row1, row2, getColumnCount(), m_iCol, m_iSortOrder == 0, m_collator);
            }
        }
        
        public void sortByColumn(int col, int sortOrder)
        {
            // Sorting reorders m_tableData itself, so the row indices used by getValueAt and
            // getRow follow the new order.
            Collections.sort(m_tableData, new AExistingVariantRowSorter(col, sortOrder));
        }
        
        public int columnSortable(int col)
        {
            // Returns 1 for every column, so all three columns are offered as sortable.
            return 1;
        }
        
        public void addRow(Vector row)
        {
            if(m_tableData != null)
                m_tableData.add(row);
        }
        
        public void removeRow(int row)
        {
            if(m_tableData != null && m_tableData.size() > row)
                m_tableData.removeElementAt(row);
        }
        
        public void removeAllElements()
        {
            m_tableData.removeAllElements(); 
        }
        
        public AExistingVariantRowData getRow(int index)
        {
            return (AExistingVariantRowData)m_tableData.elementAt(index); 
        }
    }    
    
    public AExistingVariantRowData getResult()
    {
        // Returns null when nothing is selected; otherwise the selected index is used directly as
        // the index into m_tableData.
        if(m_table.getSelectedRowCount() > 0)
            return m_tableModel.getRow(m_table.getSelectedRow()); 
        else
            return null; 
    }
}
