/*
 * Wraps a remote ILoginContext stub behind ILoginContextBI, adding the key given at construction
 * as the first argument of each remote call. Every method follows one pattern: _entering with the
 * method's name constant, then the remote call, then _exiting in finally, so the exit is logged
 * whether the call returns or throws. Archive info passes through VASNInfoConvertor before the
 * call, and user info comes back through VUserInfoConvertor. An ejb ServerException becomes a core
 * ServerException via ServerExceptionConvertor, and a RemoteException is wrapped by
 * _createCLException.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.core.aris.ILoginContextBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VASNInfoConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class ILoginContextAdapter extends AAdapter implements ILoginContextBI
{
	public ILoginContextAdapter(String key, ILoginContext stub)
	{
		super(key, stub);
	}
	/**
	 * The remote method declares only RemoteException, so this method has no throws clause.
	 */
	public com.quadetro.aris.cltech.common.core.aris.VUserInfo getUserInfo()
	{
		ILogInfo logInfo = _entering(GETUSERINFO);
		try
		{
			return VUserInfoConvertor.convert
				 (_stub().getUserInfo(_getKey()));
		}
		catch (RemoteException re)
		{
			// This method declares nothing, so whatever _createCLException returns must be an
			// unchecked exception for this throw to compile.
			throw _createCLException(re);
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	public long findWebDbSession()
		throws ServerException
	{
		ILogInfo logInfo = _entering(FINDWEBDBSESSION);
		try
		{
			return _stub().findWebDbSession(_getKey());
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			// Translating the exception keeps the method within its declared throws clause, which
			// names only the core ServerException.
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException re)
		{
			throw _createCLException(re);
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	public long findArchivedWebDbSession(VASNInfo archiveInfo)
		throws ServerException
	{
		ILogInfo logInfo = _entering(FINDARCHIVEDWEBDBSESSION);
		try
		{
			// The core-side archiveInfo is converted to the ejb-side VASNInfo before it is sent;
			// the remote long result is returned as is.
			return _stub().findArchivedWebDbSession(_getKey(),
				VASNInfoConvertor.convert(archiveInfo));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException re)
		{
			throw _createCLException(re);
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	public long createWebDbSession()
		throws ServerException
	{
		ILogInfo logInfo = _entering(CREATEWEBDBSESSION);
		try
		{
			return _stub().createWebDbSession(_getKey());
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException re)
		{
			throw _createCLException(re);
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	public long createArchivedWebDbSession(VASNInfo archiveInfo)
		throws ServerException
	{
		ILogInfo logInfo = _entering(CREATEARCHIVEDWEBDBSESSION);
		try
		{
			// Same conversion as findArchivedWebDbSession, but the remote method creates a session
			// instead of finding one.
			return _stub().createArchivedWebDbSession(_getKey(),
				VASNInfoConvertor.convert(archiveInfo));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException re)
		{
			throw _createCLException(re);
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	public long createWinDbSession()
		throws ServerException
	{
		ILogInfo logInfo = _entering(CREATEWINDBSESSION);
		try
		{
			return _stub().createWinDbSession(_getKey());
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException re)
		{
			throw _createCLException(re);
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	/**
	 * The remote method declares only RemoteException, so this method has no ServerException
	 * branch.
	 */
	public void terminateDbSession(long dbSession)
	{
		ILogInfo logInfo = _entering(TERMINATEDBSESSION);
		try
		{
			_stub().terminateDbSession(_getKey(),
				dbSession);
		}
		catch (RemoteException re)
		{
			throw _createCLException(re);
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	public void logout()
	{
		ILogInfo logInfo = _entering(LOGOUT);
		try
		{
			// Sends only the key; this adapter holds no session state of its own that needs
			// clearing.
			_stub().logout(_getKey());
		}
		catch (RemoteException re)
		{
			throw _createCLException(re);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Casts the base-class stub back to the type the constructor requires.
	 */
	private ILoginContext _stub()
	{
		return (ILoginContext) _getStub();
	}
	/**
	 * Name constants, one for each public method, passed to _entering for logging.
	 */
	private final static String GETUSERINFO = "getUserInfo";
	private final static String FINDWEBDBSESSION = "findWebDbSession";
	private final static String FINDARCHIVEDWEBDBSESSION = "findArchivedWebDbSession";
	private final static String CREATEWEBDBSESSION = "createWebDbSession";
	private final static String CREATEARCHIVEDWEBDBSESSION = "createArchivedWebDbSession";
	private final static String CREATEWINDBSESSION = "createWinDbSession";
	private final static String TERMINATEDBSESSION = "terminateDbSession";
	private final static String LOGOUT = "logout";
}
