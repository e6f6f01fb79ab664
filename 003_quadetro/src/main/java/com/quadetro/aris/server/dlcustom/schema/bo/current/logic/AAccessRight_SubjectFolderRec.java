/*
 * Holds one row that links a subject-folder ID and a user-base ID to an integer access right. The
 * public fields are reached reflectively through a static table in which the 1-based field ID is
 * the position of the field name plus one. The ID getters and setters convert between IOID and
 * IDLOID, and every setter ends by calling onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAccessRight_SubjectFolderRec;
import com.quadetro.dl.IDLOID;

public class AAccessRight_SubjectFolderRec extends AArisRecord implements IAccessRight_SubjectFolderRec {
  /**
   * Public because the reflective lookup uses Class.getField, which sees only public fields.
   */
  public IDLOID m_SubjectFolderID;
  public IDLOID m_UserBaseID;
  public int m_AccessRight;

  private static java.lang.reflect.Field[] g_arrayField = null;
  static {
    try {
      java.lang.String[] arrayFieldName = new java.lang.String[] { "ID",
          "SubjectFolderID", "UserBaseID", "AccessRight" };
      g_arrayField = new java.lang.reflect.Field[arrayFieldName.length];
      for (int i = 0; i < arrayFieldName.length; i++) {
        g_arrayField[i] = AAccessRight_SubjectFolderRec.class
            .getField("m_" + arrayFieldName[i]);
      }
    } catch (NoSuchFieldException ex) {
      ex.printStackTrace();
    }
  }

  // field IDs start at 1
  @Override
  protected java.lang.reflect.Field getField(int fieldID) {
    // Subtracts one to turn the 1-based ID into an index: 4 gives index 3, which is m_AccessRight.
    // An ID of 0 or 5 throws.
    return g_arrayField[fieldID - 1];
  }

  @Override
  public int getTableID() {
    return 113;
  }

  @Override
  public void initializeIfNew() {
    super.initializeIfNew();
  }

  @Override
  public IOID getSubjectFolderID() {
    return ADLOIDConversion.toARIS(m_SubjectFolderID);
  }

  @Override
  public void setSubjectFolderID(IOID value) {
    this.m_SubjectFolderID = ADLOIDConversion.toDL(value);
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
    // Called after the int is stored, as in every setter of this class.
    onSetValue();
  }

}
