/*
 * Adapter that exposes an IFileProgress2 remote stub through the core IFileProgress2BI interface,
 * so callers work with core types only. Each public method sends the key from _getKey to the
 * matching stub call, converts ejb results and declared exceptions to their core counterparts, and
 * throws whatever _createCLException builds for a RemoteException. Every method brackets the call
 * with _entering and _exiting, placing _exiting in finally so it runs on return and on exception
 * alike. Besides the handle and stub handed to the base class, the adapter holds no state of its
 * own.
 */
package com.quadetro.aris.cltech.common.ejb.xmiexport;

import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;

public class IFileProgress2Adapter extends com.quadetro.aris.common.cl.framework.ejb.AAdapter implements com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI
{

	/**
	 * Standard Konstruktor.
	 *
	 * @param handle EJB-Handle als String
	 * @param stub   der Stub, an den die Methodenaufrufe delegiert werden
	 */
	public IFileProgress2Adapter(java.lang.String handle, IFileProgress2 stub) {
		super(handle, stub);
	}

	/**
	 * @throws CLException
	 */
	public com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2 getStatisticValues() {
		ILogInfo logger = _entering("getStatisticValues");
		try {
			// The ejb statistics object is converted into the core VXMIExportResult2 that this
			// interface returns.
			return VXMIExportResult2Convertor.convert( _stub().getStatisticValues(_getKey()) );
		} catch (java.rmi.RemoteException e) {
			// No throws clause covers this, so _createCLException must return an unchecked
			// exception; callers never see RemoteException.
			throw _createCLException(e);
		} finally {
			_exiting(logger);
		}
	}


	/**
	 * @throws ServerException
	 */
	public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI downloadLogFile() throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		ILogInfo logger = _entering("downloadLogFile");
		try {
			return com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor.convert( _stub().downloadLogFile(_getKey()) );
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			// A server-side ServerException is rethrown as the core ServerException this method
			// declares rather than passed to _createCLException.
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(e);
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
			// A processing error from the bean becomes the core eProcessingError declared here,
			// keeping it distinct from a failed remote call.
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
			// inmsg is an in-out argument: it goes out converted to the ejb StringHolder, and the
			// RetvalHolder returns the updated holder at index 0 plus the byte result.
			RetvalHolder ret = _stub().getProgress(_getKey(),com.quadetro.aris.cltech.common.ejb.StringHolderConvertor.convert(inmsg));
			// Only the value field of the caller's holder is replaced, so inmsg must not be null
			// and the caller reads the server's text from its own object.
			inmsg.value = com.quadetro.aris.cltech.common.ejb.StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder)ret.getHolder(0)).value;
			// The byte result comes boxed in a ByteHolder; any other return holder type would fail
			// this cast.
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
			// MessageConvertor turns the ejb Message array into the core Message array this
			// interface returns.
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
	private IFileProgress2 _stub() {
		return (IFileProgress2) _getStub();
	}



} // end of IFileProgress2Adapter
