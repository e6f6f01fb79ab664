package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.server.ul.AULException;

import java.util.HashMap;

public interface IUser extends IUserBase {
	public IUserGroup[] getUserGroups() throws AULException;
	public IUserGroup[] getDbUserGroups() throws AULException;
	
	/**
	 * Same overload pattern: with a boolean it sets the system flag, without arguments it reads
	 * it.
	 */
	public void isSystem(boolean isSystem) throws AULException;
	public boolean isSystem() throws AULException;
	public short getFromLDAP() throws AULException;
	
	/**
	 * Sets the password of this user.
	 * @param password The new password.
	 * @throws AULException If an error occurred.
	 */
	public void setPassword(String password) throws AULException;
	
	/**
	 * Compare the provided password with the stored password of this user.
	 * 
	 * @param password The password to check against the user's password.
	 * @throws AULException If an error occurred.
	 */
	public void checkPassword( String password ) throws AULException;

	/**
	 * Raw HashMap; this signature does not fix the key and value types.
	 */
	public HashMap getAbsoluteFunctionPrivilege() throws AULException;
	public String getCryptedPassword() throws AULException;
	public String getLDAPId() throws AULException;
}
