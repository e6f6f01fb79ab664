package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

/**
 * Public representation of a user or user group.     
 */
public interface IUserBase {    
    
    /** returns the database context */
    IDatabaseContext getDbContext();
    
    /** Returns the INodeId */
    INodeId getId();
 
    /**
     * Returns the list of function privileges.
     */
    IFunctionPrivilege[] getFunctionPrivileges() throws AAdminException;

    /**
     * Sets the function privilege assignments. Any previous assignments
     * will be replaced.
     */
    void setFunctionPrivileges(IFunctionPrivilege[] privs) throws AAdminException;

    /**
     * return true, if and only if the object has the specified function privilege
     * @param priv the privilege for which to check
     * @return true, if and only if this object has the specified function privilege
     * @throws AAdminException
     */
    boolean hasFunctionPrivilege(IFunctionPrivilege priv) throws AAdminException;
    
    /**
     * @return the identifier
     */
    String getIdentifier();

    /**
     * Returns the name
     */
    String getName();
    
    /**
     * Sets the name
     */
    void setName(String name) throws AAdminException;
    
}
