/*
 * Adds an int value to the attribute type and language key carried by ACMAttrDef.
 */
package com.quadetro.aris.server.bl.logic.webchangemanagement;

import com.quadetro.aris.common.datatypes.IOID;

public class ACMAttrIntDef extends ACMAttrDef {

  private int m_nValue;
  
  public ACMAttrIntDef(int iAttrType, IOID languageOID, int nValue) {
    super(iAttrType, languageOID);
    m_nValue = nValue;
  }

  public int getValue() {
    return m_nValue;
  }
}
