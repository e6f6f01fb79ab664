/*
 * Holds one attribute record made of an attribute type number, parent and language object ids, and
 * an ATimeStamp value, with typed accessors. A static table built once by reflection lists the
 * public m_ fields in column order for getField. Object ids are converted by ADLOIDConversion on
 * each get and set, and every setter calls onSetValue after assigning.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IAttrTimeStampDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrTimeStampDefRec extends AArisRecord implements IAttrTimeStampDefRec {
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
     * GEN attribute: TimeStampValue
     */
    public ATimeStamp m_TimeStampValue;

    private static Field[] g_arrayField = null;
    static {
        try {
            // The five names give column ids 1 to 5 in this order, so TimeStampValue is column 5.
            String[] arrayFieldname = {
                    "ID",
                    "AttrTypeNum",
                    "ParentItemID",
                    "LanguageID",
                    "TimeStampValue",
            };
            g_arrayField = new Field[arrayFieldname.length];
            for (int i = 0; i < arrayFieldname.length; i++) {
                g_arrayField[i] = AAttrTimeStampDefRec.class.getField("m_" + arrayFieldname[i]);
            }
        } catch (NoSuchFieldException e) {
            // The exception is only printed, so the class still loads. The entry that failed and
            // every entry after it stay null.
            e.printStackTrace();
        }
    }
    /**
     * Example: id 3 reads index 2, which is m_ParentItemID. That field is the stored IDLOID, not
     * the converted IOID that getParentItemID returns.
     */
    @Override
    protected Field getField(int id) {
        // field ids are 1-based
        return g_arrayField[id - 1];
    }
    public int getTableID() {
        return 104;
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
    public ATimeStamp getTimeStampValue() {
        return m_TimeStampValue;
    }

    @Override
    public void setTimeStampValue(ATimeStamp value) {
        // Stores the ATimeStamp reference as given, and getTimeStampValue returns that same
        // object.
        m_TimeStampValue = value;
        onSetValue();
    }

    }
