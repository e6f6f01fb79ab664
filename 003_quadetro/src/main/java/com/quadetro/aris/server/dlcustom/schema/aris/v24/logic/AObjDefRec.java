/*
 * Keeps an object-definition record as public fields addressed by 1-based column code, through a
 * Field array that the static block fills by reflection, with typed accessors for callers. Every
 * setter assigns first and then calls onSetValue. The group reference is stored as an IDLOID and
 * converted through ADLOIDConversion at each access. The GUID columns are kept as IGUID values,
 * and initializeIfNew gives each new record a generated GlobalID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IObjDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AObjDefRec extends AArisRecord implements IObjDefRec
{
    public IGUID m_GlobalID;
    public int m_TypeNum;
    public IDLOID m_GroupID;
    public IGUID m_RefGlobalID;
    public int m_Reorg;
    public int m_SubTypeNum;
    public int m_DefSymbolNum;
    public IGUID m_SymbolGUID;

    private static Field[] g_arrayField = null;
    static
    {
        try
        {
            // The index plus one is the column code: GroupID is 4, Reorg is 6 and SymbolGUID is 9.
            // This order must stay aligned with the column codes passed to getField.
            final String[] names = new String[]{ /* 00 */"ID",
                                                 /* 01 */"GlobalID",
                                                 /* 02 */"TypeNum",
                                                 /* 03 */"GroupID",
                                                 /* 04 */"RefGlobalID",
                                                 /* 05 */"Reorg",
                                                 /* 06 */"SubTypeNum",
                                                 /* 07 */"DefSymbolNum",
                                                 /* 08 */"SymbolGUID",
                                               };

            g_arrayField = new Field[names.length];

            for (int i = 0; i < names.length; i++)
                g_arrayField[i] = AObjDefRec.class.getField("m_" + names[i]);
        }
        catch (NoSuchFieldException e)
        {
            // Catching the exception lets class loading finish, but the failed entry and all later
            // ones stay null.
            e.printStackTrace();
        }
    }

    //! @see {@link com.quadetro.aris.server.dlcustom.AArisRecord#getField}
    protected Field getField(int nColumnCode)
    {
        // Code 8 gives index 7 (m_DefSymbolNum); codes below 1 or above 9 throw
        // ArrayIndexOutOfBoundsException.
        return g_arrayField[nColumnCode - 1];
    }

    public int getTableID()
    {
        return 25;
    }

    /**
     * The superclass initialization runs before the GUID is created, and the direct assignment
     * skips onSetValue.
     */
    public void initializeIfNew()
    {
        super.initializeIfNew();

        // Initialize the GlobalID
        m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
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

    public int getTypeNum()
    {
        return m_TypeNum;
    }

    public void setTypeNum(int value)
    {
        m_TypeNum = value;
        onSetValue();
    }

    public IOID getGroupID()
    {
        return ADLOIDConversion.toARIS(m_GroupID);
    }

    /**
     * toDL converts the ARIS OID into the stored form; getGroupID converts it back with toARIS.
     */
    public void setGroupID(IOID oid)
    {
        m_GroupID = ADLOIDConversion.toDL(oid);
        onSetValue();
    }

    public IGUID getRefGlobalID()
    {
        return m_RefGlobalID;
    }

    /**
     * Only m_GlobalID is generated for new records; m_RefGlobalID and m_SymbolGUID stay null until
     * set.
     */
    public void setRefGlobalID(IGUID value)
    {
        m_RefGlobalID = value;
        onSetValue();
    }

    public int getReorg()
    {
        return m_Reorg;
    }

    public void setReorg(int value)
    {
        m_Reorg = value;
        onSetValue();
    }

    public int getSubTypeNum()
    {
        return m_SubTypeNum;
    }

    public void setSubTypeNum(int value)
    {
        m_SubTypeNum = value;
        onSetValue();
    }

    public int getDefSymbolNum()
    {
        return m_DefSymbolNum;
    }

    public void setDefSymbolNum(int value)
    {
        m_DefSymbolNum = value;
        onSetValue();
    }

    public IGUID getSymbolGUID()
    {
        return m_SymbolGUID;
    }

    public void setSymbolGUID(IGUID value)
    {
        m_SymbolGUID = value;
        onSetValue();
    }
}
