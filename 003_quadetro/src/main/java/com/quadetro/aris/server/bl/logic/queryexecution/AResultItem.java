/*
 * Identifies one search result by its object ID and the type number AResultBuilder takes from
 * AHelper.getTypeNum.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.datatypes.IOID;

public class AResultItem {
	private IOID m_ItemID;
	private int m_TypeNum;


	public AResultItem(IOID itemID, int typeNum) {
		m_ItemID = itemID;
		m_TypeNum = typeNum;
	}

	public IOID getItemID() {
		return m_ItemID;
	}

	public int getTypeNum() {
		return m_TypeNum;
	}
}
