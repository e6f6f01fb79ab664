package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.aris70.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.serveradmin.DbInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.serveradmin.IServerAdminBI;

/**
 * Execute the ArisServers backup database method.
 */
class ABackupDbEngine extends ABackupEngine {

    //Name of the database to back up
    private final String m_sDbName;

    /**
     * The database name is kept until the backup runs and is passed on to the server unchanged.
     */
    public ABackupDbEngine(final IServerAdminBI serverAdmin, final int componentID, final String sDbName) {
        super(serverAdmin, componentID);
        this.m_sDbName = sDbName;
    }

    @Override
    protected IFileTransferBI backup(final int backupCompontentID) throws Exception {
        // The server returns a progress handle first; the file transfer is only fetched once that
        // handle reports completion.
        final IProgressResultsFileTransferBI fileTransfer = this.getServerAdmin()
                .BackupDatabase(backupCompontentID, "ArisServer", new DbInfo(this.m_sDbName, "aris"));
        // This blocks the calling thread until the server reports the backup finished or the
        // thread is interrupted, checking once a second.
        while (!fileTransfer.hasFinished()) {
            try {
                Thread.sleep(1000);
            } catch (final InterruptedException e) {
                // stop waiting and keep the interrupt visible to the caller
                Thread.currentThread().interrupt();
                throw e;
            }
        }
        // Only reached after hasFinished() returned true.
        return fileTransfer.GetFileTransfer();
    }

}
