package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.common.cfg.ARegistry;

/**
 * This configuration holds the history of the extended search.
 *
 */
public class AExtSearchHistory extends ASearchHistory {

	public AExtSearchHistory(ARegistry registry) {
		// Entries of this history are kept in the "extsearch" registry section.
		super(registry, "extsearch");
	}

}
