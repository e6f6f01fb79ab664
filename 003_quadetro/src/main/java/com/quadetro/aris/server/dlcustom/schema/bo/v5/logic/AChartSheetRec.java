/*
 * Holds one record linking a chart OID to a sheet OID. Both are stored as IDLOID and converted
 * with ADLOIDConversion, using toARIS on read and toDL on write, after which the setter calls
 * onSetValue. Field numbers 1 to 3 (ID, ChartID, SheetID) are resolved once by reflection for
 * getField.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IChartSheetRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AChartSheetRec extends AArisRecord implements IChartSheetRec {

  // implementation

  public IDLOID m_ChartID;
  public IDLOID m_SheetID;

  // reflect field list

  private static Field[] g_arrayField = null;

  static {
    try {
      String[] arrayField = new String[] { "ID", "ChartID", "SheetID" };
      g_arrayField = new Field[arrayField.length];
      for (int idx = 0; idx < arrayField.length; ++idx) {
        g_arrayField[idx] = AChartSheetRec.class.getField("m_" + arrayField[idx]);
      }
    } catch (NoSuchFieldException exc) {
      exc.printStackTrace();
    }
  }

  

  protected Field getField( int fieldNum_KPIVal) {
    // Subtracts 1 because field numbers start at 1; for example, number 3 gives index 2, which is
    // m_SheetID.
    return g_arrayField[fieldNum_KPIVal - 1];
  }

  // meta information

  public int getTableID() {
    // Returns a fixed table number for this record type; none of the other record classes here
    // return the same value.
    return 98;
  }

  public void initializeIfNew() {
    super.initializeIfNew();
  }

  // public domain model methods

  public IOID getChartID() {
    return ADLOIDConversion.toARIS(m_ChartID);
  }

  public void setChartID(IOID val_ChartID) {
    m_ChartID = ADLOIDConversion.toDL(val_ChartID);
    onSetValue();
  }

  

  public IOID getSheetID() {
    return ADLOIDConversion.toARIS(m_SheetID);
  }

  public void setSheetID(IOID val_SheetID) {
    m_SheetID = ADLOIDConversion.toDL(val_SheetID);
    onSetValue();
  }

  
}
