/*
 * Holds one row of a record type that refers to a model, a definition and a union, and carries a
 * z-order, a position and a size. The reference fields are stored as IDLOID values and converted
 * with ADLOIDConversion on every get and set. Callers therefore see IOID, while storage and the
 * reflection table use the DL form. Setters assign and then call onSetValue. Fields can also be
 * reached by 1-based table field number through the static Field table, and initializeIfNew only
 * delegates to the base class.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IComObjOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AComObjOccRec extends AArisRecord implements IComObjOccRec
{
    public IDLOID m_ModelID;
    public int m_ZOrder;
    public IDLOID m_DefinitionID;
    public IDLOID m_UnionID;
    public APosition m_Position;
    public APosition m_Size;

    /**
     * Slot i holds the field for table field number i + 1. m_ID, first in the list, is not
     * declared here; the lookup still finds it because Class.getField also searches the public
     * fields of superclasses and interfaces.
     */
    static private Field[] g_arrayField = null;
    static 
    {    
        try {
            String[] arrayFieldName = { "ID", "ModelID", "ZOrder", "DefinitionID", "UnionID", "Position", "Size", };
            g_arrayField = new Field[arrayFieldName.length];
            for (int i = 0; i < arrayFieldName.length; i++)
                g_arrayField[i] = AComObjOccRec.class.getField("m_" + arrayFieldName[i]);
        } 
        catch (NoSuchFieldException e) 
        { 
            e.printStackTrace(); 
        }
    }
    /**
     * Example: tableFieldID 4 gives index 3, which is m_DefinitionID. Valid numbers run from 1 to
     * 7.
     */
    protected Field getField(int tableFieldID)
    {
        return g_arrayField[tableFieldID - 1];
    }
    public int getTableID()
    {
        return 35;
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
        // The conversion runs before onSetValue, so the stored value is already in DL form when
        // that call happens.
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
    public IOID getUnionID()
    {
        return ADLOIDConversion.toARIS(m_UnionID);
    }
    public void setUnionID(IOID unionID)
    {
        m_UnionID = ADLOIDConversion.toDL(unionID);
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

}
