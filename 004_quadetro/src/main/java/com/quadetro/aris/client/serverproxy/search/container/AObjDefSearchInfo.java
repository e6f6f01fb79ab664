package com.quadetro.aris.client.serverproxy.search.container;

import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Carries the same text and interval extras as AExtendedSearchInfo in its own ASearchInfoExt.
 * Defaults are empty text and 0 to 0.
 */
public class AObjDefSearchInfo extends ASearchInfo {

	/**
	 * Construct a search info for equally named objdefs under <code>groupID</code>.
	 * @param groupID    (non-nullable) the INodeId specifying a group node
	 * @param typeNumArr (non-nullable) the input type numbers to use for search
	 */
	public AObjDefSearchInfo(INodeId groupID, int[] typeNumArr){
		// The super constructor rejects a null group id or a null type number array.
		super(groupID, typeNumArr);
	}

	public long getEndTime() {
		return m_SearchInfoExt.getEndTime();
	}

	public String getText() {
		return m_SearchInfoExt.getText();
	}

	public long getStartTime() {
		return m_SearchInfoExt.getStartTime();
	}

	/**
	 * Negative or reversed bounds throw IllegalArgumentException.
	 */
	public void setLastModifiedInterval(long startTime, long endTime) {
		m_SearchInfoExt.setLastModifiedInterval(startTime, endTime);		
	}

	public void setText(String movedQueryGUID) {
		m_SearchInfoExt.setText(movedQueryGUID);		
	}

	private ASearchInfoExt m_SearchInfoExt = new ASearchInfoExt();	
}
