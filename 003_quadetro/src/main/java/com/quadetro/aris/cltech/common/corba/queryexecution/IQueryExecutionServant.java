/*
 * Adapts the CORBA query-execution interface to a core IQueryExecutionBI implementation held as
 * the framework delegate. Each query method follows the same steps. First, _entering records the
 * call under its operation name. The CORBA argument structs are then converted to core types, the
 * delegate runs the query, and its result is converted back to a CORBA iterator. A core
 * ServerException is converted to the CORBA ServerException. _exiting sits in a finally block, so
 * every _entering is paired with an _exiting whether the call returns or throws.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IQueryExecutionServant extends AServant implements IQueryExecutionOperations
{
  // **************************************************************************
  //  Constructors
  // **************************************************************************
  
  public IQueryExecutionServant (IDelegate delegate)
  {
    // The delegate must implement IQueryExecutionBI, because _delegate casts it on every call and
    // would fail with ClassCastException otherwise.
    super (delegate);
  }

  // **************************************************************************
  //  IQueryExecutionOperations
  // **************************************************************************
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.corba.queryexecution.IQueryExecutionOperations#simpleQuery(long,com.quadetro.aris.cltech.common.corba.queryexecution.SSearchInfo,com.quadetro.aris.cltech.common.corba.queryexecution.SSearchOptions)
   */
  public IExtResultIterator simpleQuery (         
          long                    sessionId,  
          SSearchInfo             searchInfo,  
          SSearchOptions          searchOptions)
    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {   
    // The returned ILogInfo is the handle that _exiting needs in the finally block.
    ILogInfo          logInfo = _entering ("simpleQuery");

    try 
    {
      // Argument conversion happens inside the try, so a failure while converting still reaches
      // _exiting. sessionId is a primitive and is passed as is.
      return IExtResultIteratorConvertor.convert (
		_delegate ().simpleQuery ( 
				sessionId, 
				SSearchInfoConvertor.convert( searchInfo), 
				SSearchOptionsConvertor.convert( searchOptions))); 
    }
	catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
		 // Only the core ServerException is translated. Other exceptions leave the method
		 // unchanged once _exiting has run.
		 throw ServerExceptionConvertor.convert( e); 
	}
    finally 
    {
      _exiting (logInfo);
    }

  }

  public IExtResultIterator extQuery (
          long                    sessionId,
          SSearchInfoExt          searchInfo,
          SSearchOptions          searchOptions)
    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    ILogInfo          logInfo = _entering ("extQuery");

    try 
    {
      return IExtResultIteratorConvertor.convert (
		_delegate ().extQuery ( 
				sessionId, 
				SSearchInfoExtConvertor.convert( searchInfo), 
				SSearchOptionsConvertor.convert( searchOptions))); 
    }
	catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
		 throw ServerExceptionConvertor.convert( e); 
	}
    finally 
    {
      _exiting (logInfo);
    }
   
  }

  /**
   * searchLanguage and localeId are plain ints and reach the core call unconverted; only the match
   * and options structs are converted.
   */
  public IIdenticalNamedObjsResultIterator identicalNamedObjsQuery (
          long                    sessionId,
          int                     searchLanguage,
          int                     localeId,
          SSpecialAttrMatch       match,
          SSearchOptions          searchOptions)
    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    ILogInfo          logInfo = _entering ("identicalNamedObjsQuery");

    try 
    {
      return IIdenticalNamedObjsResultIteratorConvertor.convert (
		_delegate ().identicalNamedObjsQuery ( 
				sessionId, 
				searchLanguage, 
				localeId, 
				SSpecialAttrMatchConvertor.convert( match), 
				SSearchOptionsConvertor.convert( searchOptions))); 
    }
	catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
		 throw ServerExceptionConvertor.convert( e); 
	}
    finally 
    {
      _exiting (logInfo);
    }
   
  }

  public IIdenticalNamedObjsResultIterator identicalNamedObjsQueryExt (
          long                    sessionId,
          SSearchInfoExt          searchInfo,
          SSearchOptions          searchOptions)
    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    ILogInfo          logInfo = _entering ("identicalNamedObjsQueryExt");

    try 
    {
      // Returns the identical-named-objects iterator converter's result, not the ExtResultIterator
      // used by the other query methods.
      return IIdenticalNamedObjsResultIteratorConvertor.convert (
		_delegate ().identicalNamedObjsQueryExt ( 
				sessionId, 
				SSearchInfoExtConvertor.convert( searchInfo), 
				SSearchOptionsConvertor.convert( searchOptions))); 
    }
	catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
		 throw ServerExceptionConvertor.convert( e); 
	}
    finally 
    {
      _exiting (logInfo);
    }
   
  }

  public IExtResultIterator groupQuery (
          long                    sessionId,
          SQueryInput             queryInput,
          boolean                 resolveRefs)
    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    ILogInfo          logInfo = _entering ("groupQuery");

    try 
    {
      // resolveRefs is a primitive boolean and passes through without conversion.
      return IExtResultIteratorConvertor.convert (
		_delegate ().groupQuery ( 
				sessionId, 
				SQueryInputConvertor.convert( queryInput), 
				resolveRefs)); 
    }
	catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
		 throw ServerExceptionConvertor.convert( e); 
	}
    finally 
    {
      _exiting (logInfo);
    }
   
  }

  public IExtResultIterator modelQuery (
          long                    sessionId,
          SQueryInput             queryInput)
    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    ILogInfo          logInfo = _entering ("modelQuery");

    try 
    {
      // Takes no options argument, so only the query input is converted.
      return IExtResultIteratorConvertor.convert (
		_delegate ().modelQuery ( 
				sessionId, 
				SQueryInputConvertor.convert( queryInput))); 
    }
	catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
		 throw ServerExceptionConvertor.convert( e); 
	}
    finally 
    {
      _exiting (logInfo);
    }
   
  }

  public IExtResultIterator objectQuery (
          long                    sessionId,
          SQueryInput             queryInput)
    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    ILogInfo          logInfo = _entering ("objectQuery");

    try 
    {
      return IExtResultIteratorConvertor.convert (
		_delegate ().objectQuery ( 
				sessionId, 
				SQueryInputConvertor.convert( queryInput))); 
    }
	catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
		 throw ServerExceptionConvertor.convert( e); 
	}
    finally 
    {
      _exiting (logInfo);
    }
   
  }

  public IExtResultIterator searchObjByOcc (        
          long                    sessionId,  
          SSearchInfoExt          searchInfo,  
		  SSearchOptions          searchOptions)
    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    ILogInfo          logInfo = _entering ("searchObjByOcc");

    try 
    {
      return IExtResultIteratorConvertor.convert (
		_delegate ().searchObjByOcc ( 
				sessionId, 
				SSearchInfoExtConvertor.convert( searchInfo),  
				SSearchOptionsConvertor.convert( searchOptions))); 
    }
	catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
		 throw ServerExceptionConvertor.convert( e); 
	}
    finally 
    {
      _exiting (logInfo);
    }
   
  }

  @Override
  public int getVersionNr () {
    // Needs no conversion in either direction and declares no ServerException, so it has only the
    // finally block for _exiting.
    ILogInfo      logInfo = _entering ("getVersionNr");

    try {
      return _delegate ().getVersionNr ();
    }
    finally {
      _exiting (logInfo);
    }
  }

  // **************************************************************************
  //  Overrides AServant
  // **************************************************************************
  
  /*
   * (non-Javadoc)
   * @see com.quadetro.aris.common.cl.framework.corba.AServant#_getInterface()
   */
  public String _getInterface ()
  {
    // Package-qualified name of the CORBA interface this servant implements, given as a plain
    // string.
    return "com.quadetro.aris.cltech.common.corba.queryexecution.IQueryExecution";
  }
   
  // **************************************************************************
  //  Private Functions
  // **************************************************************************
  
  private IQueryExecutionBI _delegate () {
    // The cast runs on every call, so each operation uses whatever delegate _getDelegate returns
    // at that moment.
    return (IQueryExecutionBI) _getDelegate ();
  }
 
 
}
