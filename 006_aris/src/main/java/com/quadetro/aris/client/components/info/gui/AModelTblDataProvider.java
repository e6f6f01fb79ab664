package com.quadetro.aris.client.components.info.gui;

import com.quadetro.aris.client.common.images.AIconFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.IHasGroup;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.ListSelectionModel;

/**
 * The responsibility of this class is to provide data and to edit the model-table
 * 
 */
public class AModelTblDataProvider extends ATablePaneDataProvider implements ISortableTableModel
{
	  // eventhandling definitions
    public static final int ACTION_OPEN = 0;

    // model info:
    private AModelInfoObject[] m_models;
    /**
     * Used both as the fallback symbol of every row and as the size reference for symbol icons
     * looked up by number.
     */
    private Icon     m_modelIcon;
    private String[] m_ttcolumns;
    private final ADesignerComponent m_designer;
    /**
     * When true, the symbol column is hidden: the column count drops to 2 and view indexes shift
     * by one in getColumnName and getElementAt.
     */
    private boolean m_showsCxns = false;
    
    /**
     * Creates a new instance
     * @param designer  the designer component
     * @param resources the resource bundle
     * @param iconFactory the factory
     */
    public AModelTblDataProvider(ADesignerComponent designer, IResourceBundle resources, AIconFactory iconFactory, Locale locale)
    {
    	super(locale);
    	m_designer = designer;
    	setButtonModel(new AModelInfoButtonModel(resources));
        m_modelIcon = iconFactory.getIconNormal("model");

        m_columns = new String[]{resources.getString("OBJOCCPAGE.Symbol" + ".TBT"), 
            resources.getString("OBJOCCPAGE.Name" + ".TBT"), resources.getString("OBJOCCPAGE.Type" + ".TBT")};
        
        m_ttcolumns = new String[]{
        		resources.getString("OBJOCCPAGE.Name" + ".TBT" + ".TTP"),
                resources.getString("OBJOCCPAGE.Type" + ".TBT" + ".TTP"),
                resources.getString("OBJOCCPAGE.TableItemInGroup" + ".TBT" + ".TTP")
        };

        m_ttcolumns = new String[]{
                "",
                resources.getString("OBJOCCPAGE.Name" + ".TBT" + ".TTP"),
                resources.getString("OBJOCCPAGE.Type" + ".TBT" + ".TTP"),
                resources.getString("OBJOCCPAGE.TableItemInGroup" + ".TBT" + ".TTP")
        };   
    }

    @Override
    public int getPreferedColumnWidth(int columnIdx)
    {
    	// The fixed width of 20 applies only while the symbol column is shown; in connection mode
    	// index 0 is the name column and gets the default width.
    	if (0 == columnIdx && !m_showsCxns)
    	{
    		return 20;
    	}
    	return super.getPreferedColumnWidth(columnIdx);
    }
    
    /**
     * Thismethod is called for each update clicked
     * @param context the method context
     * @param models the model infos to display
     * @param showsCxns true if the list actually shows connections rather than models
     */
    public void init(ADesignerContext context, VModelInfoEx[] models, boolean showsCxns)
    {
    	// Must be set before rows are built and sorted, since getColumnCount and getElementAt read
    	// it.
    	m_showsCxns = showsCxns;
    	// A null input gives an empty array rather than null, so row lookups keep working on an
    	// empty table.
    	if(models == null)
        {
        	m_models = new AModelInfoObject[0];
        }
        else
        {
        	m_models = new AModelInfoObject[models.length];
            for (int m = 0; m < models.length; ++m)
            {
            	m_models[m] = new AModelInfoObject(context, models[m]);
            }
        }
        // Called only after every row exists, so the pool receives the complete array.
        m_designer.getArisObjectPool().getGroupPaths(context, m_models);
        // Initial order is ascending by view column 0, which is the name column in connection
        // mode. Sorting happens before listeners are notified.
        sortByColumn(0, 0);
        fireTableDataChanged();
    }  

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    public Object getValueAt(int row, int column)
    {
        if (m_models != null)
        {
            int size = m_models.length;
            // Out-of-range rows give an empty string, never null or an exception.
            if (row >= 0 && row < size)
            {
            	return m_models[row].getElementAt(column);
            }
        }
        return "";
    }

