/*
 * Client-side IResultProgressBI that forwards each call to a remote IResultProgress stub, passing
 * the key kept by the AAdapter base as the first argument of every stub call. Results come back in
 * EJB-side types and are converted to core types (VSOID, Message, the progress text holder) before
 * they are returned. A RemoteException is rethrown as the exception built by _createCLException.
 * Each method calls _entering first and hands its token to _exiting in a finally block, so the
 * pair runs whether the call returns or throws. The adapter keeps no state of its own beyond what
 * it passes to its base class.
 */
package com.quadetro.aris.cltech.common.ejb.modelgeneration;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IResultProgressAdapter extends AAdapter implements IResultProgressBI
{
	/**
	 * iKey and aStub go to AAdapter; every method below reads them back through _getKey() and
	 * through _stub().
	 */
	public IResultProgressAdapter(String iKey, IResultProgress aStub)
	{
		super(iKey, aStub);
	}

	public VSOID GetModelOID()
	{
		ILogInfo i = _entering("GetModelOID");
		try
		{
			return VSOIDConvertor.convert(_stub().GetModelOID(_getKey()));
		}
		catch(RemoteException e)
		{
			// _createCLException must yield an unchecked throwable, since this method declares no
			// checked exception for it; the same holds for every method below.
			throw _createCLException(e);
		}
		finally
		{
			_exiting(i);
		}
	}

	public int getErrorCode()
	{
		ILogInfo i = _entering("getErrorCode");
		try
		{
			return _stub().getErrorCode(_getKey());
		}
		catch(RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(i);
		}
	}

	public String getErrorMessage()
	{
		ILogInfo i = _entering("getErrorMessage");
		try
		{
			return _stub().getErrorMessage(_getKey());
		}
		catch(RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(i);
		}
	}

	/**
	 * Ist die Verarbeitung beendet?
	 */
	public boolean hasFinished() throws eProcessingError
	{
		ILogInfo i = _entering("hasFinished");
		try
		{
			return _stub().hasFinished(_getKey());
		}
		catch(com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError e)
		{
			// The EJB-side processing error is mapped to the core eProcessingError that this
			// method declares, so callers never see the EJB type.
			throw eProcessingErrorConvertor.convert(e);
		}
		catch(RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(i);
		}
	}

	/**
	 * @param Text - erhält den Fortschrittstext
	 */
	public byte getProgress(StringHolder Text)
	{
		ILogInfo i = _entering("getProgress");
		try
		{
			// The caller's holder is converted to the EJB holder type and sent along; the stub
			// does not write into the argument but returns its out values inside a RetvalHolder.
			RetvalHolder holder = _stub().getProgress(_getKey(), StringHolderConvertor.convert(Text));
			// Slot 0 holds the updated text, which is copied back into the caller's holder; Text
			// is dereferenced here, so it must not be null.
			Text.value = StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder)holder.getHolder(0)).value;
			// The progress byte itself comes wrapped in a ByteHolder and is unwrapped here.
			return ((ByteHolder)holder.getRetval()).value;
		}
		catch(RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(i);
		}
	}

	public void abort()
	{
		ILogInfo i = _entering("abort");
		try
		{
			_stub().abort(_getKey());
		}
		catch(RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(i);
		}
	}

	public String getShortMessage()
	{
		ILogInfo i = _entering("getShortMessage");
		try
		{
			return _stub().getShortMessage(_getKey());
		}
		catch(RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(i);
		}
	}

	/**
	 * Die Zeit, die das Ziehen des Modells gedauert hat.
	 */
	public long getDuration()
	{
		ILogInfo i = _entering("getDuration");
		try
		{
			return _stub().getDuration(_getKey());
		}
		catch(RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(i);
		}
	}

	/**
	 * War die Aktion erfolgreich?
	 */
	public boolean isActionSuccessful()
	{
		ILogInfo i = _entering("isActionSuccessful");
		try
		{
			return _stub().isActionSuccessful(_getKey());
		}
		catch(RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(i);
		}
	}

	public Message[] getMessages()
	{
		ILogInfo i = _entering("getMessages");
		try
		{
			return MessageConvertor.convert(_stub().getMessages(_getKey()));
		}
		catch(RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(i);
		}
	}

	private IResultProgress _stub()
	{
		// The cast matches the IResultProgress type that the constructor takes for its stub.
		return (IResultProgress)_getStub();
	}
}
