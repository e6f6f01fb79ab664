package com.quadetro.aris.cltech.common.corba.filetransfer;

import com.quadetro.aris.cltech.common.corba.destroyable.IDestroyableOperations;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferPackage.eTransferDirection;

/**
 * Operations shared by the client stub and the servant. Only GetFileSize, PullFileChunk and
 * PushFileChunk declare exFileNameTooLong. The others report failures only through system
 * exceptions.
 */
public interface IFileTransferOperations extends IDestroyableOperations {
    /**
     * set/get name of the file.
     *
     */
    void SetFileName(String fileName);

    String GetFileName();

    /**
     * This method returns the filesize.
     *
     */
    long GetFileSize() throws exFileNameTooLong;

    /**
     * returns the directory of the server.
     *
     */
    String GetServerDirectory();

    /**
     * sets the size of chunks to read or write.
     *
     */
    void SetFileChunkSize(int fileChunkSize);

    /**
     * set the direction of the file transmission.
     *
     */
    void SetTransferDirection(eTransferDirection transferDirection);

    /**
     * Returns the next file chunk.
     *
     */
    byte[] PullFileChunk() throws exFileNameTooLong;

    /**
     * Sends the next file chunk.
     *
     */
    void PushFileChunk(byte[] fileChunk) throws exFileNameTooLong;

    /**
     * Signals that the file transmission has ended.
     *
     */
    void TransferFinished();
}
