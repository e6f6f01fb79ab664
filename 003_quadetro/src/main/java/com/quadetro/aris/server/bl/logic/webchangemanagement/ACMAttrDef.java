/*
 * Names the attribute type and language an input value targets; writers match existing attributes
 * on exactly these two fields.
 */
package com.quadetro.aris.server.bl.logic.webchangemanagement;

import com.quadetro.aris.common.datatypes.IOID;

public class ACMAttrDef {

  private int m_iAttrType;
  private IOID m_languageOID;
    
  public ACMAttrDef(int iAttrType, IOID languageOID) {
    m_iAttrType  = iAttrType;
    m_languageOID = languageOID;
  }

  public int getAttrType() {
    return m_iAttrType;
  }
  
  public IOID getLanguageOID() {
    return m_languageOID;
  }
}
