/*
 * Attribute record whose value is an ADate, otherwise laid out like AAttrBlobDefRec: attribute
 * type number, parent item ID, language ID and the date, published through IAttrDateDefRec as
 * table 102. The two IDs are stored as IDLOID and converted by ADLOIDConversion in both
 * directions, the type number and date are kept as given, and each setter calls onSetValue after
 * assigning. A static reflective table maps column numbers 1 to 5 to the public m_ fields.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IAttrDateDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrDateDefRec extends AArisRecord implements IAttrDateDefRec {

    public int m_AttrTypeNum;
    public IDLOID m_ParentItemID;
    public IDLOID m_LanguageID;
    public ADate m_DateValue;

    private static Field[] g_arrayField;
    static {
        g_arrayField = null;
        try {
            // Five names give five columns; ID comes first so that column 1 reaches the inherited
            // m_ID field.
            String[] s_attributeNames = new String[] { 
                "ID"
                ,"AttrTypeNum"
                ,"ParentItemID"
                ,"LanguageID"
                ,"DateValue"
            };
            
            g_arrayField = new Field[s_attributeNames.length];
            for (int i = 0; i < s_attributeNames.length; i++) {
                // Runs once at class load; getField needs each m_ field to be public, or
                // NoSuchFieldException stops the loop and its stack trace is printed.
                g_arrayField[i] = AAttrDateDefRec.class.getField("m_" + s_attributeNames[i]);
            }
        } catch(NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Field getField(int id) {
        // id 5 maps to g_arrayField[4], m_DateValue, and id 2 to m_AttrTypeNum; ids outside 1 to 5
        // throw ArrayIndexOutOfBoundsException.
        return g_arrayField[id-1];
    }

    @Override
    public int getTableID() {
        return 102;
    }

    @Override
    public void initializeIfNew() {
        // Only delegates to the superclass; this class assigns none of its own fields here.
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
    public ADate getDateValue() {
        // The ADate is returned by reference with no conversion, unlike the two ID fields, which
        // are converted on every read.
        return m_DateValue;
    }

    @Override
    public void setDateValue(ADate p_value) {
        // The date is kept exactly as passed, and onSetValue runs after the field has been
        // written.
        m_DateValue = p_value;
        onSetValue();
    }

}
