/*
 * Adapter that exposes a server file transfer through the converter's generic wrapper interface.
 * It forwards each call to the delegate and maps the integer direction flag to the server enum.
 */
package com.quadetro.aris.client.components.converter.dma.aris61;

import com.quadetro.aris.client.components.converter.dma.IFileTransferWrapper;
import com.quadetro.aris.client.components.converter.dma.aris61.filetransfer.IFileTransfer;
import com.quadetro.aris.client.components.converter.dma.aris61.filetransfer.IFileTransferPackage.eTransferDirection;

class AFileTransferWrapper implements IFileTransferWrapper {

    private final IFileTransfer m_delegater;

    public AFileTransferWrapper(IFileTransfer delegate) {
        m_delegater = delegate;
    }

    @Override
    public String getFileName() {
        return m_delegater.GetFileName();
    }

    @Override
    public void setFileName(String sFilename) {
        m_delegater.SetFileName(sFilename);
    }

    @Override
    public void setFileChunkSize(int nSize) {
        m_delegater.SetFileChunkSize(nSize);
    }

    @Override
    public byte[] pullFileChunk() throws Exception {
        return m_delegater.PullFileChunk();
    }

    @Override
    public void pushFileChunk(byte[] arData) throws Exception {
        m_delegater.PushFileChunk(arData);
    }

    @Override
    public void setTransferDirection(int nDirectionPull) {
        // A value of 1 maps to PUSH and any other value maps to PULL, so 0 gives PULL.
        m_delegater.SetTransferDirection(1 == nDirectionPull ? eTransferDirection.PUSH : eTransferDirection.PULL);
    }

    /**
     * Does nothing, so the delegate is not told the transfer finished through this method.
     */
    @Override
    public void transferFinished() {
    }

    @Override
    public void destroy() {
        // Calls Release on the delegate. The same delegate stays referenced by this wrapper
        // afterwards.
        m_delegater.Release();
    }

}
