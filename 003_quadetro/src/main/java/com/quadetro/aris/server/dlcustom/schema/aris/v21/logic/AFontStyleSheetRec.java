/*
 * Holds one row of a record type with a GUID and a flag marking the default style sheet. Setters
 * store the value and then call onSetValue. The static Field table lets the fields be reached by
 * 1-based table field number. initializeIfNew runs the base step and then gives the record a fresh
 * GUID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IFontStyleSheetRec;

import java.lang.reflect.Field;

public class AFontStyleSheetRec extends AArisRecord implements IFontStyleSheetRec
{
    public IGUID m_GlobalID;
    public boolean m_DefaultStyleSheet;

    static private Field[] g_arrayField = null;
    static 
    {    
        try {
            // Index 0 is ID, 1 is GlobalID and 2 is DefaultStyleSheet. Because getField subtracts
            // one, field number 3 maps to m_DefaultStyleSheet.
            String[] arrayFieldName = { "ID", "GlobalID", "DefaultStyleSheet", };
            g_arrayField = new Field[arrayFieldName.length];
            for (int i = 0; i < arrayFieldName.length; i++)
                g_arrayField[i] = AFontStyleSheetRec.class.getField("m_" + arrayFieldName[i]);
        } 
        catch (NoSuchFieldException e) 
        { 
            e.printStackTrace(); 
        }
    }
    protected Field getField(int tableFieldID)
    {
        return g_arrayField[tableFieldID - 1];
    }
    public int getTableID()
    {
        return 12;
    }

    public void initializeIfNew()
    {
        super.initializeIfNew();
        // Written straight to the field, so onSetValue is not triggered for the generated GUID.
        m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
    }
    public IGUID getGlobalID()
    {
        return m_GlobalID;
    }
    public void setGlobalID(IGUID globalID)
    {
        m_GlobalID = globalID;
        onSetValue();
    }
    public boolean isDefaultStyleSheet()
    {
        return m_DefaultStyleSheet;
    }
    public void setDefaultStyleSheet(boolean defaultStyleSheet)
    {
        m_DefaultStyleSheet = defaultStyleSheet;
        onSetValue();
    }

}
