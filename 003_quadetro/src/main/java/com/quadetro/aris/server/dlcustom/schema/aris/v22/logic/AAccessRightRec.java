/*
 * Holds the access-right record in public fields reached by column position: a static block
 * resolves them once per class load, and getField maps a 1-based column onto that array. Each
 * setter assigns its field before calling onSetValue, and the IOID links are stored as IDLOID
 * through ADLOIDConversion.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IAccessRightRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAccessRightRec extends AArisRecord implements IAccessRightRec {
    public IDLOID m_GroupID;
    public IDLOID m_UserBaseID;
    public int m_AccessRight;

    private static Field[] g_arrayField = null;
    static {
        try {
            // Array order is column order. ID comes first, and since m_ID is not declared here,
            // getField must find it as a public field of a supertype.
            String[] arrayFieldNames = {
                "ID",
                "GroupID",
                "UserBaseID",
                "AccessRight",
            };

            g_arrayField = new Field[arrayFieldNames.length];
            for (int i=0; i<arrayFieldNames.length; ++i) {
                g_arrayField[i] = AAccessRightRec.class.getField("m_" + arrayFieldNames[i]);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Column 3 reads slot 2, m_UserBaseID; column 0 or any column above 4 throws
     * ArrayIndexOutOfBoundsException.
     */
    protected Field getField( int iColIndex ) {
        return g_arrayField[iColIndex - 1];
    }

    public int getTableID() {
        return 21;
    }

    public void initializeIfNew() {
        super.initializeIfNew();
    }

    public IOID getGroupID() {
        return ADLOIDConversion.toARIS( m_GroupID );
    }

    public void setGroupID( IOID value ) {
        m_GroupID = ADLOIDConversion.toDL( value );
        onSetValue();
    }

    public IOID getUserBaseID() {
        return ADLOIDConversion.toARIS( m_UserBaseID );
    }

    public void setUserBaseID( IOID value ) {
        m_UserBaseID = ADLOIDConversion.toDL( value );
        onSetValue();
    }

    public int getAccessRight() {
        return m_AccessRight;
    }

    public void setAccessRight( int value ) {
        m_AccessRight = value;
        onSetValue();
    }

}
