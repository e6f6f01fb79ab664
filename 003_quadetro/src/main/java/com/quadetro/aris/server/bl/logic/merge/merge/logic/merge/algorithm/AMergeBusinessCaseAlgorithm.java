/*
 * Merges business cases from the current source into the target, but only as updates. Both insert
 * methods do nothing, so a business case absent from the target is never written. Conflicts are
 * resolved under the target OID mapped for the source OID. A winning source produces an update
 * paired with the target content, and updateBusinessCases writes the collected updates.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AOIDKey;

import java.util.Collection;

public class AMergeBusinessCaseAlgorithm extends AMergeBaseAlgorithm
{
  public AMergeBusinessCaseAlgorithm(IAlgorithmFactory p_factory, IDataAccess p_dataAccess, IState p_state, IWorkingSet p_workingSet)
  {
    super(p_factory, p_dataAccess, p_state, p_workingSet);
  }

  /**
   * Counts go to the business case statistic held in the shared state.
   */
  public IStatistic getStatistic()
  {
    return getState().getStatistics().getBusinessCaseStatistic();
  }
  
  protected boolean readSourceContent(IContentMap p_contentMap) throws AException
  {
    return getCurrentSourceReader().getBusinessCases(p_contentMap);
  }

  protected IContentMap readTargetContent(IContentMap p_contentMap) throws AException
  {
    return getDataAccess().getTargetReader().getBusinessCases(p_contentMap);
  }
  
  protected void update(Collection<AUpdateContent> p_collection) throws AException
  {
    getDataAccess().getTargetWriter().updateBusinessCases(p_collection);
  }
  
  protected void insert(Collection<AContent> p_collection) throws AException
  {
    // nothing to do
  }  
  
  /**
   * These four IDs name the progress resources shown while reading the source, reading the target,
   * resolving conflicts and writing.
   */
  protected String getReadingSourceContentResourceID()
  {
    return "ID_PROGRESS_READING_SOURCEBUSINESSCASES.PGR";
  }  
  
  protected String getReadingTargetContentResourceID()
  {
    return "ID_PROGRESS_READING_TARGETBUSINESSCASES.PGR";
  }  

  protected String getResolvingConflictsResourceID()
  {
    return "ID_PROGRESS_RESOLVE_BUSINESSCASES.PGR";
  }  
  
  protected String getWritingResourceID()
  {
    return "ID_PROGRESS_WRITING_BUSINESSCASES.PGR";
  }  
  
  /**
   * When the target wins, nothing is queued and the target business case stays unchanged.
   */
  protected void update(AKey p_key, AContent p_content, AResolveInformation p_resolveInformation) throws AException
  {
    //only update if source is winner
    if (isSourceWinning(p_content))
    {
      // The update pairs the source content with the target content found under the same key.
      AContent targetContent = p_resolveInformation.getTargetMap().getContent(p_key);
      p_resolveInformation.addUpdate(new AUpdateContent(p_content, targetContent));
    }
  }  
  
  /**
   * The target's business cases are keyed by their own OIDs (AMergeBusinessCaseReader), so a source business case is
   * looked up under its target OID; one without a valid target OID is left as it is.
   */
  protected void resolveConflict(AKey p_key, AContent p_content, AResolveInformation p_resolveInformation) throws AException
  {
    // The key is cast to AOIDKey, so resolution expects OID-keyed business cases.
    IOID sourceOID = ((AOIDKey) p_key).getOID();
    if (getState().getOIDManager().isTargetOIDValid(sourceOID))
    {
      // Delegates with a fresh key that holds the mapped target OID. For example, source OID 17
      // mapped to target OID 42 is resolved as AOIDKey(42).
      super.resolveConflict(new AOIDKey(getState().getOIDManager().getTargetOID(sourceOID)), p_content, p_resolveInformation);
    }
  }

  protected void insert(AKey p_key, AContent p_content, AResolveInformation p_resolveInformation) throws AException
  {
    // nothing to do
  }
  

}
