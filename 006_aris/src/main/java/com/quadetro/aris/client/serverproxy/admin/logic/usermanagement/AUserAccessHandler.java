/*
 * Serves user and user group operations for a database by looking up that database's
 * AUserDatabaseCache and forwarding each call to it. The handler keeps no state of its own; the
 * cache is fetched anew on every call from the proxy held by the base class, keyed by the database
 * context and passing this handler. Methods that take an existing user or group use that object's
 * own database context instead of a separate argument, so the object and the cache it is sent to
 * belong to the same database.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.usermanagement;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilege;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminAccessHandlerBase;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminProxy;

public class AUserAccessHandler extends AAdminAccessHandlerBase implements
    IUserAccessHandler
{

  public AUserAccessHandler(final AAdminProxy proxy)
  {
    super(proxy);
  }

  /**
   * The arguments go to the cache unchanged; any checks on the name, password or lists happen
   * there.
   */
  public IUser createUser(final IDatabaseContext dbContext, final String name,
                          final String fullname, final String password,
                          final boolean isSystem,
                          final IUserGroup[] userGroupList,
                          final IFunctionPrivilege[] pr) throws AAdminException
  {
    return getCache(dbContext).createUser(name, fullname, password, isSystem,
                                          userGroupList, pr);
  }

  /**
   * Same as createUser but with the extra uidp value passed through to the cache's
   * createIdentifiedUser.
   */
  public IUser createIdentifiedUser(IDatabaseContext dbContext, final String name,
                                    final String fullname, final String password,
                                    final boolean isSystem,
                                    final IUserGroup[] userGroupList,
                                    final IFunctionPrivilege[] pr, final String uidp)
      throws AAdminException
  {
    return getCache(dbContext).createIdentifiedUser(name, fullname, password,
                                           isSystem, userGroupList, pr, uidp);
  }

  /**
   * The group is created with its initial members and privileges in a single cache call.
   */
  public IUserGroup createUserGroup(final IDatabaseContext dbContext,
                                    final String name, final IUser[] userList,
                                    final IFunctionPrivilege[] pr)
      throws AAdminException
  {
    return getCache(dbContext).createUserGroup(name, userList, pr);
  }

  /**
   * The user to edit and the database context are given separately, and the cache used is the one
   * for dbContext, not the user's own context.
   */
  public void editUser(final IUser iuser, final IDatabaseContext dbContext,
                       final String name, final String fullname,
                       final String password, final boolean isSystem,
                       final IUserGroup[] userGroupList,
                       final IFunctionPrivilege[] pr) throws AAdminException
  {
    getCache(dbContext).editUser(iuser, name, fullname, password, isSystem,
                                 userGroupList, pr);
  }

  public void editUserGroup(final IUserGroup iuserGroup,
                            final IDatabaseContext dbContext,
                            final String name, final IUser[] newUsers,
                            final IFunctionPrivilege[] pr)
      throws AAdminException
  {
    getCache(dbContext).editUserGroup(iuserGroup, name, newUsers, pr);
  }

  public IUser getUserByName(final IDatabaseContext dbContext, final String name)
      throws AAdminException
  {
    return getCache(dbContext).getUserByName(name);
  }

  public IUser getUserById(final IDatabaseContext dbContext, final INodeId nodeId)
      throws AAdminException
  {
    // The single id is wrapped in a one-element array because the cache looks users up by arrays
    // of ids.
    IUser[] users = getCache(dbContext).getUsersByIds(
        new INodeId[]
        { nodeId });

    // Null is returned when the cache gives null, no match or more than one user, so callers must
    // check for null instead of expecting an exception.
    if (users != null && users.length == 1) {
      return users[0];
    }

    return null;
  }

  public IUserGroup getUserGroupByName(final IDatabaseContext dbContext,
                                       final String name)
      throws AAdminException
  {
    // Lookup by name is done entirely in the cache, including what happens when no group matches.
    return getCache(dbContext).getUserGroupByName(name);
  }

  public IUserGroup[] getAllUserGroups(final IDatabaseContext dbContext)
      throws AAdminException
  {
    return getCache(dbContext).getAllUserGroups();
  }

  public IUser[] getAllUsers(final IDatabaseContext dbContext)
      throws AAdminException
  {
    return getCache(dbContext).getAllUsers();
  }

  /**
   * The cache is found from the user's own context, so no context argument is needed.
   */
  public void removeUser(final IUser iuser) throws AAdminException
  {
    getCache(iuser.getDbContext()).removeUser(iuser);
  }

  public void removeUserGroup(final IUserGroup userGroup)
      throws AAdminException
  {
    // As with removeUser, the group's own context picks the cache.
    getCache(userGroup.getDbContext()).removeUserGroup(userGroup);
  }

  /**
   * Declared without AAdminException, so a refresh cannot report a checked failure to the caller.
   */
  public void refresh(final IDatabaseContext dbContext)
  {
    getCache(dbContext).refresh();
  }

  /**
   * Every operation goes through here; the proxy receives the context and this handler on each
   * call, and the handler stores nothing, so each operation uses whatever cache the proxy returns
   * at that moment.
   */
  private AUserDatabaseCache getCache(final IDatabaseContext dbContext)
  {
    return m_proxy.getUserDatabaseCache(dbContext, this);
  }

  public void setIdentifier(final IUser user, final String identifier)
      throws AAdminException
  {
    // The identifier change is routed through the cache of the user's own database.
    getCache(user.getDbContext()).setIdentifier(user, identifier);
  }

  public short getExternalIdentitySystemID(IDatabaseContext idx)
      throws AAdminException
  {
    // Returns the external identity system id the cache reports for that database.
    return getCache(idx).getExternalIdentitySystemID();
  }
}
