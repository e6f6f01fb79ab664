/*
 * Merges ComDefs read from the current source reader into the target, writing new ones with
 * insertComDefs and changed ones with updateComDefs. Before processing, the source map is checked
 * against the method filter and pruned by removeAlreadMergedItems. During resolution, a complete
 * update is queued when the source wins, or an attributes-only update when attribute mixing is
 * enabled. Otherwise the target ComDef stays unchanged.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.EAttrHandling;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;

import java.util.Collection;

public class AMergeComDefAlgorithm extends AMergeBaseAlgorithm
{
  public AMergeComDefAlgorithm(IAlgorithmFactory p_factory, IDataAccess p_dataAccess, IState p_state, IWorkingSet p_workingSet)
  {
    super(p_factory, p_dataAccess, p_state, p_workingSet);
  }

  public IStatistic getStatistic()
  {
    return getState().getStatistics().getComDefStatistic();
  }
  
  protected boolean readSourceContent(IContentMap p_contentMap) throws AException
  {
    return getCurrentSourceReader().getComDefs(p_contentMap);
  }

  protected IContentMap readTargetContent(IContentMap p_contentMap) throws AException
  {
    return getDataAccess().getTargetReader().getComDefs(p_contentMap);
  }
  
  protected void update(Collection<AUpdateContent> p_collection) throws AException
  {
    getDataAccess().getTargetWriter().updateComDefs(p_collection);
  }
  
  protected void insert(Collection<AContent> p_collection) throws AException
  {
    getDataAccess().getTargetWriter().insertComDefs(p_collection);
  }  

  /**
   * The method filter check runs first, with ID_UNHANDLED_ERROR.STR as its message resource, and
   * removeAlreadMergedItems then prunes the same map.
   */
  protected void checkSourceContentMap(IContentMap p_processContentMap) throws AException
  {
    checkSourceMethodFilter(p_processContentMap, "ID_UNHANDLED_ERROR.STR");
    
    removeAlreadMergedItems(p_processContentMap);
  }  
  
  /**
   * These are the progress resource IDs for the four phases: reading the source, reading the
   * target, resolving conflicts and writing.
   */
  protected String getReadingSourceContentResourceID()
  {
    return "ID_PROGRESS_READING_SOURCECOMDEFS.PGR";
  }  
  
  protected String getReadingTargetContentResourceID()
  {
    return "ID_PROGRESS_READING_TARGETCOMDEFS.PGR";
  }  

  protected String getResolvingConflictsResourceID()
  {
    return "ID_PROGRESS_RESOLVE_COMDEFS.PGR";
  }  
  
  protected String getWritingResourceID()
  {
    return "ID_PROGRESS_WRITING_COMDEFS.PGR";
  }  
  
  protected void update(AKey p_key, AContent p_content, AResolveInformation p_resolveInformation) throws AException
  {
    //if source is winner then update everything, if attributeMixing is active update attributes
    if (isSourceWinning(30))
    {
      addUpdate(p_resolveInformation, p_key, p_content, EAttrHandling.HANDLE_COMPLETE);
    }
    else if(getState().getOptions().isAttrMixing())
    {
      addUpdate(p_resolveInformation, p_key, p_content, EAttrHandling.HANDLE_ATTRIBUTES_ONLY);
    }
  }
  
  /**
   * Pairs the source content with the target content under the same key and the chosen attribute
   * handling, and queues the pair on the resolve information as one AUpdateContent.
   */
  private void addUpdate(AResolveInformation p_resolveInformation, AKey p_key,
                         AContent p_content, EAttrHandling p_handling)
  {
    // get current target content for the key
    AContent targetContent = p_resolveInformation.getTargetMap().getContent(p_key);
    p_resolveInformation.addUpdate(new AUpdateContent(p_content, targetContent, p_handling));
  }  
  
}
