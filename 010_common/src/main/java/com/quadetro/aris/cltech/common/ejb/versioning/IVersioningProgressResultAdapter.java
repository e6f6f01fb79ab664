/*
 * Implements the core IVersioningProgressResultBI over a remote IVersioningProgressResult stub and
 * an object key, both kept by AAdapter. Every method logs entry and exit around one remote call
 * that receives the key as its first argument. It converts remote values such as file transfers,
 * messages and holders to core types, and wraps any RemoteException with _createCLException. Apart
 * from hasFinished, these methods declare no checked exceptions, so the wrapped exception reaches
 * callers unchecked.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultBI;
import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IVersioningProgressResultAdapter extends AAdapter implements IVersioningProgressResultBI
{
	public IVersioningProgressResultAdapter(java.lang.String key, IVersioningProgressResult stub)
	{
		super(key, stub);
	}


	public int getNewASN()
	{
		ILogInfo info = this._entering("getNewASN");
		try
		{
			return _stub().getNewASN(this._getKey());
		}
		catch(RemoteException ex)
		{
			throw this._createCLException(ex);
		}
		finally
		{
			_exiting(info);
		}
	}


	public boolean Successful()
	{
		ILogInfo info = this._entering("Successful");
		try
		{
			return _stub().Successful(this._getKey());
		}
		catch(RemoteException ex)
		{
			throw this._createCLException(ex);
		}
		finally
		{
			_exiting(info);
		}
	}


	public int getErrorCode()
	{
		ILogInfo info = this._entering("getErrorCode");
		try
		{
			return _stub().getErrorCode(this._getKey());
		}
		catch(RemoteException ex)
		{
			throw this._createCLException(ex);
		}
		finally
		{
			_exiting(info);
		}
	}


	public String getErrorMessage()
	{
		ILogInfo info = this._entering("getErrorMessage");
		try
		{
			return _stub().getErrorMessage(this._getKey());
		}
		catch(RemoteException ex)
		{
			throw this._createCLException(ex);
		}
		finally
		{
			_exiting(info);
		}
	}


	/**
	 * From here on, the stub methods are not declared in IVersioningProgressResult and come from
	 * its supertypes; IFileTransferConvertor adapts the remote file transfer returned here.
	 */
	public IFileTransferBI GetFileTransfer()
	{
		ILogInfo info = this._entering("GetFileTransfer");
		try
		{
			return IFileTransferConvertor.convert(_stub().GetFileTransfer(this._getKey()));
		}
		catch(RemoteException ex)
		{
			throw this._createCLException(ex);
		}
		finally
		{
			_exiting(info);
		}
	}


	public boolean hasFinished() throws eProcessingError
	{
		ILogInfo info = this._entering("hasFinished");
		try
		{
			return _stub().hasFinished(this._getKey());
		}
		catch(com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError ex)
		{
			// The remote eProcessingError is a different class from the core one this method
			// declares, so it is converted before it is rethrown.
			throw eProcessingErrorConvertor.convert(ex);
		}
		catch(RemoteException ex)
		{
			throw this._createCLException(ex);
		}
		finally
		{
			_exiting(info);
		}
	}


	public byte getProgress(StringHolder message)
	{
		ILogInfo info = this._entering("getProgress");
		try
		{
			// message is an in/out parameter: its current value is sent in converted form, and the
			// remote side returns a RetvalHolder. Holder 0 of that RetvalHolder carries the
			// updated string, and its retval carries the progress byte.
			RetvalHolder output = _stub().getProgress(this._getKey(),
			                                          StringHolderConvertor.convert(message));
			// Writes the returned string back into the caller's holder, so message must not be
			// null.
			message.value = StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder)output.
			                                              getHolder(0)).value;
			// The retval must be a ByteHolder; any other type throws ClassCastException.
			return ((ByteHolder)output.getRetval()).value;
		}
		catch(RemoteException ex)
		{
			throw this._createCLException(ex);
		}
		finally
		{
			_exiting(info);
		}
	}


	public void abort()
	{
		ILogInfo info = this._entering("abort");
		try
		{
			// Returns nothing, but a transport failure during abort still surfaces as the wrapped
			// exception.
			_stub().abort(this._getKey());
		}
		catch(RemoteException ex)
		{
			throw this._createCLException(ex);
		}
		finally
		{
			_exiting(info);
		}
	}


	public String getShortMessage()
	{
		ILogInfo info = this._entering("getShortMessage");
		try
		{
			return _stub().getShortMessage(this._getKey());
		}
		catch(RemoteException ex)
		{
			throw this._createCLException(ex);
		}
		finally
		{
			_exiting(info);
		}
	}


	public long getDuration()
	{
		ILogInfo info = this._entering("getDuration");
		try
		{
			return _stub().getDuration(this._getKey());
		}
		catch(RemoteException ex)
		{
			throw this._createCLException(ex);
		}
		finally
		{
			_exiting(info);
		}
	}


	public boolean isActionSuccessful()
	{
		ILogInfo info = this._entering("isActionSuccessful");
		try
		{
			return _stub().isActionSuccessful(this._getKey());
		}
		catch(RemoteException ex)
		{
			throw this._createCLException(ex);
		}
		finally
		{
			_exiting(info);
		}
	}


	public Message[] getMessages()
	{
		ILogInfo info = this._entering("getMessages");
		try
		{
			// MessageConvertor converts the whole remote message array in one call.
			return MessageConvertor.convert(_stub().getMessages(this._getKey()));
		}
		catch(RemoteException ex)
		{
			throw this._createCLException(ex);
		}
		finally
		{
			_exiting(info);
		}
	}


	/**
	 * Casts the stub stored by AAdapter to the remote interface for every call.
	 */
	private IVersioningProgressResult _stub()
	{
		return (IVersioningProgressResult)this._getStub();
	}
}
