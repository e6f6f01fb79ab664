/*
 * Holds a chart record: the owning analysis instance ID, start and end positions, an order number
 * and a name. A static block resolves the six public fields by reflection in the order ID,
 * AnalysisInstanceID, StartPosition, EndPosition, OrderNum, Name, and getField returns them by a
 * 1-based number. Only the analysis instance ID goes through ADLOIDConversion; the other values
 * are stored as passed. Every setter calls onSetValue after the assignment.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IChartRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AChartRec extends AArisRecord implements IChartRec {

    public IDLOID m_AnalysisInstanceID;
    public APosition m_StartPosition;
    public APosition m_EndPosition;
    /**
     * A short holds -32768 to 32767, so callers with an int must narrow it before calling
     * setOrderNum.
     */
    public short m_OrderNum;
    public String m_Name;


    private static Field[] g_arrayField = null;
    static {
        try {
            String[] fieldNames = new String[] { "ID", "AnalysisInstanceID", "StartPosition", "EndPosition", "OrderNum", "Name" };
            g_arrayField = new Field[fieldNames.length];
            for (int i=0; i<fieldNames.length; ++i) {
                g_arrayField[i] = AChartRec.class.getField("m_" + fieldNames[i]);
            }
        }
        catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }


    protected Field getField(int iFieldNum)
    {
        // getField(5) reads index 4 and returns m_OrderNum.
        return g_arrayField[iFieldNum-1];
    }

    public int getTableID() {
        return 95;
    }

    public void initializeIfNew() {
        super.initializeIfNew();
    }


    public IOID getAnalysisInstanceID() {
        return ADLOIDConversion.toARIS(m_AnalysisInstanceID);
    }

    public void setAnalysisInstanceID(IOID AnalysisInstanceID) {
        m_AnalysisInstanceID = ADLOIDConversion.toDL(AnalysisInstanceID);
        onSetValue();
    }


    public APosition getStartPosition() {
        return m_StartPosition;
    }

    public void setStartPosition(APosition StartPosition) {
        // Stores the reference itself, so getStartPosition returns the very object passed in; the
        // same holds for EndPosition.
        m_StartPosition = StartPosition;
        onSetValue();
    }


    public APosition getEndPosition() {
        return m_EndPosition;
    }

    public void setEndPosition(APosition EndPosition) {
        m_EndPosition = EndPosition;
        onSetValue();
    }


    public short getOrderNum() {
        return m_OrderNum;
    }

    public void setOrderNum(short OrderNum) {
        m_OrderNum = OrderNum;
        onSetValue();
    }


    public String getName() {
        return m_Name;
    }

    public void setName(String Name) {
        m_Name = Name;
        onSetValue();
    }


}
