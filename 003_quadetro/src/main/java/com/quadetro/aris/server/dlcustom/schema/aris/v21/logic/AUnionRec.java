/*
 * Holds a record with a model reference, a z-order and a union reference. The base record class
 * reaches these as four 1-based columns through a Field array resolved once by reflection.
 * Reference getters convert IDLOID to IOID on read. Setters convert back, store the value and then
 * call onSetValue, so that hook sees the new value.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IUnionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AUnionRec extends AArisRecord implements IUnionRec
{
    
        ///////////////	Fields
    
    public IDLOID m_ModelID;
    public int m_ZOrder;
    public IDLOID m_UnionID;
    private static Field[] g_arrayField = null;
    
    
        // static initialisation
    static
    {
        try
        {
            // Column numbers follow this order, from 1 for ID through 4 for UnionID. Reordering
            // the list remaps every column.
            final String[]	arrFieldName = {
                "ID",
                "ModelID",
                "ZOrder",
                "UnionID" };
            int nCount;
        
            g_arrayField = new Field[arrFieldName.length];
            for	(nCount = 0; nCount < arrFieldName.length; ++nCount)
            {
                g_arrayField[nCount] = AUnionRec.class.getField("m_" + arrFieldName[nCount]);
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
        // nColID 4 gives index 3, m_UnionID. Values outside 1 to 4 throw.
        return g_arrayField[nColID- 1];
    }
    
    
    public int getTableID()
    {
        return 32;
    }
    
    public void initializeIfNew()
    {
        // Only the superclass step runs, and no GUID is assigned here.
        super.initializeIfNew();
    }
    
    
    
    public IOID getModelID() { return ADLOIDConversion.toARIS( m_ModelID); }
    
    public void setModelID(IOID val)
    {
        m_ModelID = ADLOIDConversion.toDL( val );
        onSetValue();
    }
    
    
    public int getZOrder() { return m_ZOrder; }
    
    public void setZOrder(int val)
    {
        m_ZOrder = val;
        onSetValue();
    }
    
    
    public IOID getUnionID() { return ADLOIDConversion.toARIS( m_UnionID); }
    
    public void setUnionID(IOID val)
    {
        m_UnionID = ADLOIDConversion.toDL( val );
        onSetValue();
    }
    
}
