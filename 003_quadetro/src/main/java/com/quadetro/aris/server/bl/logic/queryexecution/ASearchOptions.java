/*
 * Holds the options of a search: the group to search in, whether its sub-groups are searched too,
 * and the text match options, such as case sensitivity, used to compare names.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.datatypes.IOID;

public class ASearchOptions {
	private IOID					m_GroupID;
	private boolean				m_bRecurseSubGroups;
	private ATextMatchOptions	m_TextMatch;


	public ASearchOptions(boolean recurseSubGroups, IOID groupID,
			ATextMatchOptions textMatch) {
		m_bRecurseSubGroups = recurseSubGroups;
		m_GroupID = groupID;
		m_TextMatch = textMatch;
	}

	public boolean hasRecurseSubGroups() {
		return m_bRecurseSubGroups;
	}

	public IOID getGroupID() {
		return m_GroupID;
	}

	public ATextMatchOptions getTextMatch() {
		return m_TextMatch;
	}
}
