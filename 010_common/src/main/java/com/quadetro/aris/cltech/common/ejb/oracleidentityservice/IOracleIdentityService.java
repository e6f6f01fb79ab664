/*
 * Declares the remote EJB interface for identity-service settings, role search, role import,
 * connection testing and role synchronization. Every method takes a key string as its first
 * argument. Every method can fail with either the ejb-package ServerException or
 * java.rmi.RemoteException. IOracleIdentityServiceAdapter supplies the key itself and turns both
 * exceptions into client-side ones, so callers of the core interface never see them directly.
 */
package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.ejb.webuseradministrator.VLDAPInfo;

/**
 * The adapter also calls getArisComponent and getVersionNr on this type; since they are not
 * declared below, they are inherited via the IArisWebComponent supertype.
 */
public interface IOracleIdentityService extends	com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent {

	/**
	 * Reads the settings for one group id; getGlobalOISSettings is the variant without a group.
	 */
	public VOISSettings getOISSettings(java.lang.String key, long groupId) 
			throws ServerException, java.rmi.RemoteException;

	/**
	* Called to modify the ois settings
	*/
	public void editOISSettings(java.lang.String key, long groupId, VOISSettings settings) 
			throws ServerException, java.rmi.RemoteException;


	/**
	* Called to get the ois global settings
	*/
	public VOISSettings getGlobalOISSettings(java.lang.String key) 
			throws ServerException, java.rmi.RemoteException;


	/**
	* Called to modify the ois global settings
	*/
	public void editGlobalOISSettings(java.lang.String key, VOISSettings settings) 
			throws ServerException, java.rmi.RemoteException;


	/**
	* Called to search roles
	*/
	public VLDAPInfo[] searchRoles(java.lang.String key, long groupId, java.lang.String pattern) 
			throws ServerException, java.rmi.RemoteException;


	/**
	* Called to get imported roles
	*/
	public VRoleInfo[] getRolesImportedFromOIS(java.lang.String key, long groupId) 
			throws ServerException, java.rmi.RemoteException;


	/**
	* Called to import roles
	*/
	public VRoleInfo[] importRoles(java.lang.String key, long groupId, VRoleImportInfo[] roles, VNodeId parentFolder) 
			throws ServerException, java.rmi.RemoteException;

	/**
	 * Unlike the other calls, it takes no group id, only a host and port; the adapter passes the
	 * boolean result through without conversion.
	 */
	public boolean testConnection(java.lang.String key, java.lang.String host, int port) 
			throws ServerException, java.rmi.RemoteException;

        /**
         * Synchronizes against one model named by a VSOID; the adapter converts its client-side
         * VSOID to this ejb type before the call.
         */
        public VSynchronizeRoleInfo synchronizeRolesInModel(java.lang.String key, long groupId, VSOID model)
                        throws ServerException, java.rmi.RemoteException;

	/**
	 * Same result type as synchronizeRolesInModel, but it takes only a group id and no model.
	 */
	public VSynchronizeRoleInfo synchronizeRolesInDatabase(java.lang.String key, long groupId) 
			throws ServerException, java.rmi.RemoteException;
	
}
