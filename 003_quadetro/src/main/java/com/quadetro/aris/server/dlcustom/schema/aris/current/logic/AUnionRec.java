package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUnionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Represents a record of table Union.
 */
public class AUnionRec extends AArisRecord implements IUnionRec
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
     * the value of the column Unionid of this record
     */
    public IDLOID m_UnionID;
    /**
     * the value of the column Flags of this record
     */
    public int m_Flags;
    
    /**
     * Reflected fields in column order, index i for column i + 1.
     */
    private static Field[] g_arrayField = null;
    static
    {
        try
        {
        	// Five columns, numbered 1 to 5. Each name must match a public field "m_" + name.
        	String astrFieldNames[] = 
            {
                  "ID", "ModelID", "ZOrder", "UnionID", "Flags"
            };
        	
            g_arrayField = new Field[astrFieldNames.length];
            for (int i = 0; i < astrFieldNames.length; i++)
                g_arrayField[i] = AUnionRec.class.getField("m_" + astrFieldNames[i]);
        } catch (NoSuchFieldException e)
        {
            // Only the trace is printed for a missing field, so later entries stay null.
            e.printStackTrace();
        }
    }
    
    protected Field getField(int nColNum)
    {
        // Column 4 gives index 3, m_UnionID. Column 0 or anything above 5 throws.
        return g_arrayField[nColNum - 1];
    }
    
    /**
     * {@inheritDoc}
     */
    public int getTableID()
    {
        // Fixed number identifying table Union.
        return 32;
    }
    
    /**
     * {@inheritDoc}
     */
    public void initializeIfNew()
    {
        // No GUID is generated for a union record; only the base initialization runs.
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
     * Get the value of the column Unionid.
     * @return the requested value.
     */
    public IOID getUnionID()
    {
        return ADLOIDConversion.toARIS(m_UnionID);
    }

    /**
     * Set the value of the column Unionid.
     * @param oidToSet the value to set.
     */
    public void setUnionID(IOID oidToSet)
    {
        m_UnionID = ADLOIDConversion.toDL(oidToSet);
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

    
}
