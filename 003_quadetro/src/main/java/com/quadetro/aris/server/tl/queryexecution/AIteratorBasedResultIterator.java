/*
 * Hands out the results of an ISearchResult in blocks of up to BLOCK_SIZE converted
 * SExtSearchResult values, pulling them lazily from one iterator opened in the constructor, so
 * each block continues where the previous one stopped. Release, also run by terminating when the
 * session ends, drops both references.
 */
package com.quadetro.aris.server.tl.queryexecution;

import com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2BI;
import com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.queryexecution.ASearchResult;
import com.quadetro.aris.server.bl.logic.queryexecution.ISearchResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class AIteratorBasedResultIterator implements IExtResultIterator2BI, ASession.ITerminateNotify
{
  private static final int BLOCK_SIZE = 250;
    
  private ISearchResult                    m_SearchResult;
  private Iterator<ASearchResult>          m_aSearchResultIterator;
  
  AIteratorBasedResultIterator(ISearchResult result)
  {
    m_SearchResult = result;
    m_aSearchResultIterator = m_SearchResult.iterator();
  }
  
  @Override
  public SExtSearchResult[] GetNextResult()
  {
    List<SExtSearchResult> resultBlockAsList = new ArrayList<>(BLOCK_SIZE);
    // Stops at 250 or when the source runs out: 600 results give blocks of 250, 250 and 100, then
    // empty arrays.
    while (m_aSearchResultIterator.hasNext() && (resultBlockAsList.size() < BLOCK_SIZE))
      resultBlockAsList.add(ATransportHelper.toSR(m_aSearchResultIterator.next()));
    
    return resultBlockAsList.toArray(new SExtSearchResult[resultBlockAsList.size()]);
  }
  
  @Override
  public void Release()
  {
    m_SearchResult = null;
    m_aSearchResultIterator = null;
  }

  @Override
  public void terminating(ASession session)
  {
    Release();
  }
  
  @Override
  public int getResultCount()
  {
    // Takes the total from the search result itself, independent of how many blocks were already
    // fetched.
    return m_SearchResult.count();
  }
}
