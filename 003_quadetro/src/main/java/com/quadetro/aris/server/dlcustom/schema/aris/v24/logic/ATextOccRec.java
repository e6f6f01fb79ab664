/*
 * Maps a text-occurrence row of eight columns, ID through Alignment, onto a record. A static Field
 * array resolved once by reflection gives the public m_ field for each 1-based column index.
 * Getters and setters convert the model, definition and union references between the stored IDLOID
 * and the IOID callers use. Each setter calls onSetValue once the field is updated. Alignment is
 * held as a short, unlike the int flags and z-order.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.ITextOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ATextOccRec
  extends AArisRecord implements ITextOccRec
{
  public IDLOID m_ModelID;
  public int m_ZOrder;
  public IDLOID m_DefinitionID;
  public IDLOID m_UnionID;
  public int m_Flags;
  public APosition m_Position;
  public short m_Alignment;
  private static Field[] g_arrayField = null;
  
  static
  {
    try {
      // "Alignment" at position 7 is column 8, and "Position" at position 6 is column 7.
      String[] tmpArrayField = { "ID", "ModelID", "ZOrder", "DefinitionID", "UnionID", "Flags", "Position", "Alignment" };
      
      g_arrayField = new Field[tmpArrayField.length];
      
      for (int i = 0; i < tmpArrayField.length; i++) {
        g_arrayField[i] = ATextOccRec.class.getField("m_" + tmpArrayField[i]);
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }
  
  // Column indices start at 1.
  @Override
  protected Field getField(int colIndex)
  {
    // Valid for 1..8; other values throw ArrayIndexOutOfBoundsException.
    return g_arrayField[(colIndex - 1)];
  }
  
  public int getTableID() {
    return 36;
  }
  
  @Override
  public void initializeIfNew()
  {
    // Only the base initialization runs; text occurrences receive no generated GUID.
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
  
  public APosition getPosition() { return this.m_Position; }
  
  public void setPosition(APosition value) {
    this.m_Position = value;
    onSetValue();
  }
  
  public short getAlignment() { return this.m_Alignment; }
  
  public void setAlignment(short value) {
    this.m_Alignment = value;
    onSetValue();
  }
}
