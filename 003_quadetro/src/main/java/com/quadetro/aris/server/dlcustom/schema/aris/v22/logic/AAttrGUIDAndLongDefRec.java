/*
 * Holds one record of a GUID value plus an int value, tied to an attribute type number, a parent
 * item ID and a language ID. The parent and language IDs are kept as IDLOID and converted through
 * ADLOIDConversion. The GUID is stored and returned as the same IGUID reference, with no
 * conversion. A static one-based index table lets the superclass read and write the public fields
 * by column number, and every setter calls onSetValue after assigning.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IAttrGUIDAndLongDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrGUIDAndLongDefRec extends AArisRecord implements IAttrGUIDAndLongDefRec {

    public int m_AttrTypeNum;
    public IDLOID m_ParentItemID;
    public IDLOID m_LanguageID;
    public IGUID m_GUIDValue;
    public int m_LongValue;

    private static Field[] g_arrayField = null;

    
    static { try {
        // Array position plus one is the column index, so GUIDValue is column 5 and LongValue is
        // column 6. Keep this list in step with the fields.
        String[] fieldNames = {"ID", "AttrTypeNum", "ParentItemID", "LanguageID", "GUIDValue", "LongValue"};
        g_arrayField = new Field[fieldNames.length];
        for (int i=0; i<fieldNames.length; i++ ) {
            g_arrayField[i] = AAttrGUIDAndLongDefRec.class.getField("m_" + fieldNames[i]);
        }
    } catch (NoSuchFieldException ex) {
        ex.printStackTrace();
    } }

    
    @Override
    protected Field getField(int nIndex) {
        return g_arrayField[nIndex-1];  // nIndex starts at 1, not at 0
    }

    
    @Override
    public int getTableID() {
        // Each record class here returns its own constant, and this value differs from the ones
        // its sibling classes return.
        return 110;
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
    
    public IGUID getGUIDValue() {
        return m_GUIDValue;
    }
    
    public void setGUIDValue(IGUID obj) {
        m_GUIDValue = obj;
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
