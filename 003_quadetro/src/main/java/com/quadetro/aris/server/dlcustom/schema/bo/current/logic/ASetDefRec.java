/*
 * Holds one set definition record with a single name column. setName stores the value and then
 * calls onSetValue, and positions 1 and 2 map by reflection to m_ID and m_Name.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISetDefRec;

import java.lang.reflect.Field;

public class ASetDefRec extends AArisRecord implements ISetDefRec {
  public String m_Name;

  protected Field getField(int pos) {
    return g_arrayField[ pos - 1 ];
  }

  /**
   * Returns a fixed value, and each record class shown returns a different one.
   */
  public int getTableID() {
    return 40;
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

  private static Field[] g_arrayField = null;

  static {
    try {
      String[] arrayName = new String[] {"ID", "Name"};
      g_arrayField = new Field[arrayName.length];
      for (int i = 0; i < arrayName.length; i++) {
        g_arrayField[i] = ASetDefRec.class.getField("m_" + arrayName[i]);
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }
}
