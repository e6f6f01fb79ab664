/*
 * Holds an assignment that links an object definition IOID to a model IOID, both stored as IDLOID
 * through ADLOIDConversion. Fields are resolved by reflection once in the static block, getField
 * serves them by 1-based column, and setters assign before calling onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IAssignmentRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAssignmentRec extends AArisRecord implements IAssignmentRec {
    public IDLOID m_ObjDefID;
    public IDLOID m_ModelID;

    private static Field[] g_arrayField = null;
    static {
        try {
            // There are three columns in this order: ID from a supertype, then ObjDefID, then
            // ModelID. Reordering this list reorders the columns that getField returns.
            String[] arrayFieldNames = {
                "ID",
                "ObjDefID",
                "ModelID",
            };

            g_arrayField = new Field[arrayFieldNames.length];
            for (int i=0; i<arrayFieldNames.length; ++i) {
                g_arrayField[i] = AAssignmentRec.class.getField("m_" + arrayFieldNames[i]);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Valid indices are 1 to 3: column 2 gives m_ObjDefID and column 3 gives m_ModelID.
     */
    protected Field getField( int iColIndex ) {
        return g_arrayField[iColIndex - 1];
    }

    public int getTableID() {
        return 39;
    }

    public void initializeIfNew() {
        super.initializeIfNew();
    }

    public IOID getObjDefID() {
        return ADLOIDConversion.toARIS( m_ObjDefID );
    }

    public void setObjDefID( IOID value ) {
        m_ObjDefID = ADLOIDConversion.toDL( value );
        onSetValue();
    }

    public IOID getModelID() {
        return ADLOIDConversion.toARIS( m_ModelID );
    }

    public void setModelID( IOID value ) {
        m_ModelID = ADLOIDConversion.toDL( value );
        onSetValue();
    }

}
