/*
 * A user account. On top of IUserBase it adds group assignment, full name, password, the
 * system-user and external flags, an identifier setter, a collation key, and inherited and
 * absolute function privileges. All methods that change state declare AAdminException, except
 * setIdentifier.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

import java.text.CollationKey;

public interface IUser extends IUserBase {
    public IFunctionPrivilege[] getInheritedFunctionPrivileges() throws AAdminException;
    public IFunctionPrivilege[] getAbsoluteFunctionPrivileges() throws AAdminException;
    public IUserGroup[] getUserGroups() throws AAdminException;
    public void addAssignment(IUserGroup userGroupNode) throws AAdminException;
    public void removeAssignment(IUserGroup userGroupNode) throws AAdminException;
    public String getFullName();
    public void setFullName(String fullNameStr) throws AAdminException;
    public boolean hasAbsoluteFunctionPrivilege(IFunctionPrivilege function) throws AAdminException;
    public boolean isSystemUser();
    public void setPassword(String oldPassword, String newPassword) throws AAdminException;
    public void setSystemUser(boolean systemUser) throws AAdminException;
    public void setIdentifier(String identifier);
    public boolean isExternalUser();
    /**
     * A java.text.CollationKey allows locale-sensitive sorting through fast comparison of
     * precomputed keys.
     */
    public CollationKey getCollationKey();
    // save the password immediately
    public void savePassword() throws AAdminException;
}
