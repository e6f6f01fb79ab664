/*
 * Backup engine for one named database. It starts a toolset-mode backup on the ArisServer instance
 * and blocks until the server reports completion, then returns the file transfer.
 */
package com.quadetro.aris.client.components.converter.dma.aris61;

import com.quadetro.aris.client.components.converter.dma.aris61.filetransfer.IFileTransfer;
import com.quadetro.aris.client.components.converter.dma.aris61.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.client.components.converter.dma.aris61.winserveradmin.IServerAdmin;
import com.quadetro.aris.client.components.converter.dma.aris61.winserveradmin.eBackupMode;

class ABackupDbEngine extends ABackupEngine {

    private final String m_sDbName;

    public ABackupDbEngine(IServerAdmin oServerAdmin, int nSessionID, String sDbName) {
        super(oServerAdmin, nSessionID);
        m_sDbName = sDbName;
    }

    @Override
    protected IFileTransfer backup(int nSessionID) throws Exception {
        final IProgressResultsFileTransfer oProgressFileTransfer = getServerAdmin().BackupDb(nSessionID, "ArisServer", m_sDbName, eBackupMode.TOOLSET);
        // Polls once per second. An interrupt is swallowed and polling continues, so the method
        // returns only after hasFinished is true.
        while(false ==oProgressFileTransfer.hasFinished()) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException oInterruptedException) {
            }
        }
        return oProgressFileTransfer.GetFileTransfer();
    }

}
