/*
 * Holds one row that links a KPI-group ID and a user-base ID to an integer access right. A static
 * array, filled by reflection when the class loads, maps 1-based field IDs to the public fields
 * for getField. The ID accessors convert between IOID and IDLOID through ADLOIDConversion, and
 * every setter ends with onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAccessRight_KPIGroupRec;
import com.quadetro.dl.IDLOID;

public class AAccessRight_KPIGroupRec extends AArisRecord implements IAccessRight_KPIGroupRec {
  /**
   * Kept as IDLOID. getKPIGroupID converts it to IOID on every call instead of caching the result.
   */
  public IDLOID m_KPIGroupID;
  public IDLOID m_UserBaseID;
  public int m_AccessRight;

  private static java.lang.reflect.Field[] g_arrayField = null;
  static {
    try {
      java.lang.String[] arrayFieldName = new java.lang.String[] { "ID",
          "KPIGroupID", "UserBaseID", "AccessRight" };
      g_arrayField = new java.lang.reflect.Field[arrayFieldName.length];
      for (int i = 0; i < arrayFieldName.length; i++) {
        g_arrayField[i] = AAccessRight_KPIGroupRec.class
            .getField("m_" + arrayFieldName[i]);
      }
    } catch (NoSuchFieldException ex) {
      ex.printStackTrace();
    }
  }

  // field IDs start at 1
  @Override
  protected java.lang.reflect.Field getField(int fieldID) {
    // Field ID 2 maps to index 1, which is m_KPIGroupID. IDs below 1 or above 4 throw
    // ArrayIndexOutOfBoundsException.
    return g_arrayField[fieldID - 1];
  }

  @Override
  public int getTableID() {
    return 107;
  }

  @Override
  public void initializeIfNew() {
    super.initializeIfNew();
  }

  @Override
  public IOID getKPIGroupID() {
    return ADLOIDConversion.toARIS(m_KPIGroupID);
  }

  @Override
  public void setKPIGroupID(IOID value) {
    this.m_KPIGroupID = ADLOIDConversion.toDL(value);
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
