package com.quadetro.aris.client.components.converter.dma.aris70.corba.aris;

import com.quadetro.aris.client.components.converter.dma.aris70.corba.ACorbaExceptionMapper;
import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.IBLManagerAdminBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.IBLManagerBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.ISessionBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.ariscommon.VClientInfo;
import com.quadetro.aris.client.components.converter.dma.aris70.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;
import org.omg.CORBA.SystemException;

/**
 * IBLManagerBI of the converter's ARIS 7.0 client layer, carried out over CORBA by a IBLManager stub.
 * CORBA system exceptions become the client layer's exceptions.
 */
public class IBLManagerAdapter extends AAdapter implements IBLManagerBI
{
    public IBLManagerAdapter(IBLManager stub)
    {
        super(stub);
    }

    private IBLManager stub()
    {
        return (IBLManager) _getStub();
    }

    public VGUID CreateNewClientID()
    {
        try
        {
            return stub().CreateNewClientID();
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }

    public ISessionBI CreateSession(VClientInfo info)
    {
        try
        {
            ISession result = stub().CreateSession(info);
            return result == null ? null : new ISessionAdapter(result);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }

    public IBLManagerAdminBI getBLManagerAdmin()
    {
        try
        {
            IBLManagerAdmin result = stub().getBLManagerAdmin();
            return result == null ? null : new IBLManagerAdminAdapter(result);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }
}
