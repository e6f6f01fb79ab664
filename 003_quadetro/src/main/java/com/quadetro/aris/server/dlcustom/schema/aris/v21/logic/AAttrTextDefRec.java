/*
 * Holds one attribute record made of an attribute type number, parent and language object ids, and
 * a styled text value that can be read and written as an AStyledDocument or as a plain String. The
 * String accessors delegate to the styled ones, so m_TextValue is the single stored value and each
 * write calls onSetValue once. A static reflection table built at class load orders the public m_
 * fields for the 1-based getField lookup. Object ids pass through ADLOIDConversion on every
 * access.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IAttrTextDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrTextDefRec extends AArisRecord implements IAttrTextDefRec {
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

    private static Field[] g_arrayField = null;
    static {
        try {
            // Column ids follow this order, so ID is column 1 and TextValue is column 5.
            String[] arrayFieldname = {
                    "ID",
                    "AttrTypeNum",
                    "ParentItemID",
                    "LanguageID",
                    "TextValue",
            };
            g_arrayField = new Field[arrayFieldname.length];
            for (int i = 0; i < arrayFieldname.length; i++) {
                g_arrayField[i] = AAttrTextDefRec.class.getField("m_" + arrayFieldname[i]);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
    /**
     * Example: id 5 reads index 4, which is m_TextValue. Id 6 is past the end and throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    protected Field getField(int id) {
        // field ids are 1-based
        return g_arrayField[id - 1];
    }
    public int getTableID() {
        return 101;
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
        // The document reference is kept as given, and getStyledTextValue returns that same
        // object.
        m_TextValue = value;
        onSetValue();
    }

    @Override
    public String getTextValue() {
        // This returns null while m_TextValue is null.
        AStyledDocument doc = getStyledTextValue();
        return doc == null ? null : doc.getPlainText();
    }

    @Override
    public void setTextValue(String value) {
        // Even a null String becomes a new document here, so this setter never leaves m_TextValue
        // null.
        setStyledTextValue(new AStyledDocument(value));
    }

    }
