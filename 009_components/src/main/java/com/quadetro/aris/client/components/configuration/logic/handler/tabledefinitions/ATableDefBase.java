/*
 * Builds a table definition whose column headers are turned from resource keys into text through
 * the action input's bundle. It reports the stored help ID, a fixed persistence key and remembered
 * sorting. The constructor gives the superclass an empty column array sized to the header list and
 * stores the help ID and action input. Only then does it fill the array in createColumnDefs,
 * because that step reads the bundle through getActionInput.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions;

import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.framework.help.AHelpSetType;

import java.util.ArrayList;

public class ATableDefBase extends DefaultTableDef
{
    private String m_sHelpID;
    private IActionInput m_ActionInput;
    
    public ATableDefBase(String tableName, ArrayList columnHeaders, String helpID, IActionInput actionInput)
    {
        // Every slot starts as null until createColumnDefs fills it; an empty header list gives a
        // table with zero columns.
        super(tableName, new IColumnDef[columnHeaders.size()]);
        
        m_sHelpID = helpID;
        m_ActionInput = actionInput;
        // Must run after m_ActionInput is assigned, because getString reads it; calling this
        // earlier would throw a NullPointerException.
        createColumnDefs(columnHeaders);
    }

    /**
     * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef#getHelpId(com.quadetro.framework.help.AHelpSetType)
     */
    public String getHelpId(AHelpSetType type)
    {
        return m_sHelpID;
    }
    
    /**
     * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef#getPersistenceKey()
     */
    public String getPersistenceKey()
    {
        // Returns the same key for every instance, whatever tableName was passed.
        return "ID_CONFIGURATION_TABLE";
    }
    
    protected String getString(String key)
    {
        return getActionInput().getBundle().getString(key);
    }
    
    protected IActionInput getActionInput()
    {
        return m_ActionInput;
    }
    
    private void createColumnDefs(ArrayList columnHeaders)
    {
        IColumnDef[] colDefs = getColumnDefs();
        // Checks that the superclass array has one slot per header key, and fails before any slot
        // is written if not.
        if (colDefs.length != columnHeaders.size())
            throw new IllegalArgumentException();
        
        for (int i=0; i<columnHeaders.size(); i++)
        {
            // Each entry must be a String key, or the cast throws ClassCastException; key i
            // becomes column i.
            String sHeaderID = (String)columnHeaders.get(i);
            colDefs[i] = new DefaultColumnDef(getString(sHeaderID));
        }
    }
    
    /**
     * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef#rememberSorting()
     */
    public boolean rememberSorting()
    {
        return true;
    }
    
}
