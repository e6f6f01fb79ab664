/*
 * Adapts a core IBPELBI object to the CORBA IBPELOperations interface. Each call is bracketed by
 * _entering and _exiting, with _exiting in finally. Arguments such as the VSOID are converted to
 * core form, and the returned progress object and any core ServerException are converted back to
 * their CORBA types.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.core.bpel.IBPELBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IBPELServant extends AServant implements IBPELOperations {

	public IBPELServant(IDelegate delegate) {
		super(delegate);
	}

	public IBPELResultProgress updateBpelProcess(long dbSession, byte[] data, short force) throws ServerException {
		ILogInfo enteringInfo = _entering("updateBpelProcess");
		try {
			return IBPELResultProgressConvertor.convert(_delegate().updateBpelProcess(dbSession, data, force));
		} catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			// The core ServerException is rethrown as the CORBA ServerException, the only
			// exception type IBPELPOA writes as a user exception reply.
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(enteringInfo);
		}
	}

	public IBPELResultProgress importBpelProcess(long dbSession, VSOID guid, byte[] data, short force) throws ServerException {
		ILogInfo enteringInfo = _entering("importBpelProcess");
		try {
			// Only guid needs converting; dbSession, data and force are passed through unchanged.
			return IBPELResultProgressConvertor.convert(_delegate().importBpelProcess(dbSession, VSOIDConvertor.convert(guid), data, force));
		} catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(enteringInfo);
		}
	}

	public int getVersionNr() {
		ILogInfo enteringInfo = _entering("getVersionNr");
		try {
			return _delegate().getVersionNr();
		} finally {
			_exiting(enteringInfo);
		}
	}

	public String _getInterface() {
		return IBPEL.class.getName();
	}

	/**
	 * Casts whatever delegate the constructor received; a delegate that is not an IBPELBI fails
	 * with ClassCastException on its first use.
	 */
	private IBPELBI _delegate() {
		return (IBPELBI) _getDelegate();
	}

}
