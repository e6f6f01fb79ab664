/*
 * Bundles a group ID, a user ID and an int right, set once in the constructor and read through
 * getters; IAccessRightManager passes arrays of these.
 */
package com.quadetro.aris.server.arisomimpl.objectprovider;

import com.quadetro.aris.common.datatypes.IOID;

public final class AAccessRight {

	private IOID m_Group;
	private IOID m_User;
	private int m_Right;
	
	public AAccessRight(IOID group, IOID user, int right) {
		m_Group = group;
		m_User = user;
		m_Right = right;
	}

	public IOID getGroupID() {
		return m_Group;
	}

	public int getRight() {
		return m_Right;
	}

	public IOID getUser() {
		return m_User;
	}
}
