/*
 * Holds one row of a record type with a GUID, a data blob, a link string and a metafile blob. Each
 * field can be reached through its typed getter and setter or, through reflection, by its 1-based
 * table field number. A static Field table built once at class load maps each field number to its
 * Field. Every setter stores the value and then calls onSetValue, and initializeIfNew gives a new
 * record a fresh GUID after the base step.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IComObjDefRec;

import java.lang.reflect.Field;

public class AComObjDefRec extends AArisRecord implements IComObjDefRec
{
    public IGUID m_GlobalID;
    public ABLOB m_Data;
    public String m_Link;
    public ABLOB m_Metafile;

    /**
     * Indexed by table field number minus one, in the order of the name list below. Each name,
     * after the "m_" prefix, must match a public field; otherwise class loading prints a stack
     * trace and leaves that slot and the later ones null.
     */
    static private Field[] g_arrayField = null;
    static 
    {    
        try {
            String[] arrayFieldName = { "ID", "GlobalID", "Data", "Link", "Metafile", };
            g_arrayField = new Field[arrayFieldName.length];
            for (int i = 0; i < arrayFieldName.length; i++)
                g_arrayField[i] = AComObjDefRec.class.getField("m_" + arrayFieldName[i]);
        } 
        catch (NoSuchFieldException e) 
        { 
            e.printStackTrace(); 
        }
    }
    /**
     * Example: tableFieldID 3 gives index 2, which is m_Data. A value of 0 or above 5 throws
     * ArrayIndexOutOfBoundsException.
     */
    protected Field getField(int tableFieldID)
    {
        return g_arrayField[tableFieldID - 1];
    }
    public int getTableID()
    {
        return 27;
    }

    public void initializeIfNew()
    {
        super.initializeIfNew();
        // The GUID is assigned directly rather than through setGlobalID, so onSetValue is not
        // called for it. It runs after super.initializeIfNew(), so the base step comes first.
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
    public ABLOB getData()
    {
        return m_Data;
    }
    public void setData(ABLOB data)
    {
        m_Data = data;
        onSetValue();
    }
    public String getLink()
    {
        return m_Link;
    }
    public void setLink(String link)
    {
        m_Link = link;
        onSetValue();
    }
    public ABLOB getMetafile()
    {
        return m_Metafile;
    }
    public void setMetafile(ABLOB metafile)
    {
        m_Metafile = metafile;
        onSetValue();
    }

}
