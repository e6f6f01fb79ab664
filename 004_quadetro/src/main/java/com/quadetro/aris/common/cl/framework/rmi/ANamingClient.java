package com.quadetro.aris.common.cl.framework.rmi;

import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.IClientProfile;
import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.NamingNotFoundException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.core.AClientProfileData;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

/**
 * Naming client for the RMI transport: binds and looks up objects in the profile's JNDI context.
 */
public class ANamingClient extends com.quadetro.aris.common.cl.framework.core.ANamingClient
{
    //** ctor **//
    public ANamingClient(IClientProfile profile)
    {
        super(profile);
    }

    public ANamingClient(String url, boolean withServer)
    {
        super(new AClientProfile(url, withServer));
    }

    public ANamingClient(AClientProfileData data)
    {
        super(new AClientProfile(data));
    }

    public ANamingClient(IProfile profile)
    {
        super(new AClientProfile(profile));
    }

    //** naming client implementation **//
    public void bind(String key, Object obj)
    {
        try
        {
            getContext().bind(key, obj instanceof IAdapter ? ((IAdapter)obj)._getStub() : obj);
        }
        catch (NamingException ex)
        {
            throw new RemoteException(ex);
        }
    }

    public void rebind(String key, Object obj)
    {
        try
        {
            getContext().rebind(key, obj instanceof IAdapter ? ((IAdapter)obj)._getStub() : obj);
        }
        catch (NamingException ex)
        {
            throw new RemoteException(ex);
        }
    }

    public void unbind(String key)
    {
        try
        {
            getContext().unbind(key);
        }
        catch (NamingException ex)
        {
            throw new RemoteException(ex);
        }
    }

    public Object lookup(String key)
    {
        try
        {
            return new AAdapter(getContext().lookup(key));
        }
        catch (NameNotFoundException ex)
        {
            throw new NamingNotFoundException(ex);
        }
        catch (NamingException ex)
        {
            throw new RemoteException(ex);
        }
    }

    protected Context getContext()
    {
        return ((AClientProfile)getClientProfile()).getContext();
    }
}
