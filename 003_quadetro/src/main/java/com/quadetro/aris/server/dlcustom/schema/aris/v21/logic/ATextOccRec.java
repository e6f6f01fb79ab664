/*
 * Holds a positioned record with model, definition, union and font style sheet references plus
 * z-order, flags, position and alignment. The base record class reaches these as nine 1-based
 * columns through a reflection table built at class load. Getters for ID values convert the stored
 * IDLOID to IOID on every read, and setters convert back before storing; each setter then calls
 * onSetValue. Unlike the records that carry a GUID, initializeIfNew adds nothing to the superclass
 * step.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.ITextOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ATextOccRec extends AArisRecord implements ITextOccRec
{
    
        ///////////////	Fields
    
    public IDLOID m_ModelID;
    public int m_ZOrder;
    public IDLOID m_DefinitionID;
    public IDLOID m_UnionID;
    public int m_Flags;
    public APosition m_Position;
    public short m_Alignment;
    public IDLOID m_FontStyleSheetID;
    private static Field[] g_arrayField = null;
    
    
        // static initialisation
    static
    {
        try
        {
            // Entry order must match column order: column 1 is ID, 4 is DefinitionID and 9 is
            // FontStyleSheetID. A name with no public m_ field prints a stack trace and leaves
            // that slot and the ones after it null.
            final String[]	arrFieldName = {
                "ID",
                "ModelID",
                "ZOrder",
                "DefinitionID",
                "UnionID",
                "Flags",
                "Position",
                "Alignment",
                "FontStyleSheetID" };
            int nCount;
        
            g_arrayField = new Field[arrFieldName.length];
            for	(nCount = 0; nCount < arrFieldName.length; ++nCount)
            {
                g_arrayField[nCount] = ATextOccRec.class.getField("m_" + arrFieldName[nCount]);
            }
        }
        catch (NoSuchFieldException ex)
        {
            ex.printStackTrace();
        }
    }
    
    
        ///////////////	Accessors
    
    protected Field getField (int nColID)
    {
        // Example: nColID 7 gives index 6, m_Position. A value of 0 or 10 throws
        // ArrayIndexOutOfBoundsException.
        return g_arrayField[nColID - 1];
    }
    
    
    public int getTableID()
    {
        return 36;
    }
    
    /**
     * Only delegates, so these records get no generated GUID.
     */
    public void initializeIfNew()
    {
        super.initializeIfNew();
    }
    
    
    
    public IOID getModelID() { return ADLOIDConversion.toARIS( m_ModelID); }
    
    public void setModelID(IOID val)
    {
        // The conversion runs before storing, so the field holds the IDLOID form that the
        // reflection columns read, and onSetValue runs only after the new value is in place.
        m_ModelID = ADLOIDConversion.toDL( val );
        onSetValue();
    }
    
    
    public int getZOrder() { return m_ZOrder; }
    
    public void setZOrder(int val)
    {
        m_ZOrder = val;
        onSetValue();
    }
    
    
    public IOID getDefinitionID() { return ADLOIDConversion.toARIS( m_DefinitionID); }
    
    public void setDefinitionID(IOID val)
    {
        m_DefinitionID = ADLOIDConversion.toDL( val );
        onSetValue();
    }
    
    
    public IOID getUnionID() { return ADLOIDConversion.toARIS( m_UnionID); }
    
    public void setUnionID(IOID val)
    {
        m_UnionID = ADLOIDConversion.toDL( val );
        onSetValue();
    }
    
    
    public int getFlags() { return m_Flags; }
    
    public void setFlags(int val)
    {
        m_Flags = val;
        onSetValue();
    }
    
    
    public APosition getPosition() { return m_Position; }
    
    public void setPosition(APosition val)
    {
        m_Position = val;
        onSetValue();
    }
    
    
    public short getAlignment() { return m_Alignment; }
    
    public void setAlignment(short val)
    {
        m_Alignment = val;
        onSetValue();
    }
    
    
    public IOID getFontStyleSheetID() { return ADLOIDConversion.toARIS( m_FontStyleSheetID); }
    
    public void setFontStyleSheetID(IOID val)
    {
        m_FontStyleSheetID = ADLOIDConversion.toDL( val );
        onSetValue();
    }
    
}
