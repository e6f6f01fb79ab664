/*
 * Template for restore engines. doAction creates the subclass's file transfer, uploads the local
 * file with AFTP, passes the same transfer to the subclass's restore, and then destroys it.
 */
package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.aris70.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.serveradmin.IServerAdminBI;

import java.io.File;

abstract class ARestoreEngine extends ABaseEngineAris70 {
    
    private final File m_fileToRestore;

    public ARestoreEngine(IServerAdminBI oServerAdmin, int nSessionID, File fileToRestore) {
        super(oServerAdmin, nSessionID);
        m_fileToRestore = fileToRestore;
    }
   
    protected abstract IFileTransferBI createFileTransfer(int nSessionID) throws Exception;
    
    protected abstract void restore(int nSessionID, IFileTransferBI oFiletransfer) throws Exception;
    
    @Override
    final protected void doAction(long nSessionID) throws Exception {
        // The long session ID is narrowed to int for the server calls.
        final IFileTransferBI filetransfer = createFileTransfer((int)nSessionID);
        (new AFTP(filetransfer)).putFile(m_fileToRestore);
        restore((int)nSessionID, filetransfer);
        // Reached only when both upload and restore succeed. If either throws, the transfer is not
        // destroyed here.
        filetransfer.destroy();
    }
}
