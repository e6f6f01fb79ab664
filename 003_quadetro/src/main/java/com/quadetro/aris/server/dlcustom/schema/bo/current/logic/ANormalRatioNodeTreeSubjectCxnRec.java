/*
 * Holds one connection record joining a ratio node ID to a tree subject ID. Both are stored as
 * IDLOID and converted to and from IOID by ADLOIDConversion on each access. Each setter stores the
 * converted value and then calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeTreeSubjectCxnRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ANormalRatioNodeTreeSubjectCxnRec extends AArisRecord implements INormalRatioNodeTreeSubjectCxnRec {
  public IDLOID m_RatioNodeID;
  public IDLOID m_TreeSubjectID;

  /**
   * Three names give positions 1 to 3. Position 2 maps to index 1, which is m_RatioNodeID.
   */
  protected Field getField(int pos) {
    return g_arrayField[ pos - 1 ];
  }

  public int getTableID() {
    return 83;
  }

  public void initializeIfNew() {
    super.initializeIfNew();
  }

  public IOID getRatioNodeID() {
    return ADLOIDConversion.toARIS(m_RatioNodeID);
  }

  public void setRatioNodeID(IOID value) {
    // The value is converted before it is stored, so the field holds the data-layer form and
    // getRatioNodeID converts it back on each call.
    m_RatioNodeID = ADLOIDConversion.toDL(value);
    onSetValue();
  }

  public IOID getTreeSubjectID() {
    return ADLOIDConversion.toARIS(m_TreeSubjectID);
  }

  public void setTreeSubjectID(IOID value) {
    m_TreeSubjectID = ADLOIDConversion.toDL(value);
    onSetValue();
  }

  private static Field[] g_arrayField = null;

  static {
    try {
      String[] arrayName = new String[] {"ID", "RatioNodeID", "TreeSubjectID"};
      g_arrayField = new Field[arrayName.length];
      for (int i = 0; i < arrayName.length; i++) {
        g_arrayField[i] = ANormalRatioNodeTreeSubjectCxnRec.class.getField("m_" + arrayName[i]);
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }
}
