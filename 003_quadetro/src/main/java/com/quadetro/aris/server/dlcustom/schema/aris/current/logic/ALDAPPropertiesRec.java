/*
 * Holds one row with a string key and a string value, and exposes it through ILDAPPropertiesRec. A
 * static table built by reflection maps columns 1 to 3 onto m_ID, m_Key and m_Value for getField.
 * Each setter calls onSetValue after storing. Initialization adds nothing beyond the base class.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILDAPPropertiesRec;

import java.lang.reflect.Field;

/**
 * Implements the LDAPPropertiesRec
 */
@SuppressWarnings("unused")
public class ALDAPPropertiesRec extends AArisRecord implements ILDAPPropertiesRec
{
    // record fields, looked up by name via reflection
    public String		m_Key;
    public String		m_Value;

    static private Field[] g_arrayField = null; 

    static {
        try {
            String[] astrFieldNames = {
	            // base class fields
	            "ID",
                "Key", "Value",
            };
            g_arrayField = new Field[astrFieldNames.length];
            for (int i = 0; i < astrFieldNames.length; ++i) {
                // Resolves each m_-prefixed name among public fields, own or inherited, in column
                // order.
                g_arrayField[i] = ALDAPPropertiesRec.class.getField("m_" + astrFieldNames[i]);
            }
            
        }
        catch (NoSuchFieldException e) {
            // Only printed. Unresolved entries stay null.
            e.printStackTrace();
        }
    }

    @Override
    protected Field getField(int i) {
        // For example, i = 2 gives m_Key and i = 3 gives m_Value. An i of 0 or above 3 throws.
        return g_arrayField[i-1];
    }
    
    
    public int getTableID() {
        return 10;    
    }

    public void initializeIfNew() {
        super.initializeIfNew();
    }

    // getter and setter
    
    public String getKey()
    {
        return m_Key;
    }
    public void setKey(String value)
    {
        m_Key = value; 
        onSetValue();
    }
    public String getValue()
    {
        return m_Value;
    }
    public void setValue(String value)
    {
        // Stored as given, null included, then onSetValue is called.
        m_Value = value; 
        onSetValue();
    }
}
