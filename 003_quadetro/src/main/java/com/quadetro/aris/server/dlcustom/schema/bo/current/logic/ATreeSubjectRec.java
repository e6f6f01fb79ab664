/*
 * Holds one row of table 25: a user-type reference, two type numbers, a name, an FID string and a
 * description, with getters and setters. The static block turns the seven column names into
 * reflected fields once, and getField serves them to the inherited record code by 1-based column.
 * The user-type reference is stored as an IDLOID and converted by ADLOIDConversion. Setters assign
 * and then call onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ITreeSubjectRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ATreeSubjectRec extends AArisRecord implements ITreeSubjectRec {
  /**
   * direct variable access fields
   */
  public IDLOID m_UserTypeID;
  public int m_BOTypeNum;
  public int m_UserTypeNum;
  public String m_Name;
  public String m_FID;
  public String m_Description;
  private static Field[] g_arrayField = null;

  static {
    try {
      String[] arrayName = new String[] {
          "ID", "UserTypeID", "BOTypeNum", "UserTypeNum", "Name", "FID", "Description" };
      g_arrayField = new Field[arrayName.length];
      for (int i = 0; i < arrayName.length; i++) {
        g_arrayField[i] = ATreeSubjectRec.class.getField("m_" + arrayName[i]);
      }
    }
    catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }

  // columns are numbered from 1
  @Override
  protected Field getField(int column) {
    // Column 0 gives index -1 and throws, as does any column above 7.
    return g_arrayField[column - 1];
  }

  public int getTableID() {
    return 25;
  }

  @Override
  public void initializeIfNew() {
    super.initializeIfNew();
  }

  public IOID getUserTypeID() {
    return ADLOIDConversion.toARIS(m_UserTypeID);
  }

  public void setUserTypeID(IOID value) {
    m_UserTypeID = ADLOIDConversion.toDL(value);
    onSetValue();
  }

  public int getBOTypeNum() {
    return m_BOTypeNum;
  }

  public void setBOTypeNum(int value) {
    m_BOTypeNum = value;
    onSetValue();
  }

  public int getUserTypeNum() {
    return m_UserTypeNum;
  }

  public void setUserTypeNum(int value) {
    m_UserTypeNum = value;
    onSetValue();
  }

  public String getName() {
    return m_Name;
  }

  public void setName(String value) {
    m_Name = value;
    onSetValue();
  }

  public String getFID() {
    return m_FID;
  }

  public void setFID(String value) {
    m_FID = value;
    onSetValue();
  }

  public String getDescription() {
    return m_Description;
  }

  public void setDescription(String value) {
    m_Description = value;
    onSetValue();
  }

}
