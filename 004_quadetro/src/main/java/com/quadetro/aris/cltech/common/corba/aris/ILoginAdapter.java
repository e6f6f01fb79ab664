/*
 * Adapts a CORBA ILogin stub to the core ILoginBI interface. Each call is logged on entry and on
 * exit, and results are converted to core value types. CORBA and server exceptions are translated
 * into the framework's own exception types.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.aris.ILoginBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

public class ILoginAdapter
	extends AAdapter
	implements ILoginBI
{
	public ILoginAdapter (ILogin stub)
	{
		super(stub);
	}

	public com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[] getArisDBList ()
		throws ServerException
	{
		// The log handle returned here is passed to _exiting in the finally block, so the exit is
		// recorded on success and on every exception.
		ILogInfo log = _entering("getArisDBList");
		try
		{
			return VDatabaseInfoConvertor.convert(_stub().getArisDBList());
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			// A server exception from the remote side becomes the core ServerException that this
			// method declares.
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (SystemException ex)
		{
			// The specific system exceptions are caught above this general one, and any other
			// CORBA system exception becomes a RemoteException.
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			// Framework exceptions pass through unchanged, so the Exception handler below does not
			// wrap them as unknown.
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(log);
		}
	}

	/**
	 * Casts the stub kept by AAdapter to ILogin.
	 */
	private ILogin _stub()
	{
		return (ILogin)super._getStub();
	}
}
