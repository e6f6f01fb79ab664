package com.quadetro.aris.client.components.converter.dma.aris70.corba.arisserverdispatcher;

import com.quadetro.aris.client.components.converter.dma.aris70.corba.ACorbaExceptionMapper;
import com.quadetro.aris.client.components.converter.dma.aris70.core.arisserverdispatcher.IArisServerDispatcherBI;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;
import org.omg.CORBA.SystemException;

/**
 * IArisServerDispatcherBI of the converter's ARIS 7.0 client layer, carried out over CORBA by a IArisServerDispatcher stub.
 * CORBA system exceptions become the client layer's exceptions.
 */
public class IArisServerDispatcherAdapter extends AAdapter implements IArisServerDispatcherBI
{
    public IArisServerDispatcherAdapter(IArisServerDispatcher stub)
    {
        super(stub);
    }

    private IArisServerDispatcher stub()
    {
        return (IArisServerDispatcher) _getStub();
    }

    public Object getArisServer()
    {
        try
        {
            org.omg.CORBA.Object result = stub().getArisServer();
            return result == null ? null : new AAdapter(result);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }
}
