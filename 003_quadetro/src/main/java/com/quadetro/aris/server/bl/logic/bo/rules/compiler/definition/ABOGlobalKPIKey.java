/*
 * Map key that pairs a KPI with a graph node, so that ABOGlobalKPIManager can hold one value per
 * KPI and business object.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.definition;

import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNodeEx;

public class ABOGlobalKPIKey {
	private ABOCmpKPI m_Kpi;

	private IBOGraphNodeEx m_Node;

	public ABOGlobalKPIKey(ABOCmpKPI kpi, IBOGraphNodeEx node) {
		m_Kpi = kpi;
		m_Node = node;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof ABOGlobalKPIKey))
			return false;
		final ABOGlobalKPIKey key = (ABOGlobalKPIKey) obj;
		// Two keys match when their KPIs have the same id and their nodes' business objects have
		// the same GUID, even if the node objects differ.
		if (!m_Kpi.equals(key.m_Kpi))
			return false;
		if (!getGUID().equals(key.getGUID()))
			return false;
		return true;
	}

	public int hashCode() {
		int result;
		result = 29 * m_Kpi.hashCode() + getGUID().hashCode();
		return result;
	}

	/**
	 * Read on every call rather than stored, so the node must stay bound to a business object with
	 * a non-null GUID while the key sits in a map.
	 */
	private String getGUID() {
		return m_Node.getBOObject().getGUID();
	}

	public ABOCmpKPI getKpi() {
		return m_Kpi;
	}

	public IBOGraphNodeEx getNode() {
		return m_Node;
	}
}
