/*
 * Servant that binds the operation-less IErrorCommon interface to a delegate, supplying only its
 * interface name and an accessor that casts the delegate to IErrorCommonBI.
 */
package com.quadetro.aris.cltech.common.corba.errorcommon;

import com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IErrorCommonServant extends AServant implements IErrorCommonOperations {

	public IErrorCommonServant(IDelegate delegate) {
		super(delegate);
	}

	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.corba.errorcommon.IErrorCommon";
	}

	private IErrorCommonBI _delegate() {
		return (IErrorCommonBI) _getDelegate();
	}
}
