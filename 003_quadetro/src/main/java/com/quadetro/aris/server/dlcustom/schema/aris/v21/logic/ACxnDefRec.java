/*
 * Holds one row of a record type with a GUID, a type number and two object-definition references,
 * from and to. The references are kept as IDLOID and converted to and from IOID by
 * ADLOIDConversion in the getters and setters. Every setter calls onSetValue after storing. A
 * static Field table, built once when the class loads, lets getField reach the same fields by
 * 1-based table field number. initializeIfNew stamps a fresh GUID on new records after the base
 * step.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.ICxnDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ACxnDefRec extends AArisRecord implements ICxnDefRec
{
    public IGUID m_GlobalID;
    public int m_TypeNum;
    public IDLOID m_FromObjDefID;
    public IDLOID m_ToObjDefID;

    static private Field[] g_arrayField = null;
    static 
    {    
        try {
            // The order here fixes the field numbers: ID is 1, GlobalID 2, TypeNum 3, FromObjDefID
            // 4 and ToObjDefID 5. Inserting a name shifts every later number.
            String[] arrayFieldName = { "ID", "GlobalID", "TypeNum", "FromObjDefID", "ToObjDefID", };
            g_arrayField = new Field[arrayFieldName.length];
            for (int i = 0; i < arrayFieldName.length; i++)
                g_arrayField[i] = ACxnDefRec.class.getField("m_" + arrayFieldName[i]);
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
        return 26;
    }

    public void initializeIfNew()
    {
        super.initializeIfNew();
        // Set directly, without onSetValue, and after super.initializeIfNew() so that the base
        // step runs first.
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
    public int getTypeNum()
    {
        return m_TypeNum;
    }
    public void setTypeNum(int typeNum)
    {
        m_TypeNum = typeNum;
        onSetValue();
    }
    public IOID getFromObjDefID()
    {
        return ADLOIDConversion.toARIS(m_FromObjDefID);
    }
    public void setFromObjDefID(IOID fromObjDefID)
    {
        m_FromObjDefID = ADLOIDConversion.toDL(fromObjDefID);
        onSetValue();
    }
    public IOID getToObjDefID()
    {
        return ADLOIDConversion.toARIS(m_ToObjDefID);
    }
    public void setToObjDefID(IOID toObjDefID)
    {
        m_ToObjDefID = ADLOIDConversion.toDL(toObjDefID);
        onSetValue();
    }

}
