/*
 * Tracks merge state per GUID and a two-way mapping between OIDs and GUIDs, each in its own
 * HashMap. Lookups for unknown keys return null.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

import java.util.HashMap;
import java.util.Map;

public class AGUIDStateManager implements IGUIDStateManager {

  /**
   * State information keyed by GUID. It is separate from the OID mapping, so a GUID can have state
   * without having an OID.
   */
  private Map<IGUID, IStateInformation> m_GUIDState;
  private Map<IOID, IGUID> m_OID2GUID;
  private Map<IGUID, IOID> m_GUID2OID;
  
  public AGUIDStateManager() {
    
    m_GUIDState = new HashMap<IGUID, IStateInformation>();
    m_OID2GUID = new HashMap<IOID, IGUID>();
    m_GUID2OID = new HashMap<IGUID, IOID>();
  }
  
  /** 
   * {@inheritDoc}
   */
  public void putState( IGUID guid, IStateInformation info ) {
    
    m_GUIDState.put(guid, info );
  }

  /** 
   * {@inheritDoc}
   */
  public IStateInformation getState( IGUID guid ) {
    
    return m_GUIDState.get(guid);
  }

  /** 
   * {@inheritDoc}
   */
  public void putOID2GUID( IOID oid, IGUID guid ) {
    
    // Both directions are written together, so getOID and getGUID agree for a pair put in the same
    // call.
    m_OID2GUID.put(oid, guid);
    m_GUID2OID.put(guid, oid);
  }
  
  /** 
   * {@inheritDoc}
   */
  public IOID getOID( IGUID guid ) {
    
    return m_GUID2OID.get(guid);
  }

  /** 
   * {@inheritDoc}
   */
  public IGUID getGUID( IOID oid ) {
    
    return m_OID2GUID.get(oid);
  }

}
