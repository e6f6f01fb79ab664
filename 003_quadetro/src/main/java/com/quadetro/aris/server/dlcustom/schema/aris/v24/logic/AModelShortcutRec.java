/*
 * Holds a group reference, a global ID and a second reference, ShortcutForID. These are public
 * fields reachable by 1-based column code through a reflection-built array, with typed accessors
 * alongside. Both OID columns are stored in DL form and converted on each access. New records
 * receive a generated GlobalID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IModelShortcutRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AModelShortcutRec extends AArisRecord implements IModelShortcutRec
{
    public IDLOID m_GroupID;
    public IGUID m_GlobalID;
    public IDLOID m_ShortcutForID;

    private static Field[] g_arrayField = null;
    static
    {
        try
        {
            // Column codes: 1 is ID, 2 is GroupID, 3 is GlobalID and 4 is ShortcutForID.
            final String[] names = new String[]{ /* 00 */"ID",
                                                 /* 01 */"GroupID",
                                                 /* 02 */"GlobalID",
                                                 /* 03 */"ShortcutForID",
                                               };

            g_arrayField = new Field[names.length];

            for (int i = 0; i < names.length; i++)
                g_arrayField[i] = AModelShortcutRec.class.getField("m_" + names[i]);
        }
        catch (NoSuchFieldException e)
        {
            e.printStackTrace();
        }
    }

    //! @see {@link com.quadetro.aris.server.dlcustom.AArisRecord#getField}
    protected Field getField(int nColumnCode)
    {
        // Codes outside 1 to 4 throw ArrayIndexOutOfBoundsException.
        return g_arrayField[nColumnCode - 1];
    }

    public int getTableID()
    {
        return 45;
    }

    /**
     * The superclass runs first; the GUID is then written straight to the field without calling
     * onSetValue.
     */
    public void initializeIfNew()
    {
        super.initializeIfNew();

        // Initialize the GlobalID
        m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
    }

    public IOID getGroupID()
    {
        return ADLOIDConversion.toARIS(m_GroupID);
    }

    public void setGroupID(IOID oid)
    {
        m_GroupID = ADLOIDConversion.toDL(oid);
        onSetValue();
    }

    public IGUID getGlobalID()
    {
        return m_GlobalID;
    }

    public void setGlobalID(IGUID value)
    {
        m_GlobalID = value;
        onSetValue();
    }

    public IOID getShortcutForID()
    {
        return ADLOIDConversion.toARIS(m_ShortcutForID);
    }

    /**
     * Stores the converted DL OID, then calls onSetValue so that it sees the new value.
     */
    public void setShortcutForID(IOID oid)
    {
        m_ShortcutForID = ADLOIDConversion.toDL(oid);
        onSetValue();
    }
}
