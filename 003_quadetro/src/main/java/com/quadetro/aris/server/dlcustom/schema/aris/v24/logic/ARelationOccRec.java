/*
 * Maps a relation-occurrence row of ten columns, from ID to Hints, onto a record. A static Field
 * array built once by reflection turns a 1-based column index into the public m_ field that holds
 * it. Getters and setters convert the model, definition and both connectable references between
 * the stored IDLOID and the exposed IOID. Every setter calls onSetValue after storing. The Points
 * array is copied on the way in and out, so callers cannot change the stored array through an
 * array reference they hold.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IRelationOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ARelationOccRec
  extends AArisRecord implements IRelationOccRec
{
  public IDLOID m_ModelID;
  public int m_ZOrder;
  public IDLOID m_DefinitionID;
  public APen m_Pen;
  public int m_Flags;
  public IDLOID m_FromConnectableID;
  public IDLOID m_ToConnectableID;
  public APosition[] m_Points;
  public int m_Hints;
  private static Field[] g_arrayField = null;
  
  static
  {
    try {
      // Position i is column i+1: "Points" is column 9 and "Hints" is column 10.
      String[] tmpArrayField = { "ID", "ModelID", "ZOrder", "DefinitionID", "Pen", "Flags", "FromConnectableID", "ToConnectableID", "Points", "Hints" };
      
      g_arrayField = new Field[tmpArrayField.length];
      
      for (int i = 0; i < tmpArrayField.length; i++) {
        g_arrayField[i] = ARelationOccRec.class.getField("m_" + tmpArrayField[i]);
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }
  
  // Column indices start at 1.
  @Override
  protected Field getField(int colIndex)
  {
    // The range is 1..10; anything else throws ArrayIndexOutOfBoundsException.
    return g_arrayField[(colIndex - 1)];
  }
  
  public int getTableID() {
    return 62;
  }
  
  @Override
  public void initializeIfNew()
  {
    // Only the base initialization runs; no GUID is assigned for relation occurrences.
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
  
  public IOID getDefinitionID() { return ADLOIDConversion.toARIS(this.m_DefinitionID); }
  
  public void setDefinitionID(IOID value) {
    this.m_DefinitionID = ADLOIDConversion.toDL(value);
    onSetValue();
  }
  
  public APen getPen() { return this.m_Pen; }
  
  public void setPen(APen value) {
    this.m_Pen = value;
    onSetValue();
  }
  
  public int getFlags() { return this.m_Flags; }
  
  public void setFlags(int value) {
    this.m_Flags = value;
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
  
  /**
   * clone() on an array is shallow: it returns a new array holding the same APosition objects.
   * Replacing an entry in the returned array leaves the record alone, but changing an APosition
   * object affects both. A null field returns null rather than an empty array.
   */
  public APosition[] getPoints() { return this.m_Points == null ? null : this.m_Points.clone(); }
  
  public void setPoints(APosition[] value) {
    // Copies the caller's array before storing it, so later writes into that array do not reach
    // the record; null is stored as null.
    this.m_Points = (value == null ? null : value.clone());
    onSetValue();
  }
  
  public int getHints() { return this.m_Hints; }
  
  public void setHints(int value) {
    this.m_Hints = value;
    onSetValue();
  }
}
