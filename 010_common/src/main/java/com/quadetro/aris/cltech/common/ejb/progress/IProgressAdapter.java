/*
 * Presents a remote IProgress stub, identified by a string key, as the local IProgressBI
 * interface. Every method opens a log context, calls the stub with the adapter's key as its string
 * argument, converts failures, and closes the log context in finally. A remote eProcessingError
 * from hasFinished is translated to the core-package eProcessingError. Any other RemoteException
 * becomes the exception from _createCLException.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IProgressAdapter extends AAdapter
									implements IProgressBI
{
	public IProgressAdapter (String aKey, IProgress aProgress)
	{
		super(aKey, aProgress);
	}//public IProgressAdapter 

	public boolean hasFinished () throws eProcessingError
	{
		ILogInfo _logContext = _entering("hasFinished");
		try
		{
			return _stub().hasFinished(_getKey());
		}
		catch (com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError e)
		{
			// The remote error type is converted so that callers only deal with the core-package
			// eProcessingError this method declares.
			throw eProcessingErrorConvertor.convert(e);
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(_logContext);
		}//finally
	}//public boolean hasFinished 

	public byte getProgress (StringHolder aShortMsg)
	{
		ILogInfo _logContext = _entering("getProgress");
		try
		{
			// The caller's holder is converted to the remote StringHolder type and sent as the
			// in/out short-message parameter. aShortMsg must not be null, because its value is
			// written below.
			RetvalHolder _holder = _stub().getProgress(_getKey(), StringHolderConvertor.convert(aShortMsg));
			// Slot 0 of the returned holder carries the updated short message. Its value is copied
			// into the caller's holder, so the change is visible after the call.
			aShortMsg.value = StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder)_holder.getHolder(0)).value;
			// The return value travels as a ByteHolder, and unwrapping it gives the progress byte,
			// e.g. a ByteHolder with value 42 yields 42.
			return ((ByteHolder)_holder.getRetval()).value;
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(_logContext);
		}//finally
	}//public byte getProgress 

	public void abort()
	{
		ILogInfo _logContext = _entering("abort");
		try
		{
			_stub().abort(_getKey());
		}
		catch (RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(_logContext);
		}//finally
	}//public void abort 

	public String getShortMessage ()
	{
		ILogInfo _logContext = _entering("getShortMessage");
		try
		{
			return _stub().getShortMessage(_getKey());
		}
		catch (RemoteException e)
		{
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
			// MessageConvertor maps the remote messages to the core-package Message type.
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
	 * Narrows the base class's stored stub to IProgress, the type passed to the constructor.
	 */
	private IProgress _stub()
	{
		return (IProgress)_getStub();
	}//private IProgress _stub
}//public class IProgressAdapter
