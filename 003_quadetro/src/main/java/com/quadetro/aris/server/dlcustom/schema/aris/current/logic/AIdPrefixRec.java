/*
 * Holds one row with a string prefix and a default flag, and exposes it through IIdPrefixRec. A
 * static reflection table maps columns 1 to 3 to m_ID, m_IdPrefix and m_Default for getField.
 * Setters call onSetValue after assigning. No GUID is created on initialization.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IIdPrefixRec;

import java.lang.reflect.Field;

/**
 * Implements the IdPrefixRec
 */
@SuppressWarnings("unused")
public class AIdPrefixRec extends AArisRecord implements IIdPrefixRec
{
    // record fields, looked up by name via reflection
    public String		m_IdPrefix;
    public boolean		m_Default;

    static private Field[] g_arrayField = null; 

    static {
        try {
            String[] astrFieldNames = {
	            // base class fields
	            "ID",
                "IdPrefix", "Default",
            };
            g_arrayField = new Field[astrFieldNames.length];
            for (int i = 0; i < astrFieldNames.length; ++i) {
                // Public fields only, inherited ones included. The order of the names is the
                // column order.
                g_arrayField[i] = AIdPrefixRec.class.getField("m_" + astrFieldNames[i]);
            }
            
        }
        catch (NoSuchFieldException e) {
            // A missing field is just printed, which leaves null entries.
            e.printStackTrace();
        }
    }

    @Override
    protected Field getField(int i) {
        // i = 1 gives m_ID, i = 2 gives m_IdPrefix and i = 3 gives m_Default.
        return g_arrayField[i-1];
    }
    
    
    public int getTableID() {
        return 8;    
    }

    public void initializeIfNew() {
        super.initializeIfNew();
    }

    // getter and setter
    
    public String getIdPrefix()
    {
        return m_IdPrefix;
    }
    public void setIdPrefix(String value)
    {
        // The string is stored as given, with no check on its content or on null.
        m_IdPrefix = value; 
        onSetValue();
    }
    public boolean isDefault()
    {
        return m_Default;
    }
    public void setDefault(boolean value)
    {
        m_Default = value; 
        onSetValue();
    }
}
