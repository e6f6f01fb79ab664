/*
 * Holds one attribute record made of an attribute type number, parent and language object ids, and
 * an ATime value, with typed accessors. A static table built once by reflection lists the public
 * m_ fields in column order for getField. Object ids are converted by ADLOIDConversion on each get
 * and set, and every setter calls onSetValue after assigning.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IAttrTimeDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrTimeDefRec extends AArisRecord implements IAttrTimeDefRec {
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
     * GEN attribute: TimeValue
     */
    public ATime m_TimeValue;

    private static Field[] g_arrayField = null;
    static {
        try {
            // Each name's position plus one is its column id. The names here carry no m_ prefix
            // because the loop adds it before the lookup.
            String[] arrayFieldname = {
                    "ID",
                    "AttrTypeNum",
                    "ParentItemID",
                    "LanguageID",
                    "TimeValue",
            };
            g_arrayField = new Field[arrayFieldname.length];
            for (int i = 0; i < arrayFieldname.length; i++) {
                g_arrayField[i] = AAttrTimeDefRec.class.getField("m_" + arrayFieldname[i]);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
    /**
     * Example: id 5 reads index 4, which is m_TimeValue. Id 0 gives index -1 and throws.
     */
    @Override
    protected Field getField(int id) {
        // field ids are 1-based
        return g_arrayField[id - 1];
    }
    /**
     * A constant table number for this record type, distinct from those of the other record
     * classes shown here.
     */
    public int getTableID() {
        return 103;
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
    public ATime getTimeValue() {
        return m_TimeValue;
    }

    @Override
    public void setTimeValue(ATime value) {
        // Stores the ATime reference as given, and getTimeValue returns that same object.
        m_TimeValue = value;
        onSetValue();
    }

    }
