package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.serverproxy.configuration.query.IQueryAccessHandler;
import com.quadetro.aris.common.config.query.ANestedQuery;
import com.quadetro.aris.common.config.query.AQuery;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.ArrayList;

/**
 * 
 * Helper class for NestedQueries
 * 
 */
public class ANestedQueryHelper {

	private ANestedQuery m_nestedQuery;
	private IQueryAccessHandler m_queryAccessHandler;
	private IGUID m_guid;

	public ANestedQueryHelper(IGUID guid, IQueryAccessHandler queryAccessHandler) {
		m_queryAccessHandler = queryAccessHandler;
		m_guid = guid;
		// A null nested query means the GUID names a plain query, and getQueries then returns just
		// that one query.
		m_nestedQuery = m_queryAccessHandler.getNestedQuery(m_guid);
	}

	/**
	 * Recursively collects the plain queries from the tree structure of the
	 * Nested Query definitions into a flat list.
	 */
	public ArrayList getQueries() {
		// Queries are gathered depth first, so all queries of the first branch come before those
		// of the second.
		ArrayList returnlist = new ArrayList();
		if (isNestedQuery()) {
			AQuery firstQuery = getFirstQuery();
			// A sub-ID that does not resolve to a plain query is treated as nested and expanded by
			// a new helper.
			if (firstQuery == null) {
				// is a nested query
				ANestedQueryHelper helper = new ANestedQueryHelper(m_nestedQuery
						.getFirstQueryID(), m_queryAccessHandler);
				returnlist.addAll(helper.getQueries());
			} else {
				returnlist.add(firstQuery);
			}
			AQuery secondQuery = getSecondQuery();
			if (secondQuery == null) {
				// is a nested query
				ANestedQueryHelper helper = new ANestedQueryHelper(m_nestedQuery
						.getSecondQueryID(), m_queryAccessHandler);
				returnlist.addAll(helper.getQueries());
			} else {
				returnlist.add(secondQuery);
			}
		} else {
			// Leaf case: a plain query adds exactly one entry.
			returnlist.add(m_queryAccessHandler.getQuery(getGUID()));
		}
		return returnlist;
	}

	/**
	 * @return The GUID this helper was created for.
	 */
	private IGUID getGUID() {
		return m_guid;
	}

	/**
	 * @return If m_nestedQuery is a nested query then this method returns true
	 *         otherwise false.
	 */
	private boolean isNestedQuery() {
		return m_nestedQuery != null;
	}

	/**
	 * @return The first Query of m_nestedQuery
	 */
	private AQuery getFirstQuery() {
		return m_queryAccessHandler.getQuery(m_nestedQuery.getFirstQueryID());
	}

	/**
	 * @return The second Query of m_nestedQuery
	 */
	private AQuery getSecondQuery() {
		return m_queryAccessHandler.getQuery(m_nestedQuery.getSecondQueryID());
	}
}
