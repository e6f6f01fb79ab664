/*
 * Holds one row with a name, a description, folder and template IDs, and two APosition values for
 * corner and frame size. Seven public fields, counting the inherited ID, are resolved by name into
 * a static table, and getField indexes that table by 1-based field ID. The folder and template IDs
 * are converted between IOID and IDLOID on each access, while the strings and APosition values are
 * returned exactly as stored. Every setter calls onSetValue after assigning.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAnalysisInstanceRec;
import com.quadetro.dl.IDLOID;

public class AAnalysisInstanceRec extends AArisRecord implements IAnalysisInstanceRec {
  public java.lang.String m_Name;
  public java.lang.String m_Description;
  public IDLOID m_FolderID;
  public IDLOID m_TemplateID;
  /**
   * Stored by reference: setCornerSize keeps the caller's object, and getCornerSize returns that
   * same object.
   */
  public APosition m_CornerSize;
  public APosition m_FrameSize;

  private static java.lang.reflect.Field[] g_arrayField = null;
  static {
    try {
      // Field IDs follow this order from 1 to 7: ID, Name, Description, FolderID, TemplateID,
      // CornerSize, FrameSize. Each name is prefixed with "m_", so it must match a public field
      // exactly.
      java.lang.String[] arrayFieldName = new java.lang.String[] { "ID",
          "Name", "Description", "FolderID", "TemplateID", "CornerSize",
          "FrameSize" };
      g_arrayField = new java.lang.reflect.Field[arrayFieldName.length];
      for (int i = 0; i < arrayFieldName.length; i++) {
        g_arrayField[i] = AAnalysisInstanceRec.class
            .getField("m_" + arrayFieldName[i]);
      }
    } catch (NoSuchFieldException ex) {
      // Prints the trace and leaves the slots from the failing name onward as null.
      ex.printStackTrace();
    }
  }

  // field IDs start at 1
  @Override
  protected java.lang.reflect.Field getField(int fieldID) {
    // Field ID 6 gives index 5, which is m_CornerSize. An ID of 0 or 8 throws
    // ArrayIndexOutOfBoundsException.
    return g_arrayField[fieldID - 1];
  }

  @Override
  public int getTableID() {
    return 86;
  }

  @Override
  public void initializeIfNew() {
    super.initializeIfNew();
  }

  @Override
  public java.lang.String getName() {
    return m_Name;
  }

  @Override
  public void setName(java.lang.String name) {
    // Assigned as given, so a null name is stored and returned unchanged.
    this.m_Name = name;
    onSetValue();
  }

  @Override
  public java.lang.String getDescription() {
    return m_Description;
  }

  @Override
  public void setDescription(java.lang.String description) {
    this.m_Description = description;
    onSetValue();
  }

  @Override
  public IOID getFolderID() {
    // Converted from IDLOID on each call rather than held as IOID.
    return ADLOIDConversion.toARIS(m_FolderID);
  }

  @Override
  public void setFolderID(IOID value) {
    this.m_FolderID = ADLOIDConversion.toDL(value);
    onSetValue();
  }

  @Override
  public IOID getTemplateID() {
    return ADLOIDConversion.toARIS(m_TemplateID);
  }

  @Override
  public void setTemplateID(IOID value) {
    this.m_TemplateID = ADLOIDConversion.toDL(value);
    onSetValue();
  }

  @Override
  public APosition getCornerSize() {
    return m_CornerSize;
  }

  @Override
  public void setCornerSize(APosition cornerSize) {
    this.m_CornerSize = cornerSize;
    onSetValue();
  }

  @Override
  public APosition getFrameSize() {
    return m_FrameSize;
  }

  @Override
  public void setFrameSize(APosition frameSize) {
    // The reference is kept as passed, the same as for m_CornerSize.
    this.m_FrameSize = frameSize;
    onSetValue();
  }

}
