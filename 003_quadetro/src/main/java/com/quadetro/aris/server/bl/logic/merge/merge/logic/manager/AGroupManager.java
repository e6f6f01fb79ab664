/*
 * Records which groups were newly inserted during the merge. Of those, it collects the ones later
 * marked as needing an emptiness check.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.HashSet;
import java.util.Set;

public class AGroupManager implements IGroupManager {

  private Set<IOID> m_newInsertedGroups;
  private Set<IOID> m_GroupsToCheckForEmptyness;
  
  public AGroupManager() {
    
    m_newInsertedGroups = new HashSet<IOID>();
    m_GroupsToCheckForEmptyness = new HashSet<IOID>();
  }
  
  /** 
   * {@inheritDoc}
   */
  public void addNewInsertedGroup( IOID group ) {
    
    m_newInsertedGroups.add( group );      
  }

  /** 
   * {@inheritDoc}
   */
  public Set<IOID> getNewInsertedGroups() {
    
    // Returns the live set, not a copy.
    return m_newInsertedGroups;
  }
  
  /** 
   * {@inheritDoc}
   */
  public void addGroupToCheckForEmptyness( IOID group ) {
    
    // Only groups already registered as newly inserted are queued. For example, after
    // addNewInsertedGroup(G), marking G queues it, while marking an unregistered H is ignored.
    if( getNewInsertedGroups().contains( group )) { 
      m_GroupsToCheckForEmptyness.add( group );
    } 
  }
  
  /** 
   * {@inheritDoc}
   */
  public Set<IOID> getGroupsToCheckForEmptyness() {
    
    return m_GroupsToCheckForEmptyness;
  }

}
