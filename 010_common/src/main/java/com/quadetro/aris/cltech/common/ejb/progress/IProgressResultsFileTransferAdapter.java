/*
 * Exposes a remote IProgressResultsFileTransfer stub, identified by a string key, as the local
 * IProgressResultsFileTransferBI. Each method brackets the remote call with _entering and _exiting
 * and passes the adapter's key as the call's string argument. A RemoteException is rethrown as the
 * exception from _createCLException. Apart from GetFileTransfer, the methods match
 * IProgressAdapter, including the eProcessingError translation in hasFinished and the in/out short
 * message in getProgress.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IProgressResultsFileTransferAdapter extends AAdapter implements
		IProgressResultsFileTransferBI {
	public IProgressResultsFileTransferAdapter(String aKey,
			IProgressResultsFileTransfer aIProgressResultsFileTransfer) {
		super(aKey, aIProgressResultsFileTransfer);
	}// public IProgressResultsFileTransferAdapter 

	public IFileTransferBI GetFileTransfer() {
		ILogInfo _logContext = _entering("GetFileTransfer");
		try {
			// The adapter's key is passed as the ResultsFile argument. IFileTransferConvertor
			// turns the returned StubHolder into a local IFileTransferBI.
			return IFileTransferConvertor.convert(_stub().GetFileTransfer(_getKey()));
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			// Runs on success and on failure, so every _entering in this class is matched by one
			// _exiting.
			_exiting(_logContext);
		}// finally
	}// public IFileTransferBI GetFileTransfer 

	public boolean hasFinished() throws eProcessingError {
		ILogInfo _logContext = _entering("hasFinished");
		try {
			return _stub().hasFinished(_getKey());
		} catch (com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError e) {
			// The remote eProcessingError is translated to the core-package type this method
			// declares, instead of being wrapped by _createCLException.
			throw eProcessingErrorConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(_logContext);
		}// finally
	}// public boolean hasFinished 

	public byte getProgress(StringHolder aShortMsg) {
		ILogInfo _logContext = _entering("getProgress");
		try {
			// The caller's StringHolder is converted and sent as the in/out message. aShortMsg
			// must be non-null, since its value is overwritten afterwards.
			RetvalHolder _holder = _stub().getProgress(_getKey(),
					StringHolderConvertor.convert(aShortMsg));
			// The updated message comes back in slot 0 of the RetvalHolder and is copied into the
			// caller's holder.
			aShortMsg.value = StringHolderConvertor
					.convert(
							(com.quadetro.aris.cltech.common.ejb.StringHolder) _holder
									.getHolder(0)).value;
			// The return value is a ByteHolder whose byte value is the progress, e.g. a holder
			// with 75 returns 75.
			return ((ByteHolder) _holder.getRetval()).value;
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(_logContext);
		}// finally
	}// public byte getProgress 

	public void abort() {
		ILogInfo _logContext = _entering("abort");
		try {
			_stub().abort(_getKey());
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(_logContext);
		}// finally
	}// public void abort 

	public String getShortMessage() {
		ILogInfo _logContext = _entering("getShortMessage");
		try {
			return _stub().getShortMessage(_getKey());
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(_logContext);
		}// finally
	}// public String getShortMessage 

	public long getDuration() {
		ILogInfo _logContext = _entering("getDuration");
		try {
			return _stub().getDuration(_getKey());
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(_logContext);
		}// finally
	}// public long getDuration 

	public boolean isActionSuccessful() {
		ILogInfo _logContext = _entering("isActionSuccessful");
		try {
			return _stub().isActionSuccessful(_getKey());
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(_logContext);
		}// finally
	}// public boolean isActionSuccessful 

	public com.quadetro.aris.cltech.common.core.progress.Message[] getMessages() {
		ILogInfo _logContext = _entering("getMessages");
		try {
			// MessageConvertor maps the remote Message objects to core Message objects.
			return MessageConvertor.convert(_stub().getMessages(_getKey()));
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(_logContext);
		}// finally
	}// public Message[] getMessages 

	/**
	 * Narrows the stored stub to IProgressResultsFileTransfer, so that both the progress calls and
	 * the file-transfer call are available.
	 */
	private IProgressResultsFileTransfer _stub() {
		return (IProgressResultsFileTransfer) _getStub();
	}// private IProgressResultsFileTransfer _stub
}// public class IProgressResultsFileTransferAdapter
