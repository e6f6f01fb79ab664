/*
 * Dispatches incoming CORBA requests for the query-execution interface to abstract query
 * operations that a subclass supplies. _invoke looks up the operation name by binary search in the
 * sorted aOpsList, retries once without a leading underscore, and then switches on the index it
 * found to one of the private _OB_op_ handlers. Each handler reads its arguments from the request
 * stream in wire order, calls the matching IQueryExecutionOperations method, and writes either a
 * normal reply with the result or, for a ServerException, an exception reply. _this and
 * _all_interfaces give the ORB the typed object reference and the repository ids this servant
 * answers to.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;

/**
 * Abstract because the query methods come from IQueryExecutionOperations and are left to a
 * subclass, such as the tie below, which forwards them to a delegate.
 */
public abstract class IQueryExecutionPOA extends org.omg.PortableServer.Servant
 implements IQueryExecutionOperations, org.omg.CORBA.portable.InvokeHandler
{
  public IQueryExecution _this()
  {
    // Gets the object reference for this servant from the inherited _this_object and narrows it to
    // the typed IQueryExecution interface through the helper.
    return IQueryExecutionHelper.narrow(super._this_object());
  }
  
  public IQueryExecution _this(org.omg.CORBA.ORB orb)
  {
    // Same as the no-argument form, except the given ORB is passed to _this_object.
    return IQueryExecutionHelper.narrow(super._this_object(orb));
  }
  
  /**
   * Repository ids this servant supports: the query-execution interface first, then the component
   * interface it also answers to.
   */
  static final String[] _ob_ids_ = {
    "IDL:queryexecution/IQueryExecution:1.0",
    "IDL:aris/IArisComponent:1.0"};
  
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // The same array is returned for every POA and object id, because both arguments are ignored.
    return _ob_ids_;
  }
  
  public org.omg.CORBA.portable.OutputStream _invoke(String opName,
                                                     org.omg.CORBA.portable.InputStream in,
                                                     org.omg.CORBA.portable.ResponseHandler handler)
  {
    // do binary search of opName
    int                 left = 0;
    // The search range is half-open, [left, right). It only works while aOpsList stays sorted by
    // String.compareTo, because the switch below maps positions to operations.
    int                 right = aOpsList.length;
    
    // Stays -1 if neither search matches, and -1 falls through the switch to BAD_OPERATION.
    int                 opIndex = -1;
    
    while (left < right)
    {
       int    middle = (left+right)/2;
      
       // Example for "modelQuery": middle 4 holds "identicalNamedObjsQueryExt", which is less, so
       // left becomes 5. Middle 7 holds "searchObjByOcc", which is greater, so right becomes 7.
       // Middle 6 holds "objectQuery", which is greater, so right becomes 6. Middle 5 matches, so
       // opIndex is 5.
       int    compResult = aOpsList[middle].compareTo(opName);
      
       if (0 == compResult)
       {
         opIndex = middle;
         break;
       }
       
       // The entry sorts after opName, so a match can only lie left of middle. Because right is
       // exclusive, setting it to middle drops middle itself.
       if (0 < compResult)
       {
         right = middle;
       }
       else
       {
         // The entry sorts before opName, so the search continues past middle.
         left = middle+1;
       }
    }

    // Second pass for names with a leading underscore. For example, "_getVersionNr" is not in the
    // list, so the underscore is stripped and the repeated search finds "getVersionNr" at index 1.
    // A name that already matched, or that has no underscore, skips this block.
    if((opIndex == -1) && (opName.charAt(0) == '_'))
    {
      // do binary search of opName
      left = 0;
      right = aOpsList.length;
                                                                       
      // Only the local opName changes, and the stripped form serves just this lookup.
      opName = opName.substring(1);
      
      while (left < right)
      {
         int    middle = (left+right)/2;
        
         int    compResult = aOpsList[middle].compareTo(opName);
        
         if (0 == compResult)
         {
           opIndex = middle;
           break;
         }
         
         if (0 < compResult)
         {
           right = middle;
         }
         else
         {
           left = middle+1;
         }
      }
    }

    // Case numbers are positions in aOpsList. Inserting or reordering a name there without
    // renumbering these cases would route requests to the wrong handler.
    switch(opIndex)
    {
      case    0:
        return    _OB_op_extQuery(in, handler);
      case    1:
        return    _OB_op_getVersionNr(in, handler);
      case    2:
        return    _OB_op_groupQuery(in, handler);
      case    3:
        return    _OB_op_identicalNamedObjsQuery(in, handler);
      case    4:
        return    _OB_op_identicalNamedObjsQueryExt(in, handler);
      case    5:
        return    _OB_op_modelQuery(in, handler);
      case    6:
        return    _OB_op_objectQuery(in, handler);
      case    7:
        return    _OB_op_searchObjByOcc(in, handler);
      case    8:
        return    _OB_op_simpleQuery(in, handler);
    }
    
    // Reached for any name, with or without an underscore, that is not in aOpsList.
    throw new org.omg.CORBA.BAD_OPERATION();
  }
  
  /**
   * Unpacks an extQuery request: session id, extended search info and options are read in that
   * order and the resulting iterator is written back.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_extQuery(org.omg.CORBA.portable.InputStream in,
                                                              org.omg.CORBA.portable.ResponseHandler rh)
  {
    // Assigned only in the catch block, and the exception-reply code below is reached only from
    // there, so it is never null when written.
    com.quadetro.aris.cltech.common.corba.ariscommon.ServerException    _exception_ = null;
    
    IExtResultIterator                  result = null;

    // Arguments must be read in the exact order the caller marshalled them. Reading one out of
    // order would misinterpret every later byte in the stream.
    try
    {
      // demarshal arguments
      long                 sessionId = DbSessionIdHelper.read(in);

      SSearchInfoExt    searchInfo = SSearchInfoExtHelper.read(in);

      SSearchOptions    searchOptions = SSearchOptionsHelper.read(in);

      // call real method implementation
      result = extQuery(sessionId, searchInfo, searchOptions);

      // marshal result
      org.omg.CORBA.portable.OutputStream    out = rh.createReply();
      
      // The normal reply is created only after extQuery has returned, so a thrown ServerException
      // never leaves a started normal reply behind.
      IExtResultIteratorHelper.write(out, result);
      
      // ok
      return out;
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException    se)
    {
      // Only ServerException is caught. Any other exception, including CORBA system exceptions,
      // propagates out of _invoke to the ORB.
      _exception_ = se;
    }
    
    // else
    org.omg.CORBA.portable.OutputStream    out = rh.createExceptionReply();
  
    // The caught exception is marshalled as the body of the exception reply, so the client
    // receives it as a user exception.
    com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, _exception_);
  
    return    out;
  }
  
  /**
   * Reads no arguments, and getVersionNr declares no ServerException, so there is no
   * exception-reply branch.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getVersionNr(org.omg.CORBA.portable.InputStream in,
                                                                  org.omg.CORBA.portable.ResponseHandler rh)
  {
    int                 result = 0;

    // call real method implementation
    result = getVersionNr();

    // marshal result
    org.omg.CORBA.portable.OutputStream    out = rh.createReply();
    
    // Written as an IDL long, which is 32 bits and matches the Java int.
    out.write_long(result);
    
    // ok
    return out;
  }
  
  /**
   * Same read-call-reply pattern as extQuery, but it reads the query input and a boolean instead
   * of search info and options.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_groupQuery(org.omg.CORBA.portable.InputStream in,
                                                                org.omg.CORBA.portable.ResponseHandler rh)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.ServerException    _exception_ = null;
    
    IExtResultIterator                  result = null;

    try
    {
      // demarshal arguments
      long                 sessionId = DbSessionIdHelper.read(in);

      SQueryInput    queryInput = SQueryInputHelper.read(in);

      // resolveRefs travels as a single IDL boolean after the query input and is passed on
      // unchanged.
      boolean    resolveRefs = in.read_boolean();

      // call real method implementation
      result = groupQuery(sessionId, queryInput, resolveRefs);

      // marshal result
      org.omg.CORBA.portable.OutputStream    out = rh.createReply();
      
      IExtResultIteratorHelper.write(out, result);
      
      // ok
      return out;
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException    se)
    {
      _exception_ = se;
    }
    
    // else
    org.omg.CORBA.portable.OutputStream    out = rh.createExceptionReply();
  
    com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, _exception_);
  
    return    out;
  }
  
  /**
   * Reads five arguments, more than any other handler: session id, language code, locale id,
   * attribute match and options.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_identicalNamedObjsQuery(org.omg.CORBA.portable.InputStream in,
                                                                             org.omg.CORBA.portable.ResponseHandler rh)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.ServerException    _exception_ = null;
    
    IIdenticalNamedObjsResultIterator                  result = null;

    try
    {
      // demarshal arguments
      long                 sessionId = DbSessionIdHelper.read(in);

      // The language code is read as a plain IDL long, while localeId goes through its own typedef
      // helper. Both arrive as Java int, so swapping the two reads would not be caught by the
      // compiler.
      int                  languageCode = in.read_long();

      int                  localeId = LocaleId_tHelper.read(in);

      SSpecialAttrMatch    searchInfo = SSpecialAttrMatchHelper.read(in);

      SSearchOptions    searchOptions = SSearchOptionsHelper.read(in);

      // call real method implementation
      result = identicalNamedObjsQuery(sessionId, languageCode, localeId, searchInfo, searchOptions);

      // marshal result
      org.omg.CORBA.portable.OutputStream    out = rh.createReply();
      
      IIdenticalNamedObjsResultIteratorHelper.write(out, result);
      
      // ok
      return out;
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException    se)
    {
      _exception_ = se;
    }
    
    // else
    org.omg.CORBA.portable.OutputStream    out = rh.createExceptionReply();
  
    com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, _exception_);
  
    return    out;
  }
  
  /**
   * Same arguments as extQuery, but it returns the identical-named-objects iterator type.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_identicalNamedObjsQueryExt(org.omg.CORBA.portable.InputStream in,
                                                                                org.omg.CORBA.portable.ResponseHandler rh)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.ServerException    _exception_ = null;
    
    IIdenticalNamedObjsResultIterator                  result = null;

    try
    {
      // demarshal arguments
      long                 sessionId = DbSessionIdHelper.read(in);

      SSearchInfoExt    searchInfo = SSearchInfoExtHelper.read(in);

      SSearchOptions    searchOptions = SSearchOptionsHelper.read(in);

      // call real method implementation
      result = identicalNamedObjsQueryExt(sessionId, searchInfo, searchOptions);

      // marshal result
      org.omg.CORBA.portable.OutputStream    out = rh.createReply();
      
      IIdenticalNamedObjsResultIteratorHelper.write(out, result);
      
      // ok
      return out;
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException    se)
    {
      _exception_ = se;
    }
    
    // else
    org.omg.CORBA.portable.OutputStream    out = rh.createExceptionReply();
  
    com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, _exception_);
  
    return    out;
  }
  
  /**
   * Reads only the session id and query input, with no options.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_modelQuery(org.omg.CORBA.portable.InputStream in,
                                                                org.omg.CORBA.portable.ResponseHandler rh)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.ServerException    _exception_ = null;
    
    IExtResultIterator                  result = null;

    try
    {
      // demarshal arguments
      long                 sessionId = DbSessionIdHelper.read(in);

      SQueryInput    queryInput = SQueryInputHelper.read(in);

      // call real method implementation
      result = modelQuery(sessionId, queryInput);

      // marshal result
      org.omg.CORBA.portable.OutputStream    out = rh.createReply();
      
      IExtResultIteratorHelper.write(out, result);
      
      // ok
      return out;
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException    se)
    {
      _exception_ = se;
    }
    
    // else
    org.omg.CORBA.portable.OutputStream    out = rh.createExceptionReply();
  
    com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, _exception_);
  
    return    out;
  }
  
  /**
   * Same wire shape as modelQuery: session id followed by query input.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_objectQuery(org.omg.CORBA.portable.InputStream in,
                                                                 org.omg.CORBA.portable.ResponseHandler rh)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.ServerException    _exception_ = null;
    
    IExtResultIterator                  result = null;

    try
    {
      // demarshal arguments
      long                 sessionId = DbSessionIdHelper.read(in);

      SQueryInput    queryInput = SQueryInputHelper.read(in);

      // call real method implementation
      result = objectQuery(sessionId, queryInput);

      // marshal result
      org.omg.CORBA.portable.OutputStream    out = rh.createReply();
      
      IExtResultIteratorHelper.write(out, result);
      
      // ok
      return out;
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException    se)
    {
      _exception_ = se;
    }
    
    // else
    org.omg.CORBA.portable.OutputStream    out = rh.createExceptionReply();
  
    com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, _exception_);
  
    return    out;
  }
  
  /**
   * Same arguments and result type as extQuery.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_searchObjByOcc(org.omg.CORBA.portable.InputStream in,
                                                                    org.omg.CORBA.portable.ResponseHandler rh)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.ServerException    _exception_ = null;
    
    IExtResultIterator                  result = null;

    try
    {
      // demarshal arguments
      long                 sessionId = DbSessionIdHelper.read(in);

      SSearchInfoExt    searchInfo = SSearchInfoExtHelper.read(in);

      SSearchOptions    searchOptions = SSearchOptionsHelper.read(in);

      // call real method implementation
      result = searchObjByOcc(sessionId, searchInfo, searchOptions);

      // marshal result
      org.omg.CORBA.portable.OutputStream    out = rh.createReply();
      
      IExtResultIteratorHelper.write(out, result);
      
      // ok
      return out;
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException    se)
    {
      _exception_ = se;
    }
    
    // else
    org.omg.CORBA.portable.OutputStream    out = rh.createExceptionReply();
  
    com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, _exception_);
  
    return    out;
  }
  
  /**
   * Differs from extQuery only in reading the plain SSearchInfo instead of SSearchInfoExt.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_simpleQuery(org.omg.CORBA.portable.InputStream in,
                                                                 org.omg.CORBA.portable.ResponseHandler rh)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.ServerException    _exception_ = null;
    
    IExtResultIterator                  result = null;

    try
    {
      // demarshal arguments
      long                 sessionId = DbSessionIdHelper.read(in);

      SSearchInfo    searchInfo = SSearchInfoHelper.read(in);

      SSearchOptions    searchOptions = SSearchOptionsHelper.read(in);

      // call real method implementation
      result = simpleQuery(sessionId, searchInfo, searchOptions);

      // marshal result
      org.omg.CORBA.portable.OutputStream    out = rh.createReply();
      
      IExtResultIteratorHelper.write(out, result);
      
      // ok
      return out;
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException    se)
    {
      _exception_ = se;
    }
    
    // else
    org.omg.CORBA.portable.OutputStream    out = rh.createExceptionReply();
  
    com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(out, _exception_);
  
    return    out;
  }
  
  /**
   * Must stay in ascending String.compareTo order for the binary search in _invoke, and each
   * position must equal its case number in the switch. Adding an operation means inserting its
   * name in sorted order and renumbering every case after it.
   */
  private static final String[] aOpsList = {
    "extQuery",
    "getVersionNr",
    "groupQuery",
    "identicalNamedObjsQuery",
    "identicalNamedObjsQueryExt",
    "modelQuery",
    "objectQuery",
    "searchObjByOcc",
    "simpleQuery"};
  
}