    /**
     * Returns the class of the value in the given column
     * @param column
     * @return the class type
     */
    public Class getColumnClass(int column)
    {
        // The type is taken from row 0. On an empty table getValueAt returns "", so every column
        // then reports String.
        return getValueAt(0, column).getClass();
    }

    /**
     * Returns the number of rows
     * @return the number of rows
     */
    public int getRowCount()
    {
        if (m_models != null)
        {
            return m_models.length;
        }
        return 0;
    }

    protected int getSelectionMode()
    {
        return ListSelectionModel.SINGLE_SELECTION;
    }

    /**
     * Returns the model info object at the given row
     * @param row
     * @return the object
     */
    public AModelInfoObject getRowObject(int row)
    {
        // Gives null for any index outside 0 to rowCount-1, for example -1.
        if (row >= 0 && row < getRowCount())
        {
            return m_models[row];
        }
        return null;
    }  
    
    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    public int getColumnCount()
    {
        // Symbol, name and type normally; only name and type when connections are shown.
        return m_showsCxns ? 2 : 3;
    }
    
    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getColumnName(int)
     */
    public String getColumnName(int columnIndex)
    {
    	// In connection mode header index 0 maps to m_columns[1], matching the shift in
    	// getElementAt.
    	return m_showsCxns ? m_columns[columnIndex + 1] : m_columns[columnIndex];
    }
    
    /**
     * Sorts the table data by the given column in ascending/descending order
     * @param columnIndex
     * @param sortOrder 0 sorts ascending, any other value descending
     */      
    public void sortByColumn(int columnIndex, int sortOrder)
    {
    	// Passes the current column count so the sorter sees the same columns as the view.
    	ARowSorter.sortByColumn(m_models, getColumnCount(), columnIndex, sortOrder == 0, m_collator);
    }
    
    /**
     * gets the capability how the given column can be sorted
     * @param column
     * @return the capabilities 
     */
    public int columnSortable(int column)
    {
    	// Every column reports the same capability, 1.
    	return 1;
    }
    
    /**
     * A button model for the modeltable
     */
    protected class AModelInfoButtonModel extends ADefaultTablePaneButtonModel
    {
    	static final int OPENBUTTON = 0;
    		
        /**
         * Creates a new instance
         * @param resources the resource bundle
         */
        protected AModelInfoButtonModel(IResourceBundle resources)
        {
            setButtons(
            	new String[] 
                {
            		"OBJOCCPAGE.Open.BTN"
                },
                resources
            );
        }
       
        /**
         * Fires when a button has been pressed
         * @param buttonNr the nr of the pressed button
         * @param rows the selected lines
         */      
        public void fireButtonPressed(int buttonNr, int[] rows)
        {
        	VModelInfo[] selectedModels = new VModelInfo[rows.length];
        	for (int r = 0; r < rows.length; ++r)
        	{
        		// The row numbers index m_models directly, so they must refer to the current
        		// sorted order. The array is built before the button number is checked.
        		selectedModels[r] = m_models[rows[r]].getObject();
        	}
            switch (buttonNr)
            {
            	case OPENBUTTON:
            	{     
            		// The event source is the array of selected model infos and the id is
            		// ACTION_OPEN, so listeners read the selection from getSource().
            		sendEvent(new ActionEvent(selectedModels, ACTION_OPEN, ""));
            		break;
            	}
            }
        }
        
        /**
         * Checks if the button with the given number is enabled
         * @param buttonNr the nr of the button
         * @param rows the selecte lines
         */
        public boolean isButtonEnabled(int buttonNr, int[] rows)
        {
        	switch (buttonNr)
        	{
        		case OPENBUTTON:
        		{
        			// Open needs at least one selected row. A non-empty selection falls through to
        			// true, and every other button number is always enabled.
        			if (rows.length == 0)
        			{
        				return false;
        			}
        		}
        	}
        	return true;
        }
    }
    
