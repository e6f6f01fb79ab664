/*
 * Fills a two-column table of names and types with the superior object definitions found in a
 * mixed array of assignments. `updateContent` keeps only entries of kind 10009, picks an icon and
 * a display name for each, and builds one row per named entry. It then hands all rows to the
 * designer's object pool in one `getGroupPaths` call and notifies table listeners. Each row reads
 * the shared `m_context` while it is built, so `updateContent` must set the context before any row
 * is created. Rows also serve as `IHasGroup` entries, so the pool can resolve their group paths,
 * which each row caches.
 */
package com.quadetro.aris.client.components.info.gui;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.IHasGroup;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo;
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
 * Data provider for table displaying the superior object assigments.
 */
public class ASupObjAssigmentTableDataProvider extends ATablePaneDataProvider implements ISortableTableModel
{
    
    /** Model rows. */
    private List<ASuperiorObjectTableRow> rows = new ArrayList<ASuperiorObjectTableRow>();
    
    /** ADesignerComponent backreference */
    private ADesignerComponent m_designer;
    
    /** resource bundle. */
    private IResourceBundle m_infoResourceBundle;
    
    
    /**
     * Context of the latest `updateContent` call. Rows read it for type names and node ids, so it
     * must be assigned before they are built.
     */
    private ADesignerContext m_context;
    
    /**
     * Fallback icon for entries whose default symbol number is 0.
     */
    private Icon objectIcon;
    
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
    public ASupObjAssigmentTableDataProvider(ADesignerComponent designer, IResourceBundle infoResourceBundle, Locale locale)
    {
        super(locale);
        m_infoResourceBundle = infoResourceBundle;
        m_designer = designer;
        objectIcon = AIconType.OBJECT.getIcon();
        // Header lookup needs the resource bundle, so it must come after the bundle is stored
        // above.
        initTableModel();
    }
    
    // set the table keys for the headers
    private void initTableModel()
    {
        // Header labels for column 0 (the name) and column 1 (the type), matching the first two
        // cases of `getElementAt`.
        m_columns = new String[] { 
        		m_infoResourceBundle.getString("OBJECTASSIGNMENTPAGE.ObjTable.TableColumn.ObjectName" + ".TBT"),
        		m_infoResourceBundle.getString("OBJECTASSIGNMENTPAGE.ObjTable.TableColumn.Type" + ".TBT")
        };
        m_ttcolumns = new String[]{
        		m_infoResourceBundle.getString("OBJECTASSIGNMENTPAGE.ObjTable.TableColumn.ObjectName" + ".TBT" + ".TTP"),
        		m_infoResourceBundle.getString("OBJECTASSIGNMENTPAGE.ObjTable.TableColumn.Type" + ".TBT" + ".TTP")
        };
    }
    /**
     * Updates the table with the contents of the supplied assignments.<br>
     * Only superior object definitions are supported<br>
     * @param context the method context
     * @param assignments the assignments 
     */
    public void updateContent(ADesignerContext context, VSuperiorConnectableDefInfo[] assignments)
    {
        m_context = context;
    	// Each call rebuilds the table from scratch instead of merging with the previous rows.
    	rows.clear();

        for (VSuperiorConnectableDefInfo assignment : assignments)
        {
            // 10009: superior object definition kind
            if (assignment.m_kindNum == 10009)
            {
                Icon icon; 
                // The cast requires every kind-10009 entry to be a `VSuperiorObjDefInfo`; any
                // other class would throw here.
                VSuperiorObjDefInfo info = (VSuperiorObjDefInfo)assignment; 
                // Any non-zero symbol number asks the resource controller for that symbol's icon;
                // 0 falls back to the generic object icon.
                if(info.m_iObjDefDefaultSymbol != 0)
                	icon = m_designer.getContainer().getResourceController().getIcon(m_context.getMethod(), info.m_iObjDefDefaultSymbol, 16, false, false, null);
                else
                	icon = objectIcon;
                
                // Entries for which `getName` yields null are skipped, so the row count can be
                // lower than the number of kind-10009 entries.
                String name = getName(info);
                if (info != null && name != null)
                {
                    // The row constructor already builds its tooltip and calls `getGroupPath`, so
                    // each row's group path is resolved and cached here.
                    ASuperiorObjectTableRow tableRow = new ASuperiorObjectTableRow(info.m_OID, info.m_GroupID,
                    		name, info.m_typeNum, info.m_kindNum, icon);
                    rows.add(tableRow);
                }
            }
        }
        // Runs only after all rows exist and passes them as one `IHasGroup` array; with no rows,
        // an empty array is passed.
        m_designer.getArisObjectPool().getGroupPaths(m_context, rows.toArray(new IHasGroup[rows.size()]));
        // Listeners are told only after rows and group paths are in place.
        fireTableDataChanged();
    }
    // prefers the loaded nice name of the object definition over the raw name attribute
    private String getName(VSuperiorObjDefInfo info)
    {    	
    	// Attribute type 1 gives the fallback name; it is null when the entry has no such
    	// attribute.
    	String rawName = getAttribute(info, 1);

    	// Looks up the designer's loaded object for this definition, using a node id of kind
    	// 10009.
    	AArisObject obj = m_designer.getArisObject(m_context.createNodeId(info.m_OID, 10009));
    	if (obj instanceof AObjDef)
    	{
    		AObjDef objDef = (AObjDef)obj;
    		String niceName = objDef.getLoadedNiceName();
    		// A nice name equal to what `makeNice` makes of an empty string counts as no name, so
    		// the raw attribute value is kept in that case.
    		if (niceName != null && !niceName.equals(objDef.makeNice("")))
    		{
    			rawName = niceName;
    		}
    	}
    	
    	return rawName;
    }

