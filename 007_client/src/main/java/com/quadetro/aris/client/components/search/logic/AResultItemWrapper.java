/*
 * Splits one search result item into its name, its identifier and the remaining attribute values.
 * setResultItem can be called again to reuse a wrapper. The no-argument constructor leaves two
 * empty strings and an empty array until an item is set.
 */
package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.serverproxy.search.container.AResultAttrValue;
import com.quadetro.aris.client.serverproxy.search.container.AResultItem;

import java.util.ArrayList;

/**
 * 
 * A result item wrapper class
 * 
 * 
 */
public class AResultItemWrapper {

	private AResultAttrValue[] m_AttrValues = new AResultAttrValue[0];

	private String m_sName = "";

	private String m_sIdentifier = "";

	/**
	 * @param resultItem
	 */
	public AResultItemWrapper(AResultItem resultItem) {
		setResultItem(resultItem);
	}

	public AResultItemWrapper() {
	}

	/**
	 * @param resultItem
	 */
	public void setResultItem(AResultItem resultItem) {
		if (resultItem == null)
			throw new IllegalArgumentException();
		// Reset so that a reused wrapper shows empty strings when the new item has no name or
		// identifier attribute.
		m_sName = "";
		m_sIdentifier = "";

		AResultAttrValue[] resultAttrValues = resultItem.getAttrValues();
		ArrayList resultList = new ArrayList(resultAttrValues.length);

		// Type 55 goes to the identifier, type 1 to the name, and every other value to the list;
		// if a type repeats, the last value wins. Example: types 1, 55, 7 and 9 give a name, an
		// identifier and an array of two values.
		for (int i = 0; i < resultAttrValues.length; i++) {
			AResultAttrValue value = resultAttrValues[i];
			// 55 = identifier attribute, 1 = name attribute
			if (value.getTypeNum() == 55) {
				m_sIdentifier = value.getValue().toString();
			} else if (value.getTypeNum() == 1) {
				m_sName = value.getValue().toString();
			} else {
				resultList.add(value);	
			}
		}

		m_AttrValues = new AResultAttrValue[resultList.size()];
		for (int i = 0; i < m_AttrValues.length; i++) {
			m_AttrValues[i] = (AResultAttrValue) resultList.get(i);
		}
	}

	/**
	 * @return Returns the AttrValues.
	 */
	public AResultAttrValue[] getAttrValues() {
		return m_AttrValues;
	}

	/**
	 * @return Returns the identifier.
	 */
	public String getIdentifier() {
		return m_sIdentifier;
	}

	/**
     * @return Returns the name.
     */
    public String getName()
    {
        return m_sName;
    }
}
