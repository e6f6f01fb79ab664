/*
 * Handles user and user-group administration by getting the AUserDatabaseCache for a database
 * context from the proxy and delegating to it. Operations on an existing user or group take the
 * context from that object. Creation, lookup and listing take the context from the caller. The
 * cache does the server work and returns the IUser and IUserGroup objects; this class keeps no
 * state of its own beyond the inherited proxy.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.usermanagement;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IEISObjectInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilege;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminAccessHandlerBase;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminProxy;

public class AUserAccessHandler extends AAdminAccessHandlerBase implements IUserAccessHandler {
	public AUserAccessHandler(AAdminProxy proxy) {
		super(proxy);
	}

	public IUser createUser(IDatabaseContext context, String sName,
			String sFullName, String sPassword, boolean isSystemUser, IUserGroup[] userGroups, IFunctionPrivilege[] privileges) throws AAdminException {
		return getCache(context).createUser(sName, sFullName, sPassword, isSystemUser, userGroups, privileges);
	}

	public IUser createIdentifiedUser(IDatabaseContext context, String sName,
			String sFullName, String sPassword, boolean isSystemUser, IUserGroup[] userGroups, IFunctionPrivilege[] privileges, String identifier)
			throws AAdminException {
		// Differs from createUser only by also handing the identifier to the cache.
		return getCache(context).createIdentifiedUser(sName, sFullName, sPassword, isSystemUser, userGroups, privileges, identifier);
	}
	
	public IUserGroup createUserGroup(IDatabaseContext context, String sName, IUser[] users, IFunctionPrivilege[] privileges)
			throws AAdminException {
		return getCache(context).createUserGroup(sName, users, privileges);
	}

	public void editUser(IUser user, IDatabaseContext context, String sName,
			String sFullName, String sPassword, boolean isSystemUser, IUserGroup[] userGroups, IFunctionPrivilege[] privileges)
			throws AAdminException {
		// Passes every editable field in one call, including the password and the group list.
		getCache(context).editUser(user, sName, sFullName, sPassword, isSystemUser, userGroups, privileges);
	}

	public void editUserGroup(IUserGroup userGroup, IDatabaseContext context, String name, IUser[] users, IFunctionPrivilege[] privileges, IEISObjectInfo[] eisAssignments) throws AAdminException {
		// Besides the name, members and privileges, a group edit also carries the EIS object
		// assignments.
		getCache(context).editUserGroup(userGroup, name, users, privileges, eisAssignments);
	}

	public IUser getUserByName(IDatabaseContext context, String sUserName)
			throws AAdminException {
		return getCache(context).getUserByName(sUserName);
	}
	
	public IUser getUserById(IDatabaseContext context, INodeId userId)
			throws AAdminException {
		// Uses the cache's array lookup with a one-element array; any result other than exactly
		// one user, including null, yields null.
		IUser[] users = getCache(context).getUsersByIds(new INodeId[]{userId});
		return users == null || users.length != 1 ? null : users[0]; 
	}

	public IUserGroup getUserGroupByName(IDatabaseContext context, String userGroupName) throws AAdminException {
		return getCache(context).getUserGroupByName(userGroupName);
	}

	public IUserGroup[] getAllUserGroups(IDatabaseContext context) throws AAdminException {
		return getCache(context).getAllUserGroups();
	}

	public IUser[] getAllUsers(IDatabaseContext context) throws AAdminException {
		return getCache(context).getAllUsers();
	}

	
	public void removeUser(IUser user) throws AAdminException {
		// The cache is chosen from the user's own context, so the caller needs no separate context
		// argument.
		getCache(user.getDbContext()).removeUser(user);
	}

	public void removeUserGroup(IUserGroup userGroup) throws AAdminException {
		getCache(userGroup.getDbContext()).removeUserGroup(userGroup);
	}

	public void refresh(IDatabaseContext context) {
		// Declares no AAdminException, unlike the other methods that use the cache.
		getCache(context).refresh();
	}
	
	public void setIdentifier(IUser user, String sIdentifier) throws AAdminException {
		// Unlike AUser.setIdentifier, which only changes the local field, this call goes through
		// the cache of the user's context.
		getCache(user.getDbContext()).setIdentifier(user, sIdentifier);
	}
	
	public short getExternalIdentitySystemID(IDatabaseContext dbContext) throws AAdminException {
		return getCache(dbContext).getExternalIdentitySystemID();
	}
	
	/**
	 * The cache finds users and groups by their current name, which setName has already changed,
	 * so it keeps no entry under the old name that would need re-keying.
	 */
	public void rename(IUser user, String oldName, String newName) {
	}

	public void rename(IUserGroup userGroup, String oldName, String newName) {
	}

	private AUserDatabaseCache getCache(IDatabaseContext context) {
		// Passes this handler along with the context, and the proxy returns the matching cache.
		return m_proxy.getUserDatabaseCache(context, this);
	}
}
