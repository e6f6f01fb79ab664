/*
 * Sends every user and user group operation to the AUserDatabaseCache of a database context, which
 * getCache obtains from the admin proxy on each call. Creation, lookup, listing, refresh and the
 * external identity query take the context as an argument. Removal, renaming and setIdentifier
 * read it from the user or group itself through getDbContext, so those objects must belong to the
 * intended context. The handler declares no fields of its own.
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

/**
 * Exposed access for creating, editing and removing users and user groups.
 */
public class AUserAccessHandler extends AAdminAccessHandlerBase implements IUserAccessHandler
{
	/**
	 * @param adminProxy The admin proxy which created the handler.
	 */
	public AUserAccessHandler(AAdminProxy adminProxy)
	{
		// The base class receives the proxy, and getCache later reaches it through the inherited
		// m_proxy field.
		super(adminProxy);
	}
	
	/**
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IUserAccessHandler#createUser(IDatabaseContext, String, String, String, boolean, IUserGroup[], IFunctionPrivilege[])
	 */
	public IUser createUser(IDatabaseContext dbContext, String userName, String fullName, String password, boolean isSystemUser, 
			IUserGroup[] userGroupAssignments, IFunctionPrivilege[] functionPrivileges) throws AAdminException
	{
		// Here fullName comes before password, but createIdentifiedUser below takes password
		// before fullName; each is passed on in its own order, so callers must match the method
		// they use.
		return getCache(dbContext).createUser(userName, fullName, password, isSystemUser, userGroupAssignments, functionPrivileges);
	}

	/**
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IUserAccessHandler#createIdentifiedUser(IDatabaseContext, String, String, String, boolean, IUserGroup[], IFunctionPrivilege[], String)
	 */
	public IUser createIdentifiedUser(IDatabaseContext dbContext, String userName, String password, String fullName, boolean isSystemUser, IUserGroup[] userGroupAssignments, IFunctionPrivilege[] functionPrivileges, String identifier) throws AAdminException 
	{
		// Same as createUser plus the identifier string, passed on unchanged to the cache.
		return getCache(dbContext).createIdentifiedUser(userName, password, fullName, isSystemUser, userGroupAssignments, functionPrivileges, identifier);
	}
	
	/**
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IUserAccessHandler#createUserGroup(IDatabaseContext, java.lang.String, com.quadetro.aris.client.serverproxy.admin.common.IUser[], com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilege[])
	 */
	public IUserGroup createUserGroup(IDatabaseContext dbContext, String userGroupName, IUser[] elementAssignments, IFunctionPrivilege[] functionPrivileges) throws AAdminException
	{
		return getCache(dbContext).createUserGroup(userGroupName, elementAssignments, functionPrivileges);
	}

	/**
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IUserAccessHandler#editUser(IUser, IDatabaseContext, String, String, String, boolean, IUserGroup[], IFunctionPrivilege[])
	 */
	public void editUser(IUser user, IDatabaseContext dbContext, String userName, String fullName, String password, boolean isSystemUser, IUserGroup[] userGroupAssignments, IFunctionPrivilege[] functionPrivileges) throws AAdminException
	{
		// Overwrite modified object with information in cache assignments.
		getCache(dbContext).editUser(user, userName, fullName, password, isSystemUser, userGroupAssignments, functionPrivileges);
	}	
	
	/**
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IUserAccessHandler#editUserGroup(com.quadetro.aris.client.serverproxy.admin.common.IUserGroup, 
	 * com.quadetro.aris.client.framework.serveraccess.IDatabaseContext, java.lang.String, com.quadetro.aris.client.serverproxy.admin.common.IUser[], 
	 * com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilege[], com.quadetro.aris.client.serverproxy.admin.common.IEISObjectInfo[])
	 */
	public void editUserGroup(IUserGroup userGroup, IDatabaseContext dbContext, String userGroupName, IUser[] elementAssignments, IFunctionPrivilege[] functionPrivileges, IEISObjectInfo[] eisAssignments) throws AAdminException
	{
		// Overwrite modified object with information in cache assignments.
		getCache(dbContext).editUserGroup(userGroup, userGroupName, elementAssignments, functionPrivileges, eisAssignments);
	}
	
