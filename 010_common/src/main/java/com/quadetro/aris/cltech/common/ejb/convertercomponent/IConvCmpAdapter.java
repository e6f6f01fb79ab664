/*
 * Client-side adapter that presents the remote IConvCmp stub through the IConvCmpBI business
 * interface. Each method pairs _entering with _exiting in finally, calls the stub with the
 * adapter's key as first argument, and converts arguments and results between core and EJB types.
 * It also turns EJB-layer exceptions into their core counterparts and wraps RemoteException via
 * _createCLException.
 */
package com.quadetro.aris.cltech.common.ejb.convertercomponent;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpBI;
import com.quadetro.aris.cltech.common.core.convertercomponent.IConverterSessionBI;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IConvCmpAdapter extends AAdapter implements IConvCmpBI {

	/**
	 * Constructor for IConvCmpAdapter.
	 */
	public IConvCmpAdapter(String key, IConvCmp stub) {
		super(key, stub);
	}

	/**
	 * Recovers the typed stub from AAdapter's untyped storage; it was supplied as an IConvCmp to
	 * the constructor.
	 */
	private IConvCmp _stub() {
		return (IConvCmp) _getStub();
	}
	public IConverterSessionBI getConverterSession(
		String[] localesInstalled,
		com.quadetro.aris.cltech.common.core.convertercomponent.Locale locale)
		throws com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException {
		ILogInfo lInfo = _entering("getConverterSession");
		try {
			// The locale is converted before the remote call, and the returned session is wrapped
			// again, so callers only see core types.
			return IConverterSessionConvertor.convert(
				_stub().getConverterSession(
					_getKey(),
					localesInstalled,
					LocaleConvertor.convert(locale)));
		} catch (ConvCmpException e) {
			// This catches the EJB-package ConvCmpException and rethrows the core type the method
			// declares.
			throw ConvCmpExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(lInfo);
		}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpBI#getArisComponent(String)
	 */
	public IArisComponentBI getArisComponent(String mandantName)
		throws ServerException {
		ILogInfo lInfo = _entering("getArisComponent");
		try {
			return IArisComponentConvertor.convert(
				_stub().getArisComponent(_getKey(), mandantName));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(lInfo);
		}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpBI#getVersionNr()
	 */
	public int getVersionNr() {
		ILogInfo lInfo = _entering("getVersionNr");
		try {
			return _stub().getVersionNr(_getKey());
		} catch (RemoteException e) {
			// getVersionNr declares no checked exceptions, so whatever _createCLException returns
			// must be unchecked for this throw to compile.
			throw _createCLException(e);
		} finally {
			_exiting(lInfo);
		}
	}

}
