/*
 * Holds one record linking a sheet ID to a set instance ID. Both are stored as IDLOID and
 * converted to and from IOID by ADLOIDConversion. Each setter converts the value, stores it and
 * then calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISheetSetInstanceRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ASheetSetInstanceRec extends AArisRecord implements ISheetSetInstanceRec {
  public IDLOID m_SheetID;
  public IDLOID m_SetInstanceID;

  /**
   * Positions 1 to 3 map to m_ID, m_SheetID and m_SetInstanceID; a position outside that range
   * throws ArrayIndexOutOfBoundsException.
   */
  protected Field getField(int pos) {
    return g_arrayField[ pos - 1 ];
  }

  public int getTableID() {
    return 64;
  }

  public void initializeIfNew() {
    super.initializeIfNew();
  }

  public IOID getSheetID() {
    return ADLOIDConversion.toARIS(m_SheetID);
  }

  public void setSheetID(IOID value) {
    m_SheetID = ADLOIDConversion.toDL(value);
    onSetValue();
  }

  public IOID getSetInstanceID() {
    return ADLOIDConversion.toARIS(m_SetInstanceID);
  }

  public void setSetInstanceID(IOID value) {
    m_SetInstanceID = ADLOIDConversion.toDL(value);
    onSetValue();
  }

  private static Field[] g_arrayField = null;

  static {
    try {
      String[] arrayName = new String[] {"ID", "SheetID", "SetInstanceID"};
      g_arrayField = new Field[arrayName.length];
      for (int i = 0; i < arrayName.length; i++) {
        g_arrayField[i] = ASheetSetInstanceRec.class.getField("m_" + arrayName[i]);
      }
    } catch (NoSuchFieldException e) {
      // The exception is only printed, so class loading still completes, and getField returns null
      // for the unresolved position and every position after it.
      e.printStackTrace();
    }
  }
}
