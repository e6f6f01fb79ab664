/*
 * Holds one row of table 94: a reference to a tree subject plus active and visible flags, as
 * public fields with accessors. The static block resolves the four column names to reflected
 * fields, which getField returns for 1-based column numbers. The reference is kept in DL form and
 * converted by ADLOIDConversion, and every setter ends with onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ITopLevelTreeSubjectsRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ATopLevelTreeSubjectsRec extends AArisRecord implements ITopLevelTreeSubjectsRec {
  /**
   * direct variable access fields
   */
  public IDLOID m_TreeSubjectID;
  public boolean m_Active;
  public boolean m_Visible;
  private static Field[] g_arrayField = null;

  static {
    try {
      String[] arrayName = new String[] {
          "ID", "TreeSubjectID", "Active", "Visible" };
      g_arrayField = new Field[arrayName.length];
      for (int i = 0; i < arrayName.length; i++) {
        g_arrayField[i] = ATopLevelTreeSubjectsRec.class.getField("m_" + arrayName[i]);
      }
    }
    catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }

  // columns are numbered from 1
  @Override
  protected Field getField(int column) {
    // Column 1 is ID, 2 is TreeSubjectID, 3 is Active and 4 is Visible; column 3 reads index 2.
    return g_arrayField[column - 1];
  }

  public int getTableID() {
    return 94;
  }

  @Override
  public void initializeIfNew() {
    super.initializeIfNew();
  }

  public IOID getTreeSubjectID() {
    return ADLOIDConversion.toARIS(m_TreeSubjectID);
  }

  public void setTreeSubjectID(IOID value) {
    m_TreeSubjectID = ADLOIDConversion.toDL(value);
    onSetValue();
  }

  /**
   * Reads the public field directly, so a value written to m_Active without setActive is returned
   * too and never passed through onSetValue.
   */
  public boolean isActive() {
    return m_Active;
  }

  public void setActive(boolean value) {
    m_Active = value;
    onSetValue();
  }

  public boolean isVisible() {
    return m_Visible;
  }

  public void setVisible(boolean value) {
    m_Visible = value;
    onSetValue();
  }

}
