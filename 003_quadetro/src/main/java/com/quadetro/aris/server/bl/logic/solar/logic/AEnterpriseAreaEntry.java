/*
 * Immutable pair of an area id and a name, which only code in this package can construct.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

final public class AEnterpriseAreaEntry {
	private final String m_sAreaId;
	private final String m_sName;
	
	AEnterpriseAreaEntry(String sAreaId, String sName) {
		m_sAreaId = sAreaId;
		m_sName = sName;
	}
	
	public String getAreaId() {
		return m_sAreaId;
	}
	
	public String getName() {
		return m_sName;
	}
}
