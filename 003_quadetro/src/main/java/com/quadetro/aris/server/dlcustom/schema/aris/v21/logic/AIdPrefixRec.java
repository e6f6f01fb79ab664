/*
 * Holds one row of a record type with an ID prefix string and a default flag. The fields are read
 * and written either through getters and setters, which call onSetValue after each change, or by
 * 1-based table field number through the static Field table. initializeIfNew adds nothing beyond
 * the base step.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IIdPrefixRec;

import java.lang.reflect.Field;

public class AIdPrefixRec extends AArisRecord implements IIdPrefixRec
{
    public String m_IdPrefix;
    public boolean m_Default;

    static private Field[] g_arrayField = null;
    static 
    {    
        try {
            // Field numbers are ID 1, IdPrefix 2 and Default 3. A missing public field prints a
            // stack trace and leaves its slot and the later ones null.
            String[] arrayFieldName = { "ID", "IdPrefix", "Default", };
            g_arrayField = new Field[arrayFieldName.length];
            for (int i = 0; i < arrayFieldName.length; i++)
                g_arrayField[i] = AIdPrefixRec.class.getField("m_" + arrayFieldName[i]);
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
        return 8;
    }

    public void initializeIfNew()
    {
        super.initializeIfNew();
    }
    public String getIdPrefix()
    {
        return m_IdPrefix;
    }
    public void setIdPrefix(String idPrefix)
    {
        m_IdPrefix = idPrefix;
        onSetValue();
    }
    public boolean isDefault()
    {
        return m_Default;
    }
    public void setDefault(boolean de)
    {
        m_Default = de;
        onSetValue();
    }

}
