package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * AULClient group interface. A group interface organizes users.
 * 
 */

public interface IUserGroup extends IUserBase {

	/**
	 * assigns an user to the group.
	 * 
	 * @param user
	 *            to be assigned to group.
	 */
	void assignUser(IUser user) throws AULException;

	/**
	 * un assigns an user from group.
	 * 
	 * @param user
	 *            to be removed from group.
	 */
	void unAssignUser(IUser user) throws AULException;

	/**
	 * @return the users in the group.
	 */
	IUser[] getUsers() throws AULException;
}
