/*
 * Query history stored under the registry section "modelquery"; loading and saving live in
 * AQuerySearchHistory.
 */
package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.common.cfg.ARegistry;

/**
 * Stores the used model queries
 * 
 *
 */
class AModelQueryHistory extends AQuerySearchHistory {

	public AModelQueryHistory(ARegistry registry) {
		super(registry, "modelquery");
	}
}
