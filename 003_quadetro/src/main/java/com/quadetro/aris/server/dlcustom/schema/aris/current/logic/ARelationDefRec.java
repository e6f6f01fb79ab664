package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Represents a record of table RelationDef.
 */
public class ARelationDefRec extends AArisRecord implements IRelationDefRec
{

    /**
     * the value of the column Globalid of this record
     */
    public IGUID m_GlobalID;
    /**
     * the value of the column Typenum of this record
     */
    public int m_TypeNum;
    /**
     * the value of the column Fromconnectableid of this record
     */
    public IDLOID m_FromConnectableID;
    /**
     * the value of the column Toconnectableid of this record
     */
    public IDLOID m_ToConnectableID;
    /**
     * the value of the column Reorg of this record
     */
    public int m_Reorg;
    /**
     * the value of the column Lastupdated of this record
     */
    public ATimeStamp m_LastUpdated;
    
    /**
     * Reflected fields in column order, index i for column i + 1, built once when the class loads.
     */
    private static Field[] g_arrayField = null;
    static
    {
        try
        {
        	// Seven columns, numbered 1 to 7 in this order. Each name must match a public field
        	// "m_" + name.
        	String astrFieldNames[] = 
            {
                  "ID", "GlobalID", "TypeNum", "FromConnectableID", "ToConnectableID", "Reorg", "LastUpdated"
            };
        	
            g_arrayField = new Field[astrFieldNames.length];
            for (int i = 0; i < astrFieldNames.length; i++)
                g_arrayField[i] = ARelationDefRec.class.getField("m_" + astrFieldNames[i]);
        } catch (NoSuchFieldException e)
        {
            // Only the trace is printed for a missing field, so later entries stay null.
            e.printStackTrace();
        }
    }
    
    protected Field getField(int nColNum)
    {
        // Column 4 gives index 3, m_FromConnectableID. Column 0 or anything above 7 throws
        // ArrayIndexOutOfBoundsException.
        return g_arrayField[nColNum - 1];
    }
    
    /**
     * {@inheritDoc}
     */
    public int getTableID()
    {
        // Fixed number identifying table RelationDef.
        return 29;
    }
    
    /**
     * {@inheritDoc}
     */
    public void initializeIfNew()
    {
        super.initializeIfNew();
        // Runs after the base initialization, so a new relation definition ends up with a fresh
        // GUID. It is assigned directly rather than through setGlobalID, so onSetValue is not
        // called for it.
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
     * Get the value of the column Typenum.
     * @return the requested value.
     */
    public int getTypeNum()
    {
        return m_TypeNum;
    }

    /**
     * Set the value of the column Typenum.
     * @param nToSet the value to set.
     */
    public void setTypeNum(int nToSet)
    {
        m_TypeNum = nToSet;
        onSetValue();

    }

    /**
     * Get the value of the column Fromconnectableid.
     * @return the requested value.
     */
    public IOID getFromConnectableID()
    {
        return ADLOIDConversion.toARIS(m_FromConnectableID);
    }

    /**
     * Set the value of the column Fromconnectableid.
     * @param oidToSet the value to set.
     */
    public void setFromConnectableID(IOID oidToSet)
    {
        // The IOID is converted to IDLOID before it is stored; getFromConnectableID converts it
        // back.
        m_FromConnectableID = ADLOIDConversion.toDL(oidToSet);
        onSetValue();

    }

    /**
     * Get the value of the column Toconnectableid.
     * @return the requested value.
     */
    public IOID getToConnectableID()
    {
        return ADLOIDConversion.toARIS(m_ToConnectableID);
    }

    /**
     * Set the value of the column Toconnectableid.
     * @param oidToSet the value to set.
     */
    public void setToConnectableID(IOID oidToSet)
    {
        m_ToConnectableID = ADLOIDConversion.toDL(oidToSet);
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
