/*
 * Holds a record joining a chart ID to a KPI definition ID, with a static Field array ordered ID,
 * ChartID, KPIDefinitionID that getField reads by a 1-based number. Accessors convert between the
 * stored IDLOID and the IOID that callers see, through ADLOIDConversion. Each setter calls
 * onSetValue after storing.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IChartKPIDefinitionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AChartKPIDefinitionRec extends AArisRecord implements IChartKPIDefinitionRec {

    public IDLOID m_ChartID;
    public IDLOID m_KPIDefinitionID;


    private static Field[] g_arrayField = null;
    static {
        try {
            String[] fieldNames = new String[] { "ID", "ChartID", "KPIDefinitionID" };
            g_arrayField = new Field[fieldNames.length];
            for (int i=0; i<fieldNames.length; ++i) {
                g_arrayField[i] = AChartKPIDefinitionRec.class.getField("m_" + fieldNames[i]);
            }
        }
        catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }


    protected Field getField(int iFieldNum)
    {
        // getField(1) returns m_ID and getField(3) returns m_KPIDefinitionID. Because g_arrayField
        // is static, all instances share the same Field objects, and the caller must supply the
        // instance when reading or writing through them.
        return g_arrayField[iFieldNum-1];
    }

    public int getTableID() {
        return 97;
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


    public IOID getKPIDefinitionID() {
        return ADLOIDConversion.toARIS(m_KPIDefinitionID);
    }

    public void setKPIDefinitionID(IOID KPIDefinitionID) {
        m_KPIDefinitionID = ADLOIDConversion.toDL(KPIDefinitionID);
        onSetValue();
    }


}
