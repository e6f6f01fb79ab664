/*
 * Exposes the remote IFileTransfer bean through the core IFileTransferBI interface. Each call is
 * forwarded to the stub held in AAdapter, with the adapter's key inserted as the first argument.
 * Every method brackets the remote call with _entering and _exiting. Because _exiting sits in a
 * finally block, the log handle is closed whether the call returns or fails. A RemoteException is
 * converted by _createCLException and rethrown; since these methods declare no RemoteException,
 * that result must be unchecked. The ejb-package exFileNameTooLong is mapped to the core-package
 * exception, so callers only see the core type.
 */
package com.quadetro.aris.cltech.common.ejb.filetransfer;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferPackage.eTransferDirectionConvertor;

public class IFileTransferAdapter extends com.quadetro.aris.common.cl.framework.ejb.AAdapter implements IFileTransferBI 
{

	/**
	 * Hands aDakIndex and the remote stub to AAdapter, whose _getKey and _getStub supply the first
	 * argument and the target of every forwarded call.
	 */
	public IFileTransferAdapter(String aDakIndex, IFileTransfer aStub) 
	{
		super(aDakIndex, aStub);
	}
	
	public void SetFileName(java.lang.String aFileName) 
	{
		com.quadetro.aris.common.cl.framework.ILogInfo lLoginfo = _entering("SetFileName");
		try {
			_stub().SetFileName(_getKey(), aFileName);
		} 
		catch(java.rmi.RemoteException lRexc) {
			throw _createCLException(lRexc);
		} 
		finally {
			_exiting(lLoginfo);
		}
	}

	public java.lang.String GetFileName() 
	{
		com.quadetro.aris.common.cl.framework.ILogInfo lLoginfo = _entering("GetFileName");
		try {
			return _stub().GetFileName(_getKey());
		} 
		catch(java.rmi.RemoteException lRexc) {
			throw _createCLException(lRexc);
		} 
		finally {
			_exiting(lLoginfo);
		}
	}

	public long GetFileSize() throws com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong 
	{
		com.quadetro.aris.common.cl.framework.ILogInfo lLoginfo = _entering("GetFileSize");
		try {
			return _stub().GetFileSize(_getKey());
		} 
		catch(com.quadetro.aris.cltech.common.ejb.filetransfer.exFileNameTooLong lExc0) {
			// The convertor builds the core exception. Without a registered user convertor it is a
			// fresh instance, so the ejb exception's message is not carried over.
			throw exFileNameTooLongConvertor.convert(lExc0);
		} 
		catch(java.rmi.RemoteException lRexc) {
			throw _createCLException(lRexc);
		} 
		finally {
			_exiting(lLoginfo);
		}
	}

	public java.lang.String GetServerDirectory() 
	{
		com.quadetro.aris.common.cl.framework.ILogInfo lLoginfo = _entering("GetServerDirectory");
		try {
			return _stub().GetServerDirectory(_getKey());
		} 
		catch(java.rmi.RemoteException lRexc) {
			throw _createCLException(lRexc);
		} 
		finally {
			_exiting(lLoginfo);
		}
	}

	public void SetFileChunkSize(int aChunkSize) 
	{
		com.quadetro.aris.common.cl.framework.ILogInfo lLoginfo = _entering("SetFileChunkSize");
		try {
			_stub().SetFileChunkSize(_getKey(), aChunkSize);
		} 
		catch(java.rmi.RemoteException lRexc) {
			throw _createCLException(lRexc);
		} 
		finally {
			_exiting(lLoginfo);
		}
	}

	public void SetTransferDirection(eTransferDirection aDirection) 
	{
		com.quadetro.aris.common.cl.framework.ILogInfo lLoginfo = _entering("SetTransferDirection");
		try {
			// The core enum value is translated to the ejb-package enum before the remote call,
			// because the stub signature takes the ejb type.
			_stub().SetTransferDirection(_getKey(), eTransferDirectionConvertor.convert(aDirection));
		} 
		catch(java.rmi.RemoteException lRexc) {
			throw _createCLException(lRexc);
		} 
		finally {
			_exiting(lLoginfo);
		}
	}

	public byte[] PullFileChunk() throws com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong 
	{
		com.quadetro.aris.common.cl.framework.ILogInfo lLoginfo = _entering("PullFileChunk");
		try {
			// The array is returned unchanged from the stub, with no length check against the size
			// set by SetFileChunkSize.
			return _stub().PullFileChunk(_getKey());
		} 
		catch(com.quadetro.aris.cltech.common.ejb.filetransfer.exFileNameTooLong lExc0) {
			throw exFileNameTooLongConvertor.convert(lExc0);
		} 
		catch(java.rmi.RemoteException lRexc) {
			throw _createCLException(lRexc);
		} 
		finally {
			_exiting(lLoginfo);
		}
	}

	public void PushFileChunk(byte[] aChunk) throws com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong 
	{
		com.quadetro.aris.common.cl.framework.ILogInfo lLoginfo = _entering("PushFileChunk");
		try {
			_stub().PushFileChunk(_getKey(), aChunk);
		} 
		catch(com.quadetro.aris.cltech.common.ejb.filetransfer.exFileNameTooLong lExc0) {
			throw exFileNameTooLongConvertor.convert(lExc0);
		} 
		catch(java.rmi.RemoteException lRexc) {
			throw _createCLException(lRexc);
		} 
		finally {
			_exiting(lLoginfo);
		}
	}

	public void TransferFinished() 
	{
		com.quadetro.aris.common.cl.framework.ILogInfo lLoginfo = _entering("TransferFinished");
		try {
			_stub().TransferFinished(_getKey());
		} 
		catch(java.rmi.RemoteException lRexc) {
			throw _createCLException(lRexc);
		} 
		finally {
			_exiting(lLoginfo);
		}
	}

	public void destroy() 
	{
		com.quadetro.aris.common.cl.framework.ILogInfo lLoginfo = _entering("destroy");
		try {
			// destroy comes from the remote IDestroyable interface and, like the other calls, is
			// sent the adapter's key.
			_stub().destroy(_getKey());
		} 
		catch(java.rmi.RemoteException lRexc) {
			throw _createCLException(lRexc);
		} 
		finally {
			_exiting(lLoginfo);
		}
	}

	/**
	 * Casts the stub stored in AAdapter back to IFileTransfer, the type the constructor accepted,
	 * so each method can call the typed remote operations.
	 */
	private IFileTransfer _stub() {return (IFileTransfer)_getStub();}
	
}
