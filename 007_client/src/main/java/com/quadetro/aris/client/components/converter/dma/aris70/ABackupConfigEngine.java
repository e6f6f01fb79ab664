/*
 * Supplies the configuration variant of the backup step: backup asks the server administration
 * object for a configuration backup of the given component and returns its file transfer handle,
 * which ABackupEngine stores and later wraps.
 */
package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.aris70.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.serveradmin.IServerAdminBI;

/**
 * Execute the ArisServers backup config method.
 */
class ABackupConfigEngine extends ABackupEngine {

    public ABackupConfigEngine(final IServerAdminBI serverAdmin, final int componentID) {
        super(serverAdmin, componentID);
    }

    @Override
    protected IFileTransferBI backup(final int backupCompontentID) throws Exception {
        return getServerAdmin().BackupConfig(backupCompontentID);
    }

}
