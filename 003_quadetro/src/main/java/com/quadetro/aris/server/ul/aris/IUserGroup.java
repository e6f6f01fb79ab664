/*
 * A user group that adds and removes IUser members, lists them through two getters, and keeps its
 * LDAP group IDs as a single String.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.server.ul.AULException;

public interface IUserGroup extends IUserBase {
	public void assignUser(IUser user) throws AULException;
	public IUser[] getUsers() throws AULException;
	public IUser[] getDbUsers() throws AULException;	
	public void unassignUser(IUser user) throws AULException;
		
	public java.lang.String getLDAPUserGroupIDs() throws AULException;
	public void setLDAPUserGroupIDs(java.lang.String groupIDs) throws AULException;
	
}
