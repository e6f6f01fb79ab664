/*
 * Common base for backup engines. The threaded base calls doAction, which passes the stored
 * session ID to the subclass's backup method and keeps the returned transfer so getFileTransfer
 * can hand it out later.
 */
package com.quadetro.aris.client.components.converter.dma.aris61;

import com.quadetro.aris.client.components.converter.dma.AThreadWrapper;
import com.quadetro.aris.client.components.converter.dma.IConverterBackup;
import com.quadetro.aris.client.components.converter.dma.IFileTransferWrapper;
import com.quadetro.aris.client.components.converter.dma.aris61.filetransfer.IFileTransfer;
import com.quadetro.aris.client.components.converter.dma.aris61.winserveradmin.IServerAdmin;

abstract class ABackupEngine extends AThreadWrapper implements IConverterBackup {

    private final IServerAdmin m_oServerAdmin;
    private final int m_nSessionID;
    /**
     * Set only by doAction and null until the backup has run.
     */
    private IFileTransfer m_oFileTransfer;

    public ABackupEngine(IServerAdmin oServerAdmin, int nSessionID) {
        super();
        m_oServerAdmin = oServerAdmin;
        m_nSessionID = nSessionID;
    }

    protected abstract IFileTransfer backup(int nSessionID) throws Exception;

    protected IServerAdmin getServerAdmin() {
        return m_oServerAdmin;
    }

    @Override
    final protected void doAction() throws Exception {
        m_oFileTransfer = backup(m_nSessionID);
    }

    @Override
    public IFileTransferWrapper getFileTransfer() {
        // Each call builds a new wrapper. If doAction has not run yet, the wrapper holds null.
        return new AFileTransferWrapper(m_oFileTransfer);
    }
}
