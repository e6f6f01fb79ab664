/*
 * Serves a map of name classes to their search results to a remote caller in blocks. The
 * constructor opens one iterator over the map's entries, and each GetNextResult call advances it
 * by up to BLOCK_SIZE entries, turning each entry's result list into one
 * SIdenticalNamedObjectsResult. Release, also run from terminating when the owning session ends,
 * drops the map and the iterator, after which every call returns an empty array.
 */
package com.quadetro.aris.server.tl.queryexecution;

import com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI;
import com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult;
import com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.queryexecution.ANameClass;
import com.quadetro.aris.server.bl.logic.queryexecution.ASearchResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class AIdenticalNamedObjsIterator implements IIdenticalNamedObjsResultIteratorBI, ASession.ITerminateNotify
{
  /**
   * Counts map entries, not single results, per call: with 120 entries the calls return 50, 50 and
   * 20 entries, then empty arrays.
   */
  private static final int BLOCK_SIZE = 50;
  
  private Map<ANameClass, List<ASearchResult>> m_IdenticalNamedObjs;
  private Iterator                             m_itEntries;
  
  
  public AIdenticalNamedObjsIterator(Map<ANameClass, List<ASearchResult>> identicalNamedObjs)
  {
    m_IdenticalNamedObjs = identicalNamedObjs;
    m_itEntries = m_IdenticalNamedObjs.entrySet().iterator();
  }
  
  @Override
  public SIdenticalNamedObjectsResult[] GetNextResult()
  {
    if (m_itEntries != null && m_itEntries.hasNext())
    {
      SExtSearchResult[] aIdenticalObjectsForSingleClass;
      SIdenticalNamedObjectsResult[] resultBlock;
      SIdenticalNamedObjectsResult result;
      int iResultCount = BLOCK_SIZE;
      List<SIdenticalNamedObjectsResult> resultBlockAsList = new ArrayList<>(BLOCK_SIZE);
      // The post-decrement tests the count before lowering it, so the body runs at most 50 times,
      // and once the block is full hasNext is not called again.
      while ((iResultCount-- > 0) && m_itEntries.hasNext())
      {
        Map.Entry mapEntry = (Map.Entry) m_itEntries.next();
        aIdenticalObjectsForSingleClass = getIdenticalNamedObjsForClass(mapEntry);
        
        // Only the converted results go into the block; the entry's ANameClass key is not passed
        // on.
        result = new SIdenticalNamedObjectsResult(aIdenticalObjectsForSingleClass);
        resultBlockAsList.add(result);
      }
      return resultBlockAsList.toArray(new SIdenticalNamedObjectsResult[resultBlockAsList.size()]);
    }
    return new SIdenticalNamedObjectsResult[0];
  }
  
  /**
   * Converts the entry's list element by element with ATransportHelper.toSR, keeping list order;
   * an empty list yields an empty array.
   */
  private SExtSearchResult[] getIdenticalNamedObjsForClass(Map.Entry mapEntry)
  {
    List<ASearchResult> aSearchResultList = (List<ASearchResult>) mapEntry.getValue();
    SExtSearchResult[] sExtSearchRessults = new SExtSearchResult[aSearchResultList.size()];
    
    for (int i = 0; i< aSearchResultList.size(); i++)
    {
      sExtSearchRessults[i] = ATransportHelper.toSR(aSearchResultList.get(i));
    } 
    return sExtSearchRessults;
  }
  
  @Override
  public void Release()
  {
    m_IdenticalNamedObjs = null;
    m_itEntries = null;
  }

  @Override
  public void terminating(ASession session)
  {
    Release();
  }
}
