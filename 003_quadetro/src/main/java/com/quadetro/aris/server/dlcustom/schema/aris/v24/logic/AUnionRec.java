/*
 * Maps a union row of five columns, ID, ModelID, ZOrder, UnionID and Flags, onto a record. A
 * static array filled once by reflection resolves each 1-based column to its public field.
 * References are stored as IDLOID, converted to IOID in the getters and back in the setters. Each
 * setter calls onSetValue after the assignment.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IUnionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AUnionRec
  extends AArisRecord implements IUnionRec
{
  public IDLOID m_ModelID;
  public int m_ZOrder;
  public IDLOID m_UnionID;
  public int m_Flags;
  private static Field[] g_arrayField = null;
  
  static
  {
    try {
      // "UnionID" at position 3 is column 4; the order of this list decides which field every
      // column index reaches.
      String[] tmpArrayField = { "ID", "ModelID", "ZOrder", "UnionID", "Flags" };
      
      g_arrayField = new Field[tmpArrayField.length];
      
      for (int i = 0; i < tmpArrayField.length; i++) {
        g_arrayField[i] = AUnionRec.class.getField("m_" + tmpArrayField[i]);
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }
  
  // Column indices start at 1.
  @Override
  protected Field getField(int colIndex)
  {
    // 1..5 are valid, and colIndex 5 returns m_Flags.
    return g_arrayField[(colIndex - 1)];
  }
  
  public int getTableID() {
    return 32;
  }
  
  @Override
  public void initializeIfNew()
  {
    // Only the base initialization runs; no GUID is generated for this record.
    super.initializeIfNew();
  }
  
  public IOID getModelID() { return ADLOIDConversion.toARIS(this.m_ModelID); }

  
  public void setModelID(IOID value) {
    this.m_ModelID = ADLOIDConversion.toDL(value);
    onSetValue();
  }
  
  public int getZOrder() {
    return this.m_ZOrder;
  }
  
  public void setZOrder(int value) {
    this.m_ZOrder = value;
    onSetValue();
  }
  
  public IOID getUnionID() { return ADLOIDConversion.toARIS(this.m_UnionID); }
  
  public void setUnionID(IOID value) {
    this.m_UnionID = ADLOIDConversion.toDL(value);
    onSetValue();
  }
  
  public int getFlags() { return this.m_Flags; }
  
  public void setFlags(int value) {
    this.m_Flags = value;
    onSetValue();
  }
}
