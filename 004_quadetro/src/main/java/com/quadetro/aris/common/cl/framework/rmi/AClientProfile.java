package com.quadetro.aris.common.cl.framework.rmi;

import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.core.AClientProfileData;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Client profile for the RMI transport: objects are looked up by key in a JNDI naming context.
 */
public class AClientProfile extends com.quadetro.aris.common.cl.framework.core.AClientProfile
{
    //** ctor **//
    public AClientProfile(AClientProfileData data)
    {
        super(data);
    }

    public AClientProfile(IProfile profile)
    {
        super(profile);
    }

    public AClientProfile(String url, boolean withServer)
    {
        super(url, withServer);
    }

    //** client profile implementation **//
    public Object lookup()
    {
        try
        {
            return new AAdapter(getContext().lookup(getURL().getKey()));
        }
        catch (NamingException ex)
        {
            throw new RemoteException(ex);
        }
    }

    public void shutdown()
    {
        m_Context = null;
    }

    /**
     * The context is created on first use and kept until shutdown.
     */
    public synchronized Context getContext()
    {
        if (m_Context == null)
        {
            m_Context = createContext();
        }
        return m_Context;
    }

    //** virtual methods **//
    protected void init()
    {
        getURL().setPrefix(URL_PREFIX);
        getURL().setProtocol("");
    }

    /**
     * The RMI registry at the profile's host and port.
     */
    protected Context createContext()
    {
        try
        {
            Properties prop = new Properties();
            prop.setProperty(Context.INITIAL_CONTEXT_FACTORY, System.getProperty(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.rmi.registry.RegistryContextFactory"));
            String host = getURL().getHost();
            prop.setProperty(Context.PROVIDER_URL, "rmi://" + (host == null || host.length() == 0 ? "127.0.0.1" : host) + ":" + getURL().getPort());
            return new InitialContext(prop);
        }
        catch (NamingException ex)
        {
            throw new RemoteException(ex);
        }
    }

    //** members **//
    private Context m_Context;
    private static final String URL_PREFIX = "rmi://";
}
