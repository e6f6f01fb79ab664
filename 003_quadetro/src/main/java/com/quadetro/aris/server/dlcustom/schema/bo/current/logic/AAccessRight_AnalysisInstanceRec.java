/*
 * Holds one row that links an analysis-instance ID and a user-base ID to an integer access right.
 * The values sit in public fields, and a static table maps 1-based field IDs to those fields so
 * that getField can reach them by reflection. The typed getters and setters convert IDs between
 * IOID and IDLOID, and every setter calls onSetValue after it stores the value.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAccessRight_AnalysisInstanceRec;
import com.quadetro.dl.IDLOID;

public class AAccessRight_AnalysisInstanceRec extends AArisRecord implements IAccessRight_AnalysisInstanceRec {
  /**
   * Public because Class.getField only finds public fields, and the static lookup below depends on
   * that.
   */
  public IDLOID m_AnalysisInstanceID;
  public IDLOID m_UserBaseID;
  public int m_AccessRight;

  private static java.lang.reflect.Field[] g_arrayField = null;
  static {
    try {
      // The order fixes the field IDs: ID is 1, AnalysisInstanceID 2, UserBaseID 3 and AccessRight
      // 4. m_ID is not declared here, so it has to be a public inherited field for the lookup to
      // succeed.
      java.lang.String[] arrayFieldName = new java.lang.String[] { "ID",
          "AnalysisInstanceID", "UserBaseID", "AccessRight" };
      g_arrayField = new java.lang.reflect.Field[arrayFieldName.length];
      for (int i = 0; i < arrayFieldName.length; i++) {
        g_arrayField[i] = AAccessRight_AnalysisInstanceRec.class
            .getField("m_" + arrayFieldName[i]);
      }
    } catch (NoSuchFieldException ex) {
      ex.printStackTrace();
    }
  }

  // field IDs start at 1
  @Override
  protected java.lang.reflect.Field getField(int fieldID) {
    // Converts the 1-based ID to an array index, so 3 gives index 2, which is m_UserBaseID. An ID
    // of 0 or anything above 4 throws ArrayIndexOutOfBoundsException.
    return g_arrayField[fieldID - 1];
  }

  @Override
  public int getTableID() {
    return 112;
  }

  @Override
  public void initializeIfNew() {
    super.initializeIfNew();
  }

  @Override
  public IOID getAnalysisInstanceID() {
    return ADLOIDConversion.toARIS(m_AnalysisInstanceID);
  }

  @Override
  public void setAnalysisInstanceID(IOID value) {
    this.m_AnalysisInstanceID = ADLOIDConversion.toDL(value);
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
