/*
 * Adds the contents of explicitly selected groups, and of groups below them, to the sub
 * algorithm's current working set. A group qualifies when its key or any ancestor key is in the
 * explicit key collection and the source grants read permission on its OID. For such a group, its
 * object definition records are added, each of their IDs is registered with the object definition
 * manager, and then its model records are added. The group records themselves are not added here.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ASubAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AGroupContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGroupKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.dl.IRecord;

import java.util.Collection;

public class AGroupWorkingSetExtender implements IAlgorithmWorkingSetExtender
{
  private ASubAlgorithm m_SubAlgorithm;
  /**
   * Shared with AGroupAlgorithmHelper and may be null; in that case no group counts as explicit
   * and nothing is added.
   */
  private Collection<AGroupKey> m_explicitGroupKeys;
  
  public AGroupWorkingSetExtender(ASubAlgorithm subAlgorithm,
                                  Collection<AGroupKey> explicitGroupKeys)
  {
    m_SubAlgorithm = subAlgorithm;
    m_explicitGroupKeys = explicitGroupKeys;
  }
  
  public void extendAlgorithmWorkingSet(IContentMap contentMap) throws AException
  {
    IWorkingSet workingSet = m_SubAlgorithm.getCurrentWorkingSet();
    
    for(AKey key : contentMap.getKeySet())
    {
      AGroupContent content = (AGroupContent)contentMap.getContent(key);
      
      // Both conditions must hold. A group below an explicit parent but without read permission
      // adds nothing, while each descendant is still judged through its own map entry.
      if(isExplicitKey((AGroupKey)key) &&
         m_SubAlgorithm.hasSourceReadPermission(content.getOID()))
      {
        Collection<IRecord> objDefRecords = content.getObjDefRecords();
        
        m_SubAlgorithm.addRecordsToWorkingSet(workingSet, objDefRecords);
        
        for(IRecord objDefRecord : objDefRecords)
        {
          // Registers each added definition's ID, so the object definition manager knows every
          // definition this group brought into the working set.
          m_SubAlgorithm.getState().getObjDefManager().addObjDef(AArisDatatypeExtension.getArisRecord(objDefRecord).getID());
        }
        
        m_SubAlgorithm.addRecordsToWorkingSet(workingSet, content.getModelRecords());
      }
    }
  }

  /* Checks whether the key belongs to the explicitly matched
   * groups, or whether a parent group of this group was
   * explicitly selected. If one condition is met the group
   * belongs to the explicitly selected groups. */
  private boolean isExplicitKey(AGroupKey groupKey)
  {
    // A null collection counts as having no explicit groups.
    if(m_explicitGroupKeys == null)
    {
      return false;
    }
    
    if(m_explicitGroupKeys.contains(groupKey))
    {
      return true;
    }
    
    // Climbs ancestor keys until getParentKey returns null at the top group.
    groupKey = groupKey.getParentKey();
    
    while(groupKey != null)
    {
      if(m_explicitGroupKeys.contains(groupKey))
      {
        return true;
      }
      
      groupKey = groupKey.getParentKey();
    }
    
    return false;
  }
}
