package com.quadetro.aris.client.components.converter.dma.aris70.corba.progress;

import com.quadetro.aris.client.components.converter.dma.aris70.corba.ACorbaExceptionMapper;
import com.quadetro.aris.client.components.converter.dma.aris70.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.client.components.converter.dma.aris70.corba.filetransfer.IFileTransferAdapter;
import com.quadetro.aris.client.components.converter.dma.aris70.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;
import org.omg.CORBA.SystemException;

/**
 * IProgressResultsFileTransferBI of the converter's ARIS 7.0 client layer, carried out over CORBA by a IProgressResultsFileTransfer stub.
 * CORBA system exceptions become the client layer's exceptions.
 */
public class IProgressResultsFileTransferAdapter extends AAdapter implements IProgressResultsFileTransferBI
{
    public IProgressResultsFileTransferAdapter(IProgressResultsFileTransfer stub)
    {
        super(stub);
    }

    private IProgressResultsFileTransfer stub()
    {
        return (IProgressResultsFileTransfer) _getStub();
    }

    public boolean hasFinished()
    {
        try
        {
            return stub().hasFinished();
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }

    public IFileTransferBI GetFileTransfer()
    {
        try
        {
            IFileTransfer result = stub().GetFileTransfer();
            return result == null ? null : new IFileTransferAdapter(result);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }
}
