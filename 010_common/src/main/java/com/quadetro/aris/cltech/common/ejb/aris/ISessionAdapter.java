/*
 * Implements the core ISessionBI on the client side by forwarding each call to a remote ISession
 * stub, passing along the key held by the AAdapter base. Each method first logs entry with
 * _entering and then converts arguments and results through the matching convertors. It also turns
 * the EJB ServerException into the core one and wraps RemoteException with _createCLException.
 * Exit is logged in finally. The key and the stub are fixed when the object is constructed.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.aris.ILoginBI;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.aris.ISessionPackage.ALoginTypeConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class ISessionAdapter extends AAdapter implements ISessionBI
{
	/**
	 * The stub must implement ISession, because _stub casts it back on every call.
	 */
	public ISessionAdapter(String key, ISession stub)
	{
		super(key,stub);
	}

	public ILoginBI getLoginComponent(ALoginType type) throws ServerException
	{
		final java.lang.String METHOD_NAME = "getLoginComponent";
		ILogInfo info = _entering(METHOD_NAME);
		try
		{
			// The core login type is converted to the EJB form before the call. The returned
			// StubHolder is then wrapped by ILoginConvertor.
			return ILoginConvertor.convert(
				_stub().getLoginComponent(_getKey(),
				ALoginTypeConvertor.convert(type)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			// This runs on return and on every exception, so each _entering is paired with exactly
			// one _exiting.
			_exiting(info);
		}
	}

	public IArisComponentBI getArisComponent(java.lang.String name) throws ServerException
	{
		final java.lang.String METHOD_NAME = "getArisComponent";
		ILogInfo info = _entering(METHOD_NAME);
		try
		{
			return IArisComponentConvertor.convert(
				_stub().getArisComponent(_getKey(),name));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(info);
		}
	}

	public long getSessionId()
		throws ServerException
	{
		final java.lang.String METHOD_NAME = "getSessionId";
		ILogInfo info = _entering(METHOD_NAME);

		try
		{
			return _stub().getSessionId(_getKey());
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(info);
		}
	}

	public void KeepAlive()
		throws ServerException
	{
		final java.lang.String METHOD_NAME = "KeepAlive";
		ILogInfo info = _entering(METHOD_NAME);

		try
		{
			_stub().KeepAlive(_getKey());
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (java.rmi.RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(info);
		}
	}

	public void destroy()
	{
		ILogInfo info = _entering("destroy");
		try
		{
			_stub().destroy(_getKey());
		}
		catch (java.rmi.RemoteException ex)
		{
			// destroy declares no checked exceptions, so whatever _createCLException returns must
			// be unchecked.
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(info);
		}
	}

	/**
	 * Throws ClassCastException if the base-class stub is not an ISession.
	 */
	private ISession _stub()
	{
		return (ISession) _getStub();
	}
}
