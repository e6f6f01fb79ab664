/*
 * Holds one record linking a KPI definition ID to a user type ID, with a short order number. ID
 * columns are stored in IDLOID form and converted through ADLOIDConversion on every get and set.
 * Each setter calls onSetValue after storing the value. A static reflection table lets the base
 * class reach the fields by column position.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionUserTypeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AKPIDefinitionUserTypeRec extends AArisRecord implements IKPIDefinitionUserTypeRec {
  public IDLOID m_KPIDefinitionID;
  public IDLOID m_UserTypeID;
  public short m_OrderNum;

  /**
   * Positions are 1-based, so getField(3) reads index 2, the m_UserTypeID entry. Position 0 throws
   * ArrayIndexOutOfBoundsException.
   */
  protected Field getField(int pos) {
    return g_arrayField[ pos - 1 ];
  }

  public int getTableID() {
    return 56;
  }

  public void initializeIfNew() {
    super.initializeIfNew();
  }

  public IOID getKPIDefinitionID() {
    return ADLOIDConversion.toARIS(m_KPIDefinitionID);
  }

  public void setKPIDefinitionID(IOID value) {
    m_KPIDefinitionID = ADLOIDConversion.toDL(value);
    onSetValue();
  }

  public IOID getUserTypeID() {
    return ADLOIDConversion.toARIS(m_UserTypeID);
  }

  public void setUserTypeID(IOID value) {
    m_UserTypeID = ADLOIDConversion.toDL(value);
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
      // The order of these names fixes the column positions. "ID" is resolved through
      // Class.getField, which also searches public fields inherited from the superclass.
      String[] arrayName = new String[] {"ID", "KPIDefinitionID", "UserTypeID", "OrderNum"};
      g_arrayField = new Field[arrayName.length];
      for (int i = 0; i < arrayName.length; i++) {
        g_arrayField[i] = AKPIDefinitionUserTypeRec.class.getField("m_" + arrayName[i]);
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }
}
