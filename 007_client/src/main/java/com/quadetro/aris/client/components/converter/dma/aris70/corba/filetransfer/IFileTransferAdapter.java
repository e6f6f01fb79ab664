package com.quadetro.aris.client.components.converter.dma.aris70.corba.filetransfer;

import com.quadetro.aris.client.components.converter.dma.aris70.corba.ACorbaExceptionMapper;
import com.quadetro.aris.client.components.converter.dma.aris70.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;
import org.omg.CORBA.SystemException;

/**
 * IFileTransferBI of the converter's ARIS 7.0 client layer, carried out over CORBA by a IFileTransfer stub.
 * CORBA system exceptions become the client layer's exceptions.
 */
public class IFileTransferAdapter extends AAdapter implements IFileTransferBI
{
    public IFileTransferAdapter(IFileTransfer stub)
    {
        super(stub);
    }

    private IFileTransfer stub()
    {
        return (IFileTransfer) _getStub();
    }

    public String GetFileName()
    {
        try
        {
            return stub().GetFileName();
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }

    public void SetFileName(String fileName)
    {
        try
        {
            stub().SetFileName(fileName);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }

    public void SetFileChunkSize(int fileChunkSize)
    {
        try
        {
            stub().SetFileChunkSize(fileChunkSize);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }

    public void SetTransferDirection(eTransferDirection transferDirection)
    {
        try
        {
            stub().SetTransferDirection(transferDirection);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }

    public byte[] PullFileChunk()
    {
        try
        {
            return stub().PullFileChunk();
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }

    public void PushFileChunk(byte[] fileChunk)
    {
        try
        {
            stub().PushFileChunk(fileChunk);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }

    public void TransferFinished()
    {
        try
        {
            stub().TransferFinished();
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }

    public void destroy()
    {
        try
        {
            stub().destroy();
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }
}
