/*
 * Holds one group of a group path, by ID and name, as AResultBuilder attaches to each search
 * result.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.datatypes.IOID;

public class APathElement {
	private IOID m_GroupID;
	private String m_GroupName;


	public APathElement(IOID groupID, String groupName) {
		m_GroupID = groupID;
		m_GroupName = groupName;
	}

	public IOID getGroupID() {
		return m_GroupID;
	}

	public String getGroupName() {
		return m_GroupName;
	}
}
