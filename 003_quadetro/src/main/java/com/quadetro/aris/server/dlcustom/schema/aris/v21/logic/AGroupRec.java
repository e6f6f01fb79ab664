/*
 * Holds one row of a record type with a GUID and a reference to a parent group. The parent
 * reference is kept as IDLOID and converted through ADLOIDConversion on get and set. Every setter
 * calls onSetValue after storing. A static Field table maps 1-based table field numbers to the
 * public fields, and initializeIfNew assigns a fresh GUID after the base step.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IGroupRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AGroupRec extends AArisRecord implements IGroupRec
{
    public IDLOID m_ParentGroupID;
    public IGUID m_GlobalID;

    static private Field[] g_arrayField = null;
    static 
    {    
        try {
            // Here ParentGroupID is field 2 and GlobalID is field 3, the reverse of the order in
            // the other records shown that have a GlobalID.
            String[] arrayFieldName = { "ID", "ParentGroupID", "GlobalID", };
            g_arrayField = new Field[arrayFieldName.length];
            for (int i = 0; i < arrayFieldName.length; i++)
                g_arrayField[i] = AGroupRec.class.getField("m_" + arrayFieldName[i]);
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
        return 20;
    }

    public void initializeIfNew()
    {
        super.initializeIfNew();
        // Bypasses setGlobalID, so onSetValue is not called for the new GUID.
        m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
    }
    public IOID getParentGroupID()
    {
        return ADLOIDConversion.toARIS(m_ParentGroupID);
    }
    public void setParentGroupID(IOID parentGroupID)
    {
        m_ParentGroupID = ADLOIDConversion.toDL(parentGroupID);
        onSetValue();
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

}
