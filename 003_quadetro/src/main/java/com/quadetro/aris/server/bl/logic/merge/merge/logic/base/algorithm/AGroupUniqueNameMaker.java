/*
 * Supplies the group-specific pieces of unique name making to AUniqueNameMakerBase. These are a
 * name creator built from the sub algorithm's OID and name managers, the target's group content
 * names for a set of parent OIDs, and the parent group ID of a record. Root groups, whose parent
 * group ID is null, are skipped.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ASubAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AGroupContent;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.ANameParentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.AUniqueGroupNameCreator;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.AUniqueNameCreator;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;

public class AGroupUniqueNameMaker extends AUniqueNameMakerBase
{
  /**
   * Set only when getUniqueNameCreator runs, so getOidManager returns null before that call.
   */
  protected IOIDManager m_oidManager;
  
  public AGroupUniqueNameMaker(ASubAlgorithm subAlgorithm)
  {
    super(subAlgorithm);
  }
  
  @Override
  protected AUniqueNameCreator getUniqueNameCreator()
  {
    // Each call builds a new creator and replaces m_oidManager with that creator's manager.
    AUniqueGroupNameCreator creator = new AUniqueGroupNameCreator(m_SubAlgorithm.getState().getOIDManager(),
                                                                  m_SubAlgorithm.getState().getNameManager());
    m_oidManager = creator.getOIDManager();
    return creator;
  }
  
  @Override
  protected ANameParentMap getTargetNameMap(Collection<IOID> targetParentOIDs) throws AException
  {
    return m_SubAlgorithm.getDataAccess().getTargetReader().getGroupContentNames(targetParentOIDs);
  }
  
  @Override
  protected IOID getGroupID(IRecord record)
  {
    // The group that holds a group is its parent, so the parent group ID serves as the group ID
    // here; the cast assumes every record is a group record.
    IGroupRec groupRec = ((IGroupRec)record);
    return groupRec.getParentGroupID();
  }
  
  public IOIDManager getOidManager()
  {
    return m_oidManager;
  }

  @Override
  protected boolean mustSkipContent(AContent contentToTest)
  {
    return isRootGroupContent(contentToTest);
  }

  private boolean isRootGroupContent(AContent contentToTest)
  {
    // The cast assumes only group content reaches this check.
    AGroupContent groupContent = (AGroupContent)contentToTest;
    return groupContent.getGroupRec().getParentGroupID() == null;
  }
}
