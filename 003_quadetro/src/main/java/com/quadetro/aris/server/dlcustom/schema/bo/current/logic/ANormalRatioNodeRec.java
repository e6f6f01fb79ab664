/*
 * Holds one ratio-node record with these columns: a sheet ID and a KPI ID kept as IDLOID values, a
 * string value, a short type value, an int operation code, a short calculation accuracy, an int
 * index range and two flags. Getters for the ID columns convert to IOID on each call, and setters
 * convert back before storing. Every setter then calls onSetValue, so that call runs with the new
 * value already in place. Column positions 1 to 11 reach the fields through a reflection table
 * built once at class load.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ANormalRatioNodeRec extends AArisRecord implements INormalRatioNodeRec {
  public IDLOID m_SheetID;
  public String m_StringValue;
  public short m_TypeValue;
  public int m_OpCode;
  public short m_CalcAccuracy;
  public int m_RangeIndexFrom;
  public int m_RangeIndexTo;
  /**
   * Boolean and numeric columns default to false and 0 on a new object until their setters run.
   */
  public boolean m_IsOutOfSync;
  public boolean m_IsSavePoint;
  public IDLOID m_KPIID;

  /**
   * With eleven names, the valid positions are 1 to 11. getField(11) returns m_KPIID, and
   * getField(12) throws ArrayIndexOutOfBoundsException.
   */
  protected Field getField(int pos) {
    return g_arrayField[ pos - 1 ];
  }

  public int getTableID() {
    return 78;
  }

  public void initializeIfNew() {
    super.initializeIfNew();
  }

  public IOID getSheetID() {
    return ADLOIDConversion.toARIS(m_SheetID);
  }

  public void setSheetID(IOID value) {
    m_SheetID = ADLOIDConversion.toDL(value);
    onSetValue();
  }

  public String getStringValue() {
    return m_StringValue;
  }

  public void setStringValue(String value) {
    m_StringValue = value;
    onSetValue();
  }

  public short getTypeValue() {
    return m_TypeValue;
  }

  public void setTypeValue(short value) {
    m_TypeValue = value;
    onSetValue();
  }

  public int getOpCode() {
    return m_OpCode;
  }

  public void setOpCode(int value) {
    m_OpCode = value;
    onSetValue();
  }

  public short getCalcAccuracy() {
    return m_CalcAccuracy;
  }

  public void setCalcAccuracy(short value) {
    m_CalcAccuracy = value;
    onSetValue();
  }

  public int getRangeIndexFrom() {
    return m_RangeIndexFrom;
  }

  public void setRangeIndexFrom(int value) {
    m_RangeIndexFrom = value;
    onSetValue();
  }

  public int getRangeIndexTo() {
    return m_RangeIndexTo;
  }

  public void setRangeIndexTo(int value) {
    m_RangeIndexTo = value;
    onSetValue();
  }

  public boolean isIsOutOfSync() {
    return m_IsOutOfSync;
  }

  public void setIsOutOfSync(boolean value) {
    m_IsOutOfSync = value;
    onSetValue();
  }

  public boolean isIsSavePoint() {
    return m_IsSavePoint;
  }

  public void setIsSavePoint(boolean value) {
    m_IsSavePoint = value;
    onSetValue();
  }

  public IOID getKPIID() {
    return ADLOIDConversion.toARIS(m_KPIID);
  }

  public void setKPIID(IOID value) {
    m_KPIID = ADLOIDConversion.toDL(value);
    onSetValue();
  }

  private static Field[] g_arrayField = null;

  static {
    try {
      // Positions follow this array's order. Adding a column means declaring a public m_ field and
      // appending its name here.
      String[] arrayName = new String[] {"ID", "SheetID", "StringValue", "TypeValue", "OpCode", "CalcAccuracy", "RangeIndexFrom", "RangeIndexTo", "IsOutOfSync", "IsSavePoint", "KPIID"};
      g_arrayField = new Field[arrayName.length];
      for (int i = 0; i < arrayName.length; i++) {
        g_arrayField[i] = ANormalRatioNodeRec.class.getField("m_" + arrayName[i]);
      }
    } catch (NoSuchFieldException e) {
      // If one name fails to resolve, the loop stops there and the trace is printed. That entry
      // and all later entries stay null, so getField returns null for those positions.
      e.printStackTrace();
    }
  }
}
