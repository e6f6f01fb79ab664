/*
 * Implements the core IConsolidationProgressBI interface by forwarding each call to a remote
 * IConsolidationProgress stub, always passing the key given at construction as the first argument.
 * Every method has the same shape: get a log token from _entering, call the stub, convert the
 * EJB-side result or checked exception to its core counterpart, and hand the token to _exiting in
 * a finally block so the pair stays matched even when the call throws. A RemoteException is
 * replaced by whatever _createCLException returns, so in methods declaring no checked exceptions
 * that value must be unchecked.
 */
package com.quadetro.aris.cltech.common.ejb.consolidation;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;

public class IConsolidationProgressAdapter extends com.quadetro.aris.common.cl.framework.ejb.AAdapter implements com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI
{
	/**
	 * The key identifies this instance on the remote side and is resent on every call; the stub is
	 * recovered later through _stub().
	 */
	public IConsolidationProgressAdapter(String key, IConsolidationProgress stub)
	{
		super(key, stub);
	}

	public com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult getResult() throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		ILogInfo stub = _entering("getResult");

		try
		{
			// The EJB ServerException is mapped to the core ServerException declared by this
			// method, so the EJB type does not escape it.
			return VConsolidationResultConvertor.convert(_stub().getResult(_getKey()));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch (java.rmi.RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(stub);
		}
	}

	public IFileTransferBI GetFileTransfer()
	{
		ILogInfo stub = _entering("GetFileTransfer");

		try
		{
			return IFileTransferConvertor.convert(_stub().GetFileTransfer(_getKey()));
		}
		catch (java.rmi.RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(stub);
		}
	}

	public boolean hasFinished() throws eProcessingError
	{
		ILogInfo stub = _entering("hasFinished");

		try
		{
			return _stub().hasFinished(_getKey());
		}
		catch (com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError e)
		{
			// The EJB eProcessingError is converted to the core eProcessingError named in the
			// throws clause.
			throw eProcessingErrorConvertor.convert(e);
		}
		catch (java.rmi.RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(stub);
		}
	}

	public byte getProgress(com.quadetro.aris.cltech.common.core.StringHolder shortMessage)
	{
		ILogInfo stub = _entering("getProgress");

		try
		{
			// The string holder is converted and sent along. The reply carries the byte result as
			// its retval and the updated string as holder 0. shortMessage must not be null,
			// because its value field is overwritten with the converted holder-0 text.
			RetvalHolder retval = _stub().getProgress(_getKey(), StringHolderConvertor.convert(shortMessage));
			shortMessage.value = StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder)retval.getHolder(0)).value;
			return ((ByteHolder)retval.getRetval()).value;
		}
		catch (java.rmi.RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(stub);
		}
	}

	public void abort()
	{
		ILogInfo stub = _entering("abort");

		try
		{
			_stub().abort(_getKey());
		}
		catch (java.rmi.RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(stub);
		}
	}

	public String getShortMessage()
	{
		ILogInfo stub = _entering("getShortMessage");

		try
		{
			return _stub().getShortMessage(_getKey());
		}
		catch (java.rmi.RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(stub);
		}
	}

	public long getDuration()
	{
		ILogInfo stub = _entering("getDuration");

		try
		{
			return _stub().getDuration(_getKey());
		}
		catch (java.rmi.RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(stub);
		}
	}

	public boolean isActionSuccessful()
	{
		ILogInfo stub = _entering("isActionSuccessful");

		try
		{
			return _stub().isActionSuccessful(_getKey());
		}
		catch (java.rmi.RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(stub);
		}
	}

	public com.quadetro.aris.cltech.common.core.progress.Message[] getMessages()
	{
		ILogInfo stub = _entering("getMessages");

		try
		{
			return MessageConvertor.convert(_stub().getMessages(_getKey()));
		}
		catch (java.rmi.RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(stub);
		}
	}

	private IConsolidationProgress _stub()
	{
		// The cast relies on the stored stub being the IConsolidationProgress handed to the
		// constructor.
		return (IConsolidationProgress)_getStub();
	}
}
