/*
 * Tie servant that answers IAdminUserAdministration requests by forwarding each operation to a
 * separately held delegate, so the implementation does not have to extend the skeleton. A POA
 * given to the second constructor takes priority over the inherited default.
 */
package com.quadetro.aris.cltech.common.corba.adminuseradministration;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

import org.omg.PortableServer.POA;

public class IAdminUserAdministrationPOATie
	extends IAdminUserAdministrationPOA
{


	private IAdminUserAdministrationOperations _ob_delegate_;

	private POA _ob_poa_;

	public IAdminUserAdministrationPOATie(IAdminUserAdministrationOperations delegate) {
		_ob_delegate_ = delegate;
	}

	public IAdminUserAdministrationPOATie(IAdminUserAdministrationOperations delegate, POA poa) {
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public IAdminUserAdministrationOperations _delegate() {
		return _ob_delegate_;
	}

	/**
	 * Takes effect for every later forwarded call; the stored POA is left as it was.
	 */
	public void _delegate(IAdminUserAdministrationOperations delegate) {
		_ob_delegate_ = delegate;
	}

	public POA _default_POA() {
		if (_ob_poa_ != null) {
			return _ob_poa_;
		} else {
			return super._default_POA();
		}
	}

	public void ChangeAdminUserPassword(long sessionID, String strOldPwd, String strNewPwd) throws ServerException {
		_ob_delegate_.ChangeAdminUserPassword(sessionID,strOldPwd,strNewPwd);
	}

	public boolean TestAdminUserPassword(long _p_sessionID, String _p_strOldPwd, String _p_strNewPwd) throws ServerException {
		return _ob_delegate_.TestAdminUserPassword(_p_sessionID,_p_strOldPwd,_p_strNewPwd);
	}

}
