package com.quadetro.aris.client.serverproxy.admin.common;

/**
 * Interface fuer die Menage'r'ie eines einzelnen Users
 */
public interface IUser extends IUserBase
{
  /**
   * Retrieves all IFunctionRights that are assigned to this user i.e also retrieves
   * the ReadOnlyFunctions from the User Groups this user belongs to
   */
  public abstract IFunctionPrivilege[] getInheritedFunctionPrivileges() throws AAdminException;

  /**
   * Retrieves all IFunctionRights that the administrator has assigned to this user,
   * i.e also returns the ReadOnlyFunction and FunctionGroup but not those which are
   * inherited from the groups this user belongs to
   */
  public abstract IFunctionPrivilege[] getAbsoluteFunctionPrivileges() throws AAdminException;

  /**
   * Retrieves all IUserGroups this user belongs to
   */
  public abstract IUserGroup[] getUserGroups() throws AAdminException;

  /**
   * Assign the user to the new groups. The calling method should be able to do this himself
   * by calling first removeUser(newGroups) and then addUser(newGroups) instead. This method
   * is only a convenience
   */
  public abstract void setGroupAssignments(IUserGroup[] groups) throws AAdminException;

  /**
   * @return Returns the fullName.
   */
  public abstract String getFullName();

  /**
   * @param fullName The fullName to set.
   */
  public abstract void setFullName(String fullName) throws AAdminException;

  /**
   * Returns true if the user has the provided permission. Does not check permissions inherited
   * from groups
   * 
   * @throws AAdminException
   */
   public abstract boolean hasAbsoluteFunctionPrivilege(IFunctionPrivilege priv) throws AAdminException;
   
   /**
    * Test if the user is a System user
    * @return true, if the user is set up as System user, otherwise false
    */
   public abstract boolean isSystemUser();
   
   /**
    * Sets the Identifier of the user a new value. This method can be called without
    * performing a 'commit' as the identifier won't be stored only the cache is updated
    * with the new value.
    */
   public abstract void setIdentifier(String identifier);
   
   /**
    * 
    * @return true, if the user comes from an external identity system.
    */
   public abstract boolean isExternalUser();
   
   /**
    * Sets the system user attribute to the given value.
    * @param isSystem new value of the system user attribute
    * @throws AAdminException when the action can't be performed
    */
   public abstract void setSystemUser(boolean isSystem) throws AAdminException;

   /**
    * Sets the password to the new value.
    *
    * @param oldPassword - the old password
    * @param newPassword - the new password
    * @throws AAdminException when password can't be set
    */
   public abstract void setPassword(String oldPassword, String newPassword) throws AAdminException;


}
