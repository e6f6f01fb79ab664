/*
 * Client-side IBOImportBI implementation that forwards each call to a remote IBOImport stub. Every
 * method opens a log entry with _entering, converts core-layer arguments to their ejb transfer
 * forms, calls the stub with the adapter's stored key prepended, and converts the answer back. An
 * ejb ServerException is mapped to the core ServerException and a RemoteException is wrapped by
 * _createCLException, while the finally block calls _exiting on every path so each entry is
 * closed.
 */
package com.quadetro.aris.cltech.common.ejb.boimport;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.boimport.IBOImportBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.NodeIdListHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IBOImportAdapter extends AAdapter implements IBOImportBI {

	/**
	 * The key is handed to AAdapter and supplied by _getKey() as the first argument of every
	 * remote call, so callers of the BI methods never pass it.
	 */
	public IBOImportAdapter(String s_key, IBOImport stub) {
		super(s_key, stub);
	}

	public com.quadetro.aris.cltech.common.core.boimport.VBONode[] getDimensionNodes(long lGroupOid) throws ServerException {
		ILogInfo info = _entering("getDimensionNodes");
		try {
			// The stub returns ejb-layer VBONode objects, and VBONodeConvertor turns them into the
			// core type this method declares.
			VBONode vboNodes[] = _stub().getDimensionNodes(_getKey(), lGroupOid);
			return VBONodeConvertor.convert(vboNodes);
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}

	public VNodeId lockSheet(long lGroupOid, com.quadetro.aris.cltech.common.core.boimport.VBOItem[] targetModelVBOItems)
			throws ServerException {
		ILogInfo info = _entering("lockSheet");
		try {
			// Items are converted to transfer form before the call, and the returned ejb VNodeId
			// is converted back to the core VNodeId that releaseLock and checkSheet later accept.
			com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId vNodeId = _stub().lockSheet(_getKey(), lGroupOid, VBOItemConvertor.convert(targetModelVBOItems));
			return VNodeIdConvertor.convert(vNodeId);
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}

	public void releaseLock(long lGroupOid, VNodeId modelNodeId)
			throws ServerException {
		ILogInfo info = _entering("releaseLock");
		try {
			_stub().releaseLock(_getKey(), lGroupOid, VNodeIdConvertor.convert(modelNodeId));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}

	public IFileTransferBI createFileTransfer(long lGroupOid) throws ServerException {
		ILogInfo info = _entering("createFileTransfer");
		try {
			// The server answers with a StubHolder, which IFileTransferConvertor turns into a
			// client-side IFileTransferBI.
			StubHolder fileTransferStubHolder = _stub().createFileTransfer(_getKey(), lGroupOid);
			return IFileTransferConvertor.convert(fileTransferStubHolder);
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}

	/**
	 * The holder is in-out: its current value is sent to the server and then overwritten with the
	 * reply, so it must not be null because its value field is written afterwards.
	 */
	public void checkSheet(long lGroupOid, VNodeId modelId,
			NodeIdListHolder holder) throws ServerException {
		ILogInfo info = _entering("checkSheet");
		try {
			RetvalHolder retvalHolder = _stub().checkSheet(_getKey(), lGroupOid, VNodeIdConvertor.convert(modelId), NodeIdListHolderConvertor.convert(holder));
			// The updated list arrives in slot 0 of the RetvalHolder; it is cast to the ejb
			// NodeIdListHolder and converted to the core type.
			NodeIdListHolder nodeIdListHolder = com.quadetro.aris.cltech.common.ejb.webactionobject.NodeIdListHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.webactionobject.NodeIdListHolder) retvalHolder.getHolder(0));
			// Only the value field is copied, so the caller's own holder object sees the result.
			holder.value = nodeIdListHolder.value;
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}

	public IProgressBI startImport(long lGroupOid, com.quadetro.aris.cltech.common.core.boimport.VImportInfo importInfo)
			throws ServerException {
		ILogInfo info = _entering("startImport");
		try {
			// The import info is converted to transfer form, and the returned StubHolder becomes
			// an IProgressBI through IProgressConvertor.
			StubHolder progressStubHolder = _stub().startImport(_getKey(), lGroupOid, VImportInfoConvertor.convert(importInfo));
			return IProgressConvertor.convert(progressStubHolder);
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}

	public IArisComponentBI getArisComponent(String name) throws ServerException {
		ILogInfo info = _entering("getArisComponent");
		try {
			// getArisComponent is not declared in IBOImport itself and comes from its supertype;
			// the named component arrives as a StubHolder that IArisComponentConvertor wraps.
			StubHolder stubHolder = _stub().getArisComponent(_getKey(), name);
			return IArisComponentConvertor.convert(stubHolder);
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {
			throw ServerExceptionConvertor.convert(ex);
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}

	public int getVersionNr() {
		ILogInfo info = _entering("getVersionNr");
		try {
			// Only RemoteException is caught here, and the exception from _createCLException is
			// thrown although the method declares none, so it is unchecked.
			return _stub().getVersionNr(_getKey());
		} catch (RemoteException ex) {
			throw _createCLException(ex);
		} finally {
			_exiting(info);
		}
	}

    private IBOImport _stub() {
        // Narrows AAdapter's stored stub to IBOImport; the constructor accepts only an IBOImport,
        // which this cast relies on.
        return (IBOImport)_getStub();
    }

}
