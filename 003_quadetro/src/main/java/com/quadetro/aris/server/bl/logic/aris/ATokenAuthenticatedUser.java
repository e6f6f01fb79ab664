/*
 * Holds a user name and user id exactly as given to the constructor, and returns them as an
 * IAuthenticatedUser.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.userauthentication.IAuthenticatedUser;

class ATokenAuthenticatedUser implements IAuthenticatedUser {
	private String m_UserName;
	private IOID m_UserID;

	public ATokenAuthenticatedUser(String userName, IOID userID) {
		m_UserName = userName;
		m_UserID = userID;
	}

	public String getName() {
		return this.m_UserName;
	}

	public IOID getUserID() {
		return this.m_UserID;
	}
}
