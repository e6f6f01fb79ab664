/*
 * Client-side adapter that exposes the password operations without a clientId, fills it in from
 * the key kept by AAdapter, and forwards the call to the remote stub. Both methods follow one
 * pattern: log entry, remote call, exception mapping, log exit.
 */
package com.quadetro.aris.cltech.common.ejb.adminuseradministration;

import com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationBI;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IAdminUserAdministrationAdapter extends AAdapter implements IAdminUserAdministrationBI {

	public IAdminUserAdministrationAdapter(java.lang.String pKey, IAdminUserAdministration pStub) {
		super(pKey, pStub);
	}

	public void ChangeAdminUserPassword(long AdminUserId, java.lang.String OldPassword, java.lang.String NewPassword)
			throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		ILogInfo logInfo = _entering("ChangeAdminUserPassword");
		try {
			// The adapter's key is sent as clientId, so the key given to the constructor decides
			// which client the server sees.
			_stub().ChangeAdminUserPassword(_getKey(), AdminUserId, OldPassword, NewPassword);
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException r) {
			throw ServerExceptionConvertor.convert(r);
		} catch (java.rmi.RemoteException r) {
			// RemoteException is replaced by the exception _createCLException builds, since only
			// the core ServerException is declared here.
			throw _createCLException(r);
		} finally {
			// Runs on success and on either exception, so every _entering call is paired with
			// _exiting.
			_exiting(logInfo);
		}
	}

	public boolean TestAdminUserPassword(long AdminUserId, java.lang.String OldPassword, java.lang.String NewPassword)
			throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		ILogInfo logInfo = _entering("TestAdminUserPassword");
		try {
			return _stub().TestAdminUserPassword(_getKey(), AdminUserId, OldPassword, NewPassword);
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException r) {
			throw ServerExceptionConvertor.convert(r);
		} catch (java.rmi.RemoteException r) {
			throw _createCLException(r);
		} finally {
			_exiting(logInfo);
		}
	}

	private IAdminUserAdministration _stub() {
		// The constructor only accepts an IAdminUserAdministration, so this cast restores the type
		// that AAdapter hands back untyped.
		return (IAdminUserAdministration) _getStub();
	}

}
