/*
 * Adapts the CORBA IServerAccess operations to a core IServerAccessBI delegate. Each call converts
 * CORBA argument types to core types through VGUIDConvertor, calls the delegate, and converts the
 * result where needed through IArisComponentConvertor. It maps the core ServerException to the
 * CORBA one through ServerExceptionConvertor so the skeleton can send it as a user exception.
 * _entering/_exiting wrap every operation, with _exiting in finally so it runs on both return and
 * throw.
 */
package com.quadetro.aris.cltech.common.corba.esr.serveraccess;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IServerAccessServant extends AServant implements IServerAccessOperations {

	public IServerAccessServant(IDelegate delegate) {
		super(delegate);
	}

	public byte[] getWSDL(long dbSessionId, VGUID vguid, String serviceType) throws ServerException {
		ILogInfo log = _entering("getWSDL");
		try {
			// Only the GUID needs conversion; the session id, the service type and the returned
			// byte array pass through unchanged.
			return _delegate().getWSDL(dbSessionId, VGUIDConvertor.convert(vguid), serviceType);
		} catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(log);
		}
	}

	public String getLink(long dbSessionId, VGUID entityGuid, String type) throws ServerException {
		ILogInfo log = _entering("getLink");
		try {
			return _delegate().getLink(dbSessionId, VGUIDConvertor.convert(entityGuid), type);
		} catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(log);
		}
	}

	public IArisComponent getArisComponent(String componentPath) throws ServerException {
		ILogInfo log = _entering("getArisComponent");
		try {
			// The component path needs no conversion, but the returned core component must be
			// converted to a CORBA IArisComponent before it is returned.
			return IArisComponentConvertor.convert(_delegate().getArisComponent(componentPath));
		} catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} finally {
			_exiting(log);
		}
	}

	public int getVersionNr() {
		ILogInfo log = _entering("getVersionNr");
		try {
			// No catch is needed because the core call declares no checked ServerException to
			// translate.
			return _delegate().getVersionNr();
		} finally {
			_exiting(log);
		}
	}

	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.corba.esr.serveraccess.IServerAccess";
	}

	private IServerAccessBI _delegate() {
		return (IServerAccessBI) _getDelegate();
	}
}
