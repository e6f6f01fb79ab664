/*
 * Holds one row that links a tree-subject ID and a user-base ID to an integer access right. Its
 * public fields are resolved once by reflection into a static table, and getField indexes that
 * table by 1-based field ID. The ID accessors convert between IOID and IDLOID via
 * ADLOIDConversion, and each setter calls onSetValue after assigning.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAccessRight_TreeSubjectRec;
import com.quadetro.dl.IDLOID;

public class AAccessRight_TreeSubjectRec extends AArisRecord implements IAccessRight_TreeSubjectRec {
  /**
   * Kept as IDLOID internally; only the accessors expose it as IOID.
   */
  public IDLOID m_TreeSubjectID;
  public IDLOID m_UserBaseID;
  public int m_AccessRight;

  private static java.lang.reflect.Field[] g_arrayField = null;
  static {
    try {
      java.lang.String[] arrayFieldName = new java.lang.String[] { "ID",
          "TreeSubjectID", "UserBaseID", "AccessRight" };
      g_arrayField = new java.lang.reflect.Field[arrayFieldName.length];
      for (int i = 0; i < arrayFieldName.length; i++) {
        g_arrayField[i] = AAccessRight_TreeSubjectRec.class
            .getField("m_" + arrayFieldName[i]);
      }
    } catch (NoSuchFieldException ex) {
      ex.printStackTrace();
    }
  }

  // field IDs start at 1
  @Override
  protected java.lang.reflect.Field getField(int fieldID) {
    // Field ID 2 gives index 1, which is m_TreeSubjectID. IDs outside 1 to 4 throw
    // ArrayIndexOutOfBoundsException.
    return g_arrayField[fieldID - 1];
  }

  @Override
  public int getTableID() {
    return 108;
  }

  @Override
  public void initializeIfNew() {
    super.initializeIfNew();
  }

  @Override
  public IOID getTreeSubjectID() {
    return ADLOIDConversion.toARIS(m_TreeSubjectID);
  }

  @Override
  public void setTreeSubjectID(IOID value) {
    this.m_TreeSubjectID = ADLOIDConversion.toDL(value);
    onSetValue();
  }

  @Override
  public IOID getUserBaseID() {
    return ADLOIDConversion.toARIS(m_UserBaseID);
  }

  @Override
  public void setUserBaseID(IOID value) {
    this.m_UserBaseID = ADLOIDConversion.toDL(value);
    onSetValue();
  }

  @Override
  public int getAccessRight() {
    return m_AccessRight;
  }

  @Override
  public void setAccessRight(int accessRight) {
    this.m_AccessRight = accessRight;
    // Runs after the new access right is stored, so onSetValue sees the updated value.
    onSetValue();
  }

}
