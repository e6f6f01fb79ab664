/*
 * Client-side adapter that implements IBOLoginBI by forwarding each call to the remote IBOLogin
 * stub held by AAdapter. Every call sends the adapter's key first, converts core arguments to ejb
 * types, and converts ejb results back to core types. It maps the two checked exceptions of the
 * remote interface to core exceptions. Entry and exit are logged around each call.
 */
package com.quadetro.aris.cltech.common.ejb.bo;

import com.quadetro.aris.cltech.common.core.aris.ILoginContextBI;
import com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bo.IBOLoginBI;
import com.quadetro.aris.cltech.common.ejb.aris.ILoginContextConvertor;
import com.quadetro.aris.cltech.common.ejb.aris.VDatabaseInfoConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IBOLoginAdapter extends AAdapter implements IBOLoginBI {

	public IBOLoginAdapter(String key, IBOLogin stub) {
		super(key, stub);
	}
	
	private IBOLogin _stub() {
		return (IBOLogin)_getStub();
	}

	@Override
	public ILoginContextBI login(long locale, com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo loginInfo) throws ServerException {
		// _exiting sits in finally, so it runs after a result, after a mapped exception, or after
		// any unchecked exception.
		ILogInfo logInfo = this._entering("login");
		
		try {
			// The returned StubHolder is wrapped as a login context and is not kept by this
			// adapter.
			com.quadetro.aris.cltech.common.ejb.StubHolder ret = _stub().login(_getKey(), locale, VBOLoginInfoConvertor.convert(loginInfo));
			 return ILoginContextConvertor.convert(ret);
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			 throw ServerExceptionConvertor.convert(e);
		} catch (java.rmi.RemoteException e) {
			 throw _createCLException(e);
		} finally {
			this._exiting(logInfo);
		}
	}
	
	@Override
	public VDatabaseInfo[] getArisDBList() throws ServerException {
		ILogInfo logInfo = this._entering("getArisDBList");
		
		try {
			com.quadetro.aris.cltech.common.ejb.aris.VDatabaseInfo[] ret = _stub().getArisDBList(_getKey());
			 return VDatabaseInfoConvertor.convert(ret);
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			 throw ServerExceptionConvertor.convert(e);
		} catch (java.rmi.RemoteException e) {
			 throw _createCLException(e);
		} finally {
			this._exiting(logInfo);
		}
	}

}
