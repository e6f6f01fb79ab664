/*
 * Holds one row that links a SetDef ID and a user-base ID to an integer access right. The public
 * fields are exposed to reflective code through getField, which uses a class-wide table whose
 * order defines the 1-based field IDs. The typed accessors convert IDs between IOID and IDLOID,
 * and each setter calls onSetValue once the field is assigned.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAccessRight_SetDefRec;
import com.quadetro.dl.IDLOID;

public class AAccessRight_SetDefRec extends AArisRecord implements IAccessRight_SetDefRec {
  public IDLOID m_SetDefID;
  public IDLOID m_UserBaseID;
  public int m_AccessRight;

  /**
   * Shared by all instances and built once in the static block below.
   */
  private static java.lang.reflect.Field[] g_arrayField = null;
  static {
    try {
      java.lang.String[] arrayFieldName = new java.lang.String[] { "ID",
          "SetDefID", "UserBaseID", "AccessRight" };
      g_arrayField = new java.lang.reflect.Field[arrayFieldName.length];
      for (int i = 0; i < arrayFieldName.length; i++) {
        g_arrayField[i] = AAccessRight_SetDefRec.class
            .getField("m_" + arrayFieldName[i]);
      }
    } catch (NoSuchFieldException ex) {
      ex.printStackTrace();
    }
  }

  // field IDs start at 1
  @Override
  protected java.lang.reflect.Field getField(int fieldID) {
    // Field ID 1 gives index 0, which is m_ID. An ID of 0 or above 4 throws.
    return g_arrayField[fieldID - 1];
  }

  @Override
  public int getTableID() {
    return 109;
  }

  @Override
  public void initializeIfNew() {
    super.initializeIfNew();
  }

  @Override
  public IOID getSetDefID() {
    return ADLOIDConversion.toARIS(m_SetDefID);
  }

  @Override
  public void setSetDefID(IOID value) {
    this.m_SetDefID = ADLOIDConversion.toDL(value);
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
    // The int is stored unchanged, with no range check, before onSetValue runs.
    this.m_AccessRight = accessRight;
    onSetValue();
  }

}
