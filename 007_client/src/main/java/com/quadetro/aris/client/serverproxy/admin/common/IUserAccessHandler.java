/*
 * Server operations on the users and user groups of a database context. It can list, create, edit,
 * look up, rename and remove users and groups, set identifiers, read the external identity system
 * id, and refresh. Methods without a context argument take a node, which carries its own context
 * through IUserBase.getDbContext. Every method declares AAdminException except the two rename
 * overloads and refresh.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

public interface IUserAccessHandler {
    public IUser[] getAllUsers(IDatabaseContext dbContext) throws AAdminException;

    /**
     * Group and privilege selections are passed as arrays and applied when the user is created.
     */
    public IUser createUser(IDatabaseContext dbContext, String nameStr, String fullNameStr,
        String passwordStr, boolean isSystemUser, IUserGroup[] groupSelected, IFunctionPrivilege[] functionSelected) throws AAdminException;

    /**
     * Same as createUser, but also sets the given identifier on the new user.
     */
    public IUser createIdentifiedUser(IDatabaseContext dbContext,String nameStr, String fullNameStr, String passwordStr,
        boolean isSystemUser, IUserGroup[] groupSelected, IFunctionPrivilege[] functionSelected, String identifier) throws AAdminException;

    /**
     * Replaces name, full name, password, system flag, groups and privileges of an existing user
     * in one call.
     */
    public void editUser(IUser userNode, IDatabaseContext dbContext, String nameStr, String fullNameStr, String passwordStr,
        boolean isSystemUser, IUserGroup[] groupSelected, IFunctionPrivilege[] functionSelected) throws AAdminException;

    public IUser getUserByName(IDatabaseContext dbContext, String name) throws AAdminException;
    public IUser getUserById(IDatabaseContext dbContext, INodeId nodeId) throws AAdminException;

    public void removeUser(IUser userNode) throws AAdminException;

    public void setIdentifier(IUser userNode, String value) throws AAdminException;

    public IUserGroup[] getAllUserGroups(IDatabaseContext dbContext) throws AAdminException;

    public IUserGroup createUserGroup(IDatabaseContext dbContext, String nameStr, 
        IUser[] userSelected, IFunctionPrivilege[] functionSelected) throws AAdminException;

    /**
     * Unlike user editing, this also takes the external identity service groups to link to the
     * group.
     */
    public void editUserGroup(IUserGroup selectedNode, IDatabaseContext dbContext, String nameStr, 
        IUser[] selectedUsers, IFunctionPrivilege[] functionSelected, IEISObjectInfo[] groups) throws AAdminException;

    public IUserGroup getUserGroupByName(IDatabaseContext dbContext, String name) throws AAdminException;

    public void removeUserGroup(IUserGroup userGroupNode) throws AAdminException;

    public short getExternalIdentitySystemID(IDatabaseContext dbContext) throws AAdminException;

	/**
	 * Takes both the old and the new name, and declares no checked exception.
	 */
	public void rename(IUser user, String oldName, String newName);
	
	public void rename(IUserGroup group, String oldName, String newName);

    public void refresh(IDatabaseContext dbContext);
}
