/*
 * Puts a remote IFileProgress CORBA stub behind the core IFileProgressBI interface, so callers
 * work only with core types and framework exceptions. Each public method does four things. It
 * opens a log scope with _entering, passing the method name. It forwards the call to the stub
 * returned by _stub(). It converts any CORBA result (export statistics, file transfer object,
 * messages, string holder) with the matching convertor class. It maps any failure onto a framework
 * exception. The stub is kept by the AAdapter base class and shared by every call, and this class
 * declares no fields of its own.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressBI;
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
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.TRANSIENT;

public class IFileProgressAdapter	extends AAdapter 	implements IFileProgressBI{
	/**
	 * Passes the stub to the AAdapter base, and _stub() later gets it back through _getStub();
	 * this class does not check for null, but IFileProgressConvertor only calls this constructor
	 * with a non-null stub.
	 */
	public IFileProgressAdapter( IFileProgress _stub ) {
		super( _stub  );
	}

	/**
	 * Fetches the export statistics from the remote object and converts the CORBA VXMLExportResult
	 * into the core type with the same name.
	 */
	public com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult GetStatisticValues() {
		ILogInfo _log = _entering( "GetStatisticValues" );
		try {
			return com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResultConvertor.convert( _stub().GetStatisticValues() );
		}
		catch ( OBJECT_NOT_EXIST ex ) {
			// Each specific CORBA system exception is mapped to its own framework exception, which
			// wraps the original. These clauses must come before org.omg.CORBA.SystemException,
			// because Java rejects a catch for a subclass placed after the catch for its
			// superclass.
			throw new ObjectNotExistException(ex );
		}
		catch ( TRANSIENT ex ) {
			throw new TransientException(ex );
		}
		catch ( COMM_FAILURE ex ) {
			throw new CommException(ex );
		}
		catch ( NO_RESPONSE ex ) {
			throw new NoResponseException(ex );
		}
		catch ( BAD_OPERATION ex ) {
			throw new BadOperationException(ex );
		}
		catch ( BAD_PARAM ex ) {
			throw new BadParamException(ex );
		}
		catch ( org.omg.CORBA.SystemException e ) {
			// Any other CORBA system exception becomes a generic RemoteException.
			throw new RemoteException( e  );
		}
		catch ( CLException e ) {
			// A CLException thrown during the call is rethrown as it is. Without this clause, the
			// Exception clause below would wrap it a second time as UnknownException.
			throw e;
		}
		catch ( Exception e ) {
			// Anything not matched above ends up as UnknownException, so callers see only
			// framework exceptions.
			throw new UnknownException( e  );
		}
		finally {
			// Runs on every exit path, normal return or exception, so each _entering call is
			// paired with exactly one _exiting call.
			_exiting(_log );
		}
	}

	/**
	 * Gets the remote file-transfer object and wraps it in its core form through
	 * IFileTransferConvertor; errors are mapped as in GetStatisticValues.
	 */
	public IFileTransferBI GetFileTransfer() {
		ILogInfo _log = _entering( "GetFileTransfer" );
		try {
			return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert( _stub().GetFileTransfer() );
		}
		catch ( OBJECT_NOT_EXIST ex ) {
			throw new ObjectNotExistException(ex );
		}
		catch ( TRANSIENT ex ) {
			throw new TransientException(ex );
		}
		catch ( COMM_FAILURE ex ) {
			throw new CommException(ex );
		}
		catch ( NO_RESPONSE ex ) {
			throw new NoResponseException(ex );
		}
		catch ( BAD_OPERATION ex ) {
			throw new BadOperationException(ex );
		}
		catch ( BAD_PARAM ex ) {
			throw new BadParamException(ex );
		}
		catch ( org.omg.CORBA.SystemException e ) {
			throw new RemoteException( e  );
		}
		catch ( CLException e ) {
			throw e;
		}
		catch ( Exception e ) {
			throw new UnknownException( e  );
		}
		finally {
			_exiting(_log );
		}
	}

	/**
	 * The only method here with a checked exception: the remote processing error is passed to the
	 * caller as the core eProcessingError.
	 */
	public boolean hasFinished() throws eProcessingError {
		ILogInfo _log = _entering( "hasFinished" );
		try {
			return _stub().hasFinished();
		}
		catch ( com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError ex ) {
			// The CORBA eProcessingError is converted into the core eProcessingError named in the
			// throws clause. It is caught first so that the general Exception clause cannot turn
			// it into UnknownException.
			throw com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor.convert(ex );
		}
		catch ( OBJECT_NOT_EXIST ex ) {
			throw new ObjectNotExistException(ex );
		}
		catch ( TRANSIENT ex ) {
			throw new TransientException(ex );
		}
		catch ( COMM_FAILURE ex ) {
			throw new CommException(ex );
		}
		catch ( NO_RESPONSE ex ) {
			throw new NoResponseException(ex );
		}
		catch ( BAD_OPERATION ex ) {
			throw new BadOperationException(ex );
		}
		catch ( BAD_PARAM ex ) {
			throw new BadParamException(ex );
		}
		catch ( org.omg.CORBA.SystemException e ) {
			throw new RemoteException( e  );
		}
		catch ( CLException e ) {
			throw e;
		}
		catch ( Exception e ) {
			throw new UnknownException( e  );
		}
		finally {
			_exiting(_log );
		}
	}

	/**
	 * Returns the remote progress as a byte and reports a text through the caller's holder. The
	 * caller's StringHolder is swapped for a CORBA StringHolder for the remote call, and the value
	 * is copied back afterwards.
	 */
	public byte getProgress(StringHolder result) {
		ILogInfo _log = _entering( "getProgress" );
		// The conversion happens before the try block, so a failure here is not mapped to a
		// framework exception and does not reach the finally block.
		org.omg.CORBA.StringHolder _result=com.quadetro.aris.cltech.common.corba.StringHolderConvertor.convert(result );
		try {
			return _stub().getProgress(_result );
		}
		catch ( OBJECT_NOT_EXIST ex ) {
			throw new ObjectNotExistException(ex );
		}
		catch ( TRANSIENT ex ) {
			throw new TransientException(ex );
		}
		catch ( COMM_FAILURE ex ) {
			throw new CommException(ex );
		}
		catch ( NO_RESPONSE ex ) {
			throw new NoResponseException(ex );
		}
		catch ( BAD_OPERATION ex ) {
			throw new BadOperationException(ex );
		}
		catch ( BAD_PARAM ex ) {
			throw new BadParamException(ex );
		}
		catch ( org.omg.CORBA.SystemException e ) {
			throw new RemoteException( e  );
		}
		catch ( CLException e ) {
			throw e;
		}
		catch ( Exception e ) {
			throw new UnknownException( e  );
		}
		finally {
			// Copies the CORBA holder's value back into the caller's holder. This runs in the
			// finally block, before _exiting, so it happens on success and on failure alike; if
			// the remote call failed, the caller gets whatever the CORBA holder held at that
			// moment.
			result.value=_result.value;
			_exiting(_log );
		}
	}

	/**
	 * Forwards the abort request to the remote object; no result is returned.
	 */
	public void abort() {
		ILogInfo _log = _entering( "abort" );
		try {
			_stub().abort();
		}
		catch ( OBJECT_NOT_EXIST ex ) {
			throw new ObjectNotExistException(ex );
		}
		catch ( TRANSIENT ex ) {
			throw new TransientException(ex );
		}
		catch ( COMM_FAILURE ex ) {
			throw new CommException(ex );
		}
		catch ( NO_RESPONSE ex ) {
			throw new NoResponseException(ex );
		}
		catch ( BAD_OPERATION ex ) {
			throw new BadOperationException(ex );
		}
		catch ( BAD_PARAM ex ) {
			throw new BadParamException(ex );
		}
		catch ( org.omg.CORBA.SystemException e ) {
			throw new RemoteException( e  );
		}
		catch ( CLException e ) {
			throw e;
		}
		catch ( Exception e ) {
			throw new UnknownException( e  );
		}
		finally {
			_exiting(_log );
		}
	}

	/**
	 * Returns the remote short message string as it comes from the stub, with no conversion.
	 */
	public String getShortMessage() {
		ILogInfo _log = _entering( "getShortMessage" );
		try {
			return _stub().getShortMessage();
		}
		catch ( OBJECT_NOT_EXIST ex ) {
			throw new ObjectNotExistException(ex );
		}
		catch ( TRANSIENT ex ) {
			throw new TransientException(ex );
		}
		catch ( COMM_FAILURE ex ) {
			throw new CommException(ex );
		}
		catch ( NO_RESPONSE ex ) {
			throw new NoResponseException(ex );
		}
		catch ( BAD_OPERATION ex ) {
			throw new BadOperationException(ex );
		}
		catch ( BAD_PARAM ex ) {
			throw new BadParamException(ex );
		}
		catch ( org.omg.CORBA.SystemException e ) {
			throw new RemoteException( e  );
		}
		catch ( CLException e ) {
			throw e;
		}
		catch ( Exception e ) {
			throw new UnknownException( e  );
		}
		finally {
			_exiting(_log );
		}
	}

	/**
	 * Returns the duration reported by the remote object as it comes, with no unit conversion.
	 */
	public long getDuration() {
		ILogInfo _log = _entering( "getDuration" );
		try {
			return _stub().getDuration();
		}
		catch ( OBJECT_NOT_EXIST ex ) {
			throw new ObjectNotExistException(ex );
		}
		catch ( TRANSIENT ex ) {
			throw new TransientException(ex );
		}
		catch ( COMM_FAILURE ex ) {
			throw new CommException(ex );
		}
		catch ( NO_RESPONSE ex ) {
			throw new NoResponseException(ex );
		}
		catch ( BAD_OPERATION ex ) {
			throw new BadOperationException(ex );
		}
		catch ( BAD_PARAM ex ) {
			throw new BadParamException(ex );
		}
		catch ( org.omg.CORBA.SystemException e ) {
			throw new RemoteException( e  );
		}
		catch ( CLException e ) {
			throw e;
		}
		catch ( Exception e ) {
			throw new UnknownException( e  );
		}
		finally {
			_exiting(_log );
		}
	}

	/**
	 * Returns the remote success flag as it comes from the stub.
	 */
	public boolean isActionSuccessful() {
		ILogInfo _log = _entering( "isActionSuccessful" );
		try {
			return _stub().isActionSuccessful();
		}
		catch ( OBJECT_NOT_EXIST ex ) {
			throw new ObjectNotExistException(ex );
		}
		catch ( TRANSIENT ex ) {
			throw new TransientException(ex );
		}
		catch ( COMM_FAILURE ex ) {
			throw new CommException(ex );
		}
		catch ( NO_RESPONSE ex ) {
			throw new NoResponseException(ex );
		}
		catch ( BAD_OPERATION ex ) {
			throw new BadOperationException(ex );
		}
		catch ( BAD_PARAM ex ) {
			throw new BadParamException(ex );
		}
		catch ( org.omg.CORBA.SystemException e ) {
			throw new RemoteException( e  );
		}
		catch ( CLException e ) {
			throw e;
		}
		catch ( Exception e ) {
			throw new UnknownException( e  );
		}
		finally {
			_exiting(_log );
		}
	}

	/**
	 * Converts the remote message array element by element into core Message objects through
	 * MessageConvertor.
	 */
	public Message[] getMessages() {
		ILogInfo _log = _entering( "getMessages" );
		try {
			return com.quadetro.aris.cltech.common.corba.progress.MessageConvertor.convert( _stub().getMessages() );
		}
		catch ( OBJECT_NOT_EXIST ex ) {
			throw new ObjectNotExistException(ex );
		}
		catch ( TRANSIENT ex ) {
			throw new TransientException(ex );
		}
		catch ( COMM_FAILURE ex ) {
			throw new CommException(ex );
		}
		catch ( NO_RESPONSE ex ) {
			throw new NoResponseException(ex );
		}
		catch ( BAD_OPERATION ex ) {
			throw new BadOperationException(ex );
		}
		catch ( BAD_PARAM ex ) {
			throw new BadParamException(ex );
		}
		catch ( org.omg.CORBA.SystemException e ) {
			throw new RemoteException( e  );
		}
		catch ( CLException e ) {
			throw e;
		}
		catch ( Exception e ) {
			throw new UnknownException( e  );
		}
		finally {
			_exiting(_log );
		}
	}

	/**
	 * Casts the stub held by the base class to IFileProgress; every public method reaches the
	 * remote object only through this cast.
	 */
	private IFileProgress _stub() {
		return ( IFileProgress )_getStub();
	}
}
