package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

/**
 * The MethodFilterAccess Handler encapsulates all functions concerning MethodFilters
 */
public interface IMethodFilterAccessHandler
{
  /**
   * getAllFilters returns the available methodFilters of the database
   */
  public abstract IMethodFilterInfo[] getAllFilters(IDatabaseContext dbContext) throws AAdminException;

  /**
   * Sets the defaultFilter.
   */
  public abstract void setDefaultFilter(IDatabaseContext dbContext, IMethodFilterInfo filter) throws AAdminException;

  /**
   * Retrieves all method filters of the given user
   */
  public abstract IMethodFilterInfo[] getUserMethodFilters(IUserBase user) throws AAdminException;

  /**
   * Sets the method filters of the given user
   */
  public abstract void setUserMethodFilter(IUserBase user, IMethodFilterInfo[] filters) throws AAdminException;
}
