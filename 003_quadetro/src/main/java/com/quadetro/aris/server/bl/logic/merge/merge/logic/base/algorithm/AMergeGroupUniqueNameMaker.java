/*
 * Group name maker for merges that, besides root groups, also skips any content the resolve
 * information already lists as the source of an update.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ASubAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;

public class AMergeGroupUniqueNameMaker extends AGroupUniqueNameMaker
{
  private AResolveInformation m_ResolveInfo;
  
  public AMergeGroupUniqueNameMaker(ASubAlgorithm subAlgorithm,
                                    AResolveInformation resolveInfo)
  {
    super(subAlgorithm);
    m_ResolveInfo = resolveInfo;
  }

  @Override
  protected boolean mustSkipContent(AContent contentToTest)
  {
    if(super.mustSkipContent(contentToTest))
    {
      return true;
    }
    
    // Scans the whole update list on every call and compares by identity, so only the very same
    // content object matches, not an equal copy.
    for(AUpdateContent updateContent : m_ResolveInfo.getUpdateList())
    {
      if(updateContent.getSourceContent() == contentToTest)
      {
        return true;
      }
    }
    
    return false;
  }
}
