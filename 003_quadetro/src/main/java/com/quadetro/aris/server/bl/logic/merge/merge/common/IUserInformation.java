package com.quadetro.aris.server.bl.logic.merge.merge.common;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.Collection;

/**
 * In AUserInformation every permission check also returns true for a system user, whatever its own
 * flag says. The prefix and group OIDs are returned as passed, unchecked.
 */
public interface IUserInformation {

	/**
	 * @return All UserGroups to which the user reported by getUserOID is assigned
	 */
	Collection<IOID> getAssignedUserGroupOIDs();

	/**
	 * Retrieves the OID of the user that is currently logged on
	 */
	IOID getUserOID();
	
	/** 
	 * @return userPrefix
	 */
	String getPrefix();

	/**
	 * Checks if the current logged in user has the permission to manage the database including triggering 
	 * periodic jobs and maintenance of the rights within the database
	 */
	boolean hasDatabaseAdministrationPermission();
	
	/**
	 * Checks if the current logged in user has the permission to manage the fonts
	 */
	boolean hasFontPermission();
	
	/**
	 * Checks if the current logged in user has the permission to import/export data
	 */
	boolean hasExportPermission();

	/**
	 * Checks if the current logged in user has the permission to manage the rights within the database
	 */
	boolean hasUserAdministrationPermission();
		
	/**
	 * @return true if the user is a system user.
	 */
	boolean isSystemUser();

}
