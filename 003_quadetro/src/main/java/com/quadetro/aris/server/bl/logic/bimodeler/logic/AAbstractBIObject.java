/*
 * Base for BI model objects: holds a state fixed at construction, a replaceable key, and an
 * attribute map keyed by attribute type and language.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic;

import java.util.HashMap;
import java.util.Map;

/**
 * Abstract object in the BI Model
 */
//NOINSTRUMENTATION

public abstract class AAbstractBIObject implements IBIObject {
	private final AState m_state;
	private ABIKey m_key;
	private HashMap m_mapAttributes;
	
	public AAbstractBIObject(AState state, ABIKey key) {
		m_state = state;
		m_key = key;
		m_mapAttributes = new HashMap();
	}

	protected AState getState() {
		return m_state;
	}
	
	public ABIKey getKey() {
		return m_key;
	}

	public void setKey(ABIKey key) {
		m_key = key;
	}

	/**
	 * Returns the field itself, so callers add or change attributes directly on the object.
	 */
	public Map<AAttrLanguageKey, Object> getAttributes() {
		return m_mapAttributes;
	}
}
