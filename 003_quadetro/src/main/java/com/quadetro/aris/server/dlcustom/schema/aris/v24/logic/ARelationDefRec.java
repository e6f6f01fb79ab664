/*
 * Maps a relation-definition row of six columns, from ID to Reorg, onto a record. The columns are
 * resolved once by reflection into a static array indexed by 1-based column number. The from and
 * to connectable references are kept as IDLOID, converted to IOID in their getters and back in
 * their setters. The type number and Reorg are plain ints. Setters assign and then call
 * onSetValue, and initializeIfNew stamps a new record with a generated global GUID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IRelationDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ARelationDefRec
  extends AArisRecord implements IRelationDefRec
{
  public IGUID m_GlobalID;
  public int m_TypeNum;
  public IDLOID m_FromConnectableID;
  public IDLOID m_ToConnectableID;
  public int m_Reorg;
  private static Field[] g_arrayField = null;
  
  static
  {
    try {
      // "TypeNum" sits at position 2, so it is column 3; each name must match a public m_ field
      // exactly, or getField throws for that entry.
      String[] tmpArrayField = { "ID", "GlobalID", "TypeNum", "FromConnectableID", "ToConnectableID", "Reorg" };
      
      g_arrayField = new Field[tmpArrayField.length];
      
      for (int i = 0; i < tmpArrayField.length; i++) {
        g_arrayField[i] = ARelationDefRec.class.getField("m_" + tmpArrayField[i]);
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }
  
  // Column indices start at 1.
  @Override
  protected Field getField(int colIndex)
  {
    // Accepts 1..6; colIndex 6 yields m_Reorg.
    return g_arrayField[(colIndex - 1)];
  }
  
  public int getTableID() {
    return 29;
  }
  
  @Override
  public void initializeIfNew()
  {
    super.initializeIfNew();
    // Runs after the base initialization and bypasses setGlobalID, so onSetValue is not called for
    // this assignment.
    this.m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
  }
  
  public IGUID getGlobalID() {
    return this.m_GlobalID;
  }
  
  public void setGlobalID(IGUID value) {
    this.m_GlobalID = value;
    onSetValue();
  }
  
  public int getTypeNum() { return this.m_TypeNum; }
  
  public void setTypeNum(int value) {
    this.m_TypeNum = value;
    onSetValue();
  }
  
  public IOID getFromConnectableID() { return ADLOIDConversion.toARIS(this.m_FromConnectableID); }
  
  public void setFromConnectableID(IOID value) {
    this.m_FromConnectableID = ADLOIDConversion.toDL(value);
    onSetValue();
  }
  
  public IOID getToConnectableID() { return ADLOIDConversion.toARIS(this.m_ToConnectableID); }
  
  public void setToConnectableID(IOID value) {
    this.m_ToConnectableID = ADLOIDConversion.toDL(value);
    onSetValue();
  }
  
  public int getReorg() { return this.m_Reorg; }
  
  public void setReorg(int value) {
    this.m_Reorg = value;
    onSetValue();
  }
}
