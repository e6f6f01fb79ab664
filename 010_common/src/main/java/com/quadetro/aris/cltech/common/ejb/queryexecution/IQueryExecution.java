/*
 * Declares the remote EJB view of the query component. Every query takes a string key and a long
 * session value first, followed by EJB-side search or query input types, and answers with a
 * StubHolder. IQueryExecutionAdapter turns that StubHolder into a result iterator through the
 * matching convertor. Failures arrive either as the EJB-side ServerException or as
 * java.rmi.RemoteException, and the adapter maps both to the core exception types. Instances come
 * from IQueryExecutionHome.create().
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

/**
 * Reference to the EJB interface of the component - EJB view.
 * @see com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI
 */
public interface IQueryExecution extends com.quadetro.aris.cltech.common.ejb.aris.IArisComponent {
/**
 * The key comes first in every method, and the adapter fills it from its own stored key, so
 * callers of the core interface never pass it themselves.
 */
public com.quadetro.aris.cltech.common.ejb.StubHolder simpleQuery(String key, long AXVAsession, com.quadetro.aris.cltech.common.ejb.queryexecution.SSearchInfo sInfo, com.quadetro.aris.cltech.common.ejb.queryexecution.SSearchOptions sOptions) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
public com.quadetro.aris.cltech.common.ejb.StubHolder extQuery(String key, long AXVAsession, com.quadetro.aris.cltech.common.ejb.queryexecution.SSearchInfoExt sInfo, com.quadetro.aris.cltech.common.ejb.queryexecution.SSearchOptions sOptions) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
/**
 * Unlike the other queries, the two ints travel as plain primitives without conversion. The
 * returned holder is read as an identical-named-objects iterator, not as an extended-result
 * iterator.
 */
public com.quadetro.aris.cltech.common.ejb.StubHolder identicalNamedObjsQuery(String key, long AXVAsession, int targetConstId, int targetOccurId, com.quadetro.aris.cltech.common.ejb.queryexecution.SSpecialAttrMatch specMatch, com.quadetro.aris.cltech.common.ejb.queryexecution.SSearchOptions sOptions) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
public com.quadetro.aris.cltech.common.ejb.StubHolder identicalNamedObjsQueryExt(String key, long AXVAsession, com.quadetro.aris.cltech.common.ejb.queryexecution.SSearchInfoExt sInfo, com.quadetro.aris.cltech.common.ejb.queryexecution.SSearchOptions sOptions) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
    /**
     * groupQuery is the only method with an extra boolean after its input, and the adapter
     * forwards considerPartQueries unchanged.
     */
    public com.quadetro.aris.cltech.common.ejb.StubHolder groupQuery(String key, long AVZVAsession, com.quadetro.aris.cltech.common.ejb.queryexecution.SQueryInput queryInput, boolean considerPartQueries) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
    public com.quadetro.aris.cltech.common.ejb.StubHolder modelQuery(String key, long AVZVAsession, com.quadetro.aris.cltech.common.ejb.queryexecution.SQueryInput queryInput) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
    public com.quadetro.aris.cltech.common.ejb.StubHolder objectQuery(String key, long AVZVAsession, com.quadetro.aris.cltech.common.ejb.queryexecution.SQueryInput queryInput) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
public com.quadetro.aris.cltech.common.ejb.StubHolder searchObjByOcc(String key, long AVZVAsession, com.quadetro.aris.cltech.common.ejb.queryexecution.SSearchInfoExt searchInfoExt, com.quadetro.aris.cltech.common.ejb.queryexecution.SSearchOptions searchOptions) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
}
