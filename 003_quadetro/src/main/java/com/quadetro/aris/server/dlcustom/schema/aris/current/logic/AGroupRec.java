/*
 * Holds one row with a parent group reference, a global ID and a last-updated timestamp, and
 * exposes it through IGroupRec. A static reflection table maps columns 1 to 4 onto the public m_
 * fields for getField, with ID first. The parent reference is kept as IDLOID and converted at each
 * access. New records get a fresh GUID. Setters call onSetValue after storing.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Implements the GroupRec
 */
@SuppressWarnings("unused")
public class AGroupRec extends AArisRecord implements IGroupRec
{
    // record fields, looked up by name via reflection
    public IDLOID		m_ParentGroupID;
    public IGUID		m_GlobalID;
    public ATimeStamp		m_LastUpdated;

    static private Field[] g_arrayField = null; 

    static {
        try {
            String[] astrFieldNames = {
	            // base class fields
	            "ID",
                "ParentGroupID", "GlobalID", "LastUpdated",
            };
            g_arrayField = new Field[astrFieldNames.length];
            for (int i = 0; i < astrFieldNames.length; ++i) {
                // The list order defines the column order. Each name becomes a public m_ field
                // lookup.
                g_arrayField[i] = AGroupRec.class.getField("m_" + astrFieldNames[i]);
            }
            
        }
        catch (NoSuchFieldException e) {
            // Only the trace is printed. The table keeps null entries from the failing name on.
            e.printStackTrace();
        }
    }

    @Override
    protected Field getField(int i) {
        // For example, i = 2 gives m_ParentGroupID and i = 4 gives m_LastUpdated.
        return g_arrayField[i-1];
    }
    
    
    public int getTableID() {
        return 20;    
    }

    public void initializeIfNew() {
        super.initializeIfNew();
        // Replaces any GlobalID already present, after the base initialization, without calling
        // onSetValue.
        m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
    }

    // getter and setter
    
    public IOID getParentGroupID()
    {
        return ADLOIDConversion.toARIS(m_ParentGroupID);
    }
    public void setParentGroupID(IOID value)
    {
        // Converted to DL form before storing. getParentGroupID converts it back.
        m_ParentGroupID = ADLOIDConversion.toDL(value); 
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
