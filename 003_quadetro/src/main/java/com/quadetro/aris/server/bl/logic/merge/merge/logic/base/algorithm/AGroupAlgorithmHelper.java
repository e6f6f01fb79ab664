/*
 * Reads group content for a sub algorithm and decides which groups stay in the source map, based
 * on the group OIDs that the current working set names implicitly or explicitly. readSourceContent
 * must run first. It takes a copy of both OID sets from the working set, fills the content map
 * from the current source reader and, when explicit OIDs exist, records the keys of the matching
 * groups. mustRemoveFromSourceMap then filters against those copies, and extendAlgorithmWorkingSet
 * hands the recorded keys to AGroupWorkingSetExtender.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ASubAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AGroupContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGroupKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class AGroupAlgorithmHelper
{
  private Collection<IOID> m_implicitGroupOIDs;
  private Collection<IOID> m_explicitGroupOIDs;
  /**
   * Stays null unless readSourceContent finds explicit OIDs, so getExplicitGroupKeys can return
   * null; AGroupWorkingSetExtender treats null as having no explicit groups.
   */
  private Collection<AGroupKey> m_explicitGroupKeys;
  private ASubAlgorithm m_SubAlgorithm;
  
  public AGroupAlgorithmHelper(ASubAlgorithm subAlgorithm)
  {
    m_SubAlgorithm = subAlgorithm;
  }
  
  public boolean readSourceContent(IContentMap contentMap) throws AException
  {
    // Both sets are copied into new hash sets, so later contains checks run against a fixed copy
    // and not against the working set itself.
    m_implicitGroupOIDs = getImplicitGroupOIDs();
    m_explicitGroupOIDs = getExplicitGroupOIDs();
    
    boolean contentFound = m_SubAlgorithm.getCurrentSourceReader().getGroups(contentMap);
    
    // Keys can only be recorded after getGroups has filled the map, because they are found by
    // scanning the map's entries.
    if(!m_explicitGroupOIDs.isEmpty())
    {
      rememberExplicitGroupKeys(contentMap);
    }
    
    return contentFound;
  }
  
  public void extendAlgorithmWorkingSet(IContentMap contentMap) throws AException
  {
    AGroupWorkingSetExtender extender = new AGroupWorkingSetExtender(m_SubAlgorithm,
                                                                     m_explicitGroupKeys);
    extender.extendAlgorithmWorkingSet(contentMap);
  }
  
  public Collection<AGroupKey> getExplicitGroupKeys()
  {
    return m_explicitGroupKeys;
  }
  
  /**
   * Requires readSourceContent to have run first, or the OID sets are still null. A non-empty
   * implicit set takes precedence: only groups whose OID is in it are kept, and explicit OIDs are
   * then ignored. When both sets are empty, nothing is removed.
   */
  public boolean mustRemoveFromSourceMap(AKey key,
                                         AContent content)
  {
    if(!m_implicitGroupOIDs.isEmpty())
    {
      return !m_implicitGroupOIDs.contains(content.getOID());
    }
    
    if(!m_explicitGroupOIDs.isEmpty())
    {
      // Assumes every key in the group source map is an AGroupKey; any other key type fails this
      // cast.
      AGroupKey groupKey = (AGroupKey)key;
      return mustRemoveExplicitKey(groupKey);
    }
    
    return false;
  }
  
  private boolean mustRemoveExplicitKey(AGroupKey groupKey)
  {
    /* Groups who are explicitly selected for merging must not be
     * removed. Child groups of explicitly selected groups must also
     * not be removed. */
    if(m_explicitGroupKeys.contains(groupKey))
    {
      return false;
    }
    
    // Walks up the ancestor chain. For example, with explicit group A, a group C whose parent B
    // sits under A is kept after two steps up, while a group with no explicit ancestor returns
    // true once getParentKey yields null.
    groupKey = groupKey.getParentKey();
    
    while(groupKey != null)
    {
      if(m_explicitGroupKeys.contains(groupKey))
      {
        return false;
      }
      
      groupKey = groupKey.getParentKey();
    }
    
    return true;
  }
  
  private Set<IOID> getImplicitGroupOIDs()
  {
    IWorkingSet workingSet = m_SubAlgorithm.getCurrentWorkingSet();
    return new HashSet<IOID>(workingSet.getImplicitGroupOIDs());
  }
  
  private Set<IOID> getExplicitGroupOIDs()
  {
    IWorkingSet workingSet = m_SubAlgorithm.getCurrentWorkingSet();
    return new HashSet<IOID>(workingSet.getExplicitGroupOIDs());
  }

  /* Remember Keys of explicitly matched groups because they are
   * needed during the extension of the working set. */
  private void rememberExplicitGroupKeys(IContentMap contentMap)
  {
    m_explicitGroupKeys = new HashSet<>();
    
    // Only groups whose own content OID is explicit are recorded; their descendants are matched
    // later by walking up through getParentKey.
    for(AKey key : contentMap.getKeySet())
    {
      AGroupKey groupKey = (AGroupKey)key;
      AGroupContent content = (AGroupContent)contentMap.getContent(groupKey);
      
      if(m_explicitGroupOIDs.contains(content.getOID()))
      {
        m_explicitGroupKeys.add(groupKey);
      }
    }
  }
}
