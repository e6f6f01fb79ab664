/*
 * Declares administrative-user password operations, each scoped by a session id: replacing an old
 * password with a new one, and checking a user-name and password pair.
 */
package com.quadetro.aris.cltech.common.core.adminuseradministration;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.cl.framework.ICLObject;

public interface IAdminUserAdministrationBI extends java.io.Serializable, ICLObject {
    void ChangeAdminUserPassword(long sessionId, String oldPassword, String newPassword) throws ServerException;

    boolean TestAdminUserPassword(long sessionId, String userName, String password) throws ServerException;
}
