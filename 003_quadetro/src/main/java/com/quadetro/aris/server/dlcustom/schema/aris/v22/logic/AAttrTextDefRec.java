/*
 * Holds one record of a styled text value with its attribute type number, parent item ID and
 * language ID. The value is kept as an AStyledDocument, with string shortcuts that either read its
 * plain text or replace it with a new document built from a String. The IDs are stored as IDLOID
 * and converted by ADLOIDConversion on every get and set. A static table maps one-based indexes to
 * the public fields, and all setters, including setTextValue through setStyledTextValue, call
 * onSetValue after assigning.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IAttrTextDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrTextDefRec extends AArisRecord implements IAttrTextDefRec {

    public int m_AttrTypeNum;
    public IDLOID m_ParentItemID;
    public IDLOID m_LanguageID;
    public AStyledDocument m_TextValue;

    private static Field[] g_arrayField = null;

    
    static { try {
        // Indexes run 1 to 5 in this order, so getField(5) returns m_TextValue and getField(1)
        // returns m_ID.
        String[] fieldNames = {"ID", "AttrTypeNum", "ParentItemID", "LanguageID", "TextValue"};
        g_arrayField = new Field[fieldNames.length];
        for (int i=0; i<fieldNames.length; i++ ) {
            g_arrayField[i] = AAttrTextDefRec.class.getField("m_" + fieldNames[i]);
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
        // This is a fixed table number for this class, distinct from the other record classes
        // shown.
        return 101;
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
    
    public AStyledDocument getStyledTextValue() {
        return m_TextValue;
    }
    
    public void setStyledTextValue(AStyledDocument obj) {
        m_TextValue = obj;
        onSetValue();
    }
    
    
    /**
    * Shortcut for getStyledTextValue().getPlainText()
    */
    public String getTextValue() {
        // Returns null while m_TextValue is null. The plain text drops any styling held in the
        // document.
        AStyledDocument doc = getStyledTextValue();
        return doc == null ? null : doc.getPlainText();
    }
    
    /**
    * Shortcut for setStyledTextValue(new AStyledDocument(theStringValue))
    */
    public void setTextValue(String theStringValue) {
        // Always stores a fresh document, so the field is non-null once this call returns
        // normally.
        setStyledTextValue(new AStyledDocument(theStringValue));
    }
}
