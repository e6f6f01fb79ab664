package com.quadetro.aris.client.components.converter.dma.aris62.winserveradmin;

import com.quadetro.aris.client.components.converter.dma.aris62.filetransfer.IFileTransfer;
import com.quadetro.aris.client.components.converter.dma.aris62.progress.IProgressResultsFileTransfer;

/**
 * Server administration component of an ARIS 6.2 server.
 */
public interface IServerAdmin extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    boolean TestAdminPassword(String serverName, String user, String encryptedPassword);
    boolean TestConfigAdminPassword(String encryptedPassword);
    IFileTransfer BackupConfig(int sessionId);
    IProgressResultsFileTransfer BackupDb(int sessionId, String serverName, String dbName);
}
