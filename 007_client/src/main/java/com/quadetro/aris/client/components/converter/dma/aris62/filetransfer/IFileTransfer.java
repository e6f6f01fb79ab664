package com.quadetro.aris.client.components.converter.dma.aris62.filetransfer;

import com.quadetro.aris.client.components.converter.dma.aris62.filetransfer.IFileTransferPackage.eTransferDirection;

/**
 * Chunked transfer of one file between client and ARIS 6.2 server.
 */
public interface IFileTransfer extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    String GetFileName();
    void SetFileName(String fileName);
    void SetFileChunkSize(int fileChunkSize);
    void SetTransferDirection(eTransferDirection transferDirection);
    byte[] PullFileChunk();
    void PushFileChunk(byte[] fileChunk);
    void Release();
}
