/*
 * Builds the list of data-type entries offered for selection in the automated-activity dialog.
 * findAllDataTypes searches the main group of the input's database for objects of type 58. It
 * wraps every hit that is not in the ignore array into an ADataTypeDataModelEntry. The dialog
 * input supplies the search, explorer and database on each call, and the ignore array is fixed at
 * construction.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.search.macro.ISearchMacroInterface;

import java.util.ArrayList;
import java.util.List;

public class ADataTypeDataHandler
{

    private final IExtensionDialogInput m_input;
    private final IObjDefInfo[] m_objDefsToIgnore;

    public ADataTypeDataHandler(IExtensionDialogInput input, IObjDefInfo[] ignore)
    {
        m_input = input;
        m_objDefsToIgnore = ignore;
    }

    /**
     * Liefert alle Technische Terme (Datentypen) die zur Auswahl stehen sollen.
     * 
     * @return Eine Liste mit Objekten vom Typ TECHNICAL_TERM
     */
    public List<ADataTypeDataModelEntry> findAllDataTypes()
    {
        List<ADataTypeDataModelEntry> list = new ArrayList<ADataTypeDataModelEntry>();
        ISearchMacroInterface search = m_input.getSearch();
        IMacroExplorer explorer = m_input.getExplorer();
        IDatabase database = m_input.getDatabase();
        // Only object type 58 is searched; the pattern "*" and the value 12 below are passed to
        // searchObjects unchanged.
        int objectTypes[] = { 58 };

        // Starts as an empty array, so a failed search skips the loop and returns an empty list
        // instead of null.
        IObjDef[] objDefs = new IObjDef[0];
        try
        {
            objDefs = search.searchObjects(explorer.getMainGroup(database), objectTypes,
                    "*", 12);

        } catch (AMacroException e)
        {
            e.printStackTrace();
        }
        for (IObjDef objDef : objDefs)
        {
            if (canUseTechTerm(objDef))
            {
                list.add(new ADataTypeDataModelEntry(m_input, objDef));
            }
        }
        return list;
    }

    /**
     * Returns false when the object equals, by equals, the object definition of any ignore entry.
     * A null ignore array lets every object through.
     */
    private boolean canUseTechTerm(IObjDef objDef)
    {
        boolean canUse = true;
        if (null != m_objDefsToIgnore)
        {
            for (IObjDefInfo info : m_objDefsToIgnore)
            {
                if (info.getObjDef().equals(objDef))
                {
                    canUse = false;
                    break;
                }
            }
        }
        return canUse;
    }
}
