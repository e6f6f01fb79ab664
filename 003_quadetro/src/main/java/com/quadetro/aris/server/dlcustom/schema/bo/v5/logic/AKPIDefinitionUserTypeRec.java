/*
 * Holds one record linking a KPI definition OID to a user type OID, with a short order number. The
 * OIDs are stored as IDLOID and converted through ADLOIDConversion in each getter and setter,
 * while the order number passes through unchanged. A static block binds field numbers 1 to 4 to
 * the public fields by reflection for getField, and each setter calls onSetValue after storing its
 * value.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IKPIDefinitionUserTypeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AKPIDefinitionUserTypeRec extends AArisRecord implements IKPIDefinitionUserTypeRec {

  // implementation

  public IDLOID m_KPIDefinitionID;
  public IDLOID m_UserTypeID;
  public short m_OrderNum;

  // reflect field list

  private static Field[] g_arrayField = null;

  static {
    try {
      // This order fixes the numbering: 1 ID, 2 KPIDefinitionID, 3 UserTypeID and 4 OrderNum.
      String[] arrayField = new String[] { "ID", "KPIDefinitionID", "UserTypeID", "OrderNum" };
      g_arrayField = new Field[arrayField.length];
      for (int idx = 0; idx < arrayField.length; ++idx) {
        g_arrayField[idx] = AKPIDefinitionUserTypeRec.class.getField("m_" + arrayField[idx]);
      }
    } catch (NoSuchFieldException exc) {
      // On a failed lookup the trace is printed and class loading continues, and that slot and all
      // later ones stay null.
      exc.printStackTrace();
    }
  }

  

  protected Field getField( int fieldNum_KPIVal) {
    return g_arrayField[fieldNum_KPIVal - 1];
  }

  // meta information

  public int getTableID() {
    return 56;
  }

  public void initializeIfNew() {
    super.initializeIfNew();
  }

  // public domain model methods

  public IOID getKPIDefinitionID() {
    return ADLOIDConversion.toARIS(m_KPIDefinitionID);
  }

  public void setKPIDefinitionID(IOID val_KPIDefinitionID) {
    m_KPIDefinitionID = ADLOIDConversion.toDL(val_KPIDefinitionID);
    onSetValue();
  }

  

  public IOID getUserTypeID() {
    return ADLOIDConversion.toARIS(m_UserTypeID);
  }

  public void setUserTypeID(IOID val_UserTypeID) {
    m_UserTypeID = ADLOIDConversion.toDL(val_UserTypeID);
    onSetValue();
  }

  

  public short getOrderNum() {
    return m_OrderNum;
  }

  /**
   * A short caps the value at 32767, so a caller passing an int must cast, and larger values wrap
   * to negatives.
   */
  public void setOrderNum(short val_OrderNum) {
    m_OrderNum = val_OrderNum;
    onSetValue();
  }

  
}
