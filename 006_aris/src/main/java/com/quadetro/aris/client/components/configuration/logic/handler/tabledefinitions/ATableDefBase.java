package com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions;

import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.framework.help.AHelpSetType;

import java.util.ArrayList;

/**
 * Base table definition for configuration tables.
 */
public class ATableDefBase extends DefaultTableDef
{
    private String m_sHelpID;
    private IActionInput m_ActionInput;


    /**
     * Creates the table definition with one column per bundle key.
     *
     * @param displayText   text to be displayed in the GUI
     * @param columnKeys    bundle keys of the column titles
     * @param sHelpContext  help context ID
     * @param actionInput   action input whose bundle resolves the column keys
     */
    public ATableDefBase(String displayText, ArrayList columnKeys, String sHelpContext, IActionInput actionInput)
    {
        // The column array is sized from the key list here and filled by createColumnDefs.
        super(displayText, new IColumnDef[columnKeys.size()]);

        this.m_sHelpID = sHelpContext;
        m_ActionInput = actionInput;

        // Must run after m_ActionInput is assigned, because getString reads the bundle through it.
        createColumnDefs(columnKeys);
    }

    /**
     * Returns the same help ID for every help set type.
     */
    public String getHelpId(AHelpSetType aHelpSetType)
    {
        return m_sHelpID;
    }

    public String getPersistenceKey()
    {
        return "ID_CONFIGURATION_TABLE";
    }


    protected String getString(String s)
    {
        return getActionInput().getBundle().getString(s);
    }

    /**
     * Get {@link IActionInput} getting provided in constructor.
     * @return action input
     */
    protected IActionInput getActionInput()
    {
        return m_ActionInput;
    }

    /**
     * Each key is resolved through the bundle into the column title at the same index. The keys
     * must be Strings, or the cast throws. If the array length differs from the key count, an
     * IllegalArgumentException is thrown before any column is built.
     */
    private void createColumnDefs(ArrayList columnKeys)
    {
        IColumnDef[] columnDefs = getColumnDefs();
        if (columnDefs.length != columnKeys.size())
            throw new IllegalArgumentException();
        for (int i = 0; i < columnKeys.size(); i++)
        {
            String displayText = (String)columnKeys.get(i);
            columnDefs[i] = new DefaultColumnDef(getString(displayText));
        }
    }


    public boolean rememberSorting()
    {
        return true;
    }

}
