/*
 * Splits one result item's attributes into its identifier, its name and the remaining attribute
 * values, and keeps the remaining values in their original order.
 */
package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.serverproxy.search.container.AResultAttrValue;
import com.quadetro.aris.client.serverproxy.search.container.AResultItem;

import java.util.ArrayList;

public class AResultItemWrapper {

	public AResultItemWrapper() {}

	public AResultItemWrapper(AResultItem item) {
		setResultItem(item);
	}

	public void setResultItem(AResultItem item) {
		if (item == null)
			throw new IllegalArgumentException();
		// Both are reset on each call, so a missing attribute gives an empty string; a repeated
		// type overwrites the earlier value.
		m_sName = "";
		m_sIdentifier = "";
		AResultAttrValue[] attValues = item.getAttrValues();
		// Example: attributes of types 1, 55, 7 and 9 give a name, an identifier and an array
		// holding the values for types 7 and 9.
		ArrayList atts = new ArrayList(attValues.length);
		for (int i = 0; i < attValues.length; i++) {
			AResultAttrValue attr = attValues[i];
			// 55: identifier attribute, 1: name attribute
			if (attr.getTypeNum() == 55) {
				m_sIdentifier = attr.getValue().toString();
			}
			else if (attr.getTypeNum() == 1) {
				m_sName = attr.getValue().toString();
			}
			else {
				atts.add(attr);
			}
		}
		// Replaces the previous array; with no other attributes it is empty, never null.
		m_AttrValues = new AResultAttrValue[atts.size()];
		for (int i = 0; i < m_AttrValues.length; i++) {
			m_AttrValues[i] = (AResultAttrValue)atts.get(i);
		}
	}

	/**
	 * @return Returns the att values array.
	 */
	public AResultAttrValue[] getAttrValues() {
		return m_AttrValues;
	}
	
	/**
	 * @return Returns the Identifier.
	 */
	public String getIdentifier() {
		return m_sIdentifier;
	}

	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return m_sName;
	}

	private AResultAttrValue[] m_AttrValues = new AResultAttrValue[0];
	private String m_sIdentifier = "";
	private String m_sName = "";

}
