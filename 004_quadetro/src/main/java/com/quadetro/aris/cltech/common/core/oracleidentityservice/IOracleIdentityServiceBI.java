/*
 * Declares the call interface for the identity-service integration: settings read and written per
 * id or globally, role search and import, listing imported roles, a connection check and role
 * synchronization. Every method declares ServerException, so each call must handle or propagate
 * it.
 */
package com.quadetro.aris.cltech.common.core.oracleidentityservice;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;

/*************************** interface IOracleIdentityServiceBI **************
 *
 * Function call interface
 * 
 */
public interface IOracleIdentityServiceBI extends IArisWebComponentBI
{

	/**
	 * Settings are addressed here by a long id, while the Global variants below take no id.
	 */
	public VOISSettings getOISSettings(long id)
		throws ServerException;

	public void editOISSettings(long id, VOISSettings settings)
		throws ServerException;

	public VOISSettings getGlobalOISSettings()
		throws ServerException;

	public void editGlobalOISSettings(VOISSettings settings)
		throws ServerException;

	public VLDAPInfo[] searchRoles(long id, String searchText)
		throws ServerException;

	public VRoleInfo[] getRolesImportedFromOIS(long id)
		throws ServerException;

	/**
	 * Takes the roles to import as an array plus a target node and returns VRoleInfo values, each
	 * pairing a node id with LDAP info.
	 */
	public VRoleInfo[] importRoles(long id, VRoleImportInfo importInfos[], VNodeId targetNode)
		throws ServerException;

	public boolean testConnection(String url, int port)
		throws ServerException;

	public VSynchronizeRoleInfo synchronizeRolesInModel(long id, VSOID model)
		throws ServerException;

	public VSynchronizeRoleInfo synchronizeRolesInDatabase(long id)
		throws ServerException;
}
