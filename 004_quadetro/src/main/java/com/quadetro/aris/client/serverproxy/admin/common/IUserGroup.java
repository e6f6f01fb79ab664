package com.quadetro.aris.client.serverproxy.admin.common;

/**
 * Interface fuer die Menage' einer einzelnen UserGroup
 */
public interface IUserGroup extends IUserBase
{
  /**
   * Returns the users that are associated to this usergroup.
   */
  public abstract IUser[] getUsers() throws AAdminException;

    /**
     * Returns the external identity service user groups that are associated to this usergroup
     * If this is null, the information hasn't yet been requested from the server.
     * If this is an empty array, no associations exist
     * @return the external user groups. 
     */
    public abstract IEISObjectInfo[] getAssignedExternalIdentityServiceUserGroups();

    /**
   * Assign the user group to the new users. The calling method should be able to do this himself
   * by calling first removeUserGroup(newUsers) and then addUserGroup(newUsers) instead. This method
   * is only a convenience
   */
  public abstract void setUserAssignments(IUser[] users) throws AAdminException;
}
