/*
 * Framework servant for the INameStruct interface. It reaches its business object by casting the
 * delegate it was built with to INameStructBI.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import com.quadetro.aris.cltech.server.core.sysconfig.INameStructBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class INameStructServant extends AServant implements INameStructOperations {

	public INameStructServant(IDelegate delegate) {
		super(delegate);
	}

	public String _getInterface() {
		return "com.quadetro.aris.cltech.server.corba.sysconfig.INameStruct";
	}

	/**
	 * Throws ClassCastException if the constructor's delegate is not an INameStructBI.
	 */
	private INameStructBI _delegate() {
		return (INameStructBI)_getDelegate();
	}

}
