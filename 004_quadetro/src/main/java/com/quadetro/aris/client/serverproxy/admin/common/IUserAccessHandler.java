package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

/**
 * <p>
   * In diesem Interface wird die zum Modul 'UserAdministration' gehoerende Logik
 * angeboten
 * </p>
 */
public interface IUserAccessHandler
{
  /**
   * Gibt alle User der Datenbank zurueck
   */
  public abstract IUser[] getAllUsers(IDatabaseContext dbContext) throws AAdminException;

  /**
   * Erstellt einen neuen User in der Datenbank.
   */
  public abstract IUser createUser(IDatabaseContext dbContext, String username, String fullname, String password, boolean isSystemUser, IUserGroup[] groups, IFunctionPrivilege[] fpcs) throws AAdminException;
  /**
   * Erstellt einen neuen Identified User in der Datenbank.
   */
  public abstract IUser createIdentifiedUser(IDatabaseContext dbContext, String username, String fullname, String password, boolean isSystemUser, IUserGroup[] groups, IFunctionPrivilege[] fpcs, String identifier) throws AAdminException;

  /**
   * Aendert die Eigenschaften eines Users.
   */
  public abstract void editUser(IUser user, IDatabaseContext dbContext, String username, String fullname, String password, boolean isSystemUser, IUserGroup[] groups, IFunctionPrivilege[] fpcs) throws AAdminException;

  /**
   * Returns the user with the given username. Note that it is not possible
   * to have several users with the same name in the same database.
   */
  public abstract IUser getUserByName(IDatabaseContext dbContext, String userName) throws AAdminException;

  /**
   * Retrieves the User with the specified Id
   */
  public abstract IUser getUserById(IDatabaseContext dbContext, INodeId id) throws AAdminException;

  /**
   * Entfernt den gegebenen User aus der Datenbank.
   */
  public abstract void removeUser(IUser user) throws AAdminException;

  /**
   * Erzeugt alle existierenden UserGroups in dieser Datenbank
   */
  public abstract IUserGroup[] getAllUserGroups(IDatabaseContext dbContext) throws AAdminException;

  /**
   * Erstellt eine neue UserGroup in der Datenbank.
   */
  public abstract IUserGroup createUserGroup(IDatabaseContext dbContext, String groupName, IUser[] users, IFunctionPrivilege[] fpcs) throws AAdminException;

  /**
   * Aendert die Eigenschaften einer UserGroup.
   */
  public abstract void editUserGroup(IUserGroup userGroup
                                    ,IDatabaseContext dbContext
                                    ,String groupName
                                    ,IUser[] users
                                    ,IFunctionPrivilege[] fpcs
                                    ,IEISObjectInfo[] externalIdentityServiceUserGroups) throws AAdminException;
  
  
  /**
   * Returns the UserGroup with the given name. Note that it is not possible
   * to have several usergroups with the same name in the same database, i.e.
   * group-names are unique.
   */
  public abstract IUserGroup getUserGroupByName(IDatabaseContext dbContext, String name) throws AAdminException;
  
  /**
   * Entfernt die gegebenen UserGroup aus der Datenbank
   */
  public abstract void removeUserGroup(IUserGroup userGroup) throws AAdminException;

  /**
   * Makes the changes in the cache effective on the Server for the 
   * uncommitetd User.
   *
   * @param user User the user whose identifier chanmged and has been not yet
   *        commited.
   * @param identifier String the new identifier of the user.
   */
  public abstract void setIdentifier(IUser user, String identifier) throws AAdminException;


   /**
   * refreshes the internal caches, if necessary (pseudo events, else nothing happens )
   */
  public abstract void refresh(IDatabaseContext dbContext);

  /**
   * Liefert die ID des Systems, das verwendet wird, wenn Objekte von externen Identitätssystemen
   * verwendet werden sollen.
   *
   * @param dbContext - DatabaseContext indicating in which database the action should happen
   * @return  - short ID des externen Identitätssystems
   * @throws AAdminException
   */

  public abstract short getExternalIdentitySystemID(IDatabaseContext dbContext) throws AAdminException;

  /**
   * Tells the cache that a user or user group was renamed; the server rename itself is done by
   * setName.
   */
  public void rename(IUser user, String oldName, String newName);

  public void rename(IUserGroup group, String oldName, String newName);
}
