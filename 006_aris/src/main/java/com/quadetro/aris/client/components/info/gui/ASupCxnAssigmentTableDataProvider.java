package com.quadetro.aris.client.components.info.gui;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.Icon;

/**
 * Data provider for table displaying the superior connection assigments.
 */
public class ASupCxnAssigmentTableDataProvider extends ATablePaneDataProvider implements ISortableTableModel
{
    
    /** Model rows. */
    private List<ASuperiorCxnTableRow> rows = new ArrayList<ASuperiorCxnTableRow>();
    
    /** ADesignerComponent backreference */
    private ADesignerComponent m_designer;
    
    /** resource bundle. */
    private IResourceBundle m_infoResourceBundle;
    
    
    /**
     * Set by updateContent and read by the row constructor, so it must be assigned before any row
     * is built.
     */
    private ADesignerContext m_context;
    
    private Icon connectionIcon;
    
    private String[] m_ttcolumns;
    
	/**
	 * Creates a new instance
	 * @param designer
	 *            backreference
	 * @param infoResourceBundle
	 *            resource bundle
	 * @param locale
	 *            locale
	 */
    public ASupCxnAssigmentTableDataProvider(ADesignerComponent designer, IResourceBundle infoResourceBundle, Locale locale)
    {
        super(locale);
        m_infoResourceBundle = infoResourceBundle;
        m_designer = designer;
        connectionIcon = AIconType.CONNECTION.getIcon();
        initTableModel();
    }
    
    // set the table keys for the headers
    private void initTableModel()
    {
        m_columns = new String[] { 
        		m_infoResourceBundle.getString("OBJECTASSIGNMENTPAGE.CxnTable.TableColumn.ObjectName" + ".TBT"),
        		m_infoResourceBundle.getString("OBJECTASSIGNMENTPAGE.CxnTable.TableColumn.Type" + ".TBT")
        };
        
        m_ttcolumns = new String[]{
        		m_infoResourceBundle.getString("OBJECTASSIGNMENTPAGE.CxnTable.TableColumn.ObjectName" + ".TBT" + ".TTP"),
        		m_infoResourceBundle.getString("OBJECTASSIGNMENTPAGE.CxnTable.TableColumn.Type" + ".TBT" + ".TTP")
        };
    }
    /**
     * Updates the table with the contents of the supplied connections.<br>
     * Only superior connections are supported<br>
     * @param context the method context
     * @param assignments the connections 
     */
    public void updateContent(ADesignerContext context, VSuperiorConnectableDefInfo[] assignments)
    {
        m_context = context;
    	// Each update replaces all rows instead of appending.
    	rows.clear();

        // A null array throws NullPointerException here.
        for (VSuperiorConnectableDefInfo assignment : assignments)
        {
            // 10008: superior connection kind
            if (assignment.m_kindNum == 10008)
            {
                // Entries without this attribute give null and are never shown.
                String name = getAttribute(assignment, 25);
                if (assignment != null && name != null)
                {
                    // Rows keep input order. sortByColumn does nothing, so this is also the
                    // displayed order.
                    ASuperiorCxnTableRow tableRow = new ASuperiorCxnTableRow(assignment.m_OID, 
                    		name, assignment.m_typeNum, assignment.m_kindNum, connectionIcon);
                    rows.add(tableRow);
                }
            }
        }
        fireTableDataChanged();
    }

    // get the value of an attribute
    private String getAttribute(VSuperiorConnectableDefInfo assignment, int attrTypNum)
    {
        if (assignment != null)
        {
            VAttributeInfo[] oAttrInfos = assignment.m_oAttrInfos;
            // The first attribute of the matching type wins. m_oAttrInfos must not be null.
            for (VAttributeInfo attribute : oAttrInfos)
            {
                if (attribute.m_attrTypeNum == attrTypNum)
                {
                    return attribute.m_value;
                }

            }
        }
        return null;
    }

 

    /**
     * Returns the value at the given coordinates
     * @param rowIndex
     * @param columnIndex
     * @return the value
     */
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        // Indexes at or past the end give null.
        if (rows != null && rows.size() > 0 && rows.size() > rowIndex)
        {
            return rows.get(rowIndex).getElementAt(columnIndex);
        }
        return null;
    }
    

    /**
     * Returns the number of rows
     * @return the number of rows
     */
    public int getRowCount()
    {
        if (rows != null)
        {
            return rows.size();
        }
        return 0;
    }

    /**
     * Sorting is not implemented for this table; the call has no effect.
     * @param columnIndex
     * @param sortOrder
     */
    public void sortByColumn(int columnIndex, int sortOrder)
    {
        switch (sortOrder)
        {
            case ISortableTableModel.ASCENDING:
                break;
            case ISortableTableModel.DESCENDING:  
                break;
        }           
    }
    
    /**
     * See ISortableTableModel
     *
     * @param columnIndex
     * @return column capabilities
     */
    public int columnSortable(int columnIndex)
    {
        // The name column reports capability 2; every other column reports 1.
        int columnCapabilities = 1;
        if (columnIndex == 0) // object name
        {
            columnCapabilities = 2;
        }
        return columnCapabilities;
    }

    /**
     * Model row for displaying occurring connections in connection table.
     */
    class ASuperiorCxnTableRow implements IRow
    {
        
        private ATablePaneDataProvider.ATextWithIcon m_nameEntry;

        private ATablePaneDataProvider.ATextWithIcon m_typeEntry;
        
        private int m_objType;

        private VNodeId m_objNodeId;

        private int m_itemKind;

        ASuperiorCxnTableRow(VNodeId nodeId, String name, int objType, int itemKind, Icon icon)
        {
        	// Every name cell shows the connection icon passed in.
        	m_nameEntry = new ATablePaneDataProvider.ATextWithIcon(ATextHelper.removeCrLf(name), icon, m_collator);
            m_objType = objType;
            // Reads the outer m_context, so updateContent must have set it first.
            m_typeEntry = new ATablePaneDataProvider.ATextWithIcon(m_context.getMethod().getCxnBaseTypeActiveName(m_objType), null, m_collator);
            m_objNodeId = nodeId;
            m_itemKind = itemKind;
            
            // The labels are looked up again for each row, using the same keys as m_ttcolumns.
            String[] ttcolumns  = new String[] 
            { 
            		m_infoResourceBundle.getString("OBJECTASSIGNMENTPAGE.CxnTable.TableColumn.ObjectName" + ".TBT" + ".TTP"),
            		m_infoResourceBundle.getString("OBJECTASSIGNMENTPAGE.CxnTable.TableColumn.Type" + ".TBT" + ".TTP")
            };
            
            String[][] ttData = new String[][] 
            { 
            	{ttcolumns[0], m_nameEntry.getText()},
            	{ttcolumns[1], m_typeEntry.getText()}
            };
            String tooltip = ATooltipHelper.createTooltip(ttData);

            m_nameEntry.setToolTipText(tooltip);
            m_typeEntry.setToolTipText(tooltip);
        }


        /**
         *  gibt den Wert an Index i zurueck
         *  @param i
         *  @return Wert, welcher angezeigt werden soll
         */
        public Object getElementAt(int i)
        {
            switch (i)
            {
                case 0: // object name
                    return m_nameEntry;
                case 1: // object-type name
                    return m_typeEntry;
                case 2: // object node id
                    // m_columns has only two headers, so this value is reached only through
                    // getValueAt. A new node id is created on every call.
                    return m_context.createNodeId(m_objNodeId, m_itemKind);
            }
            return null;
        }

    }

}
