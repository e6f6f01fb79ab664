/*
 * Holds one row that links a subcategory ID and a user-base ID to an integer access right. The
 * fields are public so that the static block can resolve them by name with Class.getField,
 * producing a table that getField indexes by 1-based field ID. Accessors convert IDs between IOID
 * and IDLOID, and each setter calls onSetValue after storing.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAccessRight_SubCategoryRec;
import com.quadetro.dl.IDLOID;

public class AAccessRight_SubCategoryRec extends AArisRecord implements IAccessRight_SubCategoryRec {
  public IDLOID m_SubCategoryID;
  public IDLOID m_UserBaseID;
  public int m_AccessRight;

  private static java.lang.reflect.Field[] g_arrayField = null;
  static {
    try {
      java.lang.String[] arrayFieldName = new java.lang.String[] { "ID",
          "SubCategoryID", "UserBaseID", "AccessRight" };
      g_arrayField = new java.lang.reflect.Field[arrayFieldName.length];
      for (int i = 0; i < arrayFieldName.length; i++) {
        g_arrayField[i] = AAccessRight_SubCategoryRec.class
            .getField("m_" + arrayFieldName[i]);
      }
    } catch (NoSuchFieldException ex) {
      // Only NoSuchFieldException is caught. After it, the trace is printed and the slots from the
      // failing name onward remain null.
      ex.printStackTrace();
    }
  }

  // field IDs start at 1
  @Override
  protected java.lang.reflect.Field getField(int fieldID) {
    // Field ID 3 gives index 2, which is m_UserBaseID. Values outside 1 to 4 throw.
    return g_arrayField[fieldID - 1];
  }

  @Override
  public int getTableID() {
    return 110;
  }

  @Override
  public void initializeIfNew() {
    super.initializeIfNew();
  }

  @Override
  public IOID getSubCategoryID() {
    // Converts on every call from the stored IDLOID, so the setter's value is what comes back
    // here, passed through both conversions.
    return ADLOIDConversion.toARIS(m_SubCategoryID);
  }

  @Override
  public void setSubCategoryID(IOID value) {
    this.m_SubCategoryID = ADLOIDConversion.toDL(value);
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
