/*
 * Holds one attribute record made of an attribute type number, a parent object id, a language
 * object id, a GUID and an int value, and exposes each through typed getters and setters. The
 * persisted values live in public m_ fields. A static table resolves those fields by name once,
 * when the class loads, and getField maps a 1-based column id onto that table. Object ids are kept
 * in the IDLOID form and converted by ADLOIDConversion on every get and set. Every setter assigns
 * its field before it calls the inherited onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IAttrGUIDAndLongDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrGUIDAndLongDefRec extends AArisRecord implements IAttrGUIDAndLongDefRec {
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
     * GEN attribute: GUIDValue
     */
    public IGUID m_GUIDValue;

    /**
     * GEN attribute: LongValue
     */
    public int m_LongValue;

    /**
     * Column id i+1 maps to entry i, so the order of the names below fixes the column ids;
     * reordering them renumbers every column.
     */
    private static Field[] g_arrayField = null;
    static {
        try {
            String[] arrayFieldname = {
                    "ID",
                    "AttrTypeNum",
                    "ParentItemID",
                    "LanguageID",
                    "GUIDValue",
                    "LongValue",
            };
            g_arrayField = new Field[arrayFieldname.length];
            for (int i = 0; i < arrayFieldname.length; i++) {
                // Class.getField also searches superclasses, so "ID" can resolve only to an
                // inherited public m_ID. A missing name jumps to the catch and leaves that entry
                // and all later entries null.
                g_arrayField[i] = AAttrGUIDAndLongDefRec.class.getField("m_" + arrayFieldname[i]);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
    /**
     * Example: id 6 reads index 5, which is m_LongValue. Id 0 or id 7 throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    protected Field getField(int id) {
        // field ids are 1-based
        return g_arrayField[id - 1];
    }
    public int getTableID() {
        return 110;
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
    public IGUID getGUIDValue() {
        return m_GUIDValue;
    }

    @Override
    public void setGUIDValue(IGUID value) {
        m_GUIDValue = value;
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
