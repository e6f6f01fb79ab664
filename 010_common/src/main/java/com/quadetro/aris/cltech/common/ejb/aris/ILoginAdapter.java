/*
 * Adapts a remote ILogin stub to ILoginBI by passing the stored key on each call. The call is
 * wrapped by _entering and _exiting, its result mapped by VDatabaseInfoConvertor, and remote
 * failures translated to core-side exceptions.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.core.aris.ILoginBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class ILoginAdapter extends AAdapter implements ILoginBI
{
	public ILoginAdapter(String key, ILogin stub)
	{
		super(key, stub);
	}
	public com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[] getArisDBList()
		throws ServerException
	{
		ILogInfo logInfo = _entering(GETARISDBLIST);
		try
		{
			return VDatabaseInfoConvertor.convert
				 (_stub().getArisDBList(_getKey()));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			// The ejb-side ServerException is converted into the core ServerException that this
			// method declares.
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException re)
		{
			throw _createCLException(re);
		}
		finally
		{
			// Placed in finally so that _exiting runs after a normal return and after any thrown
			// exception.
			_exiting(logInfo);
		}
	}

	private ILogin _stub()
	{
		return (ILogin) _getStub();
	}
	/**
	 * Method name handed to _entering.
	 */
	private final static String GETARISDBLIST = "getArisDBList";
}
