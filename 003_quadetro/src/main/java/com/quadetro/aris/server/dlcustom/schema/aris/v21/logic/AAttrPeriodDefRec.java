/*
 * Holds one attribute record made of an attribute type number, parent and language object ids, and
 * an APeriod value, with typed accessors. A static table built once by reflection lists the public
 * m_ fields in column order for getField. Object ids go through ADLOIDConversion on every get and
 * set, and each setter calls onSetValue after assigning.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IAttrPeriodDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrPeriodDefRec extends AArisRecord implements IAttrPeriodDefRec {
    /**
     * GEN attribute: AttrTypeNum
     */
    public int m_AttrTypeNum;

    /**
     * GEN attribute: ParentItemID
     */
    public IDLOID m_ParentItemID;

    /**
     * GEN attribute: LanguageID
     */
    public IDLOID m_LanguageID;

    /**
     * GEN attribute: PeriodValue
     */
    public APeriod m_PeriodValue;

    private static Field[] g_arrayField = null;
    static {
        try {
            // Each name's index plus one is its column id, so PeriodValue is column 5.
            String[] arrayFieldname = {
                    "ID",
                    "AttrTypeNum",
                    "ParentItemID",
                    "LanguageID",
                    "PeriodValue",
            };
            g_arrayField = new Field[arrayFieldname.length];
            for (int i = 0; i < arrayFieldname.length; i++) {
                g_arrayField[i] = AAttrPeriodDefRec.class.getField("m_" + arrayFieldname[i]);
            }
        } catch (NoSuchFieldException e) {
            // The exception is printed but not rethrown, so the class still loads, with null left
            // in the failed entry and in every entry after it.
            e.printStackTrace();
        }
    }
    /**
     * Example: id 2 reads index 1, which is m_AttrTypeNum.
     */
    @Override
    protected Field getField(int id) {
        // field ids are 1-based
        return g_arrayField[id - 1];
    }
    public int getTableID() {
        return 105;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void initializeIfNew() {
        super.initializeIfNew();
    }

    @Override
    public int getAttrTypeNum() {
        return m_AttrTypeNum;
    }

    @Override
    public void setAttrTypeNum(int value) {
        m_AttrTypeNum = value;
        onSetValue();
    }

    @Override
    public IOID getParentItemID() {
        return ADLOIDConversion.toARIS(m_ParentItemID);
    }

    @Override
    public void setParentItemID(IOID id) {
        m_ParentItemID = ADLOIDConversion.toDL(id);
        onSetValue();
    }

    @Override
    public IOID getLanguageID() {
        return ADLOIDConversion.toARIS(m_LanguageID);
    }

    @Override
    public void setLanguageID(IOID id) {
        m_LanguageID = ADLOIDConversion.toDL(id);
        onSetValue();
    }

    @Override
    public APeriod getPeriodValue() {
        return m_PeriodValue;
    }

    @Override
    public void setPeriodValue(APeriod value) {
        // The APeriod reference is stored as given, not copied, and getPeriodValue returns that
        // same object.
        m_PeriodValue = value;
        onSetValue();
    }

    }
