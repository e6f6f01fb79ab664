/*
 * Holds one KPI group record made of a string FID, a name and a short order number; each setter
 * stores the value and then calls onSetValue. Reflection maps column positions 1 to 4 onto the
 * public fields for the base class.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIGroupRec;

import java.lang.reflect.Field;

public class AKPIGroupRec extends AArisRecord implements IKPIGroupRec {
  public String m_FID;
  public String m_Name;
  public short m_OrderNum;

  /**
   * getField(1) returns the entry resolved from "m_ID", and getField(4) returns the one for
   * m_OrderNum.
   */
  protected Field getField(int pos) {
    return g_arrayField[ pos - 1 ];
  }

  public int getTableID() {
    return 59;
  }

  public void initializeIfNew() {
    super.initializeIfNew();
  }

  public String getFID() {
    return m_FID;
  }

  public void setFID(String value) {
    m_FID = value;
    onSetValue();
  }

  public String getName() {
    return m_Name;
  }

  public void setName(String value) {
    m_Name = value;
    onSetValue();
  }

  public short getOrderNum() {
    return m_OrderNum;
  }

  public void setOrderNum(short value) {
    m_OrderNum = value;
    onSetValue();
  }

  private static Field[] g_arrayField = null;

  static {
    try {
      String[] arrayName = new String[] {"ID", "FID", "Name", "OrderNum"};
      g_arrayField = new Field[arrayName.length];
      for (int i = 0; i < arrayName.length; i++) {
        // Class.getField sees only public fields, so making any m_ field non-public would make
        // this lookup throw NoSuchFieldException.
        g_arrayField[i] = AKPIGroupRec.class.getField("m_" + arrayName[i]);
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }
}
