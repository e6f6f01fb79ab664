/*
 * Holds one record of an APeriod value with its attribute type number, parent item ID and language
 * ID. The IDs are stored as IDLOID and converted via ADLOIDConversion on every get and set, while
 * the APeriod reference is kept and returned as passed. A static table built at class load maps
 * one-based indexes to the public fields so the superclass can access them by column number.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IAttrPeriodDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrPeriodDefRec extends AArisRecord implements IAttrPeriodDefRec {

    public int m_AttrTypeNum;
    public IDLOID m_ParentItemID;
    public IDLOID m_LanguageID;
    public APeriod m_PeriodValue;

    private static Field[] g_arrayField = null;

    
    static { try {
        // Five names map to indexes 1 to 5, with PeriodValue last at 5. A name with no matching
        // public m_ field stops the table from being filled further.
        String[] fieldNames = {"ID", "AttrTypeNum", "ParentItemID", "LanguageID", "PeriodValue"};
        g_arrayField = new Field[fieldNames.length];
        for (int i=0; i<fieldNames.length; i++ ) {
            g_arrayField[i] = AAttrPeriodDefRec.class.getField("m_" + fieldNames[i]);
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
        return 105;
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
    
    public APeriod getPeriodValue() {
        return m_PeriodValue;
    }
    
    public void setPeriodValue(APeriod obj) {
        // Stores the caller's object itself, so later changes to that APeriod show through this
        // record without another onSetValue call.
        m_PeriodValue = obj;
        onSetValue();
    }
}
