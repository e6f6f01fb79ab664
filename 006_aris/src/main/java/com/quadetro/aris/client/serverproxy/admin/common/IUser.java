package com.quadetro.aris.client.serverproxy.admin.common;

/**
 * Public user representation
 */
public interface IUser extends IUserBase {
    
    /**
     * Returns the list of function privileges that are inherited from the
     * user groups that the user belongs to.
     * This list does not include the absolute function privileges of the
     * user itself.
     */
    IFunctionPrivilege[] getInheritedFunctionPrivileges() throws AAdminException;

    /**
     * Returns the list of absolute function privileges of the user
     * This list does not include the privileges inherited from the user groups.
     * Use getFunctionPrivileges() to retrieve the complete list.
     */
    IFunctionPrivilege[] getAbsoluteFunctionPrivileges() throws AAdminException;

    /**
     * Returns the list of user groups that the user is assigned to
     */
    IUserGroup[] getUserGroups() throws AAdminException;
    
    /**
     * Sets the user group assignment for the user. Any previous group assignments
     * will be replaced.
     * If the given array of usergroups is empty the user will not be assigned to any groups.
     */
    void setGroupAssignments(IUserGroup[] groups) throws AAdminException;

    /**
     * Returns the fullname of the user
     * @return the fullname of the user
     */
    String getFullName();
    
    /**
     * Sets the fullname
     * @param fullName the new fullname
     */
    void setFullName(String fullName) throws AAdminException;
            
    /**
     * Tells if the user has the given absolute privilege.
     */
    boolean hasAbsoluteFunctionPrivilege(IFunctionPrivilege priv) throws AAdminException;    
   
    /**
     * @return true if the user is a system user
     */
    boolean isSystemUser();

    /**
     * 
     * @return true if the user is an external user
     */
    boolean isExternalUser();
   
    /**
     * Modifies the system user flag of the user
     * @param systemUser the new flag
     */
    void setSystemUser(boolean systemUser) throws AAdminException;
    
    /**
     * Resets the users password
     * @param oldPassword old password
     * @param newPassword the new password
     */
    void setPassword(String oldPassword, String newPassword) throws AAdminException;

}
