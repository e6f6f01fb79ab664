/*
 * Remote interface extending ILogin with a login call that takes a key, a locale and login info
 * and returns a StubHolder.
 */
package com.quadetro.aris.cltech.common.ejb.bo;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.ILogin;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;

import java.rmi.RemoteException;

public interface IBOLogin extends ILogin {
	public StubHolder login (String key, long locale, VBOLoginInfo loginInfo) throws ServerException, RemoteException;
}
