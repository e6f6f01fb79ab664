/*
 * Attribute record carrying a binary value: an attribute type number, a parent item ID, a language
 * ID and an ABLOB, exposed through IAttrBlobDefRec under table 111. Its layout matches
 * AAttrDateDefRec column for column, except that column 5 holds an ABLOB instead of an ADate.
 * Parent and language IDs pass through ADLOIDConversion on each access, while the number and the
 * blob are stored as given. Every setter ends with onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IAttrBlobDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrBlobDefRec extends AArisRecord implements IAttrBlobDefRec {

    public int m_AttrTypeNum;
    public IDLOID m_ParentItemID;
    public IDLOID m_LanguageID;
    public ABLOB m_BlobValue;

    private static Field[] g_arrayField;
    static {
        g_arrayField = null;
        try {
            // Index order here is column order: AttrTypeNum is column 2, LanguageID column 4 and
            // BlobValue column 5.
            String[] s_attributeNames = new String[] { 
                "ID"
                ,"AttrTypeNum"
                ,"ParentItemID"
                ,"LanguageID"
                ,"BlobValue"
            };
            
            g_arrayField = new Field[s_attributeNames.length];
            for (int i = 0; i < s_attributeNames.length; i++) {
                // Resolved once when the class loads; if a name has no public m_ field,
                // NoSuchFieldException ends the loop and only its stack trace is printed.
                g_arrayField[i] = AAttrBlobDefRec.class.getField("m_" + s_attributeNames[i]);
            }
        } catch(NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Field getField(int id) {
        // id 5 returns g_arrayField[4], m_BlobValue; id 1 returns the inherited m_ID.
        return g_arrayField[id-1];
    }

    @Override
    public int getTableID() {
        // Literal table number; the date variant of this record returns 102.
        return 111;
    }

    @Override
    public void initializeIfNew() {
        // Only delegates to the superclass; no field of this class is given a value here.
        super.initializeIfNew();
    }

    @Override
    public int getAttrTypeNum() {
        return m_AttrTypeNum;
    }

    @Override
    public void setAttrTypeNum(int p_value) {
        m_AttrTypeNum = p_value;
        onSetValue();
    }

    @Override
    public IOID getParentItemID() {
        return ADLOIDConversion.toARIS(m_ParentItemID);
    }

    @Override
    public void setParentItemID(IOID p_value) {
        m_ParentItemID = ADLOIDConversion.toDL(p_value);
        onSetValue();
    }

    @Override
    public IOID getLanguageID() {
        return ADLOIDConversion.toARIS(m_LanguageID);
    }

    @Override
    public void setLanguageID(IOID p_value) {
        m_LanguageID = ADLOIDConversion.toDL(p_value);
        onSetValue();
    }

    @Override
    public ABLOB getBlobValue() {
        // The stored ABLOB reference is returned as is, so any change made through it does not
        // pass through onSetValue.
        return m_BlobValue;
    }

    @Override
    public void setBlobValue(ABLOB p_value) {
        m_BlobValue = p_value;
        onSetValue();
    }

}
