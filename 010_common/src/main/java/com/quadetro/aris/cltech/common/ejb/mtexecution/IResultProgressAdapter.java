/*
 * Client-side implementation of IResultProgressBI that forwards each call to a remote
 * IResultProgress stub, passing the key kept by AAdapter as the first argument. Every method
 * brackets the remote call with _entering and _exiting, so the log entry is closed on success and
 * on failure alike. Each method converts ejb-package return values and checked exceptions to their
 * core-package forms. Any RemoteException is turned into the unchecked exception built by
 * _createCLException. Instances are created by IResultProgressConvertor from a StubHolder's key
 * and stub.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
 * class providing the interface IResultProgressBI to the client.
 * Adapter calls stub and stub calls method of the implement. 
*/
public class IResultProgressAdapter extends AAdapter implements IResultProgressBI {

	/**
	 * Constructor.
	 */
	public IResultProgressAdapter(String key, IResultProgress stub) {
		// The key and stub are kept by AAdapter and read back through _getKey and _getStub on
		// every call, so they cannot differ between methods.
		super(key, stub);
	}

	public com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn[] getResults() {
		// The ILogInfo obtained here is handed to _exiting in the finally block, so the exit is
		// logged even when the remote call throws.
		ILogInfo liEntering = _entering("getResults");
		try {
			return VMTExecutionReturnConvertor.convert(_stub().getResults(_getKey()));
		}
		catch (RemoteException e) {
			// RemoteException is checked and not declared by this method, so it is rethrown as the
			// unchecked result of _createCLException.
			throw _createCLException(e);
		} finally {
		  _exiting(liEntering);
		}
	}

	public com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[] getSemCheckResults() {
		ILogInfo liEntering = _entering("getSemCheckResults");
		try {
			return VMTSemCheckResultConvertor.convert(_stub().getSemCheckResults(_getKey()));
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
		  _exiting(liEntering);
		}
	}

	public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI getXMLResultFileTransfer() throws ServerException {
		ILogInfo liEntering = _entering("getXMLResultFileTransfer");
		try {
			// The stub returns a StubHolder, which IFileTransferConvertor turns back into a
			// client-side IFileTransferBI.
			return IFileTransferConvertor.convert(_stub().getXMLResultFileTransfer(_getKey()));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			// The ejb ServerException is mapped to the core ServerException this method declares,
			// so callers never see the ejb type.
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
		  _exiting(liEntering);
		}
	}

	public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI GetFileTransfer() {
		ILogInfo liEntering = _entering("GetFileTransfer");
		try {
			// GetFileTransfer comes from the inherited file-transfer contract and uses the same
			// key as the result queries.
			return IFileTransferConvertor.convert(_stub().GetFileTransfer(_getKey()));
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
		  _exiting(liEntering);
		}
	}

	public boolean hasFinished() throws eProcessingError {
		ILogInfo liEntering = _entering("hasFinished");
		try {
			return _stub().hasFinished(_getKey());
		}
		catch (com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError e) {
			// A remote eProcessingError is converted to the core eProcessingError that hasFinished
			// declares, so callers can tell a processing failure apart from a communication
			// failure.
			throw eProcessingErrorConvertor.convert(e);
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
		  _exiting(liEntering);
		}
	}

	public byte getProgress(StringHolder result) {
		ILogInfo liEntering = _entering("getProgress");
		try {
			// The caller's StringHolder is sent in its ejb form. The stub answers with a
			// RetvalHolder whose holder slot 0 carries the updated string and whose retval carries
			// the progress byte.
			RetvalHolder retvalHolder = _stub().getProgress(_getKey(), StringHolderConvertor.convert(result));
			StringHolder helpresult = StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder)retvalHolder.getHolder(0));
			// The new string is copied into the caller's own holder rather than replacing it, so
			// the caller sees the value through the reference it passed. Result must therefore be
			// non-null.
			result.value = helpresult.value;
			// The cast expects the retval to be a ByteHolder; any other type fails with
			// ClassCastException.
			return ((ByteHolder)retvalHolder.getRetval()).value;
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
		  _exiting(liEntering);
		}
	}

	public void abort() {
		ILogInfo liEntering = _entering("abort");
		try {
			_stub().abort(_getKey());
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
		  _exiting(liEntering);
		}
	}

	public String getShortMessage() {
		ILogInfo liEntering = _entering("getShortMessage");
		try {
			return _stub().getShortMessage(_getKey());
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
		  _exiting(liEntering);
		}
	}

	public long getDuration() {
		ILogInfo liEntering = _entering("getDuration");
		try {
			return _stub().getDuration(_getKey());
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
		  _exiting(liEntering);
		}
	}

	public boolean isActionSuccessful() {
		ILogInfo liEntering = _entering("isActionSuccessful");
		try {
			return _stub().isActionSuccessful(_getKey());
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
		  _exiting(liEntering);
		}
	}

	public Message[] getMessages() {
		ILogInfo liEntering = _entering("getMessages");
		try {
			// MessageConvertor turns the ejb Message array from the stub into core Message
			// objects.
			return MessageConvertor.convert(_stub().getMessages(_getKey()));
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
		  _exiting(liEntering);
		}
	}

	/**
	 * Narrows the stub stored by AAdapter to IResultProgress. The cast holds because the
	 * constructor only ever hands AAdapter an IResultProgress.
	 */
	private IResultProgress _stub() {
		return ((IResultProgress) _getStub());
	}

}
