/*
 * Exposes a remote CORBA IBOImport object through the core IBOImportBI interface. Each method gets
 * a log token from _entering and converts core arguments to their CORBA forms with the matching
 * convertor classes. It then calls the stub, converts the result back, and hands the token to
 * _exiting in a finally block. Failures raised by the stub call are translated into framework
 * exceptions by the same catch chain in every method, so callers see no raw CORBA system
 * exceptions from the remote call.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHolderConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.boimport.IBOImportBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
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
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

public class IBOImportAdapter extends AAdapter implements IBOImportBI {
	
	/**
	 * The wrapped CORBA object is passed to AAdapter; _stub and IBOImportConvertor read it back
	 * later through _getStub.
	 */
	public IBOImportAdapter(IBOImport impl) {
		super(impl);
	}
	/**
	 * Casts on every call instead of keeping a typed field, so it relies on the constructor having
	 * received an IBOImport.
	 */
	private IBOImport _stub() {
		return (IBOImport)_getStub();
	}

	/**
	 * Fetches the dimension nodes for the session handle and converts the returned CORBA VBONode
	 * array into core VBONode values.
	 */
	public com.quadetro.aris.cltech.common.core.boimport.VBONode[] getDimensionNodes(long handle) throws ServerException {
		ILogInfo _info = _entering("getDimensionNodes");
		try {
			return VBONodeConvertor.convert(_stub().getDimensionNodes(handle));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch (TRANSIENT ex) {
			throw new TransientException(ex);
		} catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		} catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		} catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		} catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		} catch (SystemException ex) {
			throw new RemoteException(ex);
		} catch (CLException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnknownException(ex);
		} finally {
			_exiting(_info);
		}
	}

	/**
	 * Converts the core items to CORBA VBOItems, passes them to the server's lockSheet, and
	 * returns the resulting node id in core form.
	 */
	public VNodeId lockSheet(long handle, com.quadetro.aris.cltech.common.core.boimport.VBOItem[] items) throws ServerException {
		ILogInfo _info = _entering("lockSheet");
		try {
			return VNodeIdConvertor.convert(_stub().lockSheet(handle, VBOItemConvertor.convert(items)));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch (TRANSIENT ex) {
			throw new TransientException(ex);
		} catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		} catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		} catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		} catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		} catch (SystemException ex) {
			throw new RemoteException(ex);
		} catch (CLException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnknownException(ex);
		} finally {
			_exiting(_info);
		}
	}

	/**
	 * Takes a core VNodeId, such as the one lockSheet returns, converts it, and passes it to the
	 * server's releaseLock.
	 */
	public void releaseLock(long handle, VNodeId basisGuid) throws ServerException {
		ILogInfo _info = _entering("releaseLock");
		try {
			_stub().releaseLock(handle, VNodeIdConvertor.convert(basisGuid));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch (TRANSIENT ex) {
			throw new TransientException(ex);
		} catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		} catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		} catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		} catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		} catch (SystemException ex) {
			throw new RemoteException(ex);
		} catch (CLException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnknownException(ex);
		} finally {
			_exiting(_info);
		}
	}

	/**
	 * Wraps the CORBA IFileTransfer that the server creates for this session in a core
	 * IFileTransferBI.
	 */
	public IFileTransferBI createFileTransfer(long handle) throws ServerException {
		ILogInfo _info = _entering("createFileTransfer");
		try {
			return IFileTransferConvertor.convert(_stub().createFileTransfer(handle));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch (TRANSIENT ex) {
			throw new TransientException(ex);
		} catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		} catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		} catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		} catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		} catch (SystemException ex) {
			throw new RemoteException(ex);
		} catch (CLException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnknownException(ex);
		} finally {
			_exiting(_info);
		}
	}

	/**
	 * notAllowed is sent to the server and read back: its current value goes out in a CORBA
	 * holder, and that holder's value is copied into the caller's holder afterwards.
	 */
	public void checkSheet(long handle, VNodeId guid, NodeIdListHolder notAllowed) throws ServerException {
		ILogInfo _info = _entering("checkSheet");
		// The arguments are converted before the try so that the CORBA holder is still in scope in
		// the finally block that copies its value back.
		long _0_handle = handle;
		com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId _1_guid = VNodeIdConvertor.convert(guid);
		com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHolder _2_notAllowed = NodeIdListHolderConvertor.convert(notAllowed);
		try {
			_stub().checkSheet(_0_handle, _1_guid, _2_notAllowed);
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch (TRANSIENT ex) {
			throw new TransientException(ex);
		} catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		} catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		} catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		} catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		} catch (SystemException ex) {
			throw new RemoteException(ex);
		} catch (CLException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnknownException(ex);
		} finally {
			// Because this runs in finally, the caller's holder is overwritten even when the call
			// threw; its new value is whatever the CORBA holder held at that point.
			notAllowed.value = VNodeIdConvertor.convert(_2_notAllowed.value);
			_exiting(_info);
		}
	}

	/**
	 * Converts the import description to a CORBA VImportInfo, starts the import on the server, and
	 * wraps the returned IProgress in a core IProgressBI.
	 */
	public IProgressBI startImport(long handle, com.quadetro.aris.cltech.common.core.boimport.VImportInfo info) throws ServerException {
		ILogInfo _info = _entering("startImport");
		try {
			return IProgressConvertor.convert(_stub().startImport(handle, VImportInfoConvertor.convert(info)));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch (TRANSIENT ex) {
			throw new TransientException(ex);
		} catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		} catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		} catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		} catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		} catch (SystemException ex) {
			throw new RemoteException(ex);
		} catch (CLException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnknownException(ex);
		} finally {
			_exiting(_info);
		}
	}

	/**
	 * Inherited from the web-component operations: looks up a component by its type string and
	 * wraps the CORBA result with IArisComponentConvertor.
	 */
	public IArisComponentBI getArisComponent(String componentType) throws ServerException {
		ILogInfo _info = _entering("getArisComponent");
		try {
			return IArisComponentConvertor.convert(_stub().getArisComponent(componentType));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch (TRANSIENT ex) {
			throw new TransientException(ex);
		} catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		} catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		} catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		} catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		} catch (SystemException ex) {
			throw new RemoteException(ex);
		} catch (CLException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnknownException(ex);
		} finally {
			_exiting(_info);
		}
	}

	/**
	 * The operation declares no server exception, so this chain has no ServerException clause. The
	 * method has no throws clause, which compiles only because every exception it throws,
	 * CLException included, is unchecked.
	 */
	public int getVersionNr() {
		ILogInfo _info = _entering("getVersionNr");
		try {
			return _stub().getVersionNr();
		} catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		} catch (TRANSIENT ex) {
			throw new TransientException(ex);
		} catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		} catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		} catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		} catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		} catch (SystemException ex) {
			throw new RemoteException(ex);
		} catch (CLException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnknownException(ex);
		} finally {
			_exiting(_info);
		}
	}
}
