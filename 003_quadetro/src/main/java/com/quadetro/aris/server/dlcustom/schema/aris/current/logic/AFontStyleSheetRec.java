/*
 * Holds one row with a global ID and a default flag, and exposes it through IFontStyleSheetRec. A
 * static reflection table maps columns 1 to 3 onto the public m_ fields for getField.
 * initializeIfNew gives each new record a fresh GUID. Setters call onSetValue after storing.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleSheetRec;

import java.lang.reflect.Field;

/**
 * Implements the FontStyleSheetRec
 */
@SuppressWarnings("unused")
public class AFontStyleSheetRec extends AArisRecord implements IFontStyleSheetRec
{
    // record fields, looked up by name via reflection
    public IGUID		m_GlobalID;
    public boolean		m_DefaultStyleSheet;

    static private Field[] g_arrayField = null; 

    static {
        try {
            String[] astrFieldNames = {
	            // base class fields
	            "ID",
                "GlobalID", "DefaultStyleSheet",
            };
            g_arrayField = new Field[astrFieldNames.length];
            for (int i = 0; i < astrFieldNames.length; ++i) {
                // The order of the names here sets the column order. The m_ prefix is added before
                // the public-field lookup.
                g_arrayField[i] = AFontStyleSheetRec.class.getField("m_" + astrFieldNames[i]);
            }
            
        }
        catch (NoSuchFieldException e) {
            // Only printed. Later entries stay null.
            e.printStackTrace();
        }
    }

    @Override
    protected Field getField(int i) {
        // Index 1 is m_ID, 2 is m_GlobalID and 3 is m_DefaultStyleSheet.
        return g_arrayField[i-1];
    }
    
    
    public int getTableID() {
        return 12;    
    }

    public void initializeIfNew() {
        super.initializeIfNew();
        // Done after the base initialization. It replaces any existing GlobalID, and it does so
        // without calling onSetValue.
        m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
    }

    // getter and setter
    
    public IGUID getGlobalID()
    {
        return m_GlobalID;
    }
    public void setGlobalID(IGUID value)
    {
        m_GlobalID = value; 
        onSetValue();
    }
    public boolean isDefaultStyleSheet()
    {
        return m_DefaultStyleSheet;
    }
    public void setDefaultStyleSheet(boolean value)
    {
        m_DefaultStyleSheet = value; 
        onSetValue();
    }
}
