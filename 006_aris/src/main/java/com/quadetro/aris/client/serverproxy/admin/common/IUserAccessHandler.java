package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

/**
 * Interface for handling users, user groups and function privileges.
 */
public interface IUserAccessHandler {
    
    /**
     * Returns the list of users from the given database context
     * System users are contained in the list.
     */
    IUser[] getAllUsers(IDatabaseContext dbContext) throws AAdminException;
    
    /**
     * Creates a user with the given parameters.
     * @param dbContext database context
     * @param name the name as String
     * @param fullname the full name as String.
     * @param password the password as String.
     * @param systemUser the system user flag.
     * @param groups the user groups, where the user should be assigned to
     * @param privs the function privileges, where the user should be assigned to.
     * @return the newly created user
     */
    IUser createUser(
            IDatabaseContext dbContext,
            String name,
            String fullname,
            String password,
            boolean systemUser,
            IUserGroup[] groups,
            IFunctionPrivilege[] privs) throws AAdminException;

    /**
     * Creates a user with the given parameters an identifier.
     * @param dbContext the database context.
     * @param name user name
     * @param fullname full name
     * @param password password
     * @param systemUser is system user flag 
     * @param groups list of groups to which the user should be assigned
     * @param privs list of privileges which should be assigned to the user
     * @param identifier identifier of the user
     * @return the newly created user
     */
    IUser createIdentifiedUser(
            IDatabaseContext dbContext,
            String name,
            String fullname,
            String password,
            boolean systemUser,
            IUserGroup[] groups,
            IFunctionPrivilege[] privs,
            String identifier) throws AAdminException;

    /**
     * Edits the user defined by the given user.
     * @param user the user to edit
     * @param dbContext database context
     * @param name the name as String
     * @param fullname the full name as String.
     * @param password the password as String.
     * @param systemUser the system user flag.
     * @param groups the user groups, where the user should be assigned to
     * @param privs the function privileges, where the user should be assigned to.
     */
    void editUser(
        IUser user,
        IDatabaseContext dbContext,
        String name,
        String fullname,
        String password,
        boolean systemUser,
        IUserGroup[] groups,
        IFunctionPrivilege[] privs
    ) throws AAdminException;    
            
    /**
     * Returns a user from the list with the given name
     */
    IUser getUserByName(IDatabaseContext dbContext, String name) throws AAdminException;
    
    /**
     * Returns the user with the given Id.
     */
    IUser getUserById(IDatabaseContext dbContext, INodeId id) throws AAdminException;
    
    /**
     * Removes the given user and removes it from the list.
     */
    void removeUser(IUser user) throws AAdminException;
    
    /**
     * Returns the list of user groups
     */
    IUserGroup[] getAllUserGroups(IDatabaseContext dbContext) throws AAdminException;

    /**
     * Creates a new user group with the given name, user assigments and
     * function privileges.
     */
    IUserGroup createUserGroup(
            IDatabaseContext dbContext,
            String name,
            IUser[] users,
            IFunctionPrivilege[] privs
    ) throws AAdminException;
    
    /**
     * Modifies the given group according to the given values.
     */
    void editUserGroup(
            IUserGroup group,
            IDatabaseContext dbContext,
            String name,
            IUser[] users,
            IFunctionPrivilege[] privs
    ) throws AAdminException;

    /**
     * Returns a user group with the given name or null if there is no group
     * with this name 
     */
    IUserGroup getUserGroupByName(IDatabaseContext dbContext, String name) throws AAdminException;

    /**
     * Removes the given group.
     */
    void removeUserGroup(IUserGroup group) throws AAdminException;
    
    
    /**
     * Changes the identifier for the given user.
     * @param user the given user
     * @param identifier the identifier
     */
    void setIdentifier(IUser user, String identifier) throws AAdminException;
    
    /**
     * Clears all user and user group caches
     */
    void refresh(IDatabaseContext dbContext);
    
    /**
     * Retrieves the ID of the external identity system for the given database context;
     * @param dbContext the database context
     * @return the external identity system ID for the given database context
     * @throws AAdminException if no IS could be found
     */
    short getExternalIdentitySystemID(IDatabaseContext dbContext)throws AAdminException;
}
