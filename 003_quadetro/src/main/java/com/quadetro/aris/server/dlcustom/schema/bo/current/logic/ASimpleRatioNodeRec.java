/*
 * Holds one row of table 79 as public fields behind typed getters and setters. A static array of
 * reflected fields is built once at class load, and it lets the inherited record code reach column
 * N through getField(N). Every setter assigns first and then calls the inherited onSetValue hook.
 * The sheet reference stays in DL form and is converted on each read and write.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISimpleRatioNodeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ASimpleRatioNodeRec extends AArisRecord implements ISimpleRatioNodeRec {
  /**
   * direct variable access fields
   */
  public IDLOID m_SheetID;
  public String m_StringValue;
  public short m_TypeValue;
  public int m_OpCode;
  public short m_CalcAccuracy;
  public int m_RangeIndexFrom;
  public int m_RangeIndexTo;
  public boolean m_IsOutOfSync;
  public boolean m_IsSavePoint;
  private static Field[] g_arrayField = null;

  static {
    try {
      // Position i holds column i+1, with ID first. A new column needs its field and its name
      // added at matching places. m_ID is not declared here, so Class.getField finds it in a
      // supertype.
      String[] arrayName = new String[] {
          "ID", "SheetID", "StringValue", "TypeValue", "OpCode", "CalcAccuracy", "RangeIndexFrom", "RangeIndexTo", "IsOutOfSync", "IsSavePoint" };
      g_arrayField = new Field[arrayName.length];
      for (int i = 0; i < arrayName.length; i++) {
        g_arrayField[i] = ASimpleRatioNodeRec.class.getField("m_" + arrayName[i]);
      }
    }
    catch (NoSuchFieldException e) {
      // If a name is missing, the loop stops there, and that slot and every later one stay null.
      e.printStackTrace();
    }
  }

  // columns are numbered from 1
  @Override
  protected Field getField(int column) {
    // Example: column 4 gives index 3, the TypeValue entry, so m_TypeValue. Column 0 or any column
    // above 10 throws ArrayIndexOutOfBoundsException.
    return g_arrayField[column - 1];
  }

  public int getTableID() {
    return 79;
  }

  @Override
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

}
