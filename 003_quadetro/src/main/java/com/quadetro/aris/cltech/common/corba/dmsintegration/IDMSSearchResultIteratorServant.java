/*
 * Exposes a search-result iterator over CORBA by forwarding each call to a delegate that the
 * AServant base supplies, cast to IDMSSearchResultIteratorBI. Core result entries are turned into
 * a VDMSResultEntry array by VDMSResultEntryConvertor. getNextResult and release are wrapped in
 * _entering/_exiting.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IDMSSearchResultIteratorServant extends AServant implements IDMSSearchResultIteratorOperations {

	public IDMSSearchResultIteratorServant(IDelegate delegate) {
		super(delegate);
	}

	public VDMSResultEntry[] getNextResult() {
		ILogInfo log = _entering("getNextResult");
		try {
			return VDMSResultEntryConvertor.convert(_delegate().getNextResult());
		} finally {
			_exiting(log);
		}
	}

	public void release() {
		ILogInfo log = _entering("release");
		try {
			_delegate().release();
		} finally {
			_exiting(log);
		}
	}

	/**
	 * Calls the delegate's destroy before _deactivate, and unlike the other operations it is not
	 * wrapped in _entering/_exiting.
	 */
	public void destroy() {
		_delegate().destroy();
		_deactivate();
	}

	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.corba.dmsintegration.IDMSSearchResultIterator";
	}

	private IDMSSearchResultIteratorBI _delegate() {
		return (IDMSSearchResultIteratorBI) _getDelegate();
	}
}
