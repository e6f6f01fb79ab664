package com.quadetro.aris.client.serverproxy.admin.common;

/**
 * Public user group representation
 */
public interface IUserGroup extends IUserBase {
       
    /**
     * Returns the list of all user assigned to this group.
     */
    IUser[] getUsers() throws AAdminException;
    
    /**
     * Sets the user assignments for the group.
     */
    void setUserAssignments(IUser[] users) throws AAdminException;
    
}
