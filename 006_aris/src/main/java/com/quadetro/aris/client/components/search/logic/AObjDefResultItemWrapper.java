/*
 * Summarises a non-empty batch of result items by the first item's name attribute and type number,
 * plus the batch size; setResultItems can be called again to refill it.
 */
package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.serverproxy.search.container.AResultAttrValue;
import com.quadetro.aris.client.serverproxy.search.container.AResultItem;

public class AObjDefResultItemWrapper {

	public AObjDefResultItemWrapper() {}

	public AObjDefResultItemWrapper(AResultItem[] items) {
		setResultItems(items);
	}

	public void setResultItems(AResultItem[] items) {
		// Null or empty input is rejected because the name and type are read from items[0].
		if (items == null || items.length == 0)
			throw new IllegalArgumentException();
		// Reset so that a batch whose first item has no type 1 attribute gets an empty name rather
		// than an old one; if there are several type 1 values, the last one wins.
		m_sName = "";
		AResultAttrValue[] attrVals = items[0].getAttrValues();
		for (int i = 0; i < attrVals.length; i++) {
			AResultAttrValue attrVal = attrVals[i];
			switch (attrVal.getTypeNum()) {
				// name attribute
				case 1 :
					m_sName = attrVal.getValue().toString();
					break;
			}
		}
		m_iCount = items.length;
		m_iTypeNum = items[0].getTypeNum();
	}

	/**
	 * @return Returns the number of Items.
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
	 * @return Returns the type num.
	 */
	public int getTypeNum() {
		return m_iTypeNum;
	}

	private int m_iCount = 0;
	private int m_iTypeNum = 0;
	private String m_sName = "";

}
