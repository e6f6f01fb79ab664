/*
 * Holds one record of an int value with its attribute type number, parent item ID and language ID,
 * read and changed through typed accessors. The two IDs are stored as IDLOID, converted to IOID by
 * ADLOIDConversion on each get and back on each set. A static table built at class load maps
 * one-based indexes to the public fields so the superclass can reach them by number.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IAttrLongDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrLongDefRec extends AArisRecord implements IAttrLongDefRec {

    public int m_AttrTypeNum;
    public IDLOID m_ParentItemID;
    public IDLOID m_LanguageID;
    public int m_LongValue;

    private static Field[] g_arrayField = null;

    
    static { try {
        String[] fieldNames = {"ID", "AttrTypeNum", "ParentItemID", "LanguageID", "LongValue"};
        g_arrayField = new Field[fieldNames.length];
        for (int i=0; i<fieldNames.length; i++ ) {
            g_arrayField[i] = AAttrLongDefRec.class.getField("m_" + fieldNames[i]);
        }
    } catch (NoSuchFieldException ex) {
        ex.printStackTrace();
    } }

    
    @Override
    protected Field getField(int nIndex) {
        // Subtracting one turns the one-based index into an array slot: nIndex 5 reads slot 4,
        // which is m_LongValue, and nIndex 0 throws.
        return g_arrayField[nIndex-1];  // nIndex starts at 1, not at 0
    }

    
    @Override
    public int getTableID() {
        return 106;
    }


    @Override
    public void initializeIfNew() {
        // Adds nothing to the superclass step; fields not set elsewhere keep Java's defaults of 0
        // and null.
        super.initializeIfNew();

    }

    
    public int getAttrTypeNum() {
        return m_AttrTypeNum;
    }
    
    public void setAttrTypeNum(int obj) {
        m_AttrTypeNum = obj;
        onSetValue();
    }
    
    public IOID getParentItemID() {
        return ADLOIDConversion.toARIS(m_ParentItemID);
    }
    
    public void setParentItemID(IOID obj) {
        m_ParentItemID = ADLOIDConversion.toDL(obj);
        onSetValue();
    }
    
    /**
    * Language of the value
    */
    public IOID getLanguageID() {
        return ADLOIDConversion.toARIS(m_LanguageID);
    }
    
    /**
    * Language of the value
    */
    public void setLanguageID(IOID obj) {
        m_LanguageID = ADLOIDConversion.toDL(obj);
        onSetValue();
    }
    
    public int getLongValue() {
        return m_LongValue;
    }
    
    public void setLongValue(int obj) {
        m_LongValue = obj;
        onSetValue();
    }
}
