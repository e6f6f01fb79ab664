package com.quadetro.aris.client.components.converter.dma.aris70.core.serveradmin;

import com.quadetro.aris.client.components.converter.dma.aris70.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.progress.IProgressResultsFileTransferBI;

/**
 * Server administration component (SERVERADMIN) of an ARIS 7.0 server.
 */
public interface IServerAdminBI
{
    IFileTransferBI BackupConfig(int sessionId);

    IProgressResultsFileTransferBI BackupDatabase(int sessionId, String serverName, DbInfo dbInfo);

    boolean TestAdminPassword(String serverName, String user, String encryptedPassword);

    boolean TestConfigAdminPassword(String encryptedPassword);

    boolean TestScriptAdminPassword(String encryptedPassword);
}
