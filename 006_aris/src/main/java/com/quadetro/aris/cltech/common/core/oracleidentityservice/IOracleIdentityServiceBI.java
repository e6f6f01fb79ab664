/*
 * Web component contract for reading and editing settings per user session or globally, for
 * searching and listing roles, and for testing connections.
 */
package com.quadetro.aris.cltech.common.core.oracleidentityservice;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;

public interface IOracleIdentityServiceBI extends IArisWebComponentBI {
	public VOISSettings getOISSettings(long pUserSessionKey)
			throws ServerException;

	public void editOISSettings(long pUserSessionKey, VOISSettings pOISSettings)
			throws ServerException;

	public VOISSettings getGlobalOISSettings() throws ServerException;

	public void editGlobalOISSettings(VOISSettings pOISSettings)
			throws ServerException;

	/**
	 * Returns VLDAPInfo entries, a different type from the VRoleInfo that getRolesImportedFromOIS
	 * returns.
	 */
	public VLDAPInfo[] searchRoles(long pUserSessionKey, String pSearchTerm)
			throws ServerException;

	public VRoleInfo[] getRolesImportedFromOIS(long pUserSessionKey)
			throws ServerException;

	/**
	 * Tests a given server and port with no session, while testActualConnection takes a session
	 * key instead.
	 */
	public boolean testConnection(String pServerName, int pPort)
			throws ServerException;

	public boolean testActualConnection(long pUserSessionKey)
			throws ServerException;

}
