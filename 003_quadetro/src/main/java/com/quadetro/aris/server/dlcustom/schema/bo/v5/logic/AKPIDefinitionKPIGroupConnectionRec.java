/*
 * Holds one record connecting a KPI definition OID to a KPI group OID. Both are stored in the
 * IDLOID form and handed out as IOID, with ADLOIDConversion converting in each getter and setter.
 * A static block resolves field numbers 1 to 3 by reflection for getField, and each setter calls
 * onSetValue after the assignment.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IKPIDefinitionKPIGroupConnectionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AKPIDefinitionKPIGroupConnectionRec extends AArisRecord implements IKPIDefinitionKPIGroupConnectionRec {

  // implementation

  public IDLOID m_KPIDefinitionID;
  public IDLOID m_KPIGroupID;

  // reflect field list

  private static Field[] g_arrayField = null;

  static {
    try {
      String[] arrayField = new String[] { "ID", "KPIDefinitionID", "KPIGroupID" };
      g_arrayField = new Field[arrayField.length];
      for (int idx = 0; idx < arrayField.length; ++idx) {
        // Builds each name by prefixing m_; for example, KPIGroupID becomes m_KPIGroupID. Each
        // list entry must therefore match a public field name exactly.
        g_arrayField[idx] = AKPIDefinitionKPIGroupConnectionRec.class.getField("m_" + arrayField[idx]);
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
    return 60;
  }

  /**
   * Adds nothing to the inherited initialization.
   */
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

  

  public IOID getKPIGroupID() {
    return ADLOIDConversion.toARIS(m_KPIGroupID);
  }

  public void setKPIGroupID(IOID val_KPIGroupID) {
    m_KPIGroupID = ADLOIDConversion.toDL(val_KPIGroupID);
    onSetValue();
  }

  
}
