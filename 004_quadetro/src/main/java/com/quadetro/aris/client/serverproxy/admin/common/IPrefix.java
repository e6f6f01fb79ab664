/*
 * Extends the name and default flag of IPrefixInfo with the database context and node id of a
 * stored prefix, plus setters for its name and default status that can throw AAdminException.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

public interface IPrefix extends IPrefixInfo
{
  
  public abstract IDatabaseContext getDbContext();
  
  public abstract INodeId getId();

  
  public abstract void setName(String name) throws AAdminException;

  
  public abstract void setDefaultPrefix() throws AAdminException;

  
  /**
   * Redeclaring equals places no extra duty on implementers, because every class already inherits
   * equals from Object.
   */
  public abstract boolean equals(Object obj);
}
