/*
 * Holds one date attribute value: an int attribute type number, IOID parent item and language
 * links kept as IDLOID through ADLOIDConversion, and an ADate. Reflection maps these public fields
 * to columns: the static block fills the Field array in the listed order once per class load, and
 * getField reads it by 1-based column index. Setters assign first and call onSetValue afterwards.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IAttrDateDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrDateDefRec extends AArisRecord implements IAttrDateDefRec {
    public int m_AttrTypeNum;
    public IDLOID m_ParentItemID;
    public IDLOID m_LanguageID;
    public ADate m_DateValue;

    private static Field[] g_arrayField = null;
    static {
        try {
            // Each name here must match a public m_ field of this class or a supertype, as ID
            // does. An unmatched name is printed and leaves its slot and every later slot null.
            String[] arrayFieldNames = {
                "ID",
                "AttrTypeNum",
                "ParentItemID",
                "LanguageID",
                "DateValue",
            };

            g_arrayField = new Field[arrayFieldNames.length];
            for (int i=0; i<arrayFieldNames.length; ++i) {
                g_arrayField[i] = AAttrDateDefRec.class.getField("m_" + arrayFieldNames[i]);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Column 5 maps to slot 4, m_DateValue.
     */
    protected Field getField( int iColIndex ) {
        return g_arrayField[iColIndex - 1];
    }

    public int getTableID() {
        return 102;
    }

    public void initializeIfNew() {
        super.initializeIfNew();
    }

    public int getAttrTypeNum() {
        return m_AttrTypeNum;
    }

    public void setAttrTypeNum( int value ) {
        m_AttrTypeNum = value;
        onSetValue();
    }

    public IOID getParentItemID() {
        return ADLOIDConversion.toARIS( m_ParentItemID );
    }

    public void setParentItemID( IOID value ) {
        m_ParentItemID = ADLOIDConversion.toDL( value );
        onSetValue();
    }

    public IOID getLanguageID() {
        return ADLOIDConversion.toARIS( m_LanguageID );
    }

    public void setLanguageID( IOID value ) {
        m_LanguageID = ADLOIDConversion.toDL( value );
        onSetValue();
    }

    public ADate getDateValue() {
        return m_DateValue;
    }

    public void setDateValue( ADate value ) {
        m_DateValue = value;
        onSetValue();
    }

}
