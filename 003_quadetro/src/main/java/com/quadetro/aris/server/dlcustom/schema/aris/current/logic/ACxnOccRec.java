/*
 * Holds one row with a model reference, a z-order, a definition reference, a pen, flags, from and
 * to object occurrence references, an array of points, hints, and source and target arrow values.
 * It exposes the row through ICxnOccRec. A static reflection table maps 1-based column indexes to
 * the public m_ fields for getField, with ID first. References are stored as IDLOID and converted
 * at each get and set. The points array is copied both when it is read and when it is written
 * through the accessors, so callers never hold the stored array. Each setter calls onSetValue
 * after storing.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Implements the CxnOccRec
 */
@SuppressWarnings("unused")
public class ACxnOccRec extends AArisRecord implements ICxnOccRec
{
    // record fields, looked up by name via reflection
    public IDLOID		m_ModelID;
    public int		m_ZOrder;
    public IDLOID		m_DefinitionID;
    public APen		m_Pen;
    public int		m_Flags;
    public IDLOID		m_FromObjOccID;
    public IDLOID		m_ToObjOccID;
    /**
     * Public, so column access through getField reaches this array directly, without the copies
     * made by getPoints and setPoints.
     */
    public APosition		m_Points[];
    public int		m_Hints;
    public int		m_SrcArrow;
    public int		m_TgtArrow;

    static private Field[] g_arrayField = null; 

    static {
        try {
            String[] astrFieldNames = {
	            // base class fields
	            "ID",
                "ModelID", "ZOrder", "DefinitionID", "Pen", "Flags", "FromObjOccID", "ToObjOccID", "Points", "Hints", "SrcArrow", "TgtArrow",
            };
            g_arrayField = new Field[astrFieldNames.length];
            for (int i = 0; i < astrFieldNames.length; ++i) {
                // There are twelve names, so the array holds twelve Field entries, resolved in
                // list order.
                g_arrayField[i] = ACxnOccRec.class.getField("m_" + astrFieldNames[i]);
            }
            
        }
        catch (NoSuchFieldException e) {
            // Only the stack trace is printed. Field entries from the missing name onward remain
            // null.
            e.printStackTrace();
        }
    }

    @Override
    protected Field getField(int i) {
        // The range is 1 to 12. For example, i = 1 gives m_ID, i = 9 gives m_Points and i = 12
        // gives m_TgtArrow.
        return g_arrayField[i-1];
    }
    
    
    public int getTableID() {
        return 34;    
    }

    public void initializeIfNew() {
        super.initializeIfNew();
    }

    // getter and setter
    
    public IOID getModelID()
    {
        return ADLOIDConversion.toARIS(m_ModelID);
    }
    public void setModelID(IOID value)
    {
        m_ModelID = ADLOIDConversion.toDL(value); 
        onSetValue();
    }
    public int getZOrder()
    {
        return m_ZOrder;
    }
    public void setZOrder(int value)
    {
        m_ZOrder = value; 
        onSetValue();
    }
    public IOID getDefinitionID()
    {
        // Converts the stored IDLOID to an IOID on every read.
        return ADLOIDConversion.toARIS(m_DefinitionID);	
    }
    public void setDefinitionID(IOID value)
    {
        m_DefinitionID = ADLOIDConversion.toDL(value); 
        onSetValue();
    }
    public APen getPen()
    {
        return m_Pen;
    }
    public void setPen(APen value)
    {
        m_Pen = value; 
        onSetValue();
    }
    public int getFlags()
    {
        return m_Flags;
    }
    public void setFlags(int value)
    {
        m_Flags = value; 
        onSetValue();
    }
    public IOID getFromObjOccID()
    {
        return ADLOIDConversion.toARIS(m_FromObjOccID);	
    }
    public void setFromObjOccID(IOID value)
    {
        m_FromObjOccID = ADLOIDConversion.toDL(value); 
        onSetValue();
    }
    public IOID getToObjOccID()
    {
        return ADLOIDConversion.toARIS(m_ToObjOccID);	
    }
    public void setToObjOccID(IOID value)
    {
        m_ToObjOccID = ADLOIDConversion.toDL(value); 
        onSetValue();
    }
    public APosition[] getPoints()
    {
        // Returns a shallow copy. The caller may replace or reorder slots without touching the
        // stored array, but the APosition elements are shared. Null stays null.
        return m_Points == null ? null : m_Points.clone();
    }
    public void setPoints(APosition value[])
    {
        // Copies the caller's array before storing it, so later slot changes by the caller do not
        // reach this record. Null is kept as null.
        m_Points = value == null ? null : value.clone(); 
        onSetValue();
    }
    public int getHints()
    {
        return m_Hints;
    }
    public void setHints(int value)
    {
        m_Hints = value; 
        onSetValue();
    }
    public int getSrcArrow()
    {
        return m_SrcArrow;
    }
    public void setSrcArrow(int value)
    {
        m_SrcArrow = value; 
        onSetValue();
    }
    public int getTgtArrow()
    {
        return m_TgtArrow;
    }
    public void setTgtArrow(int value)
    {
        m_TgtArrow = value; 
        onSetValue();
    }
}
