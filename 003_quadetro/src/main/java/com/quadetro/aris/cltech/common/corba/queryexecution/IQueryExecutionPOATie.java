/*
 * Forwards each query operation received through the POA skeleton to a separately supplied
 * IQueryExecutionOperations object, so the implementation does not have to extend the skeleton
 * itself. The delegate can be replaced at run time through the one-argument _delegate method. A
 * POA given at construction takes precedence over the inherited default POA.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public class IQueryExecutionPOATie extends IQueryExecutionPOA
{
  public IQueryExecutionPOATie(IQueryExecutionOperations delegate_)
  {
    // No POA is given here, so poa stays null and _default_POA falls back to the inherited one.
    delegate = delegate_;
  }
  
  public IQueryExecutionPOATie(IQueryExecutionOperations delegate_, org.omg.PortableServer.POA    poa_)
  {
    delegate = delegate_;
    poa = poa_;
  }
  
  public IQueryExecutionOperations _delegate()
  {
    return delegate;
  }
  
  public void _delegate(IQueryExecutionOperations delegate_)
  {
    // Every request that reads the field after this call goes to the new delegate.
    delegate = delegate_;
  }
  
  public org.omg.PortableServer.POA _default_POA()
  {
    // poa is null only when the one-argument constructor was used.
    if (null != poa)
    {
      return poa;
    }
    else
    {
      return    super._default_POA();
    }
    
  }
  
  public com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator simpleQuery(
         long sessionId,
         SSearchInfo searchInfo,
         SSearchOptions searchOptions)
    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    // Each operation passes its arguments through unchanged and returns the delegate's result. A
    // ServerException thrown by the delegate propagates to the skeleton's handler, which writes it
    // as an exception reply.
    return delegate.simpleQuery(sessionId, searchInfo, searchOptions);
  }
  
  public com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator extQuery(
         long sessionId,
         SSearchInfoExt searchInfo,
         SSearchOptions searchOptions)
    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    return delegate.extQuery(sessionId, searchInfo, searchOptions);
  }
  
  public IIdenticalNamedObjsResultIterator identicalNamedObjsQuery(
         long sessionId,
         int languageCode,
         int localeId,
         SSpecialAttrMatch searchInfo,
         SSearchOptions searchOptions)
    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    return delegate.identicalNamedObjsQuery(sessionId, languageCode, localeId, searchInfo, searchOptions);
  }
  
  public IIdenticalNamedObjsResultIterator identicalNamedObjsQueryExt(
         long sessionId,
         SSearchInfoExt searchInfo,
         SSearchOptions searchOptions)
    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    return delegate.identicalNamedObjsQueryExt(sessionId, searchInfo, searchOptions);
  }
  
  public IExtResultIterator groupQuery(
         long sessionId,
         SQueryInput queryInput,
         boolean resolveRefs)
    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    return delegate.groupQuery(sessionId, queryInput, resolveRefs);
  }
  
  public IExtResultIterator modelQuery(
         long sessionId,
         SQueryInput queryInput)
    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    return delegate.modelQuery(sessionId, queryInput);
  }
  
  public IExtResultIterator objectQuery(
         long sessionId,
         SQueryInput queryInput)
    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    return delegate.objectQuery(sessionId, queryInput);
  }
  
  public IExtResultIterator searchObjByOcc(
         long sessionId,
         SSearchInfoExt searchInfo,
         SSearchOptions searchOptions)
    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    return delegate.searchObjByOcc(sessionId, searchInfo, searchOptions);
  }
  
  public int getVersionNr()
  {
    // Unlike the query methods, this declares no ServerException, so the skeleton has no exception
    // path for it.
    return delegate.getVersionNr();
  }
  
  private IQueryExecutionOperations delegate;
  /**
   * Optional POA; when null, the inherited default POA is used instead.
   */
  private org.omg.PortableServer.POA poa;
}
