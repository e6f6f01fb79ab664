/*
 * Holds a record joining a chart ID to an analysis instance tree subject ID. Its static block
 * resolves the fields ID, ChartID, AnalysisInstanceTreeSubjectID by reflection into an array that
 * getField indexes from 1. Both IDs are kept as IDLOID and converted with ADLOIDConversion: toDL
 * when a setter stores an IOID, and toARIS when a getter returns one. Setters then call
 * onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IChartAnalysisInstanceTreeSubjectRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AChartAnalysisInstanceTreeSubjectRec extends AArisRecord implements IChartAnalysisInstanceTreeSubjectRec {

    public IDLOID m_ChartID;
    public IDLOID m_AnalysisInstanceTreeSubjectID;


    private static Field[] g_arrayField = null;
    static {
        try {
            String[] fieldNames = new String[] { "ID", "ChartID", "AnalysisInstanceTreeSubjectID" };
            g_arrayField = new Field[fieldNames.length];
            for (int i=0; i<fieldNames.length; ++i) {
                g_arrayField[i] = AChartAnalysisInstanceTreeSubjectRec.class.getField("m_" + fieldNames[i]);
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
        // A constant for this class, 96 here; it is not derived from any field.
        return 96;
    }

    public void initializeIfNew() {
        super.initializeIfNew();
    }


    public IOID getChartID() {
        return ADLOIDConversion.toARIS(m_ChartID);
    }

    public void setChartID(IOID ChartID) {
        m_ChartID = ADLOIDConversion.toDL(ChartID);
        onSetValue();
    }


    public IOID getAnalysisInstanceTreeSubjectID() {
        return ADLOIDConversion.toARIS(m_AnalysisInstanceTreeSubjectID);
    }

    public void setAnalysisInstanceTreeSubjectID(IOID AnalysisInstanceTreeSubjectID) {
        // The conversion runs before onSetValue, so the stored field already holds the DL form
        // when that call is made.
        m_AnalysisInstanceTreeSubjectID = ADLOIDConversion.toDL(AnalysisInstanceTreeSubjectID);
        onSetValue();
    }


}
