package com.quadetro.aris.client.components.converter.dma.aris70.corba.aris;

import com.quadetro.aris.client.components.converter.dma.aris70.corba.ACorbaExceptionMapper;
import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.IBLManagerAdminBI;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;
import org.omg.CORBA.SystemException;

/**
 * IBLManagerAdminBI of the converter's ARIS 7.0 client layer, carried out over CORBA by a IBLManagerAdmin stub.
 * CORBA system exceptions become the client layer's exceptions.
 */
public class IBLManagerAdminAdapter extends AAdapter implements IBLManagerAdminBI
{
    public IBLManagerAdminAdapter(IBLManagerAdmin stub)
    {
        super(stub);
    }

    private IBLManagerAdmin stub()
    {
        return (IBLManagerAdmin) _getStub();
    }

    public void killSession(int sessionId)
    {
        try
        {
            stub().killSession(sessionId);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }
}
