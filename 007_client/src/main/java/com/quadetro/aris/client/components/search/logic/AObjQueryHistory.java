package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.common.cfg.ARegistry;

/**
 * History for obj queries
 * 
 *
 */
class AObjQueryHistory extends AQuerySearchHistory
{
	/**
	 * @param registry
	 */
	public AObjQueryHistory(ARegistry registry)
	{
		// Entries are kept in the "objquery" registry section; AQuerySearchHistoryFactory hands
		// this out for query type 1.
		super(registry,"objquery");
	}
}
