/*
 * Plain struct holding a group name and a node identifier; it implements IDLEntity so
 * GroupEntryHelper can marshal it.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.portable.IDLEntity;

public final class GroupEntry implements IDLEntity {
	public String m_groupName;
	public VNodeId m_groupID;

	public GroupEntry() {
	}

	public GroupEntry(String m_groupName, VNodeId m_groupID) {
		this.m_groupName = m_groupName;
		this.m_groupID = m_groupID;
	}

	/**
	 * Holds the same repository id that GroupEntryHelper.id returns.
	 */
	private static final String _ob_id = "IDL:webexplorer/GroupEntry:1.0";
}
