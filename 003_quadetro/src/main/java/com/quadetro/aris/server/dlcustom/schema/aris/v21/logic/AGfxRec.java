/*
 * Holds one row of a record type that refers to a model and a union and carries a z-order, a data
 * blob, a type number, a position, a size and a pen. The model and union references are kept as
 * IDLOID and converted with ADLOIDConversion on every get and set. The other values are stored and
 * returned as given, and each setter assigns and then calls onSetValue. A static Field table,
 * filled once at class load from the name list, maps 1-based table field numbers to the public
 * fields. initializeIfNew only runs the base step.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IGfxRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AGfxRec extends AArisRecord implements IGfxRec
{
    public IDLOID m_ModelID;
    public int m_ZOrder;
    public IDLOID m_UnionID;
    public ABLOB m_Data;
    public int m_TypeNum;
    public APosition m_Position;
    public APosition m_Size;
    public APen m_Pen;

    static private Field[] g_arrayField = null;
    static 
    {    
        try {
            // Nine entries give field numbers 1 to 9, with Data at 5 and Pen at 9. The position in
            // this list sets the number; getField does not depend on the order in which the fields
            // are declared.
            String[] arrayFieldName = { "ID", "ModelID", "ZOrder", "UnionID", "Data", "TypeNum", "Position", "Size", "Pen", };
            g_arrayField = new Field[arrayFieldName.length];
            for (int i = 0; i < arrayFieldName.length; i++)
                g_arrayField[i] = AGfxRec.class.getField("m_" + arrayFieldName[i]);
        } 
        catch (NoSuchFieldException e) 
        { 
            e.printStackTrace(); 
        }
    }
    protected Field getField(int tableFieldID)
    {
        // Example: getField(6) reads index 5, which is m_TypeNum.
        return g_arrayField[tableFieldID - 1];
    }
    public int getTableID()
    {
        return 37;
    }

    public void initializeIfNew()
    {
        super.initializeIfNew();
    }
    public IOID getModelID()
    {
        return ADLOIDConversion.toARIS(m_ModelID);
    }
    public void setModelID(IOID modelID)
    {
        m_ModelID = ADLOIDConversion.toDL(modelID);
        onSetValue();
    }
    public int getZOrder()
    {
        return m_ZOrder;
    }
    public void setZOrder(int zOrder)
    {
        m_ZOrder = zOrder;
        onSetValue();
    }
    public IOID getUnionID()
    {
        return ADLOIDConversion.toARIS(m_UnionID);
    }
    public void setUnionID(IOID unionID)
    {
        m_UnionID = ADLOIDConversion.toDL(unionID);
        onSetValue();
    }
    public ABLOB getData()
    {
        return m_Data;
    }
    public void setData(ABLOB data)
    {
        // The blob reference is stored as given, so the record and the caller share the same ABLOB
        // object.
        m_Data = data;
        onSetValue();
    }
    public int getTypeNum()
    {
        return m_TypeNum;
    }
    public void setTypeNum(int typeNum)
    {
        m_TypeNum = typeNum;
        onSetValue();
    }
    public APosition getPosition()
    {
        return m_Position;
    }
    public void setPosition(APosition position)
    {
        m_Position = position;
        onSetValue();
    }
    public APosition getSize()
    {
        return m_Size;
    }
    public void setSize(APosition size)
    {
        m_Size = size;
        onSetValue();
    }
    public APen getPen()
    {
        return m_Pen;
    }
    public void setPen(APen pen)
    {
        m_Pen = pen;
        onSetValue();
    }

}
