/*
 * Remote EJB interface for an admin user's password operations; each call takes the caller's
 * clientId first and may fail with ServerException or with a RemoteException from the transport.
 */
package com.quadetro.aris.cltech.common.ejb.adminuseradministration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

public interface IAdminUserAdministration extends IBaseObject {
	public void ChangeAdminUserPassword(java.lang.String clientId, long AdminUserId, java.lang.String OldPassword,
			java.lang.String NewPassword) throws ServerException, java.rmi.RemoteException;

	public boolean TestAdminUserPassword(java.lang.String clientId, long AdminUserId, java.lang.String OldPassword,
			java.lang.String NewPassword) throws ServerException, java.rmi.RemoteException;
}
