/*
 * Query entry points that each take a long connection value as the first argument and may throw
 * ServerException. Each returns an iterator instead of a full result list. The iterator's
 * GetNextResult yields arrays of SExtSearchResult, or of SIdenticalNamedObjectsResult for the
 * identical-names query, and the iterator also has a Release method.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

public interface IQueryExecutionBI extends com.quadetro.aris.cltech.common.core.aris.IArisComponentBI
{
	/**
	 * Takes the plain SSearchInfo, while extQuery and searchObjByOcc take SSearchInfoExt; all
	 * three share SSearchOptions.
	 */
	public com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI simpleQuery(long a_Connection, com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo a_SearchInfo, com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions a_SearchOptions)
		throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

	public com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI extQuery(long a_Connection, com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt a_SearchInfoExt, com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions a_SearchOptions)
		throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

	/**
	 * This is the only method here that returns an IIdenticalNamedObjsResultIteratorBI. It takes
	 * two item type numbers and an SSpecialAttrMatch.
	 */
	public com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI identicalNamedObjsQuery(long a_Connection, int a_FirstItemTypeNum, int a_OtherItemTypeNum, com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch a_AttrInfo, com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions a_SearchOptions)
		throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

	/**
	 * Shares SQueryInput with modelQuery and objectQuery, and differs only by the extra
	 * a_UseGroupNames flag.
	 */
	public com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI groupQuery(long a_Connection, com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput a_QueryInput, boolean a_UseGroupNames)
		throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

	public com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI modelQuery(long a_Connection, com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput a_QueryInput)
		throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

	public com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI objectQuery(long a_Connection, com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput a_QueryInput)
		throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

	public com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI searchObjByOcc(long a_Connection, com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt a_SearchInfoExt, com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions a_SearchOptions)
		throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
}
