package com.quadetro.aris.client.components.jupiter.jupiterom;

import com.quadetro.aris.client.components.jupiter.common.constants.UserGroup;

/**
 * The interface for the object User from the Jupiter database
 */
public interface IUser extends IJupiterObject {

	/**
	 * @return true if the user is administrator, otherwise false
	 */
	public boolean isAdministrator();

	/**
	 * @param administrator
	 *            is set
	 */
	public void setAdministrator(boolean administrator);

	/**
	 * @return the mothertongue of the user
	 */
	public ILanguage getMothertongue();

	/**
	 * @param mothertongue
	 *            the mothertongue to set
	 */
	public void setMothertongue(ILanguage mothertongue);

	/**
	 * @return the password of the user
	 */
	public String getPassword();

	/**
	 * @param password
	 *            the password to set
	 */
	public void setPassword(String password);

	/**
	 * @return the usergroup of the user
	 */
	public UserGroup getUsergroup();

	/**
	 * @param usergroup
	 *            the usergroup to set
	 */
	public void setUsergroup(UserGroup usergroup);

}
