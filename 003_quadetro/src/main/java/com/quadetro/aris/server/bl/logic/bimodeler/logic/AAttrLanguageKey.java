/*
 * Map key pairing an attribute type number with a BILanguage, used for the attribute maps of BI
 * objects and connections.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic;

import com.quadetro.aris.cscommon.bimodeler.BILanguage;

//NOINSTRUMENTATION

public class AAttrLanguageKey {
	private final int m_nAttrTypeNum;
	private final BILanguage m_language;
	
	public AAttrLanguageKey(int nAttrTypeNum, BILanguage language) {
		m_nAttrTypeNum = nAttrTypeNum;
		m_language = language;
	}
	
	/**
	 * Keys match when the numbers are equal and both hold the same BILanguage instance, compared
	 * with ==.
	 */
	public boolean equals(Object testObj) {
		return (testObj instanceof AAttrLanguageKey) && 
			   (getAttrTypeNum() == ((AAttrLanguageKey)testObj).getAttrTypeNum()) &&
			   (getLanguage() == ((AAttrLanguageKey)testObj).getLanguage());
	}
	
	/**
	 * Sum of the type number and the language hash, e.g. 7 and 3 give 10; the language must be
	 * non-null.
	 */
	public int hashCode() {
		return m_nAttrTypeNum + m_language.hashCode();
	}
	
	public BILanguage getLanguage() {
		return m_language;
	}
	
	public int getAttrTypeNum() {
		return m_nAttrTypeNum;
	}
}
