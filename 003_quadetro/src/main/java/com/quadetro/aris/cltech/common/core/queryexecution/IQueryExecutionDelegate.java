/*
 * Wraps an IQueryExecutionBI behind ADelegate so that every kind of query runs through one
 * forwarding object. The constructor gives the key, the target and the transaction flag to the
 * base class. Each query method passes its queryId and search arguments straight to the object
 * from _getDelegate(). It returns the result iterator that object produces, and a ServerException
 * from the target propagates. Fixed strings name the interface, its provider registry and a lookup
 * name.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * <p/>
 * Delegation class for IQueryExecutionBI.<br/>
 * 
 *
 */
public class IQueryExecutionDelegate extends ADelegate implements IQueryExecutionBI {

	public IQueryExecutionDelegate(String key, IQueryExecutionBI bi, boolean transaction) {
		super(key, bi, transaction);
	}

	/**
	 * The returned iterator is the target's own object; it is not wrapped in an
	 * IExtResultIteratorDelegate here.
	 */
	@Override
	public IExtResultIteratorBI simpleQuery(long queryId, SSearchInfo mainSearchParam, SSearchOptions searchOptions) throws ServerException {
		return _delegate().simpleQuery(queryId, mainSearchParam, searchOptions);
	}

	@Override
	public IExtResultIteratorBI extQuery(long queryId, SSearchInfoExt mainSearchParam, SSearchOptions searchOptions) throws ServerException {
		return _delegate().extQuery(queryId, mainSearchParam, searchOptions);
	}

	/**
	 * group and filters are int values passed through untouched; their meaning is defined by the
	 * target, not by this class.
	 */
	@Override
	public IIdenticalNamedObjsResultIteratorBI identicalNamedObjsQuery(long queryId, int group, int filters, SSpecialAttrMatch attrMatch, SSearchOptions searchOptions) throws ServerException {
		return _delegate().identicalNamedObjsQuery(queryId, group, filters, attrMatch, searchOptions);
	}

	@Override
	public IIdenticalNamedObjsResultIteratorBI identicalNamedObjsQueryExt(long queryId, SSearchInfoExt mainSearchParam, SSearchOptions searchOptions) throws ServerException {
		return _delegate().identicalNamedObjsQueryExt(queryId, mainSearchParam, searchOptions);
	}

	/**
	 * The boolean flag is forwarded as given; the delegate adds no default.
	 */
	@Override
	public IExtResultIteratorBI groupQuery(long queryId, SQueryInput qi, boolean bCheckExistingObjectsForRuntReport) throws ServerException {
		return _delegate().groupQuery(queryId, qi, bCheckExistingObjectsForRuntReport);
	}

	@Override
	public IExtResultIteratorBI modelQuery(long queryId, SQueryInput qi) throws ServerException {
		return _delegate().modelQuery(queryId, qi);
	}

	@Override
	public IExtResultIteratorBI objectQuery(long queryId, SQueryInput qi) throws ServerException {
		return _delegate().objectQuery(queryId, qi);
	}

	@Override
	public IExtResultIteratorBI searchObjByOcc(long queryId, SSearchInfoExt mainSearchParam, SSearchOptions searchOptions) throws ServerException {
		return _delegate().searchObjByOcc(queryId, mainSearchParam, searchOptions);
	}

	/**
	 * Unlike the query methods, this call declares no ServerException.
	 */
	@Override
	public int getVersionNr() {
		return _delegate().getVersionNr();
	}

	/**
	 * Literal names that must be updated by hand when the interface or provider class moves.
	 */
	@Override
	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI";
	}

	@Override
	public String _getProvider() {
		return "com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionProvider";
	}

	@Override
	public String _getJndiName() {
		return "quadetro.com/aris/queryexecution.IQueryExecutionBean";
	}

	/**
	 * ClassCastException is thrown here if the held object is not an IQueryExecutionBI.
	 */
	private IQueryExecutionBI _delegate() {
		return (IQueryExecutionBI) _getDelegate();
	}

}
