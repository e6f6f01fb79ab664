/*
 * Holds a record joining a chart ID to a sheet ID, both stored as IDLOID and exposed as IOID
 * through ADLOIDConversion. The static block fills a Field array in the order ID, ChartID, SheetID
 * once per class load, and getField reads it by a 1-based number. Setters store the converted ID
 * and then call onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IChartSheetRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AChartSheetRec extends AArisRecord implements IChartSheetRec {

    public IDLOID m_ChartID;
    public IDLOID m_SheetID;


    private static Field[] g_arrayField = null;
    static {
        try {
            String[] fieldNames = new String[] { "ID", "ChartID", "SheetID" };
            g_arrayField = new Field[fieldNames.length];
            for (int i=0; i<fieldNames.length; ++i) {
                // If a lookup throws, the trace is printed and the remaining slots stay null, so
                // getField returns null for them.
                g_arrayField[i] = AChartSheetRec.class.getField("m_" + fieldNames[i]);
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
        return 98;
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


    public IOID getSheetID() {
        return ADLOIDConversion.toARIS(m_SheetID);
    }

    public void setSheetID(IOID SheetID) {
        m_SheetID = ADLOIDConversion.toDL(SheetID);
        onSetValue();
    }


}
