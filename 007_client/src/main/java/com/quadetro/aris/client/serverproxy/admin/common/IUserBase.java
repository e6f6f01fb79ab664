/*
 * Common contract of users and groups. It covers the owning database context, node id, GUID string
 * and identifier, a name that can be changed, and the function privileges that can be checked,
 * read and replaced.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.ITooltipHolder;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

public interface IUserBase extends ITooltipHolder {

    public IDatabaseContext getDbContext();

    public INodeId getId();
    public String getIdentifier();
    public String getName();
    public void setName(String nameStr) throws AAdminException;
    public String getGUIDString();
    public boolean hasFunctionPrivilege(IFunctionPrivilege function) throws AAdminException;
    public IFunctionPrivilege[] getFunctionPrivileges() throws AAdminException;
    public void setFunctionPrivileges(IFunctionPrivilege[] functions) throws AAdminException;
}
