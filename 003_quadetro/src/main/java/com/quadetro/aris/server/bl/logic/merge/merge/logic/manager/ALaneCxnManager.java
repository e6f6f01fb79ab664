/*
 * Keeps a set of connection definition OIDs flagged as lane connections, so that membership can be
 * queried later. Adding the same OID twice has no extra effect.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.HashSet;
import java.util.Set;

public class ALaneCxnManager implements ILaneCxnManager {

  private Set<IOID> m_LaneCxnDefIDs;
  
  public ALaneCxnManager() {
    
    m_LaneCxnDefIDs = new HashSet<IOID>();
  }
  
  /** 
   * {@inheritDoc}
   */
  public void addLaneCxn( IOID guid ) {
    
    m_LaneCxnDefIDs.add(guid);
  }

  /** 
   * {@inheritDoc}
   */
  public boolean isLaneCxn( IOID guid ) {
    
    return m_LaneCxnDefIDs.contains( guid );
  }
}
