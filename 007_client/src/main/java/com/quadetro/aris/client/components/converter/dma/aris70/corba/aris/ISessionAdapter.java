package com.quadetro.aris.client.components.converter.dma.aris70.corba.aris;

import com.quadetro.aris.client.components.converter.dma.aris70.corba.ACorbaExceptionMapper;
import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.ISessionBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;
import org.omg.CORBA.SystemException;

/**
 * ISessionBI of the converter's ARIS 7.0 client layer, carried out over CORBA by a ISession stub.
 * CORBA system exceptions become the client layer's exceptions.
 */
public class ISessionAdapter extends AAdapter implements ISessionBI
{
    public ISessionAdapter(ISession stub)
    {
        super(stub);
    }

    private ISession stub()
    {
        return (ISession) _getStub();
    }

    public Object getLoginComponent(ALoginType type)
    {
        try
        {
            org.omg.CORBA.Object result = stub().getLoginComponent(type);
            return result == null ? null : new AAdapter(result);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }

    public Object getArisComponent(String componentName)
    {
        try
        {
            org.omg.CORBA.Object result = stub().getArisComponent(componentName);
            return result == null ? null : new AAdapter(result);
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }

    public int getSessionId()
    {
        try
        {
            return stub().getSessionId();
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }

    public void KeepAlive()
    {
        try
        {
            stub().KeepAlive();
        }
        catch (SystemException ex)
        {
            throw ACorbaExceptionMapper.map(ex);
        }
    }
}
