/*
 * Declares the search entry point: given node and cycle limits and a query, it returns an iterator
 * over server search results.
 */
package com.quadetro.aris.client.serverproxy.bosearch;

import com.quadetro.aris.client.serverproxy.bosearch.types.ABOSearchQuery;
import com.quadetro.aris.client.serverproxy.bosearch.types.ABOSearchResultIterator;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

public interface IBOSearchProxy {
	public ABOSearchResultIterator startBOSearch(final long iMaxNodes, final long iMaxCycles, final ABOSearchQuery query) throws ServerException;
}
