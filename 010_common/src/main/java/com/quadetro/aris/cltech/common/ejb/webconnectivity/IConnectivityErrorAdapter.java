/*
 * Exposes an IConnectivityError stub as IConnectivityErrorBI by storing it with its key in
 * AAdapter.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorBI;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IConnectivityErrorAdapter extends AAdapter implements IConnectivityErrorBI {

	public IConnectivityErrorAdapter(String key, IConnectivityError stub) {
		super(key, stub);
	}
	
	/**
	 * Casts the stored stub back to IConnectivityError, the type the constructor required.
	 */
	private IConnectivityError _stub() {
		return (IConnectivityError) _getStub();
	}

}
