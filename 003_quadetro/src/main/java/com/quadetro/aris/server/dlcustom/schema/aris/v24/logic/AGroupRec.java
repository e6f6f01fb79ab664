/*
 * Maps a group record onto public fields, addressed by 1-based column code through a
 * reflection-built field array. Each new record receives a freshly generated GlobalID. The parent
 * group reference is kept in DL OID form and converted on access.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IGroupRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AGroupRec extends AArisRecord implements IGroupRec
{
    public IDLOID m_ParentGroupID;
    public IGUID m_GlobalID;

    private static Field[] g_arrayField = null;
    static
    {
        try
        {
            // Entry i serves column code i+1: 1 is ID, 2 is ParentGroupID and 3 is GlobalID.
            final String[] names = new String[]{ /* 00 */"ID",
                                                 /* 01 */"ParentGroupID",
                                                 /* 02 */"GlobalID",
                                               };

            g_arrayField = new Field[names.length];

            for (int i = 0; i < names.length; i++)
                g_arrayField[i] = AGroupRec.class.getField("m_" + names[i]);
        }
        catch (NoSuchFieldException e)
        {
            e.printStackTrace();
        }
    }

    //! @see {@link com.quadetro.aris.server.dlcustom.AArisRecord#getField}
    protected Field getField(int nColumnCode)
    {
        // Valid codes are 1 to 3; any other code throws ArrayIndexOutOfBoundsException.
        return g_arrayField[nColumnCode - 1];
    }

    public int getTableID()
    {
        return 20;
    }

    /**
     * Runs after the superclass initialization and assigns m_GlobalID directly, so unlike
     * setGlobalID it does not call onSetValue.
     */
    public void initializeIfNew()
    {
        super.initializeIfNew();

        // Initialize the GlobalID
        m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
    }

    public IOID getParentGroupID()
    {
        return ADLOIDConversion.toARIS(m_ParentGroupID);
    }

    public void setParentGroupID(IOID oid)
    {
        m_ParentGroupID = ADLOIDConversion.toDL(oid);
        // The converted OID is stored before onSetValue runs, so that call observes the new parent
        // reference.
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
}