    /**
     * Warpper for the model info objects
     */
    public class AModelInfoObject implements IRow, IHasGroup
    {
    	// fields
    	private VModelInfoEx m_model;
    	private final ATablePaneDataProvider.ATextWithIcon m_icon;
    	private final ATablePaneDataProvider.ATextWithIcon m_name;
    	private ATablePaneDataProvider.ATextWithIcon m_typeName;
    	private String m_cachedGroupPath = null;
    	private ADesignerContext m_context;
    	
    	/**
    	 * Creates a new instance
    	 * @param context the method context
    	 * @param model the model object
    	 */
    	public AModelInfoObject(ADesignerContext context, VModelInfoEx model)
        {
    		m_context = context;
    		m_model = model;
    		// The generic model icon is kept when the symbol number is negative or when the lookup
    		// throws.
    		Icon symbol = m_modelIcon;
    		try
    		{
	    		int symbolType = model.m_iSymbolNum;
	    		if (symbolType >= 0)
	    		{
	    			// Requested at the width of the generic model icon so both kinds of symbol
	    			// have the same size.
	    			symbol = m_designer.getContainer().getResourceController()
	    				.getIcon(context.getMethod(), symbolType, m_modelIcon.getIconWidth(), false, false, null);
	    		}
	    	}
	    	catch (Exception ex)
	    	{
	    		// A failed lookup is only logged; the row is still built with the default icon.
	    		ADebug.printStackTrace(ex);
	    	}
    		// The symbol cell has empty text and carries only the icon.
    		m_icon = new ATablePaneDataProvider.ATextWithIcon("", symbol, m_collator);
        	// Line breaks are removed so the name shows on one line.
        	String name = ATextHelper.removeCrLf(m_model.m_sName);
        	m_name = new ATablePaneDataProvider.ATextWithIcon(name, null, m_collator);
        	String typename = context.getMethod().getModelTypeName(m_model.m_iModelTypeNum);
        	m_typeName = new ATablePaneDataProvider.ATextWithIcon(typename, null, m_collator);

            // One tooltip is shared by all three cells. Calling getGroupPath here fills the cache
            // while the row is being built.
            String[][] ttData = new String[][] 
            { 
            	{m_ttcolumns[1], m_name.getText()},
            	{m_ttcolumns[2], m_typeName.getText()},
            	{m_ttcolumns[3], getGroupPath()}            	
            };
            String tooltip = ATooltipHelper.createTooltip(ttData);

            m_icon.setToolTipText(tooltip);
            m_name.setToolTipText(tooltip);
            m_typeName.setToolTipText(tooltip);
        }
	    
    	/**
    	 * Returns the object
    	 * @return the model info
    	 */
	    public VModelInfo getObject()
	    {
	    	return m_model;
	    }
    	
	    /**
	     * See IRow;
	     * @param columnIndex
	     * @return the value in the given column
	     */
	    public Object getElementAt(int columnIndex)
	    {
	    	// In connection mode view column 0 maps to the name (1) and view column 1 to the type
	    	// (2).
	    	if (m_showsCxns)
	    	{
	    		columnIndex += 1;
	    	}
	    	switch (columnIndex)
	        {
	            case 0:
	                return m_icon;
	            case 1:
	                return m_name;
	            case 2:
	                return m_typeName;
	        }
	        // Any other index gives null.
	        return null;
	    }
	    
	    /**
	     * gets the id of the parent group
	     * @return the id of the parent group
	     */
	    public VNodeId getParentGroup()
		{
	    	return m_model.m_GroupID;
		}
	    
	    /**
	     * gets the group path
	     * @return the display name of the group path
	     */
	    public String getGroupPath()
	    {
	    	// Looked up once and then cached. A null result is not cached, so it triggers another
	    	// lookup on every call.
	    	if (m_cachedGroupPath == null)
	    	{
	    		m_cachedGroupPath = ATextHelper.removeCrLf(m_designer.getArisObjectPool().getGroupPath(m_context, this));
	    	}
	    	return m_cachedGroupPath;
	    }
    }
}
