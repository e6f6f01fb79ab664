/*
 * Holds one record that pairs a double and an int value with an attribute type number, a parent
 * item ID and a language ID, and exposes them through typed getters and setters. The IDs are
 * stored as IDLOID and converted to and from IOID by ADLOIDConversion on every get and set. A
 * static table, built once when the class loads, maps one-based column indexes to the public
 * fields, which the superclass reaches through getField. Every setter stores the value first and
 * then calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IAttrDoubleAndLongDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrDoubleAndLongDefRec extends AArisRecord implements IAttrDoubleAndLongDefRec {

    public int m_AttrTypeNum;
    public IDLOID m_ParentItemID;
    public IDLOID m_LanguageID;
    public double m_DoubleValue;
    public int m_LongValue;

    private static Field[] g_arrayField = null;

    
    static { try {
        // The order of these names fixes the column index: position i here is index i+1 in
        // getField, so ID is 1 and LongValue is 6. Reordering or inserting names shifts every
        // later index.
        String[] fieldNames = {"ID", "AttrTypeNum", "ParentItemID", "LanguageID", "DoubleValue", "LongValue"};
        g_arrayField = new Field[fieldNames.length];
        for (int i=0; i<fieldNames.length; i++ ) {
            g_arrayField[i] = AAttrDoubleAndLongDefRec.class.getField("m_" + fieldNames[i]);
        }
    } catch (NoSuchFieldException ex) {
        ex.printStackTrace();
    } }

    
    @Override
    protected Field getField(int nIndex) {
        // An index of 0 or above 6 throws ArrayIndexOutOfBoundsException.
        return g_arrayField[nIndex-1];  // nIndex starts at 1, not at 0
    }

    
    @Override
    public int getTableID() {
        return 108;
    }


    @Override
    public void initializeIfNew() {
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
    
    public double getDoubleValue() {
        return m_DoubleValue;
    }
    
    public void setDoubleValue(double obj) {
        m_DoubleValue = obj;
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
