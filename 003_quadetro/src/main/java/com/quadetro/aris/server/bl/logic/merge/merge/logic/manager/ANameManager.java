/*
 * Stores names by target OID and holds the OID manager it was built with, exposing that manager
 * unchanged.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.HashMap;
import java.util.Map;

public class ANameManager implements INameManager {

  private Map<IOID, String> m_NameMap;
  private IOIDManager       m_oidManager;

  public ANameManager( IOIDManager oidManager ) {
    
    m_NameMap    = new HashMap<IOID, String>();
    m_oidManager = oidManager;
  }
      
  public String getName( IOID targetOID ) {
  
    // Returns null when no name was stored for the OID. A later putName for the same OID replaces
    // the earlier name.
    return m_NameMap.get( targetOID );
  } 
  
  public void putName( IOID targetOID, String name ) {

    m_NameMap.put( targetOID, name );
  }

  public final IOIDManager getOIDManager() {

    return m_oidManager;
  }

}
