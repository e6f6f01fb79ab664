/*
 * Holds the root record's default filter, IdAuto flag, IdNum int and root group link in public
 * fields mapped to columns by position. The static block builds the Field array once per class
 * load, and getField serves it by 1-based index. Setters assign the field and then call
 * onSetValue, so that call sees the stored value.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IArisRootRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AArisRootRec extends AArisRecord implements IArisRootRec {
    public IGUID m_DefaultFilter;
    public boolean m_IdAuto;
    public int m_IdNum;
    public IDLOID m_RootGroupID;

    private static Field[] g_arrayField = null;
    static {
        try {
            // If getField cannot resolve a name, the catch prints the error and the loop stops,
            // leaving that slot and every later slot null.
            String[] arrayFieldNames = {
                "ID",
                "DefaultFilter",
                "IdAuto",
                "IdNum",
                "RootGroupID",
            };

            g_arrayField = new Field[arrayFieldNames.length];
            for (int i=0; i<arrayFieldNames.length; ++i) {
                g_arrayField[i] = AArisRootRec.class.getField("m_" + arrayFieldNames[i]);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Column 5 reads slot 4, m_RootGroupID.
     */
    protected Field getField( int iColIndex ) {
        return g_arrayField[iColIndex - 1];
    }

    public int getTableID() {
        return 22;
    }

    public void initializeIfNew() {
        super.initializeIfNew();
    }

    public IGUID getDefaultFilter() {
        return m_DefaultFilter;
    }

    /**
     * DefaultFilter stays an IGUID with no conversion; only RootGroupID goes through
     * ADLOIDConversion.
     */
    public void setDefaultFilter( IGUID value ) {
        m_DefaultFilter = value;
        onSetValue();
    }

    public boolean isIdAuto() {
        return m_IdAuto;
    }

    public void setIdAuto( boolean value ) {
        m_IdAuto = value;
        onSetValue();
    }

    public int getIdNum() {
        return m_IdNum;
    }

    public void setIdNum( int value ) {
        m_IdNum = value;
        onSetValue();
    }

    public IOID getRootGroupID() {
        return ADLOIDConversion.toARIS( m_RootGroupID );
    }

    public void setRootGroupID( IOID value ) {
        m_RootGroupID = ADLOIDConversion.toDL( value );
        onSetValue();
    }

}
