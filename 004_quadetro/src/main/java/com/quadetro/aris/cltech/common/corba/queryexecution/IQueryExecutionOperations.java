/*
 * Declares the query operations of the queryexecution component on top of the operations inherited
 * from IArisComponentOperations. Each takes a 64-bit session handle as its first argument and
 * either returns a result iterator or throws ServerException. Two iterator types are in use:
 * IExtResultIterator for most queries and IIdenticalNamedObjsResultIterator for the two
 * identical-name queries.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public interface IQueryExecutionOperations  extends com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations
{
  com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator simpleQuery (long hSession, com.quadetro.aris.cltech.common.corba.queryexecution.SSearchInfo sSearchInfo, com.quadetro.aris.cltech.common.corba.queryexecution.SSearchOptions sSearchOptions) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
  com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator extQuery (long hSession, com.quadetro.aris.cltech.common.corba.queryexecution.SSearchInfoExt sSearchInfoExt, com.quadetro.aris.cltech.common.corba.queryexecution.SSearchOptions sSearchOptions) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
  /**
   * Unlike the others, this one is keyed by numeric ids (objDefId, modelTypeId) plus an
   * SSpecialAttrMatch instead of a search info structure.
   */
  com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator identicalNamedObjsQuery (long hSession, int objDefId, int modelTypeId, com.quadetro.aris.cltech.common.corba.queryexecution.SSpecialAttrMatch specialAttrMatch, com.quadetro.aris.cltech.common.corba.queryexecution.SSearchOptions sSearchOptions) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
  /**
   * groupQuery, modelQuery and objectQuery take an SQueryInput and no SSearchOptions; only
   * groupQuery adds the bSubGroups flag.
   */
  com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator groupQuery (long hSession, com.quadetro.aris.cltech.common.corba.queryexecution.SQueryInput sSearchInfoGroup, boolean bSubGroups) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
  com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator modelQuery (long hSession, com.quadetro.aris.cltech.common.corba.queryexecution.SQueryInput sQueryInput) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
  com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator objectQuery (long hSession, com.quadetro.aris.cltech.common.corba.queryexecution.SQueryInput sSearchInfoObject) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
  com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator searchObjByOcc (long hSession, com.quadetro.aris.cltech.common.corba.queryexecution.SSearchInfoExt sSearchInfoExt, com.quadetro.aris.cltech.common.corba.queryexecution.SSearchOptions sSearchOptions) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

    /**
     * Same result type as identicalNamedObjsQuery, but the input is an SSearchInfoExt as used by
     * extQuery and searchObjByOcc.
     */
    com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator identicalNamedObjsQueryExt(long sessionId, com.quadetro.aris.cltech.common.corba.queryexecution.SSearchInfoExt searchInfo, com.quadetro.aris.cltech.common.corba.queryexecution.SSearchOptions searchOptions) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
} // interface IQueryExecutionOperations
