/*
 * Implements IRootGroup by returning the group ID passed to the constructor.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.datatypes.IOID;

final class ARootGroup implements IRootGroup {
	private IOID m_RootGroupID;


	public ARootGroup(IOID rootGroupID) {
		m_RootGroupID = rootGroupID;
	}

	public IOID getRootGroupID() {
		return m_RootGroupID;
	}
}
