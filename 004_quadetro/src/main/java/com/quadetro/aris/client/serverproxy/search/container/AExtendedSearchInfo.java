/*
 * Adds to ASimpleSearchInfo a text value and a last-modified interval, both held in a private
 * ASearchInfoExt that each instance creates and reaches only through delegating methods.
 */
package com.quadetro.aris.client.serverproxy.search.container;

import com.quadetro.aris.client.framework.identification.INodeId;

public class AExtendedSearchInfo extends ASimpleSearchInfo {

	public AExtendedSearchInfo(INodeId startNodeId, int[] typeOccNums, int nodeKind, String groupPath) {
		super(startNodeId, typeOccNums, nodeKind, groupPath);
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
	 * Validation happens in ASearchInfoExt: negative times or an end before the start throw
	 * IllegalArgumentException.
	 */
	public void setLastModifiedInterval(long startTime, long endTime) {
		m_SearchInfoExt.setLastModifiedInterval(startTime, endTime);		
	}

	public void setText(String movedQueryGUID) {
		m_SearchInfoExt.setText(movedQueryGUID);		
	}

	private ASearchInfoExt m_SearchInfoExt = new ASearchInfoExt();	
}
