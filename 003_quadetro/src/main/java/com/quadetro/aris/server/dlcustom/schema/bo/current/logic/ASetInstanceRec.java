/*
 * Holds one set instance record that refers to a set definition by ID. The ID is stored as IDLOID:
 * setSetDefID converts it from IOID before onSetValue is called, and each getSetDefID call
 * converts it back.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISetInstanceRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ASetInstanceRec extends AArisRecord implements ISetInstanceRec {
  public IDLOID m_SetDefID;

  /**
   * Only positions 1 and 2 are valid: 1 reads m_ID and 2 reads m_SetDefID.
   */
  protected Field getField(int pos) {
    return g_arrayField[ pos - 1 ];
  }

  public int getTableID() {
    return 44;
  }

  public void initializeIfNew() {
    // Adds nothing to the inherited behaviour; it only delegates to the superclass.
    super.initializeIfNew();
  }

  public IOID getSetDefID() {
    return ADLOIDConversion.toARIS(m_SetDefID);
  }

  public void setSetDefID(IOID value) {
    m_SetDefID = ADLOIDConversion.toDL(value);
    onSetValue();
  }

  private static Field[] g_arrayField = null;

  static {
    try {
      String[] arrayName = new String[] {"ID", "SetDefID"};
      g_arrayField = new Field[arrayName.length];
      for (int i = 0; i < arrayName.length; i++) {
        g_arrayField[i] = ASetInstanceRec.class.getField("m_" + arrayName[i]);
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }
}
