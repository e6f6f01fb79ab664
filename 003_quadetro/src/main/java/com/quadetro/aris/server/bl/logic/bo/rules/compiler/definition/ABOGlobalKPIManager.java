/*
 * Holds global KPI values in one hash map keyed by ABOGlobalKPIKey.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.definition;

import java.util.HashMap;
import java.util.Map;

public class ABOGlobalKPIManager {
	/** stores the global KPI values by key */
	private Map m_GlobalKPIs = new HashMap();

	public ABOGlobalKPIManager() {
	}

	public ABOGlobalKPIValue get(ABOGlobalKPIKey key) {
		return (ABOGlobalKPIValue) m_GlobalKPIs.get(key);
	}

	public void put(ABOGlobalKPIKey key, ABOGlobalKPIValue value) {
		m_GlobalKPIs.put(key, value);
	}

	/**
	 * Empties and drops the map. Any get or put afterwards throws NullPointerException, so destroy
	 * must be the last call.
	 */
	public void destroy() {
		m_GlobalKPIs.clear();
		m_GlobalKPIs = null;
	}
}
