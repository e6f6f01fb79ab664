/*
 * Holds one record linking a chart OID to a KPI definition OID. Both values sit in public fields
 * in the IDLOID form and are handed out as IOID: each getter converts with
 * ADLOIDConversion.toARIS, and each setter converts with toDL, stores the result and then calls
 * onSetValue. A static block resolves the fields once by reflection, and getField serves them by
 * 1-based field number.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IChartKPIDefinitionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AChartKPIDefinitionRec extends AArisRecord implements IChartKPIDefinitionRec {

  // implementation

  public IDLOID m_ChartID;
  public IDLOID m_KPIDefinitionID;

  // reflect field list

  private static Field[] g_arrayField = null;

  static {
    try {
      // This order fixes the field numbers: 1 is ID, 2 is ChartID and 3 is KPIDefinitionID.
      String[] arrayField = new String[] { "ID", "ChartID", "KPIDefinitionID" };
      g_arrayField = new Field[arrayField.length];
      for (int idx = 0; idx < arrayField.length; ++idx) {
        g_arrayField[idx] = AChartKPIDefinitionRec.class.getField("m_" + arrayField[idx]);
      }
    } catch (NoSuchFieldException exc) {
      exc.printStackTrace();
    }
  }

  

  protected Field getField( int fieldNum_KPIVal) {
    // Field numbers start at 1, so 0 or anything above 3 throws ArrayIndexOutOfBoundsException.
    return g_arrayField[fieldNum_KPIVal - 1];
  }

  // meta information

  public int getTableID() {
    return 97;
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

  

  public IOID getKPIDefinitionID() {
    return ADLOIDConversion.toARIS(m_KPIDefinitionID);
  }

  public void setKPIDefinitionID(IOID val_KPIDefinitionID) {
    m_KPIDefinitionID = ADLOIDConversion.toDL(val_KPIDefinitionID);
    onSetValue();
  }

  
}
