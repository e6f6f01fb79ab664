/*
 * Holds one record that ties an attribute type number to a model, an occurrence and a font style
 * sheet, each given by object id, plus three short values and an int of flags, all with typed
 * accessors. A static name table, resolved once by reflection, fixes the column order, and
 * getField turns a 1-based column id into the matching public m_ field. The three object ids are
 * stored as IDLOID and converted by ADLOIDConversion on each access. Every setter calls onSetValue
 * after writing its field.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IAttrOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrOccRec extends AArisRecord implements IAttrOccRec {
    /**
     * GEN attribute: ModelID
     */
    public IDLOID m_ModelID;

    /**
     * GEN attribute: OccID
     */
    public IDLOID m_OccID;

    /**
     * GEN attribute: FontStyleSheetID
     */
    public IDLOID m_FontStyleSheetID;

    /**
     * GEN attribute: AttrTypeNum
     */
    public int m_AttrTypeNum;

    /**
     * GEN attribute: Port
     */
    public short m_Port;

    /**
     * GEN attribute: OrderNum
     */
    public short m_OrderNum;

    /**
     * GEN attribute: Alignment
     */
    public short m_Alignment;

    /**
     * GEN attribute: Flags
     */
    public int m_Flags;

    private static Field[] g_arrayField = null;
    static {
        try {
            // The nine names give column ids 1 to 9. Here the three object ids come before
            // AttrTypeNum, while the attribute definition records shown here put AttrTypeNum right
            // after ID.
            String[] arrayFieldname = {
                    "ID",
                    "ModelID",
                    "OccID",
                    "FontStyleSheetID",
                    "AttrTypeNum",
                    "Port",
                    "OrderNum",
                    "Alignment",
                    "Flags",
            };
            g_arrayField = new Field[arrayFieldname.length];
            for (int i = 0; i < arrayFieldname.length; i++) {
                g_arrayField[i] = AAttrOccRec.class.getField("m_" + arrayFieldname[i]);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
    /**
     * Example: id 5 reads index 4, which is m_AttrTypeNum, and id 9 reads m_Flags. Ids outside 1
     * to 9 throw ArrayIndexOutOfBoundsException.
     */
    @Override
    protected Field getField(int id) {
        // field ids are 1-based
        return g_arrayField[id - 1];
    }
    public int getTableID() {
        return 38;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void initializeIfNew() {
        super.initializeIfNew();
    }

    @Override
    public IOID getModelID() {
        return ADLOIDConversion.toARIS(m_ModelID);
    }

    @Override
    public void setModelID(IOID id) {
        m_ModelID = ADLOIDConversion.toDL(id);
        onSetValue();
    }

    @Override
    public IOID getOccID() {
        return ADLOIDConversion.toARIS(m_OccID);
    }

    @Override
    public void setOccID(IOID id) {
        m_OccID = ADLOIDConversion.toDL(id);
        onSetValue();
    }

    @Override
    public IOID getFontStyleSheetID() {
        return ADLOIDConversion.toARIS(m_FontStyleSheetID);
    }

    @Override
    public void setFontStyleSheetID(IOID id) {
        m_FontStyleSheetID = ADLOIDConversion.toDL(id);
        onSetValue();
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
    public short getPort() {
        return m_Port;
    }

    /**
     * Port, OrderNum and Alignment are Java shorts, so their values are limited to -32768 through
     * 32767, and callers must narrow larger ints themselves.
     */
    @Override
    public void setPort(short value) {
        m_Port = value;
        onSetValue();
    }

    @Override
    public short getOrderNum() {
        return m_OrderNum;
    }

    @Override
    public void setOrderNum(short value) {
        m_OrderNum = value;
        onSetValue();
    }

    @Override
    public short getAlignment() {
        return m_Alignment;
    }

    @Override
    public void setAlignment(short value) {
        m_Alignment = value;
        onSetValue();
    }

    @Override
    public int getFlags() {
        return m_Flags;
    }

    /**
     * The whole flags value is replaced; no bits are masked or merged with the previous value.
     */
    @Override
    public void setFlags(int value) {
        m_Flags = value;
        onSetValue();
    }

    }
