/*
 * Keeps the OIDs of items marked complete in a HashSet, where adding one twice has no effect;
 * getCompleteItems hands out that set itself, not a copy.
 */
package com.quadetro.aris.server.datainfoprovider.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.datainfoprovider.IContext;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers which items are complete in memory.
 */
public class AContext implements IContext {
	private Set<IOID> m_CompleteItems = new HashSet<IOID>();

	public Set<IOID> getCompleteItems() {
		return m_CompleteItems;
	}

	public void addCompleteItem(IOID oid) {
		m_CompleteItems.add(oid);
	}
}
