/*
 * Holds one set member record made of a string FID and the ID of its set definition. The ID is
 * stored as IDLOID and converted through ADLOIDConversion on each get and set. Each setter calls
 * onSetValue after storing.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISetMemberRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ASetMemberRec extends AArisRecord implements ISetMemberRec {
  public String m_FID;
  public IDLOID m_SetDefID;

  protected Field getField(int pos) {
    // Positions are 1-based, so getField(2) reads m_FID and getField(3) reads m_SetDefID.
    return g_arrayField[ pos - 1 ];
  }

  public int getTableID() {
    return 42;
  }

  public void initializeIfNew() {
    super.initializeIfNew();
  }

  public String getFID() {
    return m_FID;
  }

  public void setFID(String value) {
    // Stored as given with no conversion, unlike the ID column, so a null FID is kept as null.
    m_FID = value;
    onSetValue();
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
      String[] arrayName = new String[] {"ID", "FID", "SetDefID"};
      g_arrayField = new Field[arrayName.length];
      for (int i = 0; i < arrayName.length; i++) {
        g_arrayField[i] = ASetMemberRec.class.getField("m_" + arrayName[i]);
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }
}
