/*
 * Contract that the search action calls to get a query's full result set for a DB session.
 */
package com.quadetro.aris.server.bl.logic.bosearch;

import com.quadetro.aris.cltech.common.core.bosearch.SQueryInput;

import java.util.HashSet;

public interface IBOSearchController {

	public HashSet startBOSearch(long DBSessionId, SQueryInput queryInput) throws Exception;
	
}//end interface
