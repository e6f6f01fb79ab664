/*
 * Holds one row of table 12, a name and an order number, as public fields with getters and
 * setters. A static array of reflected fields maps the inherited 1-based column access onto m_ID,
 * m_Name and m_OrderNum. Each setter calls onSetValue after assigning.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IStructuralCategoryRec;

import java.lang.reflect.Field;

public class AStructuralCategoryRec extends AArisRecord implements IStructuralCategoryRec {
  /**
   * direct variable access fields
   */
  public String m_Name;
  public short m_OrderNum;
  private static Field[] g_arrayField = null;

  static {
    try {
      String[] arrayName = new String[] {
          "ID", "Name", "OrderNum" };
      g_arrayField = new Field[arrayName.length];
      for (int i = 0; i < arrayName.length; i++) {
        // Class.getField finds only public fields, which is why both data fields are public.
        g_arrayField[i] = AStructuralCategoryRec.class.getField("m_" + arrayName[i]);
      }
    }
    catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }

  // columns are numbered from 1
  @Override
  protected Field getField(int column) {
    // Column 3 reads index 2, which is m_OrderNum.
    return g_arrayField[column - 1];
  }

  public int getTableID() {
    return 12;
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

}
