/*
 * Holds a record linking a predecessor ID to a successor ID, with a static reflection table that
 * numbers its fields ID, PredID, SuccID from 1. Both IDs are stored as IDLOID and converted
 * through ADLOIDConversion, toDL on set and toARIS on get. Each setter calls onSetValue after the
 * assignment.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IBOGraphObjectConnectionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ABOGraphObjectConnectionRec extends AArisRecord implements IBOGraphObjectConnectionRec {

    public IDLOID m_PredID;
    public IDLOID m_SuccID;


    private static Field[] g_arrayField = null;
    static {
        try {
            String[] fieldNames = new String[] { "ID", "PredID", "SuccID" };
            g_arrayField = new Field[fieldNames.length];
            for (int i=0; i<fieldNames.length; ++i) {
                // Class.getField also searches superclasses, which is how "ID" resolves though no
                // m_ID is declared here. A failed lookup prints its trace and leaves that slot and
                // every later one null.
                g_arrayField[i] = ABOGraphObjectConnectionRec.class.getField("m_" + fieldNames[i]);
            }
        }
        catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }


    protected Field getField(int iFieldNum)
    {
        return g_arrayField[iFieldNum-1];
    }

    public int getTableID() {
        return 35;
    }

    public void initializeIfNew() {
        super.initializeIfNew();
    }


    public IOID getPredID() {
        return ADLOIDConversion.toARIS(m_PredID);
    }

    public void setPredID(IOID PredID) {
        m_PredID = ADLOIDConversion.toDL(PredID);
        onSetValue();
    }


    public IOID getSuccID() {
        return ADLOIDConversion.toARIS(m_SuccID);
    }

    public void setSuccID(IOID SuccID) {
        m_SuccID = ADLOIDConversion.toDL(SuccID);
        onSetValue();
    }


}
