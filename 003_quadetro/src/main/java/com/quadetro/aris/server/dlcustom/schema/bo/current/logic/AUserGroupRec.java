/*
 * Holds one row of table 104, a name and an int of function privileges, as public fields with
 * getters and setters. A static array of reflected fields serves the inherited column access, and
 * each setter calls onSetValue after storing.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IUserGroupRec;

import java.lang.reflect.Field;

public class AUserGroupRec extends AArisRecord implements IUserGroupRec {
  /**
   * direct variable access fields
   */
  public String m_Name;
  public int m_FunctionPrivileges;
  private static Field[] g_arrayField = null;

  static {
    try {
      // Three names give columns 1 to 3; FunctionPrivileges is column 3, index 2.
      String[] arrayName = new String[] {
          "ID", "Name", "FunctionPrivileges" };
      g_arrayField = new Field[arrayName.length];
      for (int i = 0; i < arrayName.length; i++) {
        g_arrayField[i] = AUserGroupRec.class.getField("m_" + arrayName[i]);
      }
    }
    catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }

  // columns are numbered from 1
  @Override
  protected Field getField(int column) {
    return g_arrayField[column - 1];
  }

  public int getTableID() {
    return 104;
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

  public int getFunctionPrivileges() {
    return m_FunctionPrivileges;
  }

  public void setFunctionPrivileges(int value) {
    // Stores the whole int as given; nothing here reads or checks individual bits.
    m_FunctionPrivileges = value;
    onSetValue();
  }

}
