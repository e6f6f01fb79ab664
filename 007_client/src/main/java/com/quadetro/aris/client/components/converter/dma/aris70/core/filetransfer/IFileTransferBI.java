package com.quadetro.aris.client.components.converter.dma.aris70.core.filetransfer;

import com.quadetro.aris.client.components.converter.dma.aris70.core.filetransfer.IFileTransferPackage.eTransferDirection;

/**
 * Chunked transfer of one file between client and ARIS 7.0 server.
 */
public interface IFileTransferBI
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