	/**
	 * What comes back for an unknown name is decided by the cache, not here.
	 */
	public IUser getUserByName(IDatabaseContext dbContext, String name) throws AAdminException
	{
		return getCache(dbContext).getUserByName(name);
	}
	
	public IUser getUserById(IDatabaseContext dbContext, INodeId userId) throws AAdminException
	{
		// Wraps the single id in a one-element array so the batch lookup can be reused.
		IUser[] users = getCache(dbContext).getUsersByIds(new INodeId[] { userId });
		
		// A user is returned only when exactly one comes back; a null or empty result gives null,
		// and so would an array of two or more.
		if (users != null && users.length == 1)
			return users[0];
		
		return null;
	}
	
	public IUserGroup getUserGroupByName(IDatabaseContext dbContext, String name) throws AAdminException
	{
		return getCache(dbContext).getUserGroupByName(name);
	}
	
	/**
	 * Context-scoped listing; the handler adds no filtering or copying of the cache's array.
	 */
	public IUserGroup[] getAllUserGroups(IDatabaseContext dbContext) throws AAdminException
	{
		return getCache(dbContext).getAllUserGroups();
	}
	
	public IUser[] getAllUsers(IDatabaseContext dbContext) throws AAdminException
	{
		return getCache(dbContext).getAllUsers();
	}
	
	/**
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IUserAccessHandler#removeUser(com.quadetro.aris.client.serverproxy.admin.common.IUser)
	 */
	public void removeUser(IUser user) throws AAdminException
	{
		// The context is taken from the user, so a user belonging to another context is removed
		// from that context's cache.
		getCache(user.getDbContext()).removeUser(user);
	}

	/**
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IUserAccessHandler#removeUserGroup(com.quadetro.aris.client.serverproxy.admin.common.IUserGroup)
	 */
	public void removeUserGroup(IUserGroup userGroup) throws AAdminException
	{
		// Like removeUser, the group's own context picks the cache.
		getCache(userGroup.getDbContext()).removeUserGroup(userGroup);
	}
	
	/**
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IUserAccessHandler#refresh(com.quadetro.aris.client.framework.serveraccess.IDatabaseContext)
	 */
	public void refresh(IDatabaseContext dbContext)
	{
		// Unlike most of the other operations here, this one declares no AAdminException.
		getCache(dbContext).refresh();
	}

	/**
	 * Goes through the cache of the user's own context instead of calling the user's setIdentifier
	 * directly.
	 */
	public void setIdentifier(IUser user, String identifier) throws AAdminException
	{
		getCache(user.getDbContext()).setIdentifier(user, identifier);
	}

	/**
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IUserAccessHandler#getExternalIdentitySystemID(IDatabaseContext)
	 */
	public short getExternalIdentitySystemID(IDatabaseContext dbContext) throws AAdminException
	{
		// Answers with the short id reported by the cache of the given context.
		return getCache(dbContext).getExternalIdentitySystemID();
	}

	/**
	 * Utility method to get the Cache in scope of a repository for this overlay
	 * 
	 * @param dbContext The db-context
	 * @return The cache for this db-context.
	 */
	private AUserDatabaseCache getCache(IDatabaseContext dbContext) 
	{
		// The cache is looked up on every call rather than stored, and this handler is passed
		// along with the context.
		return m_proxy.getUserDatabaseCache(dbContext, this);
	}

	/**
	 * Both the old and the new name reach the cache, so it can handle any lookup keyed by the old
	 * name; no AAdminException is declared.
	 */
	public void rename(IUser user, String oldName, String newName)
	{
		getCache(user.getDbContext()).rename(user, oldName, newName);
	}

	/**
	 * Group counterpart of the user rename, with the cache chosen from the group's context.
	 */
	public void rename(IUserGroup userGroup, String oldName, String newName)
	{
		getCache(userGroup.getDbContext()).rename(userGroup, oldName, newName);
	}
}
