/*
 * Holds one row with a model reference, a z-order, a union reference, BLOB data, a type number, a
 * position, a size and a pen, and exposes it through IGfxRec. The public m_ fields are reached by
 * column index through getField, using a static Field table built once by reflection, with ID
 * first. Model and union references are stored as IDLOID and converted to and from IOID on each
 * access. Other values are stored and returned as given. Every setter calls onSetValue after the
 * assignment.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGfxRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Implements the GfxRec
 */
@SuppressWarnings("unused")
public class AGfxRec extends AArisRecord implements IGfxRec
{
    // record fields, looked up by name via reflection
    public IDLOID		m_ModelID;
    public int		m_ZOrder;
    public IDLOID		m_UnionID;
    public ABLOB		m_Data;
    public int		m_TypeNum;
    public APosition		m_Position;
    public APosition		m_Size;
    public APen		m_Pen;

    static private Field[] g_arrayField = null; 

    static {
        try {
            String[] astrFieldNames = {
	            // base class fields
	            "ID",
                "ModelID", "ZOrder", "UnionID", "Data", "TypeNum", "Position", "Size", "Pen",
            };
            g_arrayField = new Field[astrFieldNames.length];
            for (int i = 0; i < astrFieldNames.length; ++i) {
                // Nine names are resolved in list order, with the m_ prefix added. Only public
                // fields, own or inherited, can match.
                g_arrayField[i] = AGfxRec.class.getField("m_" + astrFieldNames[i]);
            }
            
        }
        catch (NoSuchFieldException e) {
            // A missing name is only printed. That entry and those after it stay null.
            e.printStackTrace();
        }
    }

    @Override
    protected Field getField(int i) {
        // 1-based: i = 1 gives m_ID, i = 5 gives m_Data and i = 9 gives m_Pen. i = 0 or i above 9
        // throws.
        return g_arrayField[i-1];
    }
    
    
    public int getTableID() {
        return 37;    
    }

    public void initializeIfNew() {
        // No GlobalID field here, so nothing is added to the base initialization.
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
    public IOID getUnionID()
    {
        // Converts the stored IDLOID to an IOID on each read.
        return ADLOIDConversion.toARIS(m_UnionID);
    }
    public void setUnionID(IOID value)
    {
        m_UnionID = ADLOIDConversion.toDL(value); 
        onSetValue();
    }
    public ABLOB getData()
    {
        // Returns the stored ABLOB reference. This method makes no copy.
        return m_Data;
    }
    public void setData(ABLOB value)
    {
        // Stores the caller's reference as given, then calls onSetValue.
        m_Data = value; 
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
    public APosition getPosition()
    {
        return m_Position;
    }
    public void setPosition(APosition value)
    {
        m_Position = value; 
        onSetValue();
    }
    public APosition getSize()
    {
        return m_Size;
    }
    public void setSize(APosition value)
    {
        m_Size = value; 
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
}
