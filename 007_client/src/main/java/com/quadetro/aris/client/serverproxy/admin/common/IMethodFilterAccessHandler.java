/*
 * Lists a database's method filters and sets its default filter. It also reads and assigns the
 * method filters of users and groups, each call taking an array of filter nodes.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

public interface IMethodFilterAccessHandler {
    public IMethodFilterInfo[] getAllFilters(IDatabaseContext dbContext) throws AAdminException;
    public void setDefaultFilter(IDatabaseContext dbContext, IMethodFilterInfo methodFilterInfo) throws AAdminException;

    public IMethodFilterInfo[] getUserMethodFilters(IUserBase user, IMethodFilterInfo[] nodes) throws AAdminException;
    /**
     * Variant of getUserMethodFilters that takes several users or groups in one call.
     */
    public IMethodFilterInfo[] getUserMethodFiltersExt(IUserBase[] userBase, IMethodFilterInfo[] nodes) throws AAdminException;

    public void setUserMethodFilter(IUserBase userBase, IMethodFilterInfo[] nodes) throws AAdminException;

}
