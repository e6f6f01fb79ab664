/*
 * Holds one record linking a KPI definition OID to a symbol OID, with a short order number. The
 * two OIDs are kept as IDLOID and converted by ADLOIDConversion on each get and set, while the
 * order number is stored as given. A static block binds field numbers 1 to 4 to the public fields
 * by reflection for getField, and each setter calls onSetValue after storing.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IKPIDefinitionSymbolRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AKPIDefinitionSymbolRec extends AArisRecord implements IKPIDefinitionSymbolRec {

  // implementation

  public IDLOID m_KPIDefinitionID;
  public IDLOID m_SymbolID;
  public short m_OrderNum;

  // reflect field list

  private static Field[] g_arrayField = null;

  static {
    try {
      // This order gives the numbers that getField uses: 1 ID, 2 KPIDefinitionID, 3 SymbolID and 4
      // OrderNum.
      String[] arrayField = new String[] { "ID", "KPIDefinitionID", "SymbolID", "OrderNum" };
      g_arrayField = new Field[arrayField.length];
      for (int idx = 0; idx < arrayField.length; ++idx) {
        g_arrayField[idx] = AKPIDefinitionSymbolRec.class.getField("m_" + arrayField[idx]);
      }
    } catch (NoSuchFieldException exc) {
      exc.printStackTrace();
    }
  }

  

  protected Field getField( int fieldNum_KPIVal) {
    return g_arrayField[fieldNum_KPIVal - 1];
  }

  // meta information

  public int getTableID() {
    return 57;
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

  

  public IOID getSymbolID() {
    return ADLOIDConversion.toARIS(m_SymbolID);
  }

  public void setSymbolID(IOID val_SymbolID) {
    m_SymbolID = ADLOIDConversion.toDL(val_SymbolID);
    onSetValue();
  }

  

  public short getOrderNum() {
    return m_OrderNum;
  }

  /**
   * Takes a short, so the caller must cast any value outside -32768 to 32767, and such a value
   * wraps; for example, 32768 becomes -32768.
   */
  public void setOrderNum(short val_OrderNum) {
    m_OrderNum = val_OrderNum;
    onSetValue();
  }

  
}
