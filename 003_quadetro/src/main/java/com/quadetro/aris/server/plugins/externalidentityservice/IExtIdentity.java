/*
 * Extends a principal with an email address and with role and group memberships. Each membership
 * query takes a recursive flag and may throw IdentityException.
 */
package com.quadetro.aris.server.plugins.externalidentityservice;

import java.util.Collection;

public abstract interface IExtIdentity
  extends IExtPrincipal
{
  public abstract String getEmail();
  
  /**
   * The boolean chooses between recursive and non-recursive results; the shown code does not fix
   * what recursion follows.
   */
  public abstract Collection<IExtRole> getRoles(boolean recursive)
    throws IdentityException;
  
  public abstract Collection<IExtGroup> getGroups(boolean recursive)
    throws IdentityException;
  
  public abstract Collection<IExtRole> getGrantedRoles(boolean recursive)
    throws IdentityException;
  
  public abstract Collection<IExtRole> getOwnedRoles(boolean recursive)
    throws IdentityException;
}
