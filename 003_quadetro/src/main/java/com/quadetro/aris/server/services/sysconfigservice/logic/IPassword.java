package com.quadetro.aris.server.services.sysconfigservice.logic;

/**
 * interface for data with a part representing a password
 * 
 * The IStorageFile implementation represents the storage file for all password related stuff in the xml,
 * which is 
 * <Password>(=true or false)</Password>
 * <PasswordVerifier>(= hashed password)</PasswordVerifier>
 *
 */
interface IPassword {
	/**
	 * Per the interface comment, the hashed form is stored in PasswordVerifier.
	 */
	public void setPasswd(String password);
	/**
	 * Checks the given password against the stored PasswordVerifier hash.
	 */
	public boolean verifyPasswd(String password);
}
