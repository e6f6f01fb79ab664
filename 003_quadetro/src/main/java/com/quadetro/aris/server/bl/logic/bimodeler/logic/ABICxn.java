/*
 * Directed, typed connection between two BI objects, named by source and target keys, with its own
 * attribute map keyed by AAttrLanguageKey.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes.ABIMethodManager;

import java.util.HashMap;
import java.util.Map;

public class ABICxn implements IBICxn {

	private final ABIKey m_keyFrom;
	private final ABIKey m_KeyTo;
	private final int m_nType;
	private Map<AAttrLanguageKey, Object> m_mapAttributes;
	
	public ABICxn(ABIKey keySource, ABIKey keyTarget, int nCxnType) {
		m_mapAttributes = new HashMap<AAttrLanguageKey, Object>();
		m_keyFrom = keySource;
		m_KeyTo = keyTarget;
		m_nType = nCxnType;
	}

	public ABIKey getSource() {
		return m_keyFrom;
	}
	
	public ABIKey getTarget() {
		return m_KeyTo;
	}
	
	public int getType() {
		return m_nType;
	}

	/**
	 * Replaces any value already stored under an equal key.
	 */
	public void setAttribute(AAttrLanguageKey aaLangKey, Object oVal) {
		m_mapAttributes.put(aaLangKey, oVal);
	}
	
	public Map<AAttrLanguageKey, Object> getAttributes() {
		return m_mapAttributes;
	}

	/**
	 * Joins the source and target key strings, e.g. "A" and "B" hash as "AB". Connections that
	 * differ only in type share a hash and are told apart by equals.
	 */
	public int hashCode() {
		return m_keyFrom.toString().concat(m_KeyTo.toString()).hashCode();
	}
	
	public boolean equals(Object other) {
		if (other instanceof ABICxn) {
			ABICxn abiCxn = (ABICxn)other;
			// Type equality is decided by ABIMethodManager.getCxnTypeNum for both connections
			// rather than by the stored type field.
			return m_keyFrom.equals(abiCxn.getSource()) && m_KeyTo.equals(abiCxn.getTarget()) && 
			(ABIMethodManager.getCxnTypeNum(this) == ABIMethodManager.getCxnTypeNum(abiCxn));
		} else {
			return false;
		}
	}
}
