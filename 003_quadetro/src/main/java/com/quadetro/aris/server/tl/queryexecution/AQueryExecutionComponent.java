/*
 * Session-bound query service: each public query method looks up the database session for the
 * handle, builds a fresh AQueryExecution over that session's user object manager, runs the
 * matching search and wraps the result in a remote iterator. The shape of the result decides the
 * wrapper: iterable search results go to AIteratorBasedResultIterator, plain lists to
 * AResultIterator and name-class maps to AIdenticalNamedObjsIterator. Each wrapper is registered
 * with the session twice, once through an object deactivator on the adapter and once for terminate
 * notification on the internal iterator. Errors from the query layer are logged and converted
 * through AWebExceptionFactory with the session handle.
 */
package com.quadetro.aris.server.tl.queryexecution;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2BI;
import com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIterator2Factory;
import com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI;
import com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorFactory;
import com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI;
import com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorFactory;
import com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI;
import com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput;
import com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo;
import com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt;
import com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions;
import com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.queryexecution.ANameClass;
import com.quadetro.aris.server.bl.logic.queryexecution.AQueryExecution;
import com.quadetro.aris.server.bl.logic.queryexecution.ASearchResult;
import com.quadetro.aris.server.bl.logic.queryexecution.ATimeIntervall;
import com.quadetro.aris.server.bl.logic.queryexecution.IQueryExecution;
import com.quadetro.aris.server.bl.logic.queryexecution.ISearchResult;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.ul.AULException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AQueryExecutionComponent extends AArisComponent implements IQueryExecutionBI
{

	 public AQueryExecutionComponent(String sValue) 
	 {
		 super(sValue);
	 }

  @Override
  public String getInterfaceName()
  {
    // Returned as a fixed string, so moving or renaming the interface does not change it here.
    return "com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecution";
  }

  @Override
  public String getSymbolicName() 
  {
	return "QUERYEXECUTION";
  }

  @Override
  public AValueTypeInfo[] getValueTypes() 
  {
    // No additional value types are declared for this component.
    return new AValueTypeInfo[0];
  }
  
  @Override
  public int getVersionNr()
  {
    // Fixed version number reported through the AArisComponent override.
    return 1;
  }
  
  
  /**
   * Runs an extended search with lazily iterable results; the two special-match flags, last change
   * and text match, select one of four query overloads, with the time interval built from the
   * converted start and end timestamps and the text match converted by ATransportHelper.toTM.
   */
  @Override
  public IExtResultIteratorBI extQuery(long lSessionHandle, SSearchInfoExt searchInfo, SSearchOptions searchOptions) throws ServerException
  {
    try
    {
      // The session lookup sits outside the inner try, so a failure here reaches the outer catch,
      // not the AULException handler.
      IArisDbSession uow = getArisDbSession(lSessionHandle);
      IQueryExecution queryExecution = new AQueryExecution(uow.getUserObjectManager());
      // Assigned by one of the four branches below, since their conditions exclude each other and
      // together cover each combination of the two flags.
      ISearchResult queryResult = null;
      
      try
      {
        // Last change only: the search is narrowed by an ATimeIntervall from the converted start
        // and end timestamps.
        if((searchInfo.m_SpecialAttrMatch.m_bLastChangeActive) && (!searchInfo.m_SpecialAttrMatch.m_bTextMatchActive))
          queryResult = queryExecution.extSearchWithIterableResult(ATransportHelper.toSI(searchInfo.m_SimpleSearchInfo), ATransportHelper.toSO(searchOptions) ,new ATimeIntervall(AConvertor.toATimeStamp(searchInfo.m_SpecialAttrMatch.m_StartTimeStamp), AConvertor.toATimeStamp(searchInfo.m_SpecialAttrMatch.m_EndTimeStamp)));
        
        // Text match only: the converted text-attribute match is passed in place of a time
        // interval.
        if((!searchInfo.m_SpecialAttrMatch.m_bLastChangeActive) && (searchInfo.m_SpecialAttrMatch.m_bTextMatchActive))
        {
          // Whenever text matching is active, the name-match text is cleared before conversion, so
          // the converted search info carries no name text; this changes the caller's
          // SSearchInfoExt object itself.
          searchInfo.m_SimpleSearchInfo.m_NameMatch.m_MatchText = null;
          queryResult = queryExecution.extSearchWithIterableResult(ATransportHelper.toSI(searchInfo.m_SimpleSearchInfo), ATransportHelper.toSO(searchOptions), ATransportHelper.toTM(searchInfo.m_SpecialAttrMatch.m_MatchForTextAttrs));
        }
        
        // Both flags: the text match and the time interval are passed together.
        if((searchInfo.m_SpecialAttrMatch.m_bLastChangeActive) && (searchInfo.m_SpecialAttrMatch.m_bTextMatchActive))
        {
          searchInfo.m_SimpleSearchInfo.m_NameMatch.m_MatchText = null;
          queryResult = queryExecution.extSearchWithIterableResult(ATransportHelper.toSI(searchInfo.m_SimpleSearchInfo), ATransportHelper.toSO(searchOptions), ATransportHelper.toTM(searchInfo.m_SpecialAttrMatch.m_MatchForTextAttrs), new ATimeIntervall(AConvertor.toATimeStamp(searchInfo.m_SpecialAttrMatch.m_StartTimeStamp), AConvertor.toATimeStamp(searchInfo.m_SpecialAttrMatch.m_EndTimeStamp)));
        }
        
        // Neither flag: the plain simple search on the same iterable-result path.
        if((!searchInfo.m_SpecialAttrMatch.m_bLastChangeActive) && (!searchInfo.m_SpecialAttrMatch.m_bTextMatchActive))
            queryResult = queryExecution.simpleSearchWithIterableResult(ATransportHelper.toSI(searchInfo.m_SimpleSearchInfo), ATransportHelper.toSO(searchOptions));
      }
      catch (AULException reason)
      {
        // Logged here, then converted through AWebExceptionFactory together with the session
        // handle before it leaves the method.
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,  "Cannot be", reason); //$NON-NLS-1$//$NON-NLS-2$
        throw AWebExceptionFactory.createException(reason, lSessionHandle);
        
      }
      // Iterable results go to the block-wise AIteratorBasedResultIterator wrapper, which reads
      // them lazily as the caller fetches blocks.
      return createResultIteratorOnIterableResult(queryResult, uow);
    }
    catch (ServerException reason)
    {
      // Already of the declared type, so it is passed on without a second log entry or conversion.
      throw reason;
    }
    catch (Exception reason)
    {
      // Any other exception is logged and converted the same way as a query-layer error.
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,  "Cannot be", reason);				 //$NON-NLS-1$//$NON-NLS-2$
      throw AWebExceptionFactory.createException(reason, lSessionHandle);
    }
  } 
  

  /**
   * A new IExtResultIteratorBI will be created. A deactivator will be attached to the created iterator.<p>
   * The iterator will be activated. 
   * 
   * @param queryResult query result
   * @param uow active uow
   * @return return the fresh created iterator
   */
  private IExtResultIteratorBI createResultIterator(List<ASearchResult> queryResult, IArisDbSession uow)
  {
    // A null list becomes an empty one, so the internal iterator is always built over a list.
    if (queryResult == null)
      queryResult = new ArrayList<ASearchResult>();
    
    // create internal iterator
    AResultIterator resultIterator = new AResultIterator(queryResult);
    
    // create corba iterator
    IExtResultIteratorBI aIterator = IExtResultIteratorFactory.createAdapter(getProfile(), resultIterator);
    
    // activate deactivator
    AObjectDeactivator deactivator = new AObjectDeactivator((IAdapter) aIterator);
    // The deactivator is tied to the adapter that the remote caller uses, while the terminate
    // notification below goes to the internal iterator, so both layers are known to the session.
    uow.getSession().addObjectDeactivator(deactivator);
    
    // The session is asked to notify the internal iterator when it terminates.
    uow.getSession().addTerminateNotiy(resultIterator);
    
    return aIterator;
  }
  
  private IExtResultIteratorBI createResultIteratorOnIterableResult(ISearchResult queryResult, IArisDbSession uow)
  {
    // create internal iterator
    AIteratorBasedResultIterator resultIterator = new AIteratorBasedResultIterator(queryResult);
    
    // create corba iterator
    IExtResultIterator2BI aIterator = IExtResultIterator2Factory.createAdapter(getProfile(), resultIterator);
    
    // activate deactivator
    AObjectDeactivator deactivator = new AObjectDeactivator((IAdapter) aIterator);
    uow.getSession().addObjectDeactivator(deactivator);
    
    // AIteratorBasedResultIterator.terminating calls Release, dropping the search result and its
    // iterator when the session ends.
    uow.getSession().addTerminateNotiy(resultIterator);
    
    return aIterator;
  }
  
 /**
   * A new IIdenticalNamedObjsResultIteratorBI will be created. A deactivator will be attached to the created iterator.<p>
   * The iterator will be activated. 
   * 
   * @param identicalNamedObjs identical named objects
   * @param uow active uow
   * @return return the fresh created iterator
   */
  private IIdenticalNamedObjsResultIteratorBI createIdenticalNamedObjsIterator(Map<ANameClass, List<ASearchResult>> identicalNamedObjs, IArisDbSession uow)
  {
    // A null map becomes an empty HashMap, so the iterator's first GetNextResult simply returns an
    // empty array.
    if (identicalNamedObjs == null)
      identicalNamedObjs = new HashMap<ANameClass, List<ASearchResult>>();
    
    // create internal iterator
    AIdenticalNamedObjsIterator identicalNamedObjsiterator = new AIdenticalNamedObjsIterator(identicalNamedObjs);
    
    // create corba iterator
    IIdenticalNamedObjsResultIteratorBI aIterator = IIdenticalNamedObjsResultIteratorFactory.createAdapter(getProfile(), identicalNamedObjsiterator);
    
    // activate deactivator
    AObjectDeactivator deactivator = new AObjectDeactivator((IAdapter) aIterator);
    uow.getSession().addObjectDeactivator(deactivator);
    
    // Its terminating calls Release, after which GetNextResult returns only empty arrays.
    uow.getSession().addTerminateNotiy(identicalNamedObjsiterator);

    return aIterator;
  }
  
  
  /**
   * Runs a group query, passing bSearchForUsergroupItems through unchanged; the full result
   * arrives as a list and is served through createResultIterator.
   */
  @Override
  public IExtResultIteratorBI groupQuery(long lSessionHandle, SQueryInput queryInput, boolean bSearchForUsergroupItems) throws ServerException
  {
    try
    {
      IArisDbSession uow = getArisDbSession(lSessionHandle);
      // A new AQueryExecution for each call; nothing from earlier queries is kept on the
      // component.
      IQueryExecution queryExecution = new AQueryExecution(uow.getUserObjectManager());
      
      List<ASearchResult> queryResult;
      try
      {
        // The query input is converted from its transport form by ATransportHelper.toQI before
        // execution.
        queryResult = queryExecution.execGroupQuery(ATransportHelper.toQI(queryInput), bSearchForUsergroupItems);
      }
      catch (AULException reason)
      {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,  "Cannot be", reason); //$NON-NLS-1$ //$NON-NLS-2$
        //convert ul-exception to webexception
        throw AWebExceptionFactory.createException(reason, lSessionHandle);
      }
      
      return createResultIterator(queryResult, uow);
    }
    catch (ServerException reason)
    {
      throw reason;
    }
    catch (Exception reason)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,  "Cannot be", reason);	 //$NON-NLS-1$ //$NON-NLS-2$
      throw AWebExceptionFactory.createException(reason, lSessionHandle);
    }
  }
  
  /**
   * Runs the identical-names search with iMaxCallerID and iModelTypeNum passed through; the two
   * special-match flags pick one of four identicalNamedObjects overloads, and the resulting map is
   * served by AIdenticalNamedObjsIterator.
   */
  @Override
  public IIdenticalNamedObjsResultIteratorBI identicalNamedObjsQuery(long lSessionHandle, int iMaxCallerID, int iModelTypeNum, SSpecialAttrMatch specialAttrMatch, SSearchOptions searchOptions) throws ServerException
  {
    try
    {
      IArisDbSession uow = getArisDbSession(lSessionHandle);
      IQueryExecution queryExecution = new AQueryExecution(uow.getUserObjectManager());
      
      // Starts null; one branch below assigns it, and even a null map from the query still yields
      // an iterator over an empty map.
      Map<ANameClass, List<ASearchResult>> identicalNamedObjectsList = null;
      
      try
      {
        // Both flags: the converted text match plus a time interval from the converted start and
        // end timestamps.
        if ((specialAttrMatch.m_bLastChangeActive) && (specialAttrMatch.m_bTextMatchActive))
          identicalNamedObjectsList = queryExecution.identicalNamedObjects(iMaxCallerID, iModelTypeNum, ATransportHelper.toSO(searchOptions), ATransportHelper.toTM(specialAttrMatch.m_MatchForTextAttrs) ,new ATimeIntervall(AConvertor.toATimeStamp(specialAttrMatch.m_StartTimeStamp), AConvertor.toATimeStamp(specialAttrMatch.m_EndTimeStamp)));
        
        if ((specialAttrMatch.m_bLastChangeActive) && (!specialAttrMatch.m_bTextMatchActive))
          identicalNamedObjectsList = queryExecution.identicalNamedObjects(iMaxCallerID, iModelTypeNum, ATransportHelper.toSO(searchOptions), new ATimeIntervall(AConvertor.toATimeStamp(specialAttrMatch.m_StartTimeStamp), AConvertor.toATimeStamp(specialAttrMatch.m_EndTimeStamp)));
      
        if ((!specialAttrMatch.m_bLastChangeActive) && (specialAttrMatch.m_bTextMatchActive))
          identicalNamedObjectsList = queryExecution.identicalNamedObjects(iMaxCallerID, iModelTypeNum, ATransportHelper.toSO(searchOptions), ATransportHelper.toTM(specialAttrMatch.m_MatchForTextAttrs));
        
        // Neither flag: no text or time constraint is added to the search.
        if ((!specialAttrMatch.m_bLastChangeActive) && (!specialAttrMatch.m_bTextMatchActive))
          identicalNamedObjectsList = queryExecution.identicalNamedObjects(iMaxCallerID, iModelTypeNum, ATransportHelper.toSO(searchOptions));
      }
      catch (AULException reason)
      {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,  "Cannot be", reason);	 //$NON-NLS-1$ //$NON-NLS-2$
        //convert ul-exception to webexception
        throw AWebExceptionFactory.createException(reason, lSessionHandle);
      }
      return createIdenticalNamedObjsIterator(identicalNamedObjectsList, uow);
    }
    catch (ServerException reason)
    {
      throw reason;
    }
    catch (Exception reason)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,  "Cannot be", reason);				 //$NON-NLS-1$ //$NON-NLS-2$
      throw AWebExceptionFactory.createException(reason, lSessionHandle);
    }
  }
  
  /**
   * Same four-way choice as identicalNamedObjsQuery, but the search is described by the converted
   * simple search info instead of caller and model type numbers; unlike extQuery, the name-match
   * text is left as given.
   */
  @Override
  public IIdenticalNamedObjsResultIteratorBI identicalNamedObjsQueryExt(long lSessionHandle, SSearchInfoExt searchInfo, SSearchOptions searchOptions) throws ServerException
  {
    try
    {
      IArisDbSession uow = getArisDbSession(lSessionHandle);
      IQueryExecution queryExecution = new AQueryExecution(uow.getUserObjectManager());
      
      Map<ANameClass, List<ASearchResult>> identicalNamedObjectsList = null;
      
      try
      {
        if ((searchInfo.m_SpecialAttrMatch.m_bLastChangeActive) && (searchInfo.m_SpecialAttrMatch.m_bTextMatchActive))
          identicalNamedObjectsList = queryExecution.identicalNamedObjects(ATransportHelper.toSI(searchInfo.m_SimpleSearchInfo), ATransportHelper.toSO(searchOptions), ATransportHelper.toTM(searchInfo.m_SpecialAttrMatch.m_MatchForTextAttrs) ,new ATimeIntervall(AConvertor.toATimeStamp(searchInfo.m_SpecialAttrMatch.m_StartTimeStamp), AConvertor.toATimeStamp(searchInfo.m_SpecialAttrMatch.m_EndTimeStamp)));
        
        if ((searchInfo.m_SpecialAttrMatch.m_bLastChangeActive) && (!searchInfo.m_SpecialAttrMatch.m_bTextMatchActive))
          identicalNamedObjectsList = queryExecution.identicalNamedObjects(ATransportHelper.toSI(searchInfo.m_SimpleSearchInfo), ATransportHelper.toSO(searchOptions), new ATimeIntervall(AConvertor.toATimeStamp(searchInfo.m_SpecialAttrMatch.m_StartTimeStamp), AConvertor.toATimeStamp(searchInfo.m_SpecialAttrMatch.m_EndTimeStamp)));
        
        if ((!searchInfo.m_SpecialAttrMatch.m_bLastChangeActive) && (searchInfo.m_SpecialAttrMatch.m_bTextMatchActive))
          identicalNamedObjectsList = queryExecution.identicalNamedObjects(ATransportHelper.toSI(searchInfo.m_SimpleSearchInfo), ATransportHelper.toSO(searchOptions), ATransportHelper.toTM(searchInfo.m_SpecialAttrMatch.m_MatchForTextAttrs));
        
        if ((!searchInfo.m_SpecialAttrMatch.m_bLastChangeActive) && (!searchInfo.m_SpecialAttrMatch.m_bTextMatchActive))
          identicalNamedObjectsList = queryExecution.identicalNamedObjects(ATransportHelper.toSI(searchInfo.m_SimpleSearchInfo), ATransportHelper.toSO(searchOptions));
      }
      catch (AULException reason)
      {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,  "Cannot be", reason);	 //$NON-NLS-1$ //$NON-NLS-2$
        //convert ul-exception to webexception
        throw AWebExceptionFactory.createException(reason, lSessionHandle);
      }
      return createIdenticalNamedObjsIterator(identicalNamedObjectsList, uow);
    }
    catch (ServerException reason)
    {
      throw reason;
    }
    catch (Exception reason)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,  "Cannot be", reason);      //$NON-NLS-1$ //$NON-NLS-2$
      throw AWebExceptionFactory.createException(reason, lSessionHandle);
    }
  }
  
  /**
   * Runs a model query and serves the full result list through createResultIterator, which turns a
   * null list into an empty one.
   */
  @Override
  public IExtResultIteratorBI modelQuery(long lSessionHandle, SQueryInput queryInput) throws ServerException
  {
    try
    {
      IArisDbSession uow = getArisDbSession(lSessionHandle);
      IQueryExecution queryExecution = new AQueryExecution(uow.getUserObjectManager());
      
      List<ASearchResult> queryResult;
      try
      {
        queryResult = queryExecution.execModelQuery(ATransportHelper.toQI(queryInput));
      }
      catch (AULException reason)
      {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,  "Cannot be", reason);				 //$NON-NLS-1$ //$NON-NLS-2$
        //convert ul-exception to webexception
        throw AWebExceptionFactory.createException(reason, lSessionHandle);
      }
      
      return createResultIterator(queryResult, uow);
    }
    catch (ServerException reason)
    {
      throw reason;
    }
    catch (Exception reason)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,  "Cannot be", reason);	//$NON-NLS-1$ //$NON-NLS-2$
      throw AWebExceptionFactory.createException(reason, lSessionHandle);      
    }
  }
  
  /**
   * Same flow as modelQuery, with execObjectQuery as the query.
   */
  @Override
  public IExtResultIteratorBI objectQuery(long lSessionHandle, SQueryInput queryInput) throws ServerException
  {
    try
    {
      IArisDbSession uow = getArisDbSession(lSessionHandle);
      IQueryExecution queryExecution = new AQueryExecution(uow.getUserObjectManager());
      List<ASearchResult> queryResult;
      try
      {
        queryResult = queryExecution.execObjectQuery(ATransportHelper.toQI(queryInput));
      }
      catch (AULException reason)
      {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,  "Cannot be", reason);	 //$NON-NLS-1$ //$NON-NLS-2$
        //convert ul-exception to webexception
        throw AWebExceptionFactory.createException(reason, lSessionHandle);
      }
      return createResultIterator(queryResult, uow);
    }
    catch (ServerException reason)
    {
      throw reason;
    }
    catch (Exception reason)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,  "Cannot be", reason);				 //$NON-NLS-1$ //$NON-NLS-2$
      throw AWebExceptionFactory.createException(reason, lSessionHandle);
    }
  }

  /**
   * Plain search without special matches; it takes the same iterable-result path as the fallback
   * branch of extQuery.
   */
  @Override
  public IExtResultIteratorBI simpleQuery(long lSessionHandle, SSearchInfo searchInfo, SSearchOptions searchOptions) throws ServerException
  {
    try
    {
      IArisDbSession uow = getArisDbSession(lSessionHandle);
      IQueryExecution queryExecution = new AQueryExecution(uow.getUserObjectManager());
      
      ISearchResult queryResult;
      try
      {
        // The search info and options are converted from transport form by ATransportHelper before
        // the search runs.
        queryResult = queryExecution.simpleSearchWithIterableResult(ATransportHelper.toSI(searchInfo), ATransportHelper.toSO(searchOptions));
      }
      catch (AULException reason)
      {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,  "Cannot be", reason);	 //$NON-NLS-1$ //$NON-NLS-2$
        //convert ul-exception to webexception
        throw AWebExceptionFactory.createException(reason, lSessionHandle);
      }
      return createResultIteratorOnIterableResult(queryResult, uow);
    }
    catch (ServerException reason)
    {
      throw reason;
    }
    catch (Exception reason)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,  "Cannot be", reason);				 //$NON-NLS-1$ //$NON-NLS-2$
      throw AWebExceptionFactory.createException(reason, lSessionHandle);
    }
  }
  
  /**
   * Two-stage search: first a list-based search chosen by the two special-match flags, then
   * searchObjByOcc on that list with the saved symbol type numbers and the name-match language.
   */
  @Override
  public IExtResultIteratorBI searchObjByOcc(long lSessionHandle, SSearchInfoExt searchInfoExt, SSearchOptions searchOptions) throws ServerException
  {
    try
    {
      // The symbol type numbers are kept aside and replaced by an empty array in the caller's
      // object, so the first-stage search runs without them and they are handed to the second
      // stage instead.
      int[] occurrenceFilter = searchInfoExt.m_SimpleSearchInfo.m_SymbolTypeNums;
      searchInfoExt.m_SimpleSearchInfo.m_SymbolTypeNums = new int[] {};
      IArisDbSession uow = getArisDbSession(lSessionHandle);
      IQueryExecution queryExecution = new AQueryExecution(uow.getUserObjectManager());
      
      // Unlike extQuery, these branches call the list-returning extSearch and simpleSearch, whose
      // list is fed directly into the second stage.
      List<ASearchResult> queryResult = null;
      
      try
      {
        if ((searchInfoExt.m_SpecialAttrMatch.m_bLastChangeActive) && (!searchInfoExt.m_SpecialAttrMatch.m_bTextMatchActive))
          queryResult = queryExecution.extSearch(ATransportHelper.toSI(searchInfoExt.m_SimpleSearchInfo), ATransportHelper.toSO(searchOptions) ,new ATimeIntervall(AConvertor.toATimeStamp(searchInfoExt.m_SpecialAttrMatch.m_StartTimeStamp), AConvertor.toATimeStamp(searchInfoExt.m_SpecialAttrMatch.m_EndTimeStamp)));
        
        if ((!searchInfoExt.m_SpecialAttrMatch.m_bLastChangeActive) && (searchInfoExt.m_SpecialAttrMatch.m_bTextMatchActive))
          queryResult = queryExecution.extSearch(ATransportHelper.toSI(searchInfoExt.m_SimpleSearchInfo), ATransportHelper.toSO(searchOptions), ATransportHelper.toTM(searchInfoExt.m_SpecialAttrMatch.m_MatchForTextAttrs));
        
        if ((searchInfoExt.m_SpecialAttrMatch.m_bLastChangeActive) && (searchInfoExt.m_SpecialAttrMatch.m_bTextMatchActive))
          queryResult = queryExecution.extSearch(ATransportHelper.toSI(searchInfoExt.m_SimpleSearchInfo), ATransportHelper.toSO(searchOptions), ATransportHelper.toTM(searchInfoExt.m_SpecialAttrMatch.m_MatchForTextAttrs), new ATimeIntervall(AConvertor.toATimeStamp(searchInfoExt.m_SpecialAttrMatch.m_StartTimeStamp), AConvertor.toATimeStamp(searchInfoExt.m_SpecialAttrMatch.m_EndTimeStamp)));
        
        // Neither flag: plain simple search; this method never clears the name-match text, even
        // when text match is active.
        if ((!searchInfoExt.m_SpecialAttrMatch.m_bLastChangeActive) && (!searchInfoExt.m_SpecialAttrMatch.m_bTextMatchActive))
          queryResult = queryExecution.simpleSearch(ATransportHelper.toSI(searchInfoExt.m_SimpleSearchInfo), ATransportHelper.toSO(searchOptions));

      }
      catch (AULException reason)
      {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,  "Cannot be", reason);   //$NON-NLS-1$ //$NON-NLS-2$
        //convert ul-exception to webexception
        throw AWebExceptionFactory.createException(reason, lSessionHandle);
      }
      
      List<ASearchResult> resultList;
      try
      {
        // The second stage has its own AULException handler, so a failure in either stage is
        // logged and converted the same way.
        resultList = queryExecution.searchObjByOcc(queryResult, occurrenceFilter, searchInfoExt.m_SimpleSearchInfo.m_NameMatch.m_Language);
      }
      catch (AULException reason)
      {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,  "Cannot be", reason);        //$NON-NLS-1$ //$NON-NLS-2$
        //convert ul-exception to webexception
        throw AWebExceptionFactory.createException(reason, lSessionHandle);
      }
      
      // The filtered list from the second stage, not the first-stage result, is what the caller
      // iterates.
      return createResultIterator(resultList, uow);
    }
    catch (ServerException reason)
    {
      throw reason;
    }
    catch (Exception reason)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,  "Cannot be", reason);       //$NON-NLS-1$ //$NON-NLS-2$
      throw AWebExceptionFactory.createException(reason, lSessionHandle);
    } 
  }
}
