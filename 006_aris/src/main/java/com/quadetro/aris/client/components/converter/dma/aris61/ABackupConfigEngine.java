/*
 * Backup engine that asks the server admin component for a configuration backup and returns the
 * resulting file transfer, running inside the threaded base engine.
 */
package com.quadetro.aris.client.components.converter.dma.aris61;

import com.quadetro.aris.client.components.converter.dma.aris61.filetransfer.IFileTransfer;
import com.quadetro.aris.client.components.converter.dma.aris61.winserveradmin.IServerAdmin;

class ABackupConfigEngine extends ABackupEngine {

    public ABackupConfigEngine(IServerAdmin oServerAdmin, int nSessionID) {
        super(oServerAdmin, nSessionID);
    }

    @Override
    protected IFileTransfer backup(int nSessionID) throws Exception {
        return getServerAdmin().BackupConfig(nSessionID);
    }
}
