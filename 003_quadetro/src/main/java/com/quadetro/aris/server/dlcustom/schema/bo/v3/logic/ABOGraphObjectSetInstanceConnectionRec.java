/*
 * Holds a record pairing a BO graph object ID with a set instance ID, numbered for reflective
 * access as ID, BOGraphObjectID, SetInstanceID. The static block builds the Field array once, when
 * the class loads, and getField maps a 1-based number onto it. The IDs are stored as IDLOID values
 * and cross to IOID through ADLOIDConversion in the accessors. Each setter calls onSetValue only
 * after storing its value.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IBOGraphObjectSetInstanceConnectionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ABOGraphObjectSetInstanceConnectionRec extends AArisRecord implements IBOGraphObjectSetInstanceConnectionRec {

    public IDLOID m_BOGraphObjectID;
    public IDLOID m_SetInstanceID;


    private static Field[] g_arrayField = null;
    static {
        try {
            String[] fieldNames = new String[] { "ID", "BOGraphObjectID", "SetInstanceID" };
            g_arrayField = new Field[fieldNames.length];
            for (int i=0; i<fieldNames.length; ++i) {
                g_arrayField[i] = ABOGraphObjectSetInstanceConnectionRec.class.getField("m_" + fieldNames[i]);
            }
        }
        catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }


    protected Field getField(int iFieldNum)
    {
        // Subtracts 1 because numbering starts at 1, so getField(2) yields m_BOGraphObjectID and
        // getField(3) yields m_SetInstanceID.
        return g_arrayField[iFieldNum-1];
    }

    public int getTableID() {
        // A fixed value, 46 here; each record class in this package returns a different one.
        return 46;
    }

    public void initializeIfNew() {
        super.initializeIfNew();
    }


    public IOID getBOGraphObjectID() {
        return ADLOIDConversion.toARIS(m_BOGraphObjectID);
    }

    public void setBOGraphObjectID(IOID BOGraphObjectID) {
        m_BOGraphObjectID = ADLOIDConversion.toDL(BOGraphObjectID);
        onSetValue();
    }


    public IOID getSetInstanceID() {
        return ADLOIDConversion.toARIS(m_SetInstanceID);
    }

    public void setSetInstanceID(IOID SetInstanceID) {
        m_SetInstanceID = ADLOIDConversion.toDL(SetInstanceID);
        onSetValue();
    }


}
