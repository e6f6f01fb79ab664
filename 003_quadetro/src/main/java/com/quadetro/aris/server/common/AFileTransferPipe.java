/*
 * Forwards every IFileTransferBI call unchanged to a backend transfer, so the backend can be
 * handed out behind a separate adapter. destroy forwards to the backend and then drops the
 * reference, so any later call on the pipe throws NullPointerException.
 */
package com.quadetro.aris.server.common;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong;

public final class AFileTransferPipe implements IFileTransferBI {

    public AFileTransferPipe(IFileTransferBI backend) {
        m_iFileTransfer = backend;
    }

    public void SetFileName(String fileName) {
        m_iFileTransfer.SetFileName(fileName);
    }

    public String GetFileName() {
        return m_iFileTransfer.GetFileName();
    }

    public void SetTransferDirection(eTransferDirection eTransferDirection) {
        m_iFileTransfer.SetTransferDirection(eTransferDirection);
    }

    public String GetServerDirectory() {
        return m_iFileTransfer.GetServerDirectory();
    }

    /**
     * The backend's own destroy decides whether its file is deleted; the pipe adds no cleanup of
     * its own.
     */
    public void destroy() {
        m_iFileTransfer.destroy();
        m_iFileTransfer = null;
    }

    public byte[] PullFileChunk() throws exFileNameTooLong {
        return m_iFileTransfer.PullFileChunk();
    }

    public void SetFileChunkSize(int chunkSize) {
        m_iFileTransfer.SetFileChunkSize(chunkSize);
    }

    public void PushFileChunk(byte[] chunkToPush) throws exFileNameTooLong {
        m_iFileTransfer.PushFileChunk(chunkToPush);
    }

    public long GetFileSize() throws exFileNameTooLong {
        return m_iFileTransfer.GetFileSize();
    }

    public void TransferFinished() {
        m_iFileTransfer.TransferFinished();
    }

    private IFileTransferBI m_iFileTransfer = null;

}
