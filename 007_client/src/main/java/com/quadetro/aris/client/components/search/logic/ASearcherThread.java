/*
 * Runs one server search on a separate thread and reports the outcome to an IResultSetter. Each
 * constructor stores which kind of search to run: extended, equally named object definitions,
 * simple, or nested query. run() checks the search info fields in that fixed order and passes the
 * first non-null one to the matching ISearchProxy call. It then hands the proxy's return value to
 * setResult, or the exception's resource key to setError. The caller builds the thread with one
 * constructor and then starts it.
 */
package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrsRestriction;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.search.AExecuteSearchException;
import com.quadetro.aris.client.serverproxy.search.ISearchProxy;
import com.quadetro.aris.client.serverproxy.search.container.AExtendedSearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.AObjDefSearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.AQuerySearchInfoEx;
import com.quadetro.aris.client.serverproxy.search.container.ASearchOptionsExt;
import com.quadetro.aris.client.serverproxy.search.container.ASimpleSearchInfo;
import com.quadetro.aris.common.ADebug;

/**
 * This class serves as thread for calling the search in another thread and
 * passes the result or error to the caller.
 */
class ASearcherThread extends Thread implements IHasDebugId 
{
  private ISearchProxy m_SearchProxy; 
  private IAttrsRestriction m_attrOptions;
  private ASearchOptionsExt m_SearchOptions;
  /**
   * Receives either the result or the error resource key; it is called from this thread, not from
   * the thread that started the search.
   */
  private IResultSetter m_Caller;  
  /**
   * Non-null only when a query constructor was used; every other constructor sets it to null, so
   * run() reaches the nested query branch only for query threads.
   */
  private AQuerySearchInfoEx[] m_querySearchInfo;
  
  // specific search
  private AExtendedSearchInfo m_ExtendedSearchInfo;
  private ASimpleSearchInfo m_SimpleSearchInfo;
  private AObjDefSearchInfo m_ObjDefSearchInfo;
  
  /**
   * Read only by the nested query branch; the info-based constructors leave it false.
   */
  private boolean m_bRecursive;
  
  /**
   * Filled from the productIds argument; run() passes it only to the extended search.
   */
  private int[] m_SymbolTypeNums;


  public ASearcherThread(IResultSetter caller, ISearchProxy searchproxy,
     AQuerySearchInfoEx[] querySearchInfo, boolean bRecursive)
  {
    m_bRecursive = bRecursive;
    m_Caller = caller;
    m_SearchProxy = searchproxy;
    m_querySearchInfo = querySearchInfo;
  }

  public ASearcherThread(IResultSetter caller, ISearchProxy searchProxy,
     AQuerySearchInfoEx[] querySearchInfo)
  {
    this(caller, searchProxy, querySearchInfo, false);
  }

   /**
    * Base for the three info-based constructors. Used on its own, it leaves every search info
    * null, so run() only prints "Unknown search" and never calls the caller back.
    */
   public ASearcherThread(IResultSetter caller, ISearchProxy searchProxy,
     ASearchOptionsExt options, int[] productIds)
  {
    m_Caller = caller;
    m_SearchProxy = searchProxy;
    m_SearchOptions = options;
    m_querySearchInfo = null;
    m_SymbolTypeNums = productIds;
  }
  
  /**
   * The only constructor that sets m_attrOptions, which is passed on just for the extended search.
   */
  public ASearcherThread(IResultSetter caller, ISearchProxy searchProxy,
    AExtendedSearchInfo extendedsearchinfo, ASearchOptionsExt options, IAttrsRestriction attributes, int[] productIds)
  {
    this(caller, searchProxy, options, productIds);
    m_ExtendedSearchInfo = extendedsearchinfo;
    m_querySearchInfo = null;
    m_attrOptions = attributes;
    m_SymbolTypeNums = productIds;
  }

  public ASearcherThread(IResultSetter caller, ISearchProxy searchProxy,
    AObjDefSearchInfo objdefsearchinfo, ASearchOptionsExt options, int[] productIds)
  {
    this(caller, searchProxy, options, productIds);
    m_ObjDefSearchInfo = objdefsearchinfo;
    m_querySearchInfo = null;
    m_SymbolTypeNums = productIds;
  }

  public ASearcherThread(IResultSetter caller, ISearchProxy searchProxy,
    ASimpleSearchInfo simplesearchinfo, ASearchOptionsExt options, int[] productIds)
  {
    this(caller, searchProxy,options, productIds);
    m_SimpleSearchInfo = simplesearchinfo;
    m_querySearchInfo = null;
    m_SymbolTypeNums = productIds;
  }
  

  /**
   * @see com.quadetro.aris.client.common.logic.IHasDebugId#getDebugId()
   */
  public String getDebugId()
  {
    return "searcher thread";
  }

  public void run()
  {
    try {
      INodeId sGroupID = null;
      if (m_ExtendedSearchInfo != null)
        sGroupID = m_ExtendedSearchInfo.getGroupID();
      else if (m_ObjDefSearchInfo != null)
        sGroupID = m_ObjDefSearchInfo.getGroupID();
      else if (m_SimpleSearchInfo != null)
        sGroupID = m_SimpleSearchInfo.getGroupID();
            
      // If several infos were non-null, the first in this order would win. Each constructor sets
      // at most one of them, so exactly one branch or the "Unknown search" branch runs.
      if (m_ExtendedSearchInfo != null)
        m_Caller.setResult(m_SearchProxy.searchExtended(m_ExtendedSearchInfo, m_SearchOptions, m_attrOptions, m_SymbolTypeNums, false));
      else if (m_ObjDefSearchInfo != null)
        m_Caller.setResult(m_SearchProxy.searchEquallyNamedObjDefs(m_ObjDefSearchInfo, m_SearchOptions, false));
      else if (m_SimpleSearchInfo != null)
        m_Caller.setResult(m_SearchProxy.searchSimple(m_SimpleSearchInfo, m_SearchOptions, false));
      else if (m_querySearchInfo != null)
        m_Caller.setResult(m_SearchProxy.executeNestedQueryWithAttributes(m_querySearchInfo, m_bRecursive, false));
      else
        ADebug.println("Unknown search");
    } catch (AExecuteSearchException e) {
      // An exception with error code 40002 is dropped without notice: the caller then gets neither
      // setResult nor setError for this search.
      if (e.getErrorCode() != 40002) {
        m_Caller.setError(e.getResourceKey());
      }
    }
  }
}
