/*
 * Holds one attribute record made of an attribute type number, parent and language object ids, a
 * styled text document and an int value. The text can be read and written either as an
 * AStyledDocument or as a plain String. The String accessors route through the styled ones, so
 * there is one stored text field and one onSetValue call per write. A static reflection table
 * orders the public m_ fields for getField, and object ids are converted by ADLOIDConversion on
 * each access.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IAttrTextAndLongDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrTextAndLongDefRec extends AArisRecord implements IAttrTextAndLongDefRec {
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
     * GEN attribute: TextValue
     */
    public AStyledDocument m_TextValue;

    /**
     * GEN attribute: LongValue
     */
    public int m_LongValue;

    private static Field[] g_arrayField = null;
    static {
        try {
            // Column 5 is named TextValue and backs the StyledTextValue accessors; column 6 is
            // LongValue.
            String[] arrayFieldname = {
                    "ID",
                    "AttrTypeNum",
                    "ParentItemID",
                    "LanguageID",
                    "TextValue",
                    "LongValue",
            };
            g_arrayField = new Field[arrayFieldname.length];
            for (int i = 0; i < arrayFieldname.length; i++) {
                g_arrayField[i] = AAttrTextAndLongDefRec.class.getField("m_" + arrayFieldname[i]);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
    /**
     * Example: id 5 reads index 4, which is the m_TextValue document, not a String.
     */
    @Override
    protected Field getField(int id) {
        // field ids are 1-based
        return g_arrayField[id - 1];
    }
    public int getTableID() {
        return 109;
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
    public AStyledDocument getStyledTextValue() {
        return m_TextValue;
    }

    @Override
    public void setStyledTextValue(AStyledDocument value) {
        m_TextValue = value;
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

    @Override
    public String getTextValue() {
        // This reads through getStyledTextValue and returns null whenever m_TextValue is null.
        AStyledDocument doc = getStyledTextValue();
        // Passing this String to setTextValue replaces the stored document with a new one built
        // from the String.
        return doc == null ? null : doc.getPlainText();
    }

    @Override
    public void setTextValue(String value) {
        // This setter never stores null: even a null String is wrapped in a new AStyledDocument.
        // The null branch of getTextValue is therefore reached only after setStyledTextValue(null)
        // or before any text has been set.
        setStyledTextValue(new AStyledDocument(value));
    }

    }
