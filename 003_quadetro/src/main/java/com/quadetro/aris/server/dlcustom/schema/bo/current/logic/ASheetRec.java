/*
 * Holds one sheet record with these columns: a name, three IDs for two subcategories and a rules
 * entry, and an enabled flag and an auto-sync flag. ID columns are kept as IDLOID and converted
 * through ADLOIDConversion on every get and set, while string and boolean columns are stored as
 * given. Each setter stores its value first and then calls onSetValue, so that call sees the new
 * state. A reflection table built at class load maps positions 1 to 7 onto the fields.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISheetRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ASheetRec extends AArisRecord implements ISheetRec {
  public String m_Name;
  public IDLOID m_SubCategoryID1;
  public IDLOID m_SubCategoryID2;
  public IDLOID m_RulesID;
  public boolean m_IsEnabled;
  /**
   * Both flags default to false on a new object until their setters run.
   */
  public boolean m_AutoSyncEnable;

  /**
   * getField(5) reads index 4, which is m_RulesID, and getField(7) returns m_AutoSyncEnable.
   */
  protected Field getField(int pos) {
    return g_arrayField[ pos - 1 ];
  }

  public int getTableID() {
    return 62;
  }

  public void initializeIfNew() {
    super.initializeIfNew();
  }

  public String getName() {
    return m_Name;
  }

  public void setName(String value) {
    m_Name = value;
    onSetValue();
  }

  public IOID getSubCategoryID1() {
    return ADLOIDConversion.toARIS(m_SubCategoryID1);
  }

  public void setSubCategoryID1(IOID value) {
    m_SubCategoryID1 = ADLOIDConversion.toDL(value);
    onSetValue();
  }

  public IOID getSubCategoryID2() {
    return ADLOIDConversion.toARIS(m_SubCategoryID2);
  }

  public void setSubCategoryID2(IOID value) {
    m_SubCategoryID2 = ADLOIDConversion.toDL(value);
    onSetValue();
  }

  public IOID getRulesID() {
    return ADLOIDConversion.toARIS(m_RulesID);
  }

  public void setRulesID(IOID value) {
    m_RulesID = ADLOIDConversion.toDL(value);
    onSetValue();
  }

  public boolean isIsEnabled() {
    return m_IsEnabled;
  }

  public void setIsEnabled(boolean value) {
    m_IsEnabled = value;
    onSetValue();
  }

  public boolean isAutoSyncEnable() {
    return m_AutoSyncEnable;
  }

  public void setAutoSyncEnable(boolean value) {
    m_AutoSyncEnable = value;
    onSetValue();
  }

  private static Field[] g_arrayField = null;

  static {
    try {
      // Each name must match a public field once the "m_" prefix is added. A misspelled name is
      // caught below and printed, and it leaves its own entry and all later entries null.
      String[] arrayName = new String[] {"ID", "Name", "SubCategoryID1", "SubCategoryID2", "RulesID", "IsEnabled", "AutoSyncEnable"};
      g_arrayField = new Field[arrayName.length];
      for (int i = 0; i < arrayName.length; i++) {
        g_arrayField[i] = ASheetRec.class.getField("m_" + arrayName[i]);
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }
}
