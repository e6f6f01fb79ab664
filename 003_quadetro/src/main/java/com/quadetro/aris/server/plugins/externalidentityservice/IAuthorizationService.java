/*
 * Declares connection tests plus lookups and searches over roles, users and groups. Each of the
 * three kinds repeats the same shape. A lookup takes a name, a value of the unique attribute, or
 * an attribute type or attribute name paired with a value. A search takes a pattern alone, or a
 * pattern with an attribute type or attribute name. Every method declares IdentityException.
 * Lookups return one object, and searches return a typed Collection.
 */
package com.quadetro.aris.server.plugins.externalidentityservice;

import com.quadetro.aris.cscommon.externalidentityservice.ois.ATTRIBUTE_TYPE;

import java.util.Collection;

public abstract interface IAuthorizationService
{
  /**
   * Takes an explicit host and port, while the overload below takes no arguments.
   */
  public abstract boolean testConnection(String host, int port)
    throws IdentityException;
  
  public abstract boolean testConnection()
    throws IdentityException;
  
  /**
   * Each role lookup returns one IExtRole; the overloads differ only in how the target is
   * identified.
   */
  public abstract IExtRole lookupRole(String name)
    throws IdentityException;
  
  public abstract IExtRole lookupRoleWithUniqueAttribute(String value)
    throws IdentityException;
  
  public abstract IExtRole lookupRole(ATTRIBUTE_TYPE attributeType, String value)
    throws IdentityException;
  
  public abstract IExtRole lookupRole(String attributeName, String value)
    throws IdentityException;
  
  /**
   * Each role search returns a Collection of IExtRole matching the pattern.
   */
  public abstract Collection<IExtRole> searchRoles(String pattern)
    throws IdentityException;
  
  public abstract Collection<IExtRole> searchRoles(ATTRIBUTE_TYPE attributeType, String pattern)
    throws IdentityException;
  
  public abstract Collection<IExtRole> searchRoles(String attributeName, String pattern)
    throws IdentityException;
  
  /**
   * The user methods mirror the role methods one for one and return IExtUser.
   */
  public abstract IExtUser lookupUser(String name)
    throws IdentityException;
  
  public abstract IExtUser lookupUserWithUniqueAttribute(String value)
    throws IdentityException;
  
  public abstract IExtUser lookupUser(ATTRIBUTE_TYPE attributeType, String value)
    throws IdentityException;
  
  public abstract IExtUser lookupUser(String attributeName, String value)
    throws IdentityException;
  
  public abstract Collection<IExtUser> searchUsers(String pattern)
    throws IdentityException;
  
  public abstract Collection<IExtUser> searchUsers(ATTRIBUTE_TYPE attributeType, String pattern)
    throws IdentityException;
  
  public abstract Collection<IExtUser> searchUsers(String attributeName, String pattern)
    throws IdentityException;
  
  /**
   * The group methods mirror them again. IExtGroup extends IExtRole, so every group returned is
   * also a role.
   */
  public abstract IExtGroup lookupGroup(String name)
    throws IdentityException;
  
  public abstract IExtGroup lookupGroupWithUniqueAttribute(String value)
    throws IdentityException;
  
  public abstract IExtGroup lookupGroup(ATTRIBUTE_TYPE attributeType, String value)
    throws IdentityException;
  
  public abstract IExtGroup lookupGroup(String attributeName, String value)
    throws IdentityException;
  
  public abstract Collection<IExtGroup> searchGroups(String pattern)
    throws IdentityException;
  
  public abstract Collection<IExtGroup> searchGroups(ATTRIBUTE_TYPE attributeType, String pattern)
    throws IdentityException;
  
  public abstract Collection<IExtGroup> searchGroups(String attributeName, String pattern)
    throws IdentityException;
}
