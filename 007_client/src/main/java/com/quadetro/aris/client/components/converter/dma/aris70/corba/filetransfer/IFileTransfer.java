package com.quadetro.aris.client.components.converter.dma.aris70.corba.filetransfer;

import com.quadetro.aris.client.components.converter.dma.aris70.core.filetransfer.IFileTransferPackage.eTransferDirection;

/**
 * Chunked transfer of one file between client and ARIS 7.0 server.
 */
public interface IFileTransfer extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    String GetFileName();
    void SetFileName(String fileName);
    void SetFileChunkSize(int fileChunkSize);
    void SetTransferDirection(eTransferDirection transferDirection);
    byte[] PullFileChunk();
    void PushFileChunk(byte[] fileChunk);
    void TransferFinished();
    void destroy();
}
