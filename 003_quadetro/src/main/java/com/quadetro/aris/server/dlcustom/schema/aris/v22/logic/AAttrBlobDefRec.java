/*
 * Holds one blob attribute value: an int attribute type number, IOID parent item and language
 * links stored as IDLOID, and an ABLOB. A static block resolves the public fields into column
 * order once per class load, and getField returns them by 1-based index. Every setter assigns its
 * field and then calls onSetValue. AAttrDateDefRec has the same layout with an ADate in place of
 * the blob.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IAttrBlobDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrBlobDefRec extends AArisRecord implements IAttrBlobDefRec {
    public int m_AttrTypeNum;
    public IDLOID m_ParentItemID;
    public IDLOID m_LanguageID;
    public ABLOB m_BlobValue;

    private static Field[] g_arrayField = null;
    static {
        try {
            // Column 1 is the supertype's m_ID, and the value column BlobValue sits last at index
            // 5.
            String[] arrayFieldNames = {
                "ID",
                "AttrTypeNum",
                "ParentItemID",
                "LanguageID",
                "BlobValue",
            };

            g_arrayField = new Field[arrayFieldNames.length];
            for (int i=0; i<arrayFieldNames.length; ++i) {
                g_arrayField[i] = AAttrBlobDefRec.class.getField("m_" + arrayFieldNames[i]);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Subtracting 1 turns the 1-based column into the array slot: column 4 gives m_LanguageID.
     */
    protected Field getField( int iColIndex ) {
        return g_arrayField[iColIndex - 1];
    }

    public int getTableID() {
        return 111;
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

    public ABLOB getBlobValue() {
        return m_BlobValue;
    }

    /**
     * The ABLOB reference is stored exactly as passed.
     */
    public void setBlobValue( ABLOB value ) {
        m_BlobValue = value;
        onSetValue();
    }

}
