/*
 * Maps a text-definition row with three columns, ID, GlobalID and Reorg, onto a record. A static
 * array resolved by reflection maps each 1-based column index to a public field. Setters call
 * onSetValue after assigning, and initializeIfNew gives a new record a generated GUID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.ITextDefRec;

import java.lang.reflect.Field;

public class ATextDefRec
  extends AArisRecord implements ITextDefRec
{
  public IGUID m_GlobalID;
  
  
  public int m_Reorg;
  
  
  private static Field[] g_arrayField = null;
  
  static
  {
    try {
      String[] tmpArrayField = { "ID", "GlobalID", "Reorg" };
      
      g_arrayField = new Field[tmpArrayField.length];
      
      for (int i = 0; i < tmpArrayField.length; i++) {
        g_arrayField[i] = ATextDefRec.class.getField("m_" + tmpArrayField[i]);
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }
  
  // Column indices start at 1.
  @Override
  protected Field getField(int colIndex)
  {
    // colIndex 2 returns m_GlobalID; only 1..3 are valid, and other values throw
    // ArrayIndexOutOfBoundsException.
    return g_arrayField[(colIndex - 1)];
  }
  
  public int getTableID() {
    return 28;
  }
  
  @Override
  public void initializeIfNew()
  {
    super.initializeIfNew();
    // Replaces whatever the base initialization left in m_GlobalID, without calling onSetValue.
    this.m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
  }
  
  public IGUID getGlobalID() {
    return this.m_GlobalID;
  }
  
  public void setGlobalID(IGUID value) {
    this.m_GlobalID = value;
    onSetValue();
  }
  
  public int getReorg() { return this.m_Reorg; }
  
  public void setReorg(int value) {
    this.m_Reorg = value;
    onSetValue();
  }
}
