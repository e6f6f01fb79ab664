/*
 * Holds one row that links an analysis-template ID and a user-base ID to an integer access right.
 * The public fields are indexed by 1-based field IDs through a reflective table built once per
 * class. The getters and setters convert IDs between IOID and IDLOID, and each setter calls
 * onSetValue after storing.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAccessRight_AnalysisTemplateRec;
import com.quadetro.dl.IDLOID;

public class AAccessRight_AnalysisTemplateRec extends AArisRecord implements IAccessRight_AnalysisTemplateRec {
  /**
   * Must stay public: Class.getField ignores non-public fields, so the static table could not
   * resolve it otherwise.
   */
  public IDLOID m_AnalysisTemplateID;
  public IDLOID m_UserBaseID;
  public int m_AccessRight;

  private static java.lang.reflect.Field[] g_arrayField = null;
  static {
    try {
      java.lang.String[] arrayFieldName = new java.lang.String[] { "ID",
          "AnalysisTemplateID", "UserBaseID", "AccessRight" };
      g_arrayField = new java.lang.reflect.Field[arrayFieldName.length];
      for (int i = 0; i < arrayFieldName.length; i++) {
        g_arrayField[i] = AAccessRight_AnalysisTemplateRec.class
            .getField("m_" + arrayFieldName[i]);
      }
    } catch (NoSuchFieldException ex) {
      // A failed lookup only prints the stack trace. The array is already allocated, so the slot
      // that failed and every later slot stay null.
      ex.printStackTrace();
    }
  }

  // field IDs start at 1
  @Override
  protected java.lang.reflect.Field getField(int fieldID) {
    // Subtracts one because IDs start at 1: ID 4 gives index 3, which is m_AccessRight. An ID of 0
    // or 5 is out of range and throws.
    return g_arrayField[fieldID - 1];
  }

  @Override
  public int getTableID() {
    return 111;
  }

  @Override
  public void initializeIfNew() {
    super.initializeIfNew();
  }

  @Override
  public IOID getAnalysisTemplateID() {
    return ADLOIDConversion.toARIS(m_AnalysisTemplateID);
  }

  @Override
  public void setAnalysisTemplateID(IOID value) {
    this.m_AnalysisTemplateID = ADLOIDConversion.toDL(value);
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
    onSetValue();
  }

}
