/*
 * Maps an object-occurrence row of 14 columns, from ID to Hints, onto a record. A static array
 * resolved once by reflection maps each 1-based column index to a public m_ field. Getters and
 * setters expose the same fields, converting the model, definition, union and BizOcc references
 * between the stored IDLOID form and IOID on every call. Each setter assigns first and then calls
 * onSetValue. Pen, Position, Size and Brush objects are stored and returned as given, with no copy
 * made here.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IObjOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AObjOccRec
  extends AArisRecord implements IObjOccRec
{
  public IDLOID m_ModelID;
  public int m_ZOrder;
  public IDLOID m_DefinitionID;
  public IDLOID m_UnionID;
  public APen m_Pen;
  public int m_Flags;
  public APosition m_Position;
  public APosition m_Size;
  public int m_DefSymbolNum;
  public IGUID m_SymbolGUID;
  public ABrush m_Brush;
  public IDLOID m_BizOccID;
  public int m_Hints;
  private static Field[] g_arrayField = null;
  
  static
  {
    try {
      // Array position i is column i+1, so "ZOrder" is column 3 and "Hints" is column 14;
      // reordering or inserting a name shifts every later column.
      String[] tmpArrayField = { "ID", "ModelID", "ZOrder", "DefinitionID", "UnionID", "Pen", "Flags", "Position", "Size", "DefSymbolNum", "SymbolGUID", "Brush", "BizOccID", "Hints" };
      
      g_arrayField = new Field[tmpArrayField.length];
      
      for (int i = 0; i < tmpArrayField.length; i++) {
        g_arrayField[i] = AObjOccRec.class.getField("m_" + tmpArrayField[i]);
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }
  
  // Column indices start at 1.
  @Override
  protected Field getField(int colIndex)
  {
    // The valid colIndex range is 1..14; 0 or 15 throws ArrayIndexOutOfBoundsException.
    return g_arrayField[(colIndex - 1)];
  }
  
  public int getTableID() {
    return 33;
  }
  
  @Override
  public void initializeIfNew()
  {
    // Only the base initialization runs; unlike the definition records, this class generates no
    // GUID of its own, not even for m_SymbolGUID.
    super.initializeIfNew();
  }
  
  /**
   * The result comes from ADLOIDConversion.toARIS on each call, never from the stored IDLOID field
   * directly.
   */
  public IOID getModelID() { return ADLOIDConversion.toARIS(this.m_ModelID); }

  
  public void setModelID(IOID value) {
    // Conversion and assignment happen before onSetValue, so the field already holds the new value
    // when onSetValue runs; the other setters keep the same order.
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
  
  public IOID getUnionID() { return ADLOIDConversion.toARIS(this.m_UnionID); }
  
  public void setUnionID(IOID value) {
    this.m_UnionID = ADLOIDConversion.toDL(value);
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
  
  public APosition getPosition() { return this.m_Position; }
  
  public void setPosition(APosition value) {
    this.m_Position = value;
    onSetValue();
  }
  
  public APosition getSize() { return this.m_Size; }
  
  public void setSize(APosition value) {
    this.m_Size = value;
    onSetValue();
  }
  
  public int getDefSymbolNum() { return this.m_DefSymbolNum; }
  
  public void setDefSymbolNum(int value) {
    this.m_DefSymbolNum = value;
    onSetValue();
  }
  
  public IGUID getSymbolGUID() { return this.m_SymbolGUID; }
  
  public void setSymbolGUID(IGUID value) {
    this.m_SymbolGUID = value;
    onSetValue();
  }
  
  public ABrush getBrush() { return this.m_Brush; }
  
  public void setBrush(ABrush value) {
    this.m_Brush = value;
    onSetValue();
  }
  
  public IOID getBizOccID() { return ADLOIDConversion.toARIS(this.m_BizOccID); }
  
  public void setBizOccID(IOID value) {
    this.m_BizOccID = ADLOIDConversion.toDL(value);
    onSetValue();
  }
  
  public int getHints() { return this.m_Hints; }
  
  public void setHints(int value) {
    this.m_Hints = value;
    onSetValue();
  }
}
