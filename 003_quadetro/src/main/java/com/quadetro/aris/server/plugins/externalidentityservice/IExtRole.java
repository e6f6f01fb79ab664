/*
 * Extends an identity with its participants, owners and grantees, each queried with a recursive
 * flag. Grantees come back as a single object that keeps users apart from groups.
 */
package com.quadetro.aris.server.plugins.externalidentityservice;

import java.util.Collection;

public abstract interface IExtRole
  extends IExtIdentity
{
  public abstract Collection<IExtUser> getParticipants(boolean recursive)
    throws IdentityException;
  
  public abstract Collection<IExtUser> getOwners(boolean recursive)
    throws IdentityException;
  
  public abstract IGrantees getGrantees(boolean recursive)
    throws IdentityException;
  
  /**
   * Nested type that holds two separate collections, one of users and one of groups.
   */
  public static abstract interface IGrantees
  {
    public abstract Collection<IExtUser> getUserParticipicants();
    
    public abstract Collection<IExtGroup> getGroupParticipicants();
  }
}
