package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.core.aris.IArisLoginBI;
import com.quadetro.aris.cltech.common.core.aris.IArisLoginPackage.exUserNotFound;
import com.quadetro.aris.cltech.common.core.aris.ILoginContextBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.aris.IArisLoginPackage.exUserNotFoundConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
 * Client-side wrapper implementing IArisLoginBI over the remote IArisLogin stub. Each call
 * prepends the stored key and converts arguments and results between the ejb and core types. It
 * maps ServerException and exUserNotFound to their core counterparts and turns other
 * RemoteExceptions into unchecked exceptions via _createCLException.
 */
public class IArisLoginAdapter
	extends AAdapter
	implements IArisLoginBI
{
	public IArisLoginAdapter(String key, IArisLogin stub)
	{
		super(key, stub);
	}

	/**
	 * This method checks the user name and password and 
	 * determines, if they are valid
	 */
	public boolean testUserPassword(long sessionId, String userId, String password, String databaseName)
		throws ServerException, exUserNotFound
	{
		ILogInfo li = _entering("testUserPassword");
		try
		{
			// The boolean passes through unchanged; only the exceptions need conversion.
			return _stub().testUserPassword(_getKey(),
										 	sessionId,
										 	userId,
										 	password,
										 	databaseName);
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (com.quadetro.aris.cltech.common.ejb.aris.IArisLoginPackage.exUserNotFound e)
		{
			// Rethrown as the core exUserNotFound that this method declares, so callers never see
			// the ejb type.
			throw exUserNotFoundConvertor.convert(e);
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			// Runs on return and on throw, so every _entering has one matching _exiting.
			_exiting(li);
		}
	}

	/**
	 * This method returns an vector of all languages, that are available on the Aris server.
	 */
	public com.quadetro.aris.cltech.common.core.aris.VLanguageInfo[] getDbLanguages(long sessionId, String dbName)
		throws ServerException
	{
		ILogInfo li = _entering("getDbLanguages");
		try
		{
			return VLanguageInfoConvertor.convert(
					_stub().getDbLanguages(_getKey(), sessionId, dbName));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(li);
		}
	}

	/**
	 * This method returns an vector of all standard and personal filters, found on the Aris server
	 * with a specific homepage view.
	 */
	public com.quadetro.aris.cltech.common.core.aris.VFilterInfo[] getFilters(long sessionId, String dbName, String filterType)
		throws ServerException
	{
		ILogInfo li = _entering("getFilters");
		try
		{
			return VFilterInfoConvertor.convert(
				_stub().getFilters(_getKey(), sessionId, dbName, filterType));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(li);
		}
	}

	public com.quadetro.aris.cltech.common.core.aris.VAuthResult authenticateSSO(long sessionId,
		com.quadetro.aris.cltech.common.core.aris.VAuthData authData)
		throws ServerException
	{
		ILogInfo li = _entering("authenticateSSO");
		try
		{
			// authData is converted before the remote call and the result after it. Exceptions
			// raised by either conversion are not among those caught below and pass through
			// unchanged.
			return VAuthResultConvertor.convert(
				_stub().authenticateSSO(_getKey(), sessionId, VAuthDataConvertor.convert(authData)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(li);
		}
	}

	/**
	 * This method establishes a login over a given Aris server. So different objects/interfaces are returned, 
	 * rising the possibilities of a Aris session. <br>
	 * Background Info: <br>
	 * During logging in at the Aris server, a session ID (belonging to the communication 
	 * session between Aris server and Designtop client) will be set at the server side. 
	 * To identify the login of a specific client, the Aris cockpit server saves this
	 * session ID with the corresponding session key. By this, an exact assignment is
	 * guaranteed.
	 */
	public ILoginContextBI login(long sessionId, com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo loginInfo)
		throws ServerException
	{
		ILogInfo li = _entering("login");
		try
		{
			// The returned StubHolder is wrapped as an ILoginContextBI, so the caller gets a
			// further remote object rather than plain data.
			return ILoginContextConvertor.convert(
				_stub().login(_getKey(), sessionId, VArisLoginInfoConvertor.convert(loginInfo)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(li);
		}
	}

	public ILoginContextBI loginSSO(long sessionId, com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo loginInfo)
		throws ServerException
	{
		ILogInfo li = _entering("loginSSO");
		try
		{
			return ILoginContextConvertor.convert(
				_stub().loginSSO(_getKey(), sessionId, VArisLoginInfoConvertor.convert(loginInfo)));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(li);
		}
	}
  
	public com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[] getArisDBList()
		throws ServerException
	{
		// Takes only the key, no session id, unlike the other calls in this class.
		ILogInfo li = _entering("getArisDBList");
		try
		{
			return VDatabaseInfoConvertor.convert(
				_stub().getArisDBList(_getKey()));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(li);
		}
	}

	private IArisLogin _stub()
	{
		return (IArisLogin)_getStub();
	}
}
