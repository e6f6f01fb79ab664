/*
 * CORBA-side implementation of ISwcVersionManager. It forwards each call to the core
 * ISwcVersionManagerBI held by AServant as its delegate. Each operation is bracketed by
 * `_entering` and `_exiting` with the operation name. Values are converted between CORBA and core
 * types by the convertors: the argument list on the way in, and the version list and component on
 * the way out. A core ServerException is translated into the CORBA ServerException that the
 * skeleton marshals.
 */
package com.quadetro.aris.cltech.common.corba.swcversion;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class ISwcVersionManagerServant extends AServant implements ISwcVersionManagerOperations {

	public ISwcVersionManagerServant(IDelegate delegate) {
		super(delegate);
	}

	public void setVersionContext(long callerSessionId, VSwcVersionInfo[] versions) throws ServerException {
		// `_exiting` runs in finally, so the entry is closed after a return, a converted
		// ServerException or any runtime exception.
		ILogInfo entry = _entering("setVersionContext");
		try {
			// The CORBA version array is converted to the core type before delegating.
			_delegate().setVersionContext(callerSessionId, VSwcVersionInfoConvertor.convert(versions));
		} catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
			// Only the core ServerException is translated; other exceptions propagate unchanged.
			throw ServerExceptionConvertor.convert(ex);
		} finally {
			_exiting(entry);
		}
	}

	public VSwcVersionInfo[] getVersionContext(long callerSessionId) throws ServerException {
		ILogInfo entry = _entering("getVersionContext");
		try {
			// The core result is converted back to the CORBA array before returning.
			return VSwcVersionInfoConvertor.convert(_delegate().getVersionContext(callerSessionId));
		} catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} finally {
			_exiting(entry);
		}
	}

	public void removeVersionContext(long callerSessionId) throws ServerException {
		ILogInfo entry = _entering("removeVersionContext");
		try {
			_delegate().removeVersionContext(callerSessionId);
		} catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} finally {
			_exiting(entry);
		}
	}

	public IArisComponent getArisComponent(String instanceName) throws ServerException {
		ILogInfo entry = _entering("getArisComponent");
		try {
			// The core component is converted to a CORBA IArisComponent reference.
			return IArisComponentConvertor.convert(_delegate().getArisComponent(instanceName));
		} catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} finally {
			_exiting(entry);
		}
	}

	/**
	 * Has no catch because no ServerException is declared; the call is still bracketed by
	 * `_entering` and `_exiting`.
	 */
	public int getVersionNr() {
		ILogInfo entry = _entering("getVersionNr");
		try {
			return _delegate().getVersionNr();
		} finally {
			_exiting(entry);
		}
	}

	public String _getInterface() {
		// Fully qualified CORBA interface name, returned as a constant.
		return "com.quadetro.aris.cltech.common.corba.swcversion.ISwcVersionManager";
	}

	/**
	 * The cast fails with ClassCastException if the delegate is not an ISwcVersionManagerBI.
	 */
	private ISwcVersionManagerBI _delegate() {
		return (ISwcVersionManagerBI)_getDelegate();
	}

}
