/*
 * Holds one savepoint connection record from a source ID to a target ID. Both are kept as IDLOID
 * and converted to and from IOID through ADLOIDConversion. Each setter stores the converted value
 * before calling onSetValue, and a static reflection table serves the base class's position-based
 * field access.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISavepointCxnRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ASavepointCxnRec extends AArisRecord implements ISavepointCxnRec {
  public IDLOID m_SourceID;
  public IDLOID m_TargetID;

  /**
   * Positions 1 to 3 map to m_ID, m_SourceID and m_TargetID; any other position throws
   * ArrayIndexOutOfBoundsException.
   */
  protected Field getField(int pos) {
    return g_arrayField[ pos - 1 ];
  }

  public int getTableID() {
    return 100;
  }

  public void initializeIfNew() {
    super.initializeIfNew();
  }

  public IOID getSourceID() {
    return ADLOIDConversion.toARIS(m_SourceID);
  }

  public void setSourceID(IOID value) {
    m_SourceID = ADLOIDConversion.toDL(value);
    onSetValue();
  }

  public IOID getTargetID() {
    return ADLOIDConversion.toARIS(m_TargetID);
  }

  public void setTargetID(IOID value) {
    m_TargetID = ADLOIDConversion.toDL(value);
    onSetValue();
  }

  private static Field[] g_arrayField = null;

  static {
    try {
      // The loop adds the "m_" prefix, so the names here must leave it out.
      String[] arrayName = new String[] {"ID", "SourceID", "TargetID"};
      g_arrayField = new Field[arrayName.length];
      for (int i = 0; i < arrayName.length; i++) {
        g_arrayField[i] = ASavepointCxnRec.class.getField("m_" + arrayName[i]);
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }
}
