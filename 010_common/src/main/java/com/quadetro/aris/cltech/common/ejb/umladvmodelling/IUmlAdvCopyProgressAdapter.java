/*
 * Client-side adapter that implements the core IUmlAdvCopyProgressBI interface by forwarding each
 * call to a remote IUmlAdvCopyProgress stub. Every call passes the key given at construction, so
 * callers never handle it. Each method wraps the remote call between _entering and _exiting from
 * AAdapter, and _exiting sits in finally so it runs whether the call returns or throws. A
 * RemoteException is rethrown as the exception built by _createCLException. Values of remote types
 * cross the boundary through the matching convertors.
 */
package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressBI;
import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IUmlAdvCopyProgressAdapter extends AAdapter implements IUmlAdvCopyProgressBI
{
	public IUmlAdvCopyProgressAdapter(String key, IUmlAdvCopyProgress stub)
	{
		super(key, stub);
	}

	@Override
	public com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode getCopyJobStatus()
	{
		ILogInfo log = _entering("getCopyJobStatus");
		try
		{
			// The remote VCopyReturnCode is converted to the core type before it reaches the
			// caller.
			return VCopyReturnCodeConvertor.convert(_stub().getCopyJobStatus(_getKey()));
		}
		catch (RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(log);
		}
	}

	@Override
	public boolean hasFinished() throws eProcessingError
	{
		ILogInfo log = _entering("hasFinished");
		try
		{
			return _stub().hasFinished(_getKey());
		}
		catch (com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError ex)
		{
			// The remote processing error is converted to the core eProcessingError that this
			// method declares, so callers can catch it as that type instead of as a wrapped remote
			// failure.
			throw eProcessingErrorConvertor.convert(ex);
		}
		catch (RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(log);
		}
	}

	@Override
	public byte getProgress(StringHolder message)
	{
		ILogInfo log = _entering("getProgress");
		try
		{
			// The caller's holder is converted to the remote type for the call. The updated text
			// comes back as holder 0 of the RetvalHolder and is copied into message.value, which
			// gives the caller out-parameter behaviour across the remote call.
			RetvalHolder rh = _stub().getProgress(_getKey(), StringHolderConvertor.convert(message));

			com.quadetro.aris.cltech.common.ejb.StringHolder stringHolder = (com.quadetro.aris.cltech.common.ejb.StringHolder) rh.getHolder(0);
			message.value = StringHolderConvertor.convert(stringHolder).value;

			// The byte progress value travels inside the RetvalHolder as a ByteHolder and is
			// unwrapped here.
			return ((ByteHolder) rh.getRetval()).value;
		}
		catch (RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(log);
		}
	}

	@Override
	public void abort()
	{
		ILogInfo log = _entering("abort");
		try
		{
			_stub().abort(_getKey());
		}
		catch (RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(log);
		}
	}

	@Override
	public String getShortMessage()
	{
		ILogInfo log = _entering("getShortMessage");
		try
		{
			return _stub().getShortMessage(_getKey());
		}
		catch (RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(log);
		}
	}

	@Override
	public long getDuration()
	{
		ILogInfo log = _entering("getDuration");
		try
		{
			return _stub().getDuration(_getKey());
		}
		catch (RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(log);
		}
	}

	@Override
	public boolean isActionSuccessful()
	{
		ILogInfo log = _entering("isActionSuccessful");
		try
		{
			return _stub().isActionSuccessful(_getKey());
		}
		catch (RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(log);
		}
	}

	@Override
	public Message[] getMessages()
	{
		ILogInfo log = _entering("getMessages");
		try
		{
			// The remote message array is converted to core Message objects through
			// MessageConvertor.
			return MessageConvertor.convert(_stub().getMessages(_getKey()));
		}
		catch (RemoteException ex)
		{
			throw _createCLException(ex);
		}
		finally
		{
			_exiting(log);
		}
	}

	/**
	 * Casts the stub stored by AAdapter back to the remote interface; this works because the
	 * constructor only accepts an IUmlAdvCopyProgress.
	 */
	private IUmlAdvCopyProgress _stub()
	{
		return (IUmlAdvCopyProgress) _getStub();
	}
}
