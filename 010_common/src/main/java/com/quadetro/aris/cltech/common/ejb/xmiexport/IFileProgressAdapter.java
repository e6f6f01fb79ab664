/*
 * Adapts an IFileProgress remote stub to the core IFileProgressBI interface. Every public method
 * forwards the stored key to the stub method of the same name, converts the ejb result or declared
 * ejb exception into its core form, and replaces a RemoteException with the exception from
 * _createCLException. _entering opens each call and a finally block runs _exiting with the
 * returned logger, so tracing is closed even when the stub throws. Unlike the IFileProgress2
 * adapter it offers no log file download.
 */
package com.quadetro.aris.cltech.common.ejb.xmiexport;

import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;

public class IFileProgressAdapter extends com.quadetro.aris.common.cl.framework.ejb.AAdapter implements com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI
{

	/**
	 * Standard Konstruktor.
	 *
	 * @param handle EJB-Handle als String
	 * @param stub   der Stub, an den die Methodenaufrufe delegiert werden
	 */
	public IFileProgressAdapter(java.lang.String handle, IFileProgress stub) {
		super(handle, stub);
	}

	/**
	 * @throws CLException
	 */
	public com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult getStatisticValues() {
		ILogInfo logger = _entering("getStatisticValues");
		try {
			// The ejb VXMIExportResult is converted into the core VXMIExportResult returned by
			// IFileProgressBI.
			return VXMIExportResultConvertor.convert( _stub().getStatisticValues(_getKey()) );
		} catch (java.rmi.RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(logger);
		}
	}




	/**
	 * @throws CLException
	 */
	public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI GetFileTransfer() {
		ILogInfo logger = _entering("GetFileTransfer");
		try {
			// IFileTransferConvertor wraps the returned StubHolder, so the caller receives a core
			// IFileTransferBI rather than a StubHolder.
			return com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor.convert( _stub().GetFileTransfer(_getKey()) );
		} catch (java.rmi.RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(logger);
		}
	}


	/**
	 * @throws CLException
	 */
	public boolean hasFinished() throws com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError {
		ILogInfo logger = _entering("hasFinished");
		try {
			return _stub().hasFinished(_getKey());
		} catch (com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError e) {
			// The bean's eProcessingError is converted into the core eProcessingError this method
			// declares; only RemoteException goes through _createCLException.
			throw com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor.convert(e);
		 } catch (java.rmi.RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(logger);
		}
	}


	/**
	 * @throws CLException
	 */
	public byte getProgress(com.quadetro.aris.cltech.common.core.StringHolder inmsg) {
		ILogInfo logger = _entering("getProgress");
		try {
			// The holder travels to the server converted, and the server's updated copy comes back
			// in the RetvalHolder at index 0 alongside the byte return value.
			RetvalHolder ret = _stub().getProgress(_getKey(),com.quadetro.aris.cltech.common.ejb.StringHolderConvertor.convert(inmsg));
			// The caller's holder must be non-null because its value field is overwritten with the
			// converted server message.
			inmsg.value = com.quadetro.aris.cltech.common.ejb.StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder)ret.getHolder(0)).value;
			// The byte progress value is unwrapped from a ByteHolder; the cast fails if the server
			// returns another holder type.
			return ((ByteHolder)ret.getRetval()).value;
		} catch (java.rmi.RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(logger);
		}
	}


	/**
	 * @throws CLException
	 */
	public void abort() {
		ILogInfo logger = _entering("abort");
		try {
			 _stub().abort(_getKey());
		} catch (java.rmi.RemoteException e) {
			// Because nothing is declared, a failed abort reaches the caller only as the unchecked
			// exception from _createCLException.
			throw _createCLException(e);
		} finally {
			_exiting(logger);
		}
	}


	/**
	 * @throws CLException
	 */
	public java.lang.String getShortMessage() {
		ILogInfo logger = _entering("getShortMessage");
		try {
			return _stub().getShortMessage(_getKey());
		} catch (java.rmi.RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(logger);
		}
	}


	/**
	 * @throws CLException
	 */
	public long getDuration() {
		ILogInfo logger = _entering("getDuration");
		try {
			return _stub().getDuration(_getKey());
		} catch (java.rmi.RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(logger);
		}
	}


	/**
	 * @throws CLException
	 */
	public boolean isActionSuccessful() {
		ILogInfo logger = _entering("isActionSuccessful");
		try {
			return _stub().isActionSuccessful(_getKey());
		} catch (java.rmi.RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(logger);
		}
	}


	/**
	 * @throws CLException
	 */
	public com.quadetro.aris.cltech.common.core.progress.Message[] getMessages() {
		ILogInfo logger = _entering("getMessages");
		try {
			return MessageConvertor.convert( _stub().getMessages(_getKey()) );
		} catch (java.rmi.RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(logger);
		}
	}



	/**
	 * Returns the stub this adapter class was created for.
	 */
	private IFileProgress _stub() {
		return (IFileProgress) _getStub();
	}



} // end of IFileProgressAdapter
