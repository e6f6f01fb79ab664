package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.serverproxy.search.container.AResultAttrValue;
import com.quadetro.aris.client.serverproxy.search.container.AResultItem;

/**
 * A result item wrapper class for displaying in the object definition table
 * 
 * 
 * 
 */
public class AObjDefResultItemWrapper {

	private int m_iCount = 0;
	private int m_iTypeNum = 0;
	private String m_sName = "";

	public AObjDefResultItemWrapper() {
	}

	/**
	 * @param resultItems
	 */
	public AObjDefResultItemWrapper(AResultItem[] resultItems) {
		setResultItems(resultItems);
	}

	/**
	 * @param resultItems
	 */
	public void setResultItems(AResultItem[] resultItems) {
		// The name and the type number both come from the first item, so at least one item is
		// required.
		if (resultItems == null || resultItems.length == 0)
			throw new IllegalArgumentException();
		// Reset so a name from an earlier call does not remain when the first item has no name
		// attribute.
		m_sName = "";

		// the name should be the same for all items within an obj def
		// scheme
		AResultAttrValue[] resultAttrValues = resultItems[0].getAttrValues();

		for (int i = 0; i < resultAttrValues.length; i++) {
			AResultAttrValue value = resultAttrValues[i];
			// name attribute
			if (value.getTypeNum() == 1) {
				// If several attributes have type number 1, the last one wins.
				m_sName = value.getValue().toString();
			}
		}
		m_iCount = resultItems.length;
		m_iTypeNum = resultItems[0].getTypeNum();
	}

	/**
	 * @return Returns the count.
	 */
	public int getCount() {
		return m_iCount;
	}

	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return m_sName;
	}

	/**
	 * @return Returns the typeNum.
	 */
	public int getTypeNum() {
		return m_iTypeNum;
	}
}
