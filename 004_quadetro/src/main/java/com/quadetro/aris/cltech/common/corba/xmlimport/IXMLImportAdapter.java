/*
 * Wraps a CORBA IXMLImport stub behind the core IXMLImportBI interface, so callers see neither
 * CORBA types nor CORBA system exceptions. Each method logs entry through _entering, converts core
 * arguments to their CORBA forms, calls the stub, converts the result back to core form and closes
 * the log in a finally block. prepareImport returns a file-transfer object of the same core type
 * that startImport and startESRImport take as their last argument. Every method maps failures to
 * framework exceptions through the same chain of catch clauses.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;

public class IXMLImportAdapter extends com.quadetro.aris.common.cl.framework.corba.AAdapter implements com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportBI {
	
	/**
	 * The stub is handed to the base class, and _stub() later reads it back through _getStub().
	 */
	public IXMLImportAdapter(com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImport _lStub) {
		super(_lStub);
	}


	public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI prepareImport(long connectionID) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		// The finally block passes this same log info to _exiting, so the exit is recorded whether
		// the stub call returns or throws.
		ILogInfo _lLogInfo = _entering("prepareImport");
		try {
			// The CORBA file-transfer reference returned by the stub is converted to its core form
			// before it leaves the adapter.
			return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(_stub().prepareImport(connectionID));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
			// The CORBA ServerException becomes the core ServerException this method declares.
			// This clause must stay ahead of the Exception clause, or those errors would be
			// wrapped as UnknownException.
			throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			// The specific CORBA system exceptions are caught before their common base
			// SystemException. Each one maps to its own framework type, so a missing object can be
			// told apart from a transient outage.
			throw new ObjectNotExistException(e);
		}
		catch (org.omg.CORBA.TRANSIENT e) {
			throw new TransientException(e);
		}
		catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new CommException(e);
		}
		catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new NoResponseException(e);
		}
		catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new BadOperationException(e);
		}
		catch (org.omg.CORBA.BAD_PARAM e) {
			throw new BadParamException(e);
		}
		catch (org.omg.CORBA.SystemException e) {
			// Any other CORBA system exception falls through to the generic RemoteException.
			throw new RemoteException(e);
		}
		catch (CLException e) {
			// Framework exceptions raised inside the try body pass through unchanged instead of
			// being wrapped by the Exception clause below.
			throw e;
		}
		catch (Exception e) {			
			// Any other exception left over is wrapped in UnknownException.
			throw new UnknownException(e);
		}
		finally {
			_exiting(_lLogInfo);
		}
	}
	
	
	public com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI startImport(long importFlags, long requestFlags, com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions _VOptions, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI fileTransferBI) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		ILogInfo _lLogInfo = _entering("startImport");
		try {
			// Both arguments are converted to CORBA form before the call: the options through
			// VImportOptionsConvertor and the file transfer through IFileTransferConvertor. The
			// core object returned by prepareImport can therefore be passed straight in.
			return com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressConvertor.convert(_stub().startImport(importFlags, requestFlags, com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsConvertor.convert(_VOptions), com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(fileTransferBI)));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
			throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		}
		catch (org.omg.CORBA.TRANSIENT e) {
			throw new TransientException(e);
		}
		catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new CommException(e);
		}
		catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new NoResponseException(e);
		}
		catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new BadOperationException(e);
		}
		catch (org.omg.CORBA.BAD_PARAM e) {
			throw new BadParamException(e);
		}
		catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		}
		catch (CLException e) {
			throw e;
		}
		catch (Exception e) {			
			throw new UnknownException(e);
		}
		finally {
			_exiting(_lLogInfo);
		}
	}
	
	
	public com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI startESRImport(long importFlags, long requestFlags, com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR _VOptionsESR, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI fileTransferBI) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		ILogInfo _lLogInfo = _entering("startESRImport");
		try {
			// This follows the same path as startImport, but with the ESR options type and its own
			// convertor.
			return com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressConvertor.convert(_stub().startESRImport(importFlags, requestFlags, com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsESRConvertor.convert(_VOptionsESR), com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(fileTransferBI)));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
			throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		}
		catch (org.omg.CORBA.TRANSIENT e) {
			throw new TransientException(e);
		}
		catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new CommException(e);
		}
		catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new NoResponseException(e);
		}
		catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new BadOperationException(e);
		}
		catch (org.omg.CORBA.BAD_PARAM e) {
			throw new BadParamException(e);
		}
		catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		}
		catch (CLException e) {
			throw e;
		}
		catch (Exception e) {			
			throw new UnknownException(e);
		}
		finally {
			_exiting(_lLogInfo);
		}
	}
	
	
	public int getVersionNr() {
		ILogInfo _lLogInfo = _entering("getVersionNr");
		try {
			// Unlike the other three methods, this one has no ServerException clause; the
			// remaining CORBA mapping is the same.
			return _stub().getVersionNr();
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		}
		catch (org.omg.CORBA.TRANSIENT e) {
			throw new TransientException(e);
		}
		catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new CommException(e);
		}
		catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new NoResponseException(e);
		}
		catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new BadOperationException(e);
		}
		catch (org.omg.CORBA.BAD_PARAM e) {
			throw new BadParamException(e);
		}
		catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		}
		catch (CLException e) {
			throw e;
		}
		catch (Exception e) {			
			throw new UnknownException(e);
		}
		finally {
			_exiting(_lLogInfo);
		}
	}

	
	private com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImport _stub() {
		// Narrows the base-class stub back to IXMLImport so the typed operations can be called;
		// the constructor only accepts an IXMLImport.
		return (com.quadetro.aris.cltech.common.corba.xmlimport.IXMLImport) _getStub();
	}

}
