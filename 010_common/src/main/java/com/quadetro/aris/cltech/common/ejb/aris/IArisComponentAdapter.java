/*
 * Client-side wrapper that implements IArisComponentBI by forwarding each call to the remote
 * IArisComponent stub, adding the stored key and logging entry and exit.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IArisComponentAdapter
	extends AAdapter
	implements IArisComponentBI
{
	public IArisComponentAdapter(String key, IArisComponent stub)
	{
		super(key, stub);
	}

	/**
	 * This method returns the version numbers of the included
	 * software components.
	 */
	public int getVersionNr()
	{
		ILogInfo li = _entering("getVersionNr");
		try
		{
			return _stub().getVersionNr(_getKey());
		}
		catch (RemoteException e)
		{
			// Thrown from a method with no throws clause, so the created exception is unchecked;
			// the finally block still logs the exit.
			throw _createCLException(e);
		}
		finally
		{
			_exiting(li);
		}
	}

	private IArisComponent _stub()
	{
		return (IArisComponent)_getStub();
	}
}
