/*
 * Forwards login calls to an IBOLoginBI implementation held by ADelegate, and gives the adapter
 * framework the interface, provider and JNDI names as fixed strings. Each business method fetches
 * the implementation through _delegate() on every call.
 */
package com.quadetro.aris.cltech.common.core.bo;

import com.quadetro.aris.cltech.common.core.aris.ILoginContextBI;
import com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IBOLoginDelegate extends ADelegate implements IBOLoginBI {
	public IBOLoginDelegate(String key, IBOLoginBI impl, boolean managed)
	{
		super(key, impl, managed);
	}

	/**
	 * Returns the login context the implementation produces; a ServerException from it reaches the
	 * caller unchanged.
	 */
	public ILoginContextBI login(long sessionId, VBOLoginInfo loginInfo) throws ServerException {
		return _delegate().login(sessionId, loginInfo);
	}
	public VDatabaseInfo[] getArisDBList() throws ServerException {
		return _delegate().getArisDBList();
	}
	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.core.bo.IBOLoginBI"; //$NON-NLS-1$
	}
	public String _getProvider() {
		return "com.quadetro.aris.cltech.common.core.bo.IBOLoginProvider"; //$NON-NLS-1$
	}

	public String _getJndiName() {
		return "quadetro.com/aris/bo.IBOLoginBean"; //$NON-NLS-1$
	}

	private IBOLoginBI _delegate() {
		return (IBOLoginBI) _getDelegate();
	}

}
