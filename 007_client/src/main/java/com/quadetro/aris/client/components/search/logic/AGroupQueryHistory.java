/*
 * Query history stored under the registry section "groupquery"; loading and saving live in
 * AQuerySearchHistory.
 */
package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.common.cfg.ARegistry;

/**
 * Stores the used group queries
 * 
 * 
 */
class AGroupQueryHistory extends AQuerySearchHistory {

	public AGroupQueryHistory(ARegistry registry) {
		super(registry, "groupquery");
		
	}

}
