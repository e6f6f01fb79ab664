package com.quadetro.aris.client.components.converter.dma.aris70.corba.aris;

import com.quadetro.aris.client.components.converter.dma.aris70.corba.ACorbaExceptionMapper;
import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.IArisLoginBI;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;
import org.omg.CORBA.SystemException;

/**
 * IArisLoginBI of the converter's ARIS 7.0 client layer, carried out over CORBA by a IArisLogin stub.
 * CORBA system exceptions become the client layer's exceptions.
 */
public class IArisLoginAdapter extends AAdapter implements IArisLoginBI
{
    public IArisLoginAdapter(IArisLogin stub)
    {
        super(stub);
    }

    private IArisLogin stub()
    {
        return (IArisLogin) _getStub();
    }

    public String[] getArisDBList(String serverName)
    {
        try
        {
            return stub().getArisDBList(serverName);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }
}
