/*
 * Holds one row of table 20: a user-type reference, two type numbers, a name, an FID string, a
 * visibility flag and a folder kind. The values sit in public fields, which the inherited record
 * code reaches by column through a reflected field array built once in the static block. The
 * user-type reference is kept as an IDLOID and converted to and from IOID in its accessors. Each
 * setter ends with onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISubjectFolderRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ASubjectFolderRec extends AArisRecord implements ISubjectFolderRec {
  /**
   * direct variable access fields
   */
  public IDLOID m_UserTypeID;
  public int m_BOTypeNum;
  public int m_UserTypeNum;
  public String m_Name;
  public String m_FID;
  public boolean m_IsVisible;
  public int m_FolderKind;
  private static Field[] g_arrayField = null;

  static {
    try {
      String[] arrayName = new String[] {
          "ID", "UserTypeID", "BOTypeNum", "UserTypeNum", "Name", "FID", "IsVisible", "FolderKind" };
      g_arrayField = new Field[arrayName.length];
      for (int i = 0; i < arrayName.length; i++) {
        g_arrayField[i] = ASubjectFolderRec.class.getField("m_" + arrayName[i]);
      }
    }
    catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }

  // columns are numbered from 1
  @Override
  protected Field getField(int column) {
    // There is no bounds check: a column outside 1 to 8 throws ArrayIndexOutOfBoundsException. A
    // slot left null by a failed lookup is returned as null.
    return g_arrayField[column - 1];
  }

  public int getTableID() {
    return 20;
  }

  @Override
  public void initializeIfNew() {
    super.initializeIfNew();
  }

  public IOID getUserTypeID() {
    return ADLOIDConversion.toARIS(m_UserTypeID);
  }

  public void setUserTypeID(IOID value) {
    // The value is converted before storing because the field is typed as the DL identifier,
    // IDLOID.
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

  public boolean isIsVisible() {
    return m_IsVisible;
  }

  public void setIsVisible(boolean value) {
    m_IsVisible = value;
    onSetValue();
  }

  public int getFolderKind() {
    return m_FolderKind;
  }

  public void setFolderKind(int value) {
    m_FolderKind = value;
    onSetValue();
  }

}
