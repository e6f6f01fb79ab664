/*
 * Wraps a remote IActionResult stub under a string key and presents it as the local
 * IActionResultBI interface. Every method follows the same steps: it opens a log context with
 * _entering and forwards the call to the stub, passing the adapter's key as the string argument.
 * Any RemoteException becomes the exception built by _createCLException. The log context is closed
 * in finally, so it is closed on success and on failure alike.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

import com.quadetro.aris.cltech.common.core.progress.IActionResultBI;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IActionResultAdapter extends AAdapter
									implements IActionResultBI
{
	public IActionResultAdapter (String aKey, IActionResult aActionResult)
	{
		super(aKey, aActionResult);
	}//public IActionResultAdapter 

	public String getShortMessage ()
	{
		ILogInfo _logContext = _entering("getShortMessage");
		try
		{
			return _stub().getShortMessage(_getKey());
		}
		catch (RemoteException e)
		{
			// Rethrown without a throws clause, so the exception built here must be unchecked.
			throw _createCLException(e);
		}
		finally
		{
			_exiting(_logContext);
		}//finally
	}//public String getShortMessage 

	public long getDuration ()
	{
		ILogInfo _logContext = _entering("getDuration");
		try
		{
			return _stub().getDuration(_getKey());
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(_logContext);
		}//finally
	}//public long getDuration 

	public boolean isActionSuccessful ()
	{
		ILogInfo _logContext = _entering("isActionSuccessful");
		try
		{
			return _stub().isActionSuccessful(_getKey());
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(_logContext);
		}//finally
	}//public boolean isActionSuccessful 

	public com.quadetro.aris.cltech.common.core.progress.Message[] getMessages ()
	{
		ILogInfo _logContext = _entering("getMessages");
		try
		{
			// The remote Message objects are mapped to the core-package Message type by
			// MessageConvertor.
			return MessageConvertor.convert(_stub().getMessages(_getKey()));
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(_logContext);
		}//finally
	}//public Message[] getMessages 

	/**
	 * Narrows the stub stored by the base class to IActionResult so that the remote methods can be
	 * called.
	 */
	private IActionResult _stub()
	{
		return (IActionResult)_getStub();
	}//private IActionResult _stub
}//public class IActionResultAdapter
