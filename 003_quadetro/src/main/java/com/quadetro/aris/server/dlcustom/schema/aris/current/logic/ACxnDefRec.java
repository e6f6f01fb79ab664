/*
 * Holds one row with a global ID, a type number, references to a from and a to object definition,
 * a reorg value and a last-updated timestamp, and exposes it through ICxnDefRec. The public m_
 * fields are mapped by a static reflection table to 1-based column indexes for getField, with ID
 * first. New records get a fresh GUID in initializeIfNew. Definition references are kept as IDLOID
 * and converted to IOID when read.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Implements the CxnDefRec
 */
@SuppressWarnings("unused")
public class ACxnDefRec extends AArisRecord implements ICxnDefRec
{
    // record fields, looked up by name via reflection
    public IGUID		m_GlobalID;
    public int		m_TypeNum;
    public IDLOID		m_FromObjDefID;
    public IDLOID		m_ToObjDefID;
    public int		m_Reorg;
    public ATimeStamp		m_LastUpdated;

    static private Field[] g_arrayField = null; 

    static {
        try {
            String[] astrFieldNames = {
	            // base class fields
	            "ID",
                "GlobalID", "TypeNum", "FromObjDefID", "ToObjDefID", "Reorg", "LastUpdated",
            };
            g_arrayField = new Field[astrFieldNames.length];
            for (int i = 0; i < astrFieldNames.length; ++i) {
                // The name order fixes the column order seen through getField. Renaming an m_
                // field without changing this list makes the lookup fail.
                g_arrayField[i] = ACxnDefRec.class.getField("m_" + astrFieldNames[i]);
            }
            
        }
        catch (NoSuchFieldException e) {
            // On failure only the stack trace is printed. Entries after the missing name stay
            // null, and the class still loads.
            e.printStackTrace();
        }
    }

    @Override
    protected Field getField(int i) {
        // Index 1 maps to m_ID, 2 to m_GlobalID and 7 to m_LastUpdated. Anything outside 1 to 7
        // throws.
        return g_arrayField[i-1];
    }
    
    
    public int getTableID() {
        return 26;    
    }

    public void initializeIfNew() {
        super.initializeIfNew();
        // Runs after the base initialization and overwrites any GlobalID already set with a newly
        // generated one. The field is assigned directly, so onSetValue is not called here, unlike
        // in setGlobalID.
        m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
    }

    // getter and setter
    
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
    public IOID getFromObjDefID()
    {
        // Converts the stored DL reference back to an IOID on each read.
        return ADLOIDConversion.toARIS(m_FromObjDefID);	
    }
    public void setFromObjDefID(IOID value)
    {
        // The IOID is converted to DL form before storing. getFromObjDefID and getToObjDefID
        // reverse the conversion.
        m_FromObjDefID = ADLOIDConversion.toDL(value); 
        onSetValue();
    }
    public IOID getToObjDefID()
    {
        return ADLOIDConversion.toARIS(m_ToObjDefID);	
    }
    public void setToObjDefID(IOID value)
    {
        m_ToObjDefID = ADLOIDConversion.toDL(value); 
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
    public ATimeStamp getLastUpdated()
    {
        return m_LastUpdated;
    }
    public void setLastUpdated(ATimeStamp value)
    {
        m_LastUpdated = value; 
        onSetValue();
    }
}
