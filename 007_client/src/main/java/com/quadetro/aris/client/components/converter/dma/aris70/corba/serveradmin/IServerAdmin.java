package com.quadetro.aris.client.components.converter.dma.aris70.corba.serveradmin;

import com.quadetro.aris.client.components.converter.dma.aris70.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.client.components.converter.dma.aris70.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.client.components.converter.dma.aris70.core.serveradmin.DbInfo;

/**
 * Server administration component of an ARIS 7.0 server.
 */
public interface IServerAdmin extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    IFileTransfer BackupConfig(int sessionId);
    IProgressResultsFileTransfer BackupDatabase(int sessionId, String serverName, DbInfo dbInfo);
    boolean TestAdminPassword(String serverName, String user, String encryptedPassword);
    boolean TestConfigAdminPassword(String encryptedPassword);
    boolean TestScriptAdminPassword(String encryptedPassword);
}
