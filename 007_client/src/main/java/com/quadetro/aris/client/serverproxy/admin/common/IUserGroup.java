/*
 * A user group. It lists its member users and linked external identity service groups, adds or
 * removes single users, and provides a collation key.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

import java.text.CollationKey;

public interface IUserGroup extends IUserBase {
    public IUser[] getUsers() throws AAdminException;
    public IEISObjectInfo[] getAssignedExternalIdentityServiceUserGroups();
    public void removeAssignments(IUser node) throws AAdminException;
    public void addAssignments(IUser node) throws AAdminException;

    public CollationKey getCollationKey();
}
