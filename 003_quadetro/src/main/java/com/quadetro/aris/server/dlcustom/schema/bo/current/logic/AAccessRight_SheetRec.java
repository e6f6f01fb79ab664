/*
 * Holds one row that links a sheet ID and a user-base ID to an integer access right. A static
 * reflective table lets getField return the public field for each 1-based field ID. The ID getters
 * and setters translate between IOID and IDLOID, and every setter calls onSetValue after the
 * assignment.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAccessRight_SheetRec;
import com.quadetro.dl.IDLOID;

public class AAccessRight_SheetRec extends AArisRecord implements IAccessRight_SheetRec {
  /**
   * Public so that Class.getField can find it when the static table is built.
   */
  public IDLOID m_SheetID;
  public IDLOID m_UserBaseID;
  public int m_AccessRight;

  private static java.lang.reflect.Field[] g_arrayField = null;
  static {
    try {
      java.lang.String[] arrayFieldName = new java.lang.String[] { "ID",
          "SheetID", "UserBaseID", "AccessRight" };
      g_arrayField = new java.lang.reflect.Field[arrayFieldName.length];
      for (int i = 0; i < arrayFieldName.length; i++) {
        g_arrayField[i] = AAccessRight_SheetRec.class
            .getField("m_" + arrayFieldName[i]);
      }
    } catch (NoSuchFieldException ex) {
      ex.printStackTrace();
    }
  }

  // field IDs start at 1
  @Override
  protected java.lang.reflect.Field getField(int fieldID) {
    // IDs are 1-based: field ID 2 gives index 1, which is m_SheetID. An ID of 0 or 5 throws
    // ArrayIndexOutOfBoundsException.
    return g_arrayField[fieldID - 1];
  }

  @Override
  public int getTableID() {
    return 114;
  }

  @Override
  public void initializeIfNew() {
    super.initializeIfNew();
  }

  @Override
  public IOID getSheetID() {
    return ADLOIDConversion.toARIS(m_SheetID);
  }

  @Override
  public void setSheetID(IOID value) {
    // Stores the converted IDLOID first, so onSetValue runs after the new value is in place.
    this.m_SheetID = ADLOIDConversion.toDL(value);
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
