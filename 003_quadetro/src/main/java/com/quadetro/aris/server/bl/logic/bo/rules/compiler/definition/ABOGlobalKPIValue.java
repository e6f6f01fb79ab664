/*
 * Numeric id of a global KPI value, plus a flag that starts false and records whether the value
 * has been instantiated.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.definition;

public class ABOGlobalKPIValue {
	private boolean m_IsInstantiate;

	private int m_Id;

	public ABOGlobalKPIValue(int id) {
		m_Id = id;
		m_IsInstantiate = false;
	}

	public int getId() {
		return m_Id;
	}

	public String getIdAsString() {
		return String.valueOf(getId());
	}

	public boolean isInstantiate() {
		return m_IsInstantiate;
	}

	public void setInstantiate(boolean isInstantiate) {
		m_IsInstantiate = isInstantiate;
	}

}
