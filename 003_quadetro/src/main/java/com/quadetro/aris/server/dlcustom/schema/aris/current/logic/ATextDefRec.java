package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextDefRec;

import java.lang.reflect.Field;

/**
 * Represents a record of table TextDef.
 */
public class ATextDefRec extends AArisRecord implements ITextDefRec
{

    /**
     * the value of the column Globalid of this record
     */
    public IGUID m_GlobalID;
    /**
     * the value of the column Reorg of this record
     */
    public int m_Reorg;
    /**
     * the value of the column Lastupdated of this record
     */
    public ATimeStamp m_LastUpdated;
    
    /**
     * Reflected fields in column order, index i for column i + 1.
     */
    private static Field[] g_arrayField = null;
    static
    {
        try
        {
        	// Four columns, numbered 1 to 4. Each name must match a public field "m_" + name.
        	String astrFieldNames[] = 
            {
                  "ID", "GlobalID", "Reorg", "LastUpdated"
            };
        	
            g_arrayField = new Field[astrFieldNames.length];
            for (int i = 0; i < astrFieldNames.length; i++)
                g_arrayField[i] = ATextDefRec.class.getField("m_" + astrFieldNames[i]);
        } catch (NoSuchFieldException e)
        {
            // Only the trace is printed for a missing field, so later entries stay null.
            e.printStackTrace();
        }
    }
    
    protected Field getField(int nColNum)
    {
        // Column 3 gives index 2, m_Reorg. Column 0 or anything above 4 throws.
        return g_arrayField[nColNum - 1];
    }
    
    /**
     * {@inheritDoc}
     */
    public int getTableID()
    {
        // Fixed number identifying table TextDef.
        return 28;
    }
    
    /**
     * {@inheritDoc}
     */
    public void initializeIfNew()
    {
        super.initializeIfNew();
        // A fresh GUID is set after the base initialization, assigned directly without onSetValue.
        m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
    }

    /**
     * Get the value of the column Globalid.
     * @return the requested value.
     */
    public IGUID getGlobalID()
    {
        return m_GlobalID;
    }

    /**
     * Set the value of the column Globalid.
     * @param guidToSet the value to set.
     */
    public void setGlobalID(IGUID guidToSet)
    {
        m_GlobalID = guidToSet;
        onSetValue();

    }

    /**
     * Get the value of the column Reorg.
     * @return the requested value.
     */
    public int getReorg()
    {
        return m_Reorg;
    }

    /**
     * Set the value of the column Reorg.
     * @param nToSet the value to set.
     */
    public void setReorg(int nToSet)
    {
        m_Reorg = nToSet;
        onSetValue();

    }

    /**
     * Get the value of the column Lastupdated.
     * @return the requested value.
     */
    public ATimeStamp getLastUpdated()
    {
        return m_LastUpdated;
    }

    /**
     * Set the value of the column Lastupdated.
     * @param stampToSet the value to set.
     */
    public void setLastUpdated(ATimeStamp stampToSet)
    {
        m_LastUpdated = stampToSet;
        onSetValue();

    }

    
}
