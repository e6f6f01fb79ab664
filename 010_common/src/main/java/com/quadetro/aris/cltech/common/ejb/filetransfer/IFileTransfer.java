/*
 * Declares the remote EJB interface for moving a file in byte chunks. Its operations name the
 * file, query its size and server directory, set the chunk size and direction, pull or push
 * chunks, and signal completion. Every method takes a pakIoKey string first and throws
 * RemoteException. The adapter in this package fills pakIoKey with its own key on each call.
 */
package com.quadetro.aris.cltech.common.ejb.filetransfer;

import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferPackage.eTransferDirection;

public interface IFileTransfer extends com.quadetro.aris.cltech.common.ejb.destroyable.IDestroyable 
{

	public void SetFileName(String pakIoKey, String aFileName) throws java.rmi.RemoteException;
	public String GetFileName(String pakIoKey) throws java.rmi.RemoteException;
	/**
	 * Only this method, PullFileChunk and PushFileChunk declare exFileNameTooLong, so they are the
	 * ones whose exception the adapter must map to the core package.
	 */
	public long GetFileSize(String pakIoKey) throws com.quadetro.aris.cltech.common.ejb.filetransfer.exFileNameTooLong, java.rmi.RemoteException;
	public String GetServerDirectory(String pakIoKey) throws java.rmi.RemoteException;
	public void SetFileChunkSize(String pakIoKey, int aChunkSize) throws java.rmi.RemoteException;
	public void SetTransferDirection(String pakIoKey, eTransferDirection aDirection) throws java.rmi.RemoteException;
	public byte[] PullFileChunk(String pakIoKey) throws com.quadetro.aris.cltech.common.ejb.filetransfer.exFileNameTooLong, java.rmi.RemoteException;
	public void PushFileChunk(String pakIoKey, byte[] aChunk) throws com.quadetro.aris.cltech.common.ejb.filetransfer.exFileNameTooLong, java.rmi.RemoteException;
	public void TransferFinished(String pakIoKey) throws java.rmi.RemoteException;
}
