/*
 * Holds one row of table 80, with a name and a parent reference, as public fields plus accessors.
 * A static array of reflected fields, filled in column order, serves the inherited column-based
 * access through getField. Each setter calls onSetValue after assigning. The parent reference is
 * stored as an IDLOID and converted through ADLOIDConversion in both accessors.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ITemplateFolderRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ATemplateFolderRec extends AArisRecord implements ITemplateFolderRec {
  /**
   * direct variable access fields
   */
  public String m_Name;
  public IDLOID m_ParentID;
  private static Field[] g_arrayField = null;

  static {
    try {
      String[] arrayName = new String[] {
          "ID", "Name", "ParentID" };
      g_arrayField = new Field[arrayName.length];
      for (int i = 0; i < arrayName.length; i++) {
        g_arrayField[i] = ATemplateFolderRec.class.getField("m_" + arrayName[i]);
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
    return 80;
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

  public IOID getParentID() {
    // Converts on every call, so each read reflects whatever m_ParentID holds at that moment,
    // including direct writes to the public field.
    return ADLOIDConversion.toARIS(m_ParentID);
  }

  public void setParentID(IOID value) {
    m_ParentID = ADLOIDConversion.toDL(value);
    onSetValue();
  }

}
