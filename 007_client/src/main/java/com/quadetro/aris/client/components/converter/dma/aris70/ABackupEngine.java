package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.ABaseEngine;
import com.quadetro.aris.client.components.converter.dma.IConverterBackup;
import com.quadetro.aris.client.components.converter.dma.IFileTransferWrapper;
import com.quadetro.aris.client.components.converter.dma.aris70.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.serveradmin.IServerAdminBI;

/**
 * Base handler for backup handling.
 */
abstract class ABackupEngine extends ABaseEngine implements IConverterBackup {

    // Instance for further communication in current ARIS session
    private final IServerAdminBI m_oServerAdmin;

    /**
     * Stays null until doAction has run, and then holds the last backup's transfer.
     */
    private IFileTransferBI m_oFileTransfer;

    public ABackupEngine(final IServerAdminBI serverAdmin, final int componentID) {
        super(componentID);
        this.m_oServerAdmin = serverAdmin;
    }

    /**
     * Subclasses start their kind of backup on the server and return the transfer for the
     * resulting file.
     */
    protected abstract IFileTransferBI backup(final int backupCompontentID) throws Exception;

    @Override
    protected void doAction(final long componentID) throws Exception {
        // The long ID is narrowed to int, so values beyond the int range wrap, e.g. 4294967297L
        // becomes 1.
        this.m_oFileTransfer = this.backup((int) componentID);
    }

    @Override
    public IFileTransferWrapper getFileTransfer() {
        return new AFileTransferWrapper(this.m_oFileTransfer);
    }

    /**
     * Get the server administration object containing the instance for further processing.
     * @return the server administration object
     */
    protected IServerAdminBI getServerAdmin() {
        return this.m_oServerAdmin;
    }

}
