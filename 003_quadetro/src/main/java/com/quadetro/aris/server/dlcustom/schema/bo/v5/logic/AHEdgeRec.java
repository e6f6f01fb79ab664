/*
 * Holds one record joining a parent tree subject OID to a child tree subject OID, together with a
 * user type OID, two int type numbers and a navigation flag. The three OIDs are stored as IDLOID,
 * converted to IOID on read and back on write through ADLOIDConversion. The two ints and the
 * boolean pass through as they are. A static block binds field numbers 1 to 7 to the public fields
 * by reflection for getField, and every setter stores its value first and then calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IHEdgeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AHEdgeRec extends AArisRecord implements IHEdgeRec {

  // implementation

  public IDLOID m_UserTypeID;
  public int m_BOTypeNum;
  public int m_UserTypeNum;
  public boolean m_NavigationFlag;
  public IDLOID m_ParentTreeSubjectID;
  public IDLOID m_ChildTreeSubjectID;

  // reflect field list

  private static Field[] g_arrayField = null;

  static {
    try {
      // The order sets the numbering: 1 ID, 2 UserTypeID, 3 BOTypeNum, 4 UserTypeNum, 5
      // NavigationFlag, 6 ParentTreeSubjectID and 7 ChildTreeSubjectID. Inserting a name anywhere
      // shifts every later number.
      String[] arrayField = new String[] { "ID", "UserTypeID", "BOTypeNum", "UserTypeNum", "NavigationFlag", "ParentTreeSubjectID", "ChildTreeSubjectID" };
      g_arrayField = new Field[arrayField.length];
      for (int idx = 0; idx < arrayField.length; ++idx) {
        g_arrayField[idx] = AHEdgeRec.class.getField("m_" + arrayField[idx]);
      }
    } catch (NoSuchFieldException exc) {
      exc.printStackTrace();
    }
  }

  

  protected Field getField( int fieldNum_KPIVal) {
    // Field number 7 maps to index 6; 0 or 8 falls outside the seven entries and throws
    // ArrayIndexOutOfBoundsException.
    return g_arrayField[fieldNum_KPIVal - 1];
  }

  // meta information

  public int getTableID() {
    return 30;
  }

  public void initializeIfNew() {
    super.initializeIfNew();
  }

  // public domain model methods

  public IOID getUserTypeID() {
    return ADLOIDConversion.toARIS(m_UserTypeID);
  }

  public void setUserTypeID(IOID val_UserTypeID) {
    m_UserTypeID = ADLOIDConversion.toDL(val_UserTypeID);
    onSetValue();
  }

  

  public int getBOTypeNum() {
    return m_BOTypeNum;
  }

  public void setBOTypeNum(int val_BOTypeNum) {
    m_BOTypeNum = val_BOTypeNum;
    onSetValue();
  }

  

  public int getUserTypeNum() {
    return m_UserTypeNum;
  }

  public void setUserTypeNum(int val_UserTypeNum) {
    m_UserTypeNum = val_UserTypeNum;
    onSetValue();
  }

  

  public boolean isNavigationFlag() {
    return m_NavigationFlag;
  }

  public void setNavigationFlag(boolean val_NavigationFlag) {
    m_NavigationFlag = val_NavigationFlag;
    onSetValue();
  }

  

  public IOID getParentTreeSubjectID() {
    return ADLOIDConversion.toARIS(m_ParentTreeSubjectID);
  }

  public void setParentTreeSubjectID(IOID val_ParentTreeSubjectID) {
    // The value is converted before the assignment, so onSetValue runs after the field already
    // holds the IDLOID form.
    m_ParentTreeSubjectID = ADLOIDConversion.toDL(val_ParentTreeSubjectID);
    onSetValue();
  }

  

  public IOID getChildTreeSubjectID() {
    return ADLOIDConversion.toARIS(m_ChildTreeSubjectID);
  }

  public void setChildTreeSubjectID(IOID val_ChildTreeSubjectID) {
    m_ChildTreeSubjectID = ADLOIDConversion.toDL(val_ChildTreeSubjectID);
    onSetValue();
  }

  
}
