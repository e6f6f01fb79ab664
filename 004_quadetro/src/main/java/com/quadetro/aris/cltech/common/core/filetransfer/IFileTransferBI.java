/*
 * Declares a chunked file transfer. Setters for the file name, chunk size and a PULL or PUSH
 * direction sit beside PullFileChunk and PushFileChunk, which move byte arrays, and
 * TransferFinished. GetFileSize and both chunk calls may throw exFileNameTooLong.
 */
package com.quadetro.aris.cltech.common.core.filetransfer;

import com.quadetro.aris.cltech.common.core.destroyable.IDestroyableBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;

public interface IFileTransferBI extends IDestroyableBI {
    void SetFileName(String filename);

    String GetFileName();
	    
	long GetFileSize() throws exFileNameTooLong;
	
	String GetServerDirectory();

	void SetFileChunkSize(int filechunksize);
	
	void SetTransferDirection(eTransferDirection direction);
	
	byte[] PullFileChunk() throws exFileNameTooLong;

	void PushFileChunk(byte[] filechunk) throws exFileNameTooLong;
	
	void TransferFinished();
}
