package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Represents a record of table ObjOcc.
 */
public class AObjOccRec extends AArisRecord implements IObjOccRec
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
     * the value of the column Pen of this record
     */
    public APen m_Pen;
    /**
     * the value of the column Flags of this record
     */
    public int m_Flags;
    /**
     * the value of the column Position of this record
     */
    public APosition m_Position;
    /**
     * the value of the column Size of this record
     */
    public APosition m_Size;
    /**
     * the value of the column Defsymbolnum of this record
     */
    public int m_DefSymbolNum;
    /**
     * the value of the column Symbolguid of this record
     */
    public IGUID m_SymbolGUID;
    /**
     * the value of the column Brush of this record
     */
    public ABrush m_Brush;
    /**
     * the value of the column Bizoccid of this record
     */
    public IDLOID m_BizOccID;
    /**
     * the value of the column Hints of this record
     */
    public int m_Hints;
    /**
     * the value of the column Externalguid of this record
     */
    public IGUID m_ExternalGUID;
    /**
     * the value of the column Seqnum of this record
     */
    public int m_SeqNum;
    
    /**
     * Reflected fields of this record in column order: index i holds the field for column i + 1.
     * The array is filled once when the class loads and is shared by all instances.
     */
    private static Field[] g_arrayField = null;
    static
    {
        try
        {
        	// The order must follow the table's column numbers. Each name must match a public
        	// field "m_" + name exactly, case included. Class.getField also finds public fields
        	// declared in superclasses, which is how "ID" resolves here.
        	String astrFieldNames[] = 
            {
                  "ID", "ModelID", "ZOrder", "DefinitionID", "UnionID", "Pen", "Flags", "Position", "Size", "DefSymbolNum", "SymbolGUID", "Brush", "BizOccID", "Hints", "ExternalGUID", "SeqNum"
            };
        	
            // Sized from the name list, so there are 16 columns and valid column numbers run from
            // 1 to 16.
            g_arrayField = new Field[astrFieldNames.length];
            for (int i = 0; i < astrFieldNames.length; i++)
                g_arrayField[i] = AObjOccRec.class.getField("m_" + astrFieldNames[i]);
        } catch (NoSuchFieldException e)
        {
            // A missing field is only printed. The loop stops at it, entries from that index on
            // stay null, and the class still loads.
            e.printStackTrace();
        }
    }
    
    /**
     * Maps a 1-based column number to its field; column 7 gives index 6, m_Flags. Column 0 or
     * anything above 16 throws ArrayIndexOutOfBoundsException.
     */
    protected Field getField(int nColNum)
    {
        return g_arrayField[nColNum - 1];
    }
    
    /**
     * {@inheritDoc}
     */
    public int getTableID()
    {
        // Fixed number identifying table ObjOcc; each record class here returns its own constant.
        return 33;
    }
    
    /**
     * {@inheritDoc}
     */
    public void initializeIfNew()
    {
        // Adds nothing to the base initialization. Unlike the Def records, no GUID is generated
        // for an occurrence.
        super.initializeIfNew();
    }

    /**
     * Get the value of the column Modelid.
     * @return the requested value.
     */
    public IOID getModelID()
    {
        // Stored as IDLOID and converted to IOID on every read. Every OID column of this class
        // uses the same conversion pair.
        return ADLOIDConversion.toARIS(m_ModelID);
    }

    /**
     * Set the value of the column Modelid.
     * @param oidToSet the value to set.
     */
    public void setModelID(IOID oidToSet)
    {
        m_ModelID = ADLOIDConversion.toDL(oidToSet);
        // Called after the assignment, so the record already holds the new value when onSetValue
        // runs. Writing the public field directly skips this call.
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
     * Get the value of the column Size.
     * @return the requested value.
     */
    public APosition getSize()
    {
        return m_Size;
    }

    /**
     * Set the value of the column Size.
     * @param pointToSet the value to set.
     */
    public void setSize(APosition pointToSet)
    {
        // Size uses the same APosition type as Position.
        m_Size = pointToSet;
        onSetValue();

    }

    /**
     * Get the value of the column Defsymbolnum.
     * @return the requested value.
     */
    public int getDefSymbolNum()
    {
        return m_DefSymbolNum;
    }

    /**
     * Set the value of the column Defsymbolnum.
     * @param nToSet the value to set.
     */
    public void setDefSymbolNum(int nToSet)
    {
        m_DefSymbolNum = nToSet;
        onSetValue();

    }

    /**
     * Get the value of the column Symbolguid.
     * @return the requested value.
     */
    public IGUID getSymbolGUID()
    {
        return m_SymbolGUID;
    }

    /**
     * Set the value of the column Symbolguid.
     * @param guidToSet the value to set.
     */
    public void setSymbolGUID(IGUID guidToSet)
    {
        m_SymbolGUID = guidToSet;
        onSetValue();

    }

    /**
     * Get the value of the column Brush.
     * @return the requested value.
     */
    public ABrush getBrush()
    {
        return m_Brush;
    }

    /**
     * Set the value of the column Brush.
     * @param brushToSet the value to set.
     */
    public void setBrush(ABrush brushToSet)
    {
        m_Brush = brushToSet;
        onSetValue();

    }

    /**
     * Get the value of the column Bizoccid.
     * @return the requested value.
     */
    public IOID getBizOccID()
    {
        return ADLOIDConversion.toARIS(m_BizOccID);
    }

    /**
     * Set the value of the column Bizoccid.
     * @param oidToSet the value to set.
     */
    public void setBizOccID(IOID oidToSet)
    {
        m_BizOccID = ADLOIDConversion.toDL(oidToSet);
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

    /**
     * Get the value of the column Externalguid.
     * @return the requested value.
     */
    public IGUID getExternalGUID()
    {
        return m_ExternalGUID;
    }

    /**
     * Set the value of the column Externalguid.
     * @param guidToSet the value to set.
     */
    public void setExternalGUID(IGUID guidToSet)
    {
        m_ExternalGUID = guidToSet;
        onSetValue();

    }

    /**
     * Get the value of the column Seqnum.
     * @return the requested value.
     */
    public int getSeqNum()
    {
        return m_SeqNum;
    }

    /**
     * Set the value of the column Seqnum.
     * @param nToSet the value to set.
     */
    public void setSeqNum(int nToSet)
    {
        m_SeqNum = nToSet;
        onSetValue();

    }

    
}
