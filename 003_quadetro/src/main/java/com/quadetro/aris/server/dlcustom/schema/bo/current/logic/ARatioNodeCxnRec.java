/*
 * Holds one ratio-node connection record from a predecessor ID to a successor ID, with a short
 * order number and an int current index. ID columns are stored as IDLOID and converted through
 * ADLOIDConversion on every get and set. Each setter calls onSetValue after storing the value.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IRatioNodeCxnRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ARatioNodeCxnRec extends AArisRecord implements IRatioNodeCxnRec {
  public IDLOID m_PredID;
  public IDLOID m_SuccID;
  /**
   * Stored as a short, so a caller holding an int order must narrow it; narrowing wraps values
   * above 32767.
   */
  public short m_OrderNum;
  public int m_CurrentIndex;

  /**
   * Positions run from 1 to 5 in the order of the static name list, so getField(5) reads index 4,
   * which is m_CurrentIndex.
   */
  protected Field getField(int pos) {
    return g_arrayField[ pos - 1 ];
  }

  public int getTableID() {
    return 81;
  }

  public void initializeIfNew() {
    super.initializeIfNew();
  }

  public IOID getPredID() {
    return ADLOIDConversion.toARIS(m_PredID);
  }

  public void setPredID(IOID value) {
    m_PredID = ADLOIDConversion.toDL(value);
    onSetValue();
  }

  public IOID getSuccID() {
    return ADLOIDConversion.toARIS(m_SuccID);
  }

  public void setSuccID(IOID value) {
    m_SuccID = ADLOIDConversion.toDL(value);
    onSetValue();
  }

  public short getOrderNum() {
    return m_OrderNum;
  }

  public void setOrderNum(short value) {
    m_OrderNum = value;
    onSetValue();
  }

  public int getCurrentIndex() {
    return m_CurrentIndex;
  }

  public void setCurrentIndex(int value) {
    m_CurrentIndex = value;
    onSetValue();
  }

  private static Field[] g_arrayField = null;

  static {
    try {
      String[] arrayName = new String[] {"ID", "PredID", "SuccID", "OrderNum", "CurrentIndex"};
      g_arrayField = new Field[arrayName.length];
      for (int i = 0; i < arrayName.length; i++) {
        g_arrayField[i] = ARatioNodeCxnRec.class.getField("m_" + arrayName[i]);
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }
}
