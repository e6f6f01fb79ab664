package com.quadetro.aris.common;

/**
 * Constants for ARIS users.
 */
public interface IUserConstants
{
	/**
	 * Type: User is an ARIS user from the ARS database.
	 */
	static final short STD_ARIS	= 0;
	/**
	 * Type: User is from LDAP.
 	 */
	static final short FROM_LDAP	= 1;
	/**
	 * Type: User is from OIM.
	 */
	static final short FROM_OIM	= 2;
	/**
	 * Type: User is from UMC.
	 */
	static final short FROM_UMC	= 3;
}
