/*
 * Adds a text value to the attribute type and language key carried by ACMAttrDef.
 */
package com.quadetro.aris.server.bl.logic.webchangemanagement;

import com.quadetro.aris.common.datatypes.IOID;

public class ACMAttrTextDef extends ACMAttrDef {

  private String m_sTextValue;
  
  public ACMAttrTextDef(int iAttrType, IOID languageOID, String sTextValue) {
    super(iAttrType, languageOID);
    m_sTextValue = sTextValue;
  }

  public String getTextValue() {
    return m_sTextValue;
  }
}
