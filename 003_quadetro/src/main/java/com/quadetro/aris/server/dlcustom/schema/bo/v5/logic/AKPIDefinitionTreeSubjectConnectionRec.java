/*
 * Holds one record connecting a KPI definition OID to a tree subject OID. Both are stored as
 * IDLOID and exposed as IOID, with ADLOIDConversion.toARIS on read and toDL on write. After each
 * write the setter calls onSetValue. A static block resolves field numbers 1 to 3 (ID,
 * KPIDefinitionID, TreeSubjectID) by reflection for getField.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IKPIDefinitionTreeSubjectConnectionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AKPIDefinitionTreeSubjectConnectionRec extends AArisRecord implements IKPIDefinitionTreeSubjectConnectionRec {

  // implementation

  public IDLOID m_KPIDefinitionID;
  public IDLOID m_TreeSubjectID;

  // reflect field list

  private static Field[] g_arrayField = null;

  static {
    try {
      String[] arrayField = new String[] { "ID", "KPIDefinitionID", "TreeSubjectID" };
      g_arrayField = new Field[arrayField.length];
      for (int idx = 0; idx < arrayField.length; ++idx) {
        // Uses getField rather than getDeclaredField, so only public fields are found, and
        // inherited ones such as m_ID are included.
        g_arrayField[idx] = AKPIDefinitionTreeSubjectConnectionRec.class.getField("m_" + arrayField[idx]);
      }
    } catch (NoSuchFieldException exc) {
      exc.printStackTrace();
    }
  }

  

  protected Field getField( int fieldNum_KPIVal) {
    // Number 2 gives index 1, which is m_KPIDefinitionID; any number outside 1 to 3 throws
    // ArrayIndexOutOfBoundsException.
    return g_arrayField[fieldNum_KPIVal - 1];
  }

  // meta information

  public int getTableID() {
    return 58;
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

  

  public IOID getTreeSubjectID() {
    return ADLOIDConversion.toARIS(m_TreeSubjectID);
  }

  public void setTreeSubjectID(IOID val_TreeSubjectID) {
    // toDL runs before the store, so the field receives the converted form and onSetValue sees it.
    m_TreeSubjectID = ADLOIDConversion.toDL(val_TreeSubjectID);
    onSetValue();
  }

  
}
