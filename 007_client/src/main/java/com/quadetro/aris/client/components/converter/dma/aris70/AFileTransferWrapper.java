/*
 * Adapts a server file transfer object to the converter's IFileTransferWrapper interface by
 * forwarding each call to the wrapped instance. Chunk pulls and pushes pass their exceptions
 * through unchanged.
 */
package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.IFileTransferWrapper;
import com.quadetro.aris.client.components.converter.dma.aris70.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.filetransfer.IFileTransferPackage.eTransferDirection;

/**
 * Wrapper class for a file transfer object.
 */
class AFileTransferWrapper implements IFileTransferWrapper {

    // Instance for a file transfer object
    private final IFileTransferBI m_delegater;

    /**
     * The delegate is stored as given, so every call fails if it is null; ABackupEngine builds
     * this wrapper around whatever its last backup returned.
     */
    public AFileTransferWrapper(final IFileTransferBI delegater) {
        this.m_delegater = delegater;
    }

    @Override
    public String getFileName() {
        return this.m_delegater.GetFileName();
    }

    @Override
    public void setFileName(final String fileName) {
        this.m_delegater.SetFileName(fileName);
    }

    @Override
    public void setFileChunkSize(final int chunkSize) {
        this.m_delegater.SetFileChunkSize(chunkSize);
    }

    /**
     * Chunk size, direction and file name must be set on the delegate before pulling, as far as
     * the delegate requires them.
     */
    @Override
    public byte[] pullFileChunk() throws Exception {
        return this.m_delegater.PullFileChunk();
    }

    @Override
    public void pushFileChunk(final byte[] chunkContent) throws Exception {
        this.m_delegater.PushFileChunk(chunkContent);
    }

    /**
     * For example, 2 maps to PULL, the same as 0.
     */
    @Override
    public void setTransferDirection(final int direction) {
        // 1 means push, everything else pull
        this.m_delegater.SetTransferDirection(
                1 == direction ? eTransferDirection.PUSH : eTransferDirection.PULL);
    }

    @Override
    public void transferFinished() {
        this.m_delegater.TransferFinished();
    }

    /**
     * Ends the delegate's lifetime; the wrapper should not be used after this.
     */
    @Override
    public void destroy() {
        this.m_delegater.destroy();
    }

}
