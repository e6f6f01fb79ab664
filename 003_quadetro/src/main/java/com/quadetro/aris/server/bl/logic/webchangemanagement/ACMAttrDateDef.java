/*
 * Adds a date value to the attribute type and language key carried by ACMAttrDef, for attribute
 * writers.
 */
package com.quadetro.aris.server.bl.logic.webchangemanagement;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.IOID;

public class ACMAttrDateDef extends ACMAttrDef {

  private ADate m_date;
  
  public ACMAttrDateDef(int iAttrType, IOID languageOID, ADate date) {
    super(iAttrType, languageOID);
    m_date = date;
  }

  public ADate getDate() {
    return m_date;
  }
}
