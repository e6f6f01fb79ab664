/*
 * Holds one folder record with a name and a parent OID, the parent kept as IDLOID and converted
 * through ADLOIDConversion on each get and set. Field numbers 1 to 3 (ID, Name, ParentID) are
 * bound to the public fields by reflection in a static block for getField, and each setter calls
 * onSetValue after storing.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IInstanceFolderRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AInstanceFolderRec extends AArisRecord implements IInstanceFolderRec {

  // implementation

  public String m_Name;
  public IDLOID m_ParentID;

  // reflect field list

  private static Field[] g_arrayField = null;

  static {
    try {
      String[] arrayField = new String[] { "ID", "Name", "ParentID" };
      g_arrayField = new Field[arrayField.length];
      for (int idx = 0; idx < arrayField.length; ++idx) {
        g_arrayField[idx] = AInstanceFolderRec.class.getField("m_" + arrayField[idx]);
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
    return 82;
  }

  public void initializeIfNew() {
    super.initializeIfNew();
  }

  // public domain model methods

  public String getName() {
    return m_Name;
  }

  public void setName(String val_Name) {
    // Stores the name reference exactly as given, null included, with no check here before
    // onSetValue runs.
    m_Name = val_Name;
    onSetValue();
  }

  

  public IOID getParentID() {
    return ADLOIDConversion.toARIS(m_ParentID);
  }

  public void setParentID(IOID val_ParentID) {
    m_ParentID = ADLOIDConversion.toDL(val_ParentID);
    onSetValue();
  }

  
}
