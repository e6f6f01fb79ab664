/*
 * Holds one KPI definition record: a name, a type name, an FID string, a default visibility flag,
 * an immutable flag, a group type string and an int KPI kind. It holds no OIDs of its own, so
 * every value is stored as given with no conversion, and each setter calls onSetValue after
 * assigning. A static block binds field numbers 1 to 8 to the public fields by reflection for
 * getField.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IKPIDefinitionRec;

import java.lang.reflect.Field;

public class AKPIDefinitionRec extends AArisRecord implements IKPIDefinitionRec {

  // implementation

  public String m_Name;
  public String m_TypeName;
  public String m_FID;
  public boolean m_DefaultVisibleFlag;
  public boolean m_Immutable;
  public String m_GroupType;
  public int m_KPIKind;

  // reflect field list

  private static Field[] g_arrayField = null;

  static {
    try {
      // Numbering follows this order: 1 ID, 2 Name, 3 TypeName, 4 FID, 5 DefaultVisibleFlag, 6
      // Immutable, 7 GroupType and 8 KPIKind.
      String[] arrayField = new String[] { "ID", "Name", "TypeName", "FID", "DefaultVisibleFlag", "Immutable", "GroupType", "KPIKind" };
      g_arrayField = new Field[arrayField.length];
      for (int idx = 0; idx < arrayField.length; ++idx) {
        g_arrayField[idx] = AKPIDefinitionRec.class.getField("m_" + arrayField[idx]);
      }
    } catch (NoSuchFieldException exc) {
      exc.printStackTrace();
    }
  }

  

  protected Field getField( int fieldNum_KPIVal) {
    // Field number 8 reads index 7, which is m_KPIKind; any number outside 1 to 8 throws
    // ArrayIndexOutOfBoundsException.
    return g_arrayField[fieldNum_KPIVal - 1];
  }

  // meta information

  public int getTableID() {
    return 55;
  }

  public void initializeIfNew() {
    super.initializeIfNew();
  }

  // public domain model methods

  public String getName() {
    return m_Name;
  }

  public void setName(String val_Name) {
    m_Name = val_Name;
    onSetValue();
  }

  

  public String getTypeName() {
    return m_TypeName;
  }

  public void setTypeName(String val_TypeName) {
    m_TypeName = val_TypeName;
    onSetValue();
  }

  

  public String getFID() {
    return m_FID;
  }

  public void setFID(String val_FID) {
    m_FID = val_FID;
    onSetValue();
  }

  

  public boolean isDefaultVisibleFlag() {
    return m_DefaultVisibleFlag;
  }

  public void setDefaultVisibleFlag(boolean val_DefaultVisibleFlag) {
    m_DefaultVisibleFlag = val_DefaultVisibleFlag;
    onSetValue();
  }

  

  public boolean isImmutable() {
    return m_Immutable;
  }

  public void setImmutable(boolean val_Immutable) {
    // Overwrites m_Immutable like any other field; this setter does not consult the current value
    // first.
    m_Immutable = val_Immutable;
    onSetValue();
  }

  

  public String getGroupType() {
    return m_GroupType;
  }

  public void setGroupType(String val_GroupType) {
    m_GroupType = val_GroupType;
    onSetValue();
  }

  

  public int getKPIKind() {
    return m_KPIKind;
  }

  public void setKPIKind(int val_KPIKind) {
    m_KPIKind = val_KPIKind;
    onSetValue();
  }

  
}
