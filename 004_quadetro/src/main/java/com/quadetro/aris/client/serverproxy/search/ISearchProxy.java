/*
 * Declares the client's search operations: running stored queries over groups, models or objects,
 * running a list of nested queries, and simple, extended, occurrence-based and equal-name object
 * definition searches. Each takes a search-info container and option objects. Each returns an
 * ASearchResult, except the equal-name search, which returns an AObjDefSearchResult holding items
 * in a two-dimensional array. Every method reports failure through AExecuteSearchException.
 */
package com.quadetro.aris.client.serverproxy.search;

import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrsRestriction;
import com.quadetro.aris.client.serverproxy.search.container.AExtendedSearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.AObjDefSearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.AObjDefSearchResult;
import com.quadetro.aris.client.serverproxy.search.container.AQuerySearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.AQuerySearchInfoEx;
import com.quadetro.aris.client.serverproxy.search.container.ASearchOptions;
import com.quadetro.aris.client.serverproxy.search.container.ASearchOptionsExt;
import com.quadetro.aris.client.serverproxy.search.container.ASearchResult;
import com.quadetro.aris.client.serverproxy.search.container.ASimpleSearchInfo;

public interface ISearchProxy {
	
	public ASearchResult executeGroupQuery(AQuerySearchInfo sQuerySI, boolean getAttrsFlag, boolean unique) throws AExecuteSearchException;
	public ASearchResult executeModelQuery(AQuerySearchInfo sQuerySI, boolean getAttrsFlag) throws AExecuteSearchException;
	public ASearchResult executeObjectQuery(AQuerySearchInfo sQuerySI, boolean getAttrsFlag) throws AExecuteSearchException;	
	/**
	 * Only this method takes AQuerySearchInfoEx, whose source kind comes from the query alongside
	 * the converted destination kind.
	 */
	public ASearchResult executeNestedQueryWithAttributes(
			AQuerySearchInfoEx[] searchInfos, boolean bWordSearch,
			boolean pAll) throws AExecuteSearchException;
	public ASearchResult searchObjByOcc(AExtendedSearchInfo secSI, ASearchOptionsExt options, int[] symbolTypeNums, boolean getAttrsFlag) throws AExecuteSearchException;
	public ASearchResult searchSimple(ASimpleSearchInfo si, ASearchOptionsExt options, boolean getAttrsFlag) throws AExecuteSearchException;	
	public ASearchResult searchExtended(AExtendedSearchInfo secSI, ASearchOptionsExt options, IAttrsRestriction attrRestriction, int[] symbolTypeNums, boolean getAttrsFlag) throws AExecuteSearchException;
	/**
	 * This is the only method that takes plain ASearchOptions rather than ASearchOptionsExt.
	 */
	public AObjDefSearchResult searchEquallyNamedObjDefs(AObjDefSearchInfo secSI, ASearchOptions options, boolean getAttrsFlag) throws AExecuteSearchException;	
	
}
