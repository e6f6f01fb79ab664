package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Represents a record of table RelationOcc.
 */
public class ARelationOccRec extends AArisRecord implements IRelationOccRec
{

    /**
     * the value of the column Modelid of this record
     */
    public IDLOID m_ModelID;
    /**
     * the value of the column Zorder of this record
     */
    public int m_ZOrder;
    /**
     * the value of the column Definitionid of this record
     */
    public IDLOID m_DefinitionID;
    /**
     * the value of the column Pen of this record
     */
    public APen m_Pen;
    /**
     * the value of the column Flags of this record
     */
    public int m_Flags;
    /**
     * the value of the column Fromconnectableid of this record
     */
    public IDLOID m_FromConnectableID;
    /**
     * the value of the column Toconnectableid of this record
     */
    public IDLOID m_ToConnectableID;
    /**
     * the value of the column Points of this record
     */
    public APosition[] m_Points;
    /**
     * the value of the column Hints of this record
     */
    public int m_Hints;
    
    /**
     * Reflected fields in column order, index i for column i + 1, built once when the class loads.
     */
    private static Field[] g_arrayField = null;
    static
    {
        try
        {
        	// Ten columns in this order. "Points" is column 9 and is the only array-valued column.
        	String astrFieldNames[] = 
            {
                  "ID", "ModelID", "ZOrder", "DefinitionID", "Pen", "Flags", "FromConnectableID", "ToConnectableID", "Points", "Hints"
            };
        	
            g_arrayField = new Field[astrFieldNames.length];
            for (int i = 0; i < astrFieldNames.length; i++)
                g_arrayField[i] = ARelationOccRec.class.getField("m_" + astrFieldNames[i]);
        } catch (NoSuchFieldException e)
        {
            // Only the trace is printed for a missing field, so later entries stay null.
            e.printStackTrace();
        }
    }
    
    protected Field getField(int nColNum)
    {
        // Column 9 gives index 8, m_Points. Valid column numbers are 1 to 10.
        return g_arrayField[nColNum - 1];
    }
    
    /**
     * {@inheritDoc}
     */
    public int getTableID()
    {
        // Fixed number identifying table RelationOcc.
        return 62;
    }

    /**
     * {@inheritDoc}
     */
    public void initializeIfNew()
    {
        // No GUID is generated for an occurrence; only the base initialization runs.
        super.initializeIfNew();
    }

    /**
     * Get the value of the column Modelid.
     * @return the requested value.
     */
    public IOID getModelID()
    {
        return ADLOIDConversion.toARIS(m_ModelID);
    }

    /**
     * Set the value of the column Modelid.
     * @param oidToSet the value to set.
     */
    public void setModelID(IOID oidToSet)
    {
        m_ModelID = ADLOIDConversion.toDL(oidToSet);
        onSetValue();

    }

    /**
     * Get the value of the column Zorder.
     * @return the requested value.
     */
    public int getZOrder()
    {
        return m_ZOrder;
    }

    /**
     * Set the value of the column Zorder.
     * @param nToSet the value to set.
     */
    public void setZOrder(int nToSet)
    {
        m_ZOrder = nToSet;
        onSetValue();

    }

    /**
     * Get the value of the column Definitionid.
     * @return the requested value.
     */
    public IOID getDefinitionID()
    {
        return ADLOIDConversion.toARIS(m_DefinitionID);
    }

    /**
     * Set the value of the column Definitionid.
     * @param oidToSet the value to set.
     */
    public void setDefinitionID(IOID oidToSet)
    {
        m_DefinitionID = ADLOIDConversion.toDL(oidToSet);
        onSetValue();

    }

    /**
     * Get the value of the column Pen.
     * @return the requested value.
     */
    public APen getPen()
    {
        return m_Pen;
    }

    /**
     * Set the value of the column Pen.
     * @param penToSet the value to set.
     */
    public void setPen(APen penToSet)
    {
        m_Pen = penToSet;
        onSetValue();

    }

    /**
     * Get the value of the column Flags.
     * @return the requested value.
     */
    public int getFlags()
    {
        return m_Flags;
    }

    /**
     * Set the value of the column Flags.
     * @param nToSet the value to set.
     */
    public void setFlags(int nToSet)
    {
        m_Flags = nToSet;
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
     * Get the value of the column Points.
     * @return the requested value.
     */
    public APosition[] getPoints()
    {
        // Returns a copy, so replacing or reordering entries in the returned array does not affect
        // the record. The copy is shallow and the APosition elements are shared. A null column
        // stays null.
        return m_Points == null ? null : m_Points.clone();

    }

    /**
     * Set the value of the column Points.
     * @param axPointsToSet the points of the relation occurrence to set.
     */
    public void setPoints(APosition[] axPointsToSet)
    {
    	// Copies the caller's array, so later changes to axPointsToSet's slots do not reach the
    	// record. Passing null clears the column.
    	m_Points = (axPointsToSet == null ? null : axPointsToSet.clone());
        onSetValue();

    }

    /**
     * Get the value of the column Hints.
     * @return the requested value.
     */
    public int getHints()
    {
        return m_Hints;
    }

    /**
     * Set the value of the column Hints.
     * @param nToSet the value to set.
     */
    public void setHints(int nToSet)
    {
        m_Hints = nToSet;
        onSetValue();

    }

    
}
