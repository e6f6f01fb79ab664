package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

/**
 * Shared base of IUser and IUserGroup. Privilege, method-filter and prefix calls that take an
 * IUserBase accept either a user or a group. Each instance carries the database context it belongs
 * to, so those calls need no separate context.
 */
public interface IUserBase
{
    
  /**
   * Returns the database-context in which this user exists.
   */
  public abstract IDatabaseContext getDbContext();

  /**
   * Returns the id of the user.
   */
  public abstract INodeId getId();

  /**
   * Gets the absolute and inherited functionPrivileges for this user.
   */
  public abstract IFunctionPrivilege[] getFunctionPrivileges() throws AAdminException;

  /**
   * Assigns the given functionPrivileges to the user.
   */
  public abstract void setFunctionPrivileges(IFunctionPrivilege[] fpcs) throws AAdminException;

  /**
   * Checks if this user is have the given FunctionPrivilege.
   */
  public abstract boolean hasFunctionPrivilege(IFunctionPrivilege priv) throws AAdminException;

  /**
   * Gets the identifier of the user (needed for AEntity methods)
   */
  public abstract String getIdentifier();
  
  /**
   * @return Returns the name.
   */
  public abstract String getName();
  
  /**
   * @param name The name to set.
   */
  public abstract void setName(String name) throws AAdminException;
  
  /**
   * 
   * @return the GUID as string
   */
  public abstract String getGUIDString();
}
