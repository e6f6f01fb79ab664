package com.quadetro.aris.client.components.converter.dma.aris70.corba.serveradmin;

import com.quadetro.aris.client.components.converter.dma.aris70.corba.ACorbaExceptionMapper;
import com.quadetro.aris.client.components.converter.dma.aris70.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.client.components.converter.dma.aris70.corba.filetransfer.IFileTransferAdapter;
import com.quadetro.aris.client.components.converter.dma.aris70.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.client.components.converter.dma.aris70.corba.progress.IProgressResultsFileTransferAdapter;
import com.quadetro.aris.client.components.converter.dma.aris70.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.serveradmin.DbInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.serveradmin.IServerAdminBI;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;
import org.omg.CORBA.SystemException;

/**
 * IServerAdminBI of the converter's ARIS 7.0 client layer, carried out over CORBA by a IServerAdmin stub.
 * CORBA system exceptions become the client layer's exceptions.
 */
public class IServerAdminAdapter extends AAdapter implements IServerAdminBI
{
    public IServerAdminAdapter(IServerAdmin stub)
    {
        super(stub);
    }

    private IServerAdmin stub()
    {
        return (IServerAdmin) _getStub();
    }

    public IFileTransferBI BackupConfig(int sessionId)
    {
        try
        {
            IFileTransfer result = stub().BackupConfig(sessionId);
            return result == null ? null : new IFileTransferAdapter(result);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }

    public IProgressResultsFileTransferBI BackupDatabase(int sessionId, String serverName, DbInfo dbInfo)
    {
        try
        {
            IProgressResultsFileTransfer result = stub().BackupDatabase(sessionId, serverName, dbInfo);
            return result == null ? null : new IProgressResultsFileTransferAdapter(result);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }

    public boolean TestAdminPassword(String serverName, String user, String encryptedPassword)
    {
        try
        {
            return stub().TestAdminPassword(serverName, user, encryptedPassword);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }

    public boolean TestConfigAdminPassword(String encryptedPassword)
    {
        try
        {
            return stub().TestConfigAdminPassword(encryptedPassword);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }

    public boolean TestScriptAdminPassword(String encryptedPassword)
    {
        try
        {
            return stub().TestScriptAdminPassword(encryptedPassword);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }
}
