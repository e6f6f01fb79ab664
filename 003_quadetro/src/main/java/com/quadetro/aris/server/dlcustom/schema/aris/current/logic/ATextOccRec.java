package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Represents a record of table TextOcc.
 */
public class ATextOccRec extends AArisRecord implements ITextOccRec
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
     * the value of the column Unionid of this record
     */
    public IDLOID m_UnionID;
    /**
     * the value of the column Flags of this record
     */
    public int m_Flags;
    /**
     * the value of the column Position of this record
     */
    public APosition m_Position;
    /**
     * the value of the column Alignment of this record
     */
    public short m_Alignment;
    
    /**
     * Reflected fields in column order, index i for column i + 1.
     */
    private static Field[] g_arrayField = null;
    static
    {
        try
        {
        	// Eight columns, numbered 1 to 8. Alignment is the last column and the only
        	// short-valued one.
        	String astrFieldNames[] = 
            {
                  "ID", "ModelID", "ZOrder", "DefinitionID", "UnionID", "Flags", "Position", "Alignment"
            };
        	
            g_arrayField = new Field[astrFieldNames.length];
            for (int i = 0; i < astrFieldNames.length; i++)
                g_arrayField[i] = ATextOccRec.class.getField("m_" + astrFieldNames[i]);
        } catch (NoSuchFieldException e)
        {
            // Only the trace is printed for a missing field, so later entries stay null.
            e.printStackTrace();
        }
    }
    
    protected Field getField(int nColNum)
    {
        // Column 8 gives index 7, m_Alignment. Column 0 or anything above 8 throws
        // ArrayIndexOutOfBoundsException.
        return g_arrayField[nColNum - 1];
    }
    
    /**
     * {@inheritDoc}
     */
    public int getTableID()
    {
        // Fixed number identifying table TextOcc.
        return 36;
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
        // Converted to IDLOID before storing, then onSetValue runs with the new value in place.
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

    /**
     * Get the value of the column Position.
     * @return the requested value.
     */
    public APosition getPosition()
    {
        return m_Position;
    }

    /**
     * Set the value of the column Position.
     * @param pointToSet the value to set.
     */
    public void setPosition(APosition pointToSet)
    {
        m_Position = pointToSet;
        onSetValue();

    }

    /**
     * Get the value of the column Alignment.
     * @return the requested value.
     */
    public short getAlignment()
    {
        return m_Alignment;
    }

    /**
     * Set the value of the column Alignment.
     * @param sToSet the value to set.
     */
    public void setAlignment(short sToSet)
    {
        m_Alignment = sToSet;
        onSetValue();

    }

    
}
