package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * Permission queries and updates for an object. Getters without an argument refer to the user, and
 * the overloads take a given user or user group. Absolute and specific permissions come back as
 * sums over groups, and setSpecificAccessPermissions writes the value for one user or group.
 */
public interface IAccessPermission {
    /**
     * Returns whether the user has read permissions
     */
    public boolean isReadAllowed() throws AULException;

    /**
     * Returns whether the user has write permissions
     */
    public boolean isWriteAllowed() throws AULException;

    /**
     * Returns whether the user has deletion permissions
     */
    public boolean isDeleteAllowed() throws AULException;

    /**
     * Returns the sum of the absolute access permissions of the user within the user groups.
     */
    public int getAbsolutAccessPermissions() throws AULException;

    /**
     * Returns the sum of the absolute access permissions of the given user within the user groups.
     * 
     * @param user
     *            IUser
     */
    public int getAbsolutAccessPermissions(IUser user) throws AULException;

    /**
     * Returns the sum of the specific access permissions of the user within user groups.
     */
    public int getSpecificAccessPermissions() throws AULException;

    /**
     * Returns the sum of specific access permissions of several user groups
     * 
     * @param userBase
     *            IUserBase
     */
    public int getSpecificAccessPermissions(IUserBase userBase) throws AULException;

    /**
     * Sets the specific access permissions for a user or user group.
     * 
     * @param userBase
     *            user or user group
     * @param accessPermission
     *            Permission integer
     */
    public void setSpecificAccessPermissions(IUserBase userBase, int accessPermission)
            throws AULException;

}
