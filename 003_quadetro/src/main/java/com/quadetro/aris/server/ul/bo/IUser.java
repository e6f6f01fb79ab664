package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * AULClient user interface. Represents an individual user.
 * 
 */

public interface IUser extends IUserBase {

	/**
	 * sets the password. The password itself is not returned.
	 */
	void setPassword(String password) throws AULException;

	/**
	 * @return the groups that this user belongs to.
	 */
	IUserGroup[] getUserGroups() throws AULException;

	/**
	 * checks the password given is current password.
	 * 
	 * @param password
	 *            to be checked.
	 * @exception AULException
	 *                in case the password is not correct.
	 */
	void checkPassword(String password) throws AULException;

	/**
	 * @return the system flag of this user.
	 */
	boolean isSystem() throws AULException;

	/**
	 * sets the system flag of this user.
	 */
	void isSystem(boolean value) throws AULException;
}
