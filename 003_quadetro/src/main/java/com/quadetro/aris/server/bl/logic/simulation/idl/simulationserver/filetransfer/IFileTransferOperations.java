/*
 * Declares the ten operations shared by the servant base, its tie and the client stub: setters for
 * file name, chunk size and transfer direction, name, size and directory queries, byte-array chunk
 * pull and push, and finish and destroy calls. Only GetFileSize, PullFileChunk and PushFileChunk
 * may raise exFileNameTooLong.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer;

import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransferPackage.eTransferDirection;

public interface IFileTransferOperations
{

    void SetFileName(String sFileName);
    String GetFileName();
    long GetFileSize()
        throws exFileNameTooLong;
    String GetServerDirectory();
    void SetFileChunkSize(int lFileChunkSize);
    void SetTransferDirection(eTransferDirection eDirection);
    byte[] PullFileChunk()
        throws  exFileNameTooLong;
    void PushFileChunk(byte[] sFileChunk)
        throws  exFileNameTooLong;
    void TransferFinished();
    void destroy();
}