    // get the value of an attribute
    private String getAttribute(VSuperiorConnectableDefInfo assignment, int attrTypNum)
    {
        // A null assignment yields null, which makes the caller skip that entry.
        if (assignment != null)
        {
            VAttributeInfo[] oAttrInfos = assignment.m_oAttrInfos;
            // The first attribute with a matching type wins; later duplicates are ignored.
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
        // A row index at or past the row count gives null instead of throwing.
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
        int columnCapabilities = 1;
        if (columnIndex == 0) // object name
        {
            columnCapabilities = 2;
        }
        return columnCapabilities;
    }

    /**
     * Model row for displaying occurring objects in objects table.
     */
    class ASuperiorObjectTableRow implements IRow, IHasGroup
    {
        
        private ATablePaneDataProvider.ATextWithIcon m_nameEntry;

        private ATablePaneDataProvider.ATextWithIcon m_typeEntry;
        
        private int m_objType;

        private VNodeId m_objNodeId;

        /**
         * Returned by `getParentGroup` so the object pool can find the group this object belongs
         * to.
         */
        private VNodeId m_parentGroupId;
        
        /**
         * Stays null until the first `getGroupPath` call; after that the stored string is returned
         * without asking the pool again.
         */
        private String m_cachedGroupPath = null;
 
        private int m_itemKind;

        ASuperiorObjectTableRow(VNodeId nodeId, VNodeId parentGroup, String name, int objType, int itemKind, Icon icon)
        {
        	// Line breaks are removed so the name fits a single table cell and tooltip line.
        	m_nameEntry = new ATablePaneDataProvider.ATextWithIcon(ATextHelper.removeCrLf(name), icon, m_collator);
            m_objType = objType;
            // The type label comes from the current method, looked up by object type number, which
            // is why `m_context` must already be set.
            m_typeEntry = new ATablePaneDataProvider.ATextWithIcon(m_context.getMethod().getObjTypeName(m_objType), null, m_collator);
            m_objNodeId = nodeId;
            m_parentGroupId = parentGroup;
            m_itemKind = itemKind;
            
            // Index 2 is an empty placeholder; the tooltip below uses only entries 0, 1 and 3.
            String[] ttcolumns  = new String[] 
            { 
            		m_infoResourceBundle.getString("OBJECTASSIGNMENTPAGE.ObjTable.TableColumn.ObjectName" + ".TBT" + ".TTP"),
            		m_infoResourceBundle.getString("OBJECTASSIGNMENTPAGE.ObjTable.TableColumn.Type" + ".TBT" + ".TTP"),
            		"",
            		m_infoResourceBundle.getString("OBJECTASSIGNMENTPAGE.ObjTable.TableColumn.Group" + ".TBT" + ".TTP")
            };
            
            // Each pair is a label and its value. The group path here is the first `getGroupPath`
            // call, which fills the cache.
            String[][] ttData = new String[][] 
            { 
            	{ttcolumns[0], m_nameEntry.getText()},
            	{ttcolumns[1], m_typeEntry.getText()},
            	{ttcolumns[3], getGroupPath()}
            };
            String tooltip = ATooltipHelper.createTooltip(ttData);

            // Both visible cells share the same tooltip, so hovering either one shows the name,
            // type and group.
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
                    // Column 2 is not a header column; each call builds a fresh node id from the
                    // stored id and item kind.
                    return m_context.createNodeId(m_objNodeId, m_itemKind);
            }
            // Any index other than 0, 1 or 2 yields null.
            return null;
        }
 
        public VNodeId getParentGroup()
		{
			return m_parentGroupId;
		}

	    public String getGroupPath()
	    {
	    	if (m_cachedGroupPath == null)
	    	{
	    		// The pool resolves the path for this row through `getParentGroup`, and line
	    		// breaks are stripped before caching.
	    		m_cachedGroupPath = ATextHelper.removeCrLf(m_designer.getArisObjectPool().getGroupPath(m_context, this));
	    	}
	    	return m_cachedGroupPath;
	    }
  }

}
