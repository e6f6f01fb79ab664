/*
 * Holds one chart record: an analysis instance OID, start and end positions, an order number and a
 * name, all in public fields. The OID is stored as IDLOID and converted to and from IOID through
 * ADLOIDConversion on each get and set, while the positions, order number and name pass through
 * unchanged. A static block maps field numbers 1 to 6 to these fields by reflection for getField,
 * and each setter calls onSetValue after storing.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IChartRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AChartRec extends AArisRecord implements IChartRec {

  // implementation

  public IDLOID m_AnalysisInstanceID;
  public APosition m_StartPosition;
  public APosition m_EndPosition;
  public short m_OrderNum;
  public String m_Name;

  // reflect field list

  private static Field[] g_arrayField = null;

  static {
    try {
      // ID is looked up as m_ID, which is not declared here, so Class.getField finds it among the
      // inherited public fields. Entry order gives the numbers; for example, 5 is OrderNum.
      String[] arrayField = new String[] { "ID", "AnalysisInstanceID", "StartPosition", "EndPosition", "OrderNum", "Name" };
      g_arrayField = new Field[arrayField.length];
      for (int idx = 0; idx < arrayField.length; ++idx) {
        g_arrayField[idx] = AChartRec.class.getField("m_" + arrayField[idx]);
      }
    } catch (NoSuchFieldException exc) {
      // A failed lookup is only printed, and that slot and every later one in the array keep null.
      exc.printStackTrace();
    }
  }

  

  protected Field getField( int fieldNum_KPIVal) {
    return g_arrayField[fieldNum_KPIVal - 1];
  }

  // meta information

  public int getTableID() {
    return 95;
  }

  public void initializeIfNew() {
    super.initializeIfNew();
  }

  // public domain model methods

  public IOID getAnalysisInstanceID() {
    return ADLOIDConversion.toARIS(m_AnalysisInstanceID);
  }

  public void setAnalysisInstanceID(IOID val_AnalysisInstanceID) {
    m_AnalysisInstanceID = ADLOIDConversion.toDL(val_AnalysisInstanceID);
    onSetValue();
  }

  

  public APosition getStartPosition() {
    return m_StartPosition;
  }

  public void setStartPosition(APosition val_StartPosition) {
    // Stores the caller's APosition reference without copying it, so later changes to that object
    // show through getStartPosition.
    m_StartPosition = val_StartPosition;
    onSetValue();
  }

  

  public APosition getEndPosition() {
    return m_EndPosition;
  }

  public void setEndPosition(APosition val_EndPosition) {
    m_EndPosition = val_EndPosition;
    onSetValue();
  }

  

  public short getOrderNum() {
    return m_OrderNum;
  }

  /**
   * A short holds only -32768 to 32767, so an int caller must cast; a cast of 40000 wraps to
   * -25536.
   */
  public void setOrderNum(short val_OrderNum) {
    m_OrderNum = val_OrderNum;
    onSetValue();
  }

  

  public String getName() {
    return m_Name;
  }

  public void setName(String val_Name) {
    m_Name = val_Name;
    onSetValue();
  }

  
}
