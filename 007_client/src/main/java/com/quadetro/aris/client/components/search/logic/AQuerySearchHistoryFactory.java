/*
 * Hands out one query history per query type. Each history is created on first request and then
 * cached, so callers asking twice get the same object and the same in-memory list. All three share
 * the registry passed to the constructor, and each loads its stored entries when it is created.
 */
package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.common.cfg.ARegistry;

public class AQuerySearchHistoryFactory {
	private ARegistry m_Registry;

	private AQuerySearchHistory m_GroupQueryHistory;

	private AQuerySearchHistory m_ObjQueryHistory;

	private AQuerySearchHistory m_ModelQueryHistory;

	/**
	 * @param registry
	 */
	public AQuerySearchHistoryFactory(ARegistry registry) {
		m_Registry = registry;
	}

	/**
	 * @param queryType 0 = model query, 1 = object query, 2 = group query
	 */
	public AQuerySearchHistory getHistory(int queryType) {
		// Only 0 (model), 1 (object) and 2 (group) are accepted; any other number falls through to
		// the IllegalArgumentException below.
		switch (queryType) {
		case 0:
			return getModelQueryHistory();
		case 1:
			return getObjQueryHistory();
		case 2:
			return getGroupQueryHistory();
		}
		throw new IllegalArgumentException("unknown item kind!");
	}

	private AQuerySearchHistory getGroupQueryHistory() {
		if (m_GroupQueryHistory == null) {
			m_GroupQueryHistory = new AGroupQueryHistory(m_Registry);
		}
		return m_GroupQueryHistory;
	}

	private AQuerySearchHistory getModelQueryHistory() {
		if (m_ModelQueryHistory == null) {
			m_ModelQueryHistory = new AModelQueryHistory(m_Registry);
		}
		return m_ModelQueryHistory;
	}

	private AQuerySearchHistory getObjQueryHistory() {
		if (m_ObjQueryHistory == null) {
			m_ObjQueryHistory = new AObjQueryHistory(m_Registry);
		}
		return m_ObjQueryHistory;
	}
}
