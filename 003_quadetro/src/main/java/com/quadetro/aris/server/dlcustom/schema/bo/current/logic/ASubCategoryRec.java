/*
 * Holds one row of table 13: a name, an order number, an enabled flag and a reference to a
 * structural category, with typed accessors. The reference is stored in DL form and converted
 * through ADLOIDConversion on every get and set. A static array of reflected fields, looked up by
 * the names in column order, backs the inherited 1-based getField access. Each setter calls
 * onSetValue after assigning.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISubCategoryRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ASubCategoryRec extends AArisRecord implements ISubCategoryRec {
  /**
   * direct variable access fields
   */
  public String m_Name;
  public short m_OrderNum;
  public IDLOID m_StructuralCategoryID;
  public boolean m_IsEnabled;
  private static Field[] g_arrayField = null;

  static {
    try {
      // The order fixes the column numbers: StructuralCategoryID is column 4, index 3.
      String[] arrayName = new String[] {
          "ID", "Name", "OrderNum", "StructuralCategoryID", "IsEnabled" };
      g_arrayField = new Field[arrayName.length];
      for (int i = 0; i < arrayName.length; i++) {
        g_arrayField[i] = ASubCategoryRec.class.getField("m_" + arrayName[i]);
      }
    }
    catch (NoSuchFieldException e) {
      // Lookup failures are only printed, so class loading still succeeds, with null slots from
      // the failing name onward.
      e.printStackTrace();
    }
  }

  // columns are numbered from 1
  @Override
  protected Field getField(int column) {
    return g_arrayField[column - 1];
  }

  public int getTableID() {
    return 13;
  }

  @Override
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

  public short getOrderNum() {
    return m_OrderNum;
  }

  public void setOrderNum(short value) {
    m_OrderNum = value;
    onSetValue();
  }

  public IOID getStructuralCategoryID() {
    return ADLOIDConversion.toARIS(m_StructuralCategoryID);
  }

  public void setStructuralCategoryID(IOID value) {
    m_StructuralCategoryID = ADLOIDConversion.toDL(value);
    onSetValue();
  }

  public boolean isIsEnabled() {
    return m_IsEnabled;
  }

  public void setIsEnabled(boolean value) {
    m_IsEnabled = value;
    onSetValue();
  }

}
