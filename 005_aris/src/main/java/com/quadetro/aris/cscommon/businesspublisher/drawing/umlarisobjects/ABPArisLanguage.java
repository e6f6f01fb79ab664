/*
 * Serializable local language value holding an OID and a locale id; the constructor builds its own
 * OID through ABPOIDFactory from the one it is given. Equality and hash come from the OID alone,
 * so two instances with the same OID but different locale ids are equal. This lets separately
 * created copies act as the same hash map key.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes.ABPOIDFactory;

import java.io.Serializable;

/**
 * @see IArisLanguage
 */
public class ABPArisLanguage implements IArisLanguage, Serializable {


	private int m_localeId;
  private IOID m_oid;


	public ABPArisLanguage(IOID oid,int localeId) {
		super();
    
    
    m_oid = ABPOIDFactory.getInstance().createOID(oid);

		m_localeId = localeId;
	}


  /* (non-Javadoc)
   * @see com.quadetro.aris.common.arisobjects.IArisLanguage#getArisOID()
   */
  public IOID getArisOID() {
    return m_oid;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.common.arisobjects.IArisLanguage#getLocaleId()
   */
  public int getLocaleId() {
    return m_localeId;
  }

  public boolean equals(Object o) {
    if (this == o){
      return true; 
    }
    if (!(o instanceof ABPArisLanguage)){
      return false;
    }
    // The locale id takes no part in the comparison.
    return m_oid.equals(((ABPArisLanguage)o).m_oid);
  }

  public int hashCode() {
    return m_oid.hashCode();
  }
 

  
}
