/*
 * Adds an optional toolbar to the configuration table definition, using the item array given at
 * construction.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.gui.helper.IActionInput;

import java.util.ArrayList;

public class ATableWithToolbarDefBase extends ATableDefBase
{
    private IToolBarItem[] m_toolbarItems;
    
    public ATableWithToolbarDefBase(String tableName, ArrayList columnHeaders, String helpID, IToolBarItem[] toolbarItems, IActionInput actionInput)
    {
        super(tableName, columnHeaders, helpID, actionInput);
        m_toolbarItems = toolbarItems;
    }
    
    /**
     * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef#getToolBar()
     */
    public IToolBarHandler getToolBar()
    {
        // A null or empty array falls back to the superclass toolbar, so tables without buttons
        // can pass either. Otherwise each call builds a new handler around the same array, with an
        // empty string as its first argument.
        if (null != m_toolbarItems && 0 != m_toolbarItems.length)
            return new DefaultToolBarHandler("", m_toolbarItems);
        return super.getToolBar();
    }
}
