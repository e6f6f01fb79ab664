/*
 * Holds one User row with a name and password, mapping 1-based column IDs to its public fields
 * through a static reflective table so the base record can read and write them; each setter calls
 * onSetValue after storing.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IUserRec;

import java.lang.reflect.Field;

/**
 * User record implementation.
 * 
 * Database version: 3
 * 
 */
public class AUserRec extends AArisRecord implements IUserRec {

  private static Field[] g_arrayField = null;

  public String m_Name;
  public String m_Password;

  static {
    try {
      String[] arrFieldNames = {
          "ID",
          "Name",
          "Password" };
      g_arrayField = new Field[arrFieldNames.length];
      for (int i = 0; i < arrFieldNames.length; i++) {
        // Column 1 is ID, 2 is Name, 3 is Password, matching the array order; getField subtracts
        // one.
        g_arrayField[i] = AUserRec.class.getField("m_" + arrFieldNames[i]);
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }

  protected Field getField(int nColumnID) {
    return g_arrayField[nColumnID - 1];
  }

  public int getTableID() {
    return 14;
  }

  public void initializeIfNew() {
    super.initializeIfNew();
  }

  public String getName() {
    return m_Name;
  }

  public void setName(String s) {
    m_Name = s;
    onSetValue();
  }

  public String getPassword() {
    return m_Password;
  }

  public void setPassword(String s) {
    m_Password = s;
    onSetValue();
  }

}
