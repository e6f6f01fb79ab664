/*
 * Holds a prefix string and a boolean flag as public fields looked up by 1-based column code
 * through a reflection-built array, plus typed accessors whose setters call onSetValue after
 * storing.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IIdPrefixRec;

import java.lang.reflect.Field;

public class AIdPrefixRec extends AArisRecord implements IIdPrefixRec
{
    public String m_IdPrefix;
    public boolean m_Default;

    private static Field[] g_arrayField = null;
    static
    {
        try
        {
            // The column code equals the index plus one, so code 2 reaches m_IdPrefix and code 3
            // reaches m_Default.
            final String[] names = new String[]{ /* 00 */"ID",
                                                 /* 01 */"IdPrefix",
                                                 /* 02 */"Default",
                                               };

            g_arrayField = new Field[names.length];

            for (int i = 0; i < names.length; i++)
                g_arrayField[i] = AIdPrefixRec.class.getField("m_" + names[i]);
        }
        catch (NoSuchFieldException e)
        {
            e.printStackTrace();
        }
    }

    //! @see {@link com.quadetro.aris.server.dlcustom.AArisRecord#getField}
    protected Field getField(int nColumnCode)
    {
        // Codes outside 1 to 3 throw ArrayIndexOutOfBoundsException, and entries left null by a
        // failed static lookup are returned as null.
        return g_arrayField[nColumnCode - 1];
    }

    public int getTableID()
    {
        return 8;
    }

    public void initializeIfNew()
    {
        super.initializeIfNew();
        // Put optional code to initialize a new object here
    }

    public String getIdPrefix()
    {
        return m_IdPrefix;
    }

    public void setIdPrefix(String value)
    {
        m_IdPrefix = value;
        onSetValue();
    }

    public boolean isDefault()
    {
        return m_Default;
    }

    public void setDefault(boolean value)
    {
        // m_Default is a primitive, so it reads false until it is set.
        m_Default = value;
        onSetValue();
    }
}
