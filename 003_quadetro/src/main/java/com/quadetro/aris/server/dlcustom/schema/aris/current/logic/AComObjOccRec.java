/*
 * Holds one row with a model reference, a z-order, definition and union references, and a position
 * and size, and exposes it through the IComObjOccRec getters and setters. The values live in
 * public m_ fields. A static table, built once by reflection, lets getField map a 1-based column
 * index to each field, with column 1 being ID. Object references are stored in IDLOID form and
 * converted to and from IOID on each get and set. Every setter calls onSetValue after it stores
 * the value.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Implements the ComObjOccRec
 */
@SuppressWarnings("unused")
public class AComObjOccRec extends AArisRecord implements IComObjOccRec
{
    // record fields, looked up by name via reflection
    public IDLOID		m_ModelID;
    public int		m_ZOrder;
    public IDLOID		m_DefinitionID;
    public IDLOID		m_UnionID;
    public APosition		m_Position;
    public APosition		m_Size;

    /**
     * Shared by all instances; filled once in the static block below, and read by getField with a
     * shift of one.
     */
    static private Field[] g_arrayField = null; 

    static {
        try {
            String[] astrFieldNames = {
	            // base class fields
	            "ID",
                "ModelID", "ZOrder", "DefinitionID", "UnionID", "Position", "Size",
            };
            g_arrayField = new Field[astrFieldNames.length];
            for (int i = 0; i < astrFieldNames.length; ++i) {
                // Class.getField finds only public fields, inherited ones included, so each listed
                // name needs a public m_-prefixed field. The list order is the column order.
                g_arrayField[i] = AComObjOccRec.class.getField("m_" + astrFieldNames[i]);
            }
            
        }
        catch (NoSuchFieldException e) {
            // A missing field is only printed. The array keeps null from the failing name onward,
            // and the class still loads.
            e.printStackTrace();
        }
    }

    @Override
    protected Field getField(int i) {
        // Columns are 1-based: i = 1 gives m_ID and i = 7 gives m_Size. An i of 0 or above 7
        // throws ArrayIndexOutOfBoundsException.
        return g_arrayField[i-1];
    }
    
    
    public int getTableID() {
        return 35;    
    }

    public void initializeIfNew() {
        super.initializeIfNew();
    }

    // getter and setter
    
    public IOID getModelID()
    {
        // The stored IDLOID is converted on every call, so callers only ever see an IOID.
        return ADLOIDConversion.toARIS(m_ModelID);
    }
    public void setModelID(IOID value)
    {
        m_ModelID = ADLOIDConversion.toDL(value); 
        // Called after the assignment, so onSetValue runs with the new value already in place.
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
        return ADLOIDConversion.toARIS(m_DefinitionID);
    }
    public void setDefinitionID(IOID value)
    {
        m_DefinitionID = ADLOIDConversion.toDL(value); 
        onSetValue();
    }
    public IOID getUnionID()
    {
        return ADLOIDConversion.toARIS(m_UnionID);
    }
    public void setUnionID(IOID value)
    {
        m_UnionID = ADLOIDConversion.toDL(value); 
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
}
