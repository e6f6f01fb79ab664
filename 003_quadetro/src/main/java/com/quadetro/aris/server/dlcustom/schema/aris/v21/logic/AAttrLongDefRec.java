/*
 * Holds one attribute record made of an attribute type number, parent and language object ids, and
 * an int value, with typed accessors. Its public m_ fields are resolved by name once into a static
 * reflection table, and getField indexes that table by 1-based column id. Object ids pass through
 * ADLOIDConversion on every get and set. Each setter calls onSetValue only after the assignment.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IAttrLongDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrLongDefRec extends AArisRecord implements IAttrLongDefRec {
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
     * GEN attribute: LongValue
     */
    public int m_LongValue;

    /**
     * There are five columns. Each name's position plus one is its column id, and ID is first.
     */
    private static Field[] g_arrayField = null;
    static {
        try {
            String[] arrayFieldname = {
                    "ID",
                    "AttrTypeNum",
                    "ParentItemID",
                    "LanguageID",
                    "LongValue",
            };
            g_arrayField = new Field[arrayFieldname.length];
            for (int i = 0; i < arrayFieldname.length; i++) {
                g_arrayField[i] = AAttrLongDefRec.class.getField("m_" + arrayFieldname[i]);
            }
        } catch (NoSuchFieldException e) {
            // The exception is only printed, so class loading still completes. getField then
            // returns null for the failed entry and for every entry after it.
            e.printStackTrace();
        }
    }
    /**
     * Example: id 5 reads index 4, which is m_LongValue.
     */
    @Override
    protected Field getField(int id) {
        // field ids are 1-based
        return g_arrayField[id - 1];
    }
    /**
     * A constant table number for this record type. It differs from the numbers returned by the
     * other record classes shown here.
     */
    public int getTableID() {
        return 106;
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
    public int getLongValue() {
        return m_LongValue;
    }

    @Override
    public void setLongValue(int value) {
        m_LongValue = value;
        onSetValue();
    }

    }
