/*
 * Holds one row of a record type that links two object occurrences in a model, with a z-order, a
 * definition reference, a pen, integer flags and a list of points. The reference fields are stored
 * as IDLOID, converted to IOID on read and back on write through ADLOIDConversion. Each setter
 * calls onSetValue after storing. The points array is copied on the way in and out, so an array
 * passed to or returned from the accessors is never the stored one. A static Field table maps
 * 1-based table field numbers to these public fields.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.ICxnOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ACxnOccRec extends AArisRecord implements ICxnOccRec
{
    public IDLOID m_ModelID;
    public int m_ZOrder;
    public IDLOID m_DefinitionID;
    public APen m_Pen;
    public int m_Flags;
    public IDLOID m_FromObjOccID;
    public IDLOID m_ToObjOccID;
    /**
     * When reached through getField, this is the stored array itself, not a copy as returned by
     * getPoints.
     */
    public APosition[] m_Points;

    static private Field[] g_arrayField = null;
    static 
    {    
        try {
            // Nine names give field numbers 1 to 9. Points is 9, so getField(9) returns m_Points
            // and getField(10) throws ArrayIndexOutOfBoundsException.
            String[] arrayFieldName = { "ID", "ModelID", "ZOrder", "DefinitionID", "Pen", "Flags", "FromObjOccID", "ToObjOccID", "Points", };
            g_arrayField = new Field[arrayFieldName.length];
            for (int i = 0; i < arrayFieldName.length; i++)
                g_arrayField[i] = ACxnOccRec.class.getField("m_" + arrayFieldName[i]);
        } 
        catch (NoSuchFieldException e) 
        { 
            e.printStackTrace(); 
        }
    }
    protected Field getField(int tableFieldID)
    {
        return g_arrayField[tableFieldID - 1];
    }
    public int getTableID()
    {
        return 34;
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
    public IOID getDefinitionID()
    {
        return ADLOIDConversion.toARIS(m_DefinitionID);
    }
    public void setDefinitionID(IOID definitionID)
    {
        m_DefinitionID = ADLOIDConversion.toDL(definitionID);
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
    public int getFlags()
    {
        return m_Flags;
    }
    public void setFlags(int flags)
    {
        m_Flags = flags;
        onSetValue();
    }
    public IOID getFromObjOccID()
    {
        return ADLOIDConversion.toARIS(m_FromObjOccID);
    }
    public void setFromObjOccID(IOID fromObjOccID)
    {
        m_FromObjOccID = ADLOIDConversion.toDL(fromObjOccID);
        onSetValue();
    }
    public IOID getToObjOccID()
    {
        return ADLOIDConversion.toARIS(m_ToObjOccID);
    }
    public void setToObjOccID(IOID toObjOccID)
    {
        m_ToObjOccID = ADLOIDConversion.toDL(toObjOccID);
        onSetValue();
    }
    public APosition[] getPoints()
    {
        // Array clone is shallow: the caller gets a new array but the same APosition elements, so
        // changing an element still changes the record. A null array stays null.
        return m_Points == null ? null : m_Points.clone();
    }
    public void setPoints(APosition[] points)
    {
        // The array is copied before onSetValue runs, so later writes by the caller to its own
        // array do not reach the record. A null argument clears the points.
        m_Points = points == null ? null : points.clone();
        onSetValue();
    }

}
