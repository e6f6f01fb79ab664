/*
 * Merges missing UML object definitions through the base algorithm's read, resolve and write flow,
 * restricted to source content whose OIDs the OID manager marks as failed. Before the source is
 * read, the successful source OIDs for one type code are added to the current working set, and
 * then the source reader fills the map. checkSourceContentMap narrows that map to the failed OIDs.
 * Results are counted in the object definition statistic and written through the target's object
 * definition insert and update calls, and further work goes to a separate sub-algorithm execution.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AMergeMissingUMLObjDefSubAlgorithmExecution;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public class AMergeMissingUMLObjDefAlgorithm
  extends AMergeBaseAlgorithm
{
  public AMergeMissingUMLObjDefAlgorithm(IAlgorithmFactory factory, IDataAccess access, IState state, IWorkingSet set)
  {
    super(factory, access, state, set);
  }
  
  public IStatistic getStatistic()
  {
    return getState().getStatistics().getObjDefStatistic();
  }
  
  protected boolean readSourceContent(IContentMap map)
    throws AException
  {
    // Runs before the reader call so the working set already holds these OIDs when the missing UML
    // object definitions are read.
    updateCurrentWorkingSetForUML();
    // Unlike in the language algorithm, the boolean result comes from the source reader.
    return getCurrentSourceReader().getMissingUMLObjDefs(map);
  }
  
  protected IContentMap readTargetContent(IContentMap map)
    throws AException
  {
    // Target object definitions are read into the supplied map, and the reader's map is returned.
    return getDataAccess().getTargetReader().getObjDefs(map);
  }
  
  protected void update(Collection<AUpdateContent> collection)
    throws AException
  {
    getDataAccess().getTargetWriter().updateObjDefs(collection);
  }
  
  protected void insert(Collection<AContent> collection)
    throws AException
  {
    getDataAccess().getTargetWriter().insertObjDefs(collection);
  }
  
  /**
   * Removes every content whose OID has not failed, keeping only the failed ones.
   */
  protected void checkSourceContentMap(IContentMap map)
    throws AException
  {
    // Keys are collected first and removed in a second pass, because removing entries while
    // iterating the key set could invalidate that iterator.
    HashSet<AKey> keysToRemove = new HashSet<>();
    Iterator<AKey> keyIterator = map.getKeySet().iterator();
    while (keyIterator.hasNext())
    {
      AKey key = keyIterator.next();
      AContent content = map.getContent(key);
      if (!getState().getOIDManager().isFailed(content.getOID())) {
        keysToRemove.add(key);
      }
    }
    keyIterator = keysToRemove.iterator();
    while (keyIterator.hasNext())
    {
      AKey key = keyIterator.next();
      map.removeContent(key);
    }
  }
  
  protected String getReadingSourceContentResourceID()
  {
    return "ID_PROGRESS_READING_SOURCEOBJDEFS.PGR";
  }
  
  protected String getReadingTargetContentResourceID()
  {
    return "ID_PROGRESS_READING_TARGETOBJDEFS.PGR";
  }
  
  protected String getResolvingConflictsResourceID()
  {
    return "ID_PROGRESS_RESOLVE_OBJDEFS.PGR";
  }
  
  protected String getWritingResourceID()
  {
    return "ID_PROGRESS_WRITING_OBJDEFS.PGR";
  }
  
  private void updateCurrentWorkingSetForUML()
  {
    // The OID manager is queried with a fixed type code, and its successful source OIDs are handed
    // to the working set unchanged.
    Collection successfulSourceOIDs = getState().getOIDManager().getSuccessfulSourceOIDs(25);
    
    getCurrentWorkingSet().addMissingUMLObjDefOID(successfulSourceOIDs);
  }
  

  protected void startSubAlgorithm(IContentMap map)
    throws AException
  {
    // A new execution object is built on each call and receives this algorithm as its context.
    new AMergeMissingUMLObjDefSubAlgorithmExecution(this).startSubAlgorithm(map);
  }
}
