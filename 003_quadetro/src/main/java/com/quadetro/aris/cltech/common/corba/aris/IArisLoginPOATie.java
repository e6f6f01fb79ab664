/*
 * Tie for IArisLogin that forwards all seven operations, with their arguments unchanged, to a
 * replaceable IArisLoginOperations delegate, so the business implementation does not have to
 * extend IArisLoginPOA. A POA passed to the second constructor takes priority in _default_POA;
 * without one the inherited default applies.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

import org.omg.PortableServer.POA;

public class IArisLoginPOATie
	extends IArisLoginPOA
{


	private IArisLoginOperations _ob_delegate_;

	private POA _ob_poa_;

	public IArisLoginPOATie(IArisLoginOperations delegate) {
		_ob_delegate_ = delegate;
	}

	public IArisLoginPOATie(IArisLoginOperations delegate, POA poa) {
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public IArisLoginOperations _delegate() {
		return _ob_delegate_;
	}

	/**
	 * Affects every later forwarded call; the stored POA stays as it was.
	 */
	public void _delegate(IArisLoginOperations delegate) {
		_ob_delegate_ = delegate;
	}

	public POA _default_POA() {
		if (_ob_poa_ != null) {
			return _ob_poa_;
		} else {
			return super._default_POA();
		}
	}

	/**
	 * ServerException and exUserNotFound both propagate unchanged from the delegate, so the
	 * skeleton can turn either into its own exception reply.
	 */
	public boolean testUserPassword(long sessionId, String userName, String dbName, String password) throws ServerException, exUserNotFound {
		return _ob_delegate_.testUserPassword(sessionId,userName,dbName,password);
	}

	public VLanguageInfo[] getDbLanguages(long sessionId, String dbName) throws ServerException {
		return _ob_delegate_.getDbLanguages(sessionId,dbName);
	}

	public VFilterInfo[] getFilters(long sessionId, String dbName, String language) throws ServerException {
		return _ob_delegate_.getFilters(sessionId,dbName,language);
	}

	public VAuthResult authenticateSSO(long sessionID, VAuthData authData) throws ServerException {
		return _ob_delegate_.authenticateSSO(sessionID,authData);
	}

	public ILoginContext login(long sessionId, VArisLoginInfo arisLoginInfo) throws ServerException {
		return _ob_delegate_.login(sessionId,arisLoginInfo);
	}

	public ILoginContext loginSSO(long sessionId, VArisLoginInfo aArisLoginInfo) throws ServerException {
		return _ob_delegate_.loginSSO(sessionId,aArisLoginInfo);
	}

	public VDatabaseInfo[] getArisDBList() throws ServerException {
		return _ob_delegate_.getArisDBList();
	}

}
