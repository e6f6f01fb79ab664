/*
 * Implements the property-service contract by forwarding every call, including the base-service
 * ones, to the wrapped IPropertyServiceBI that the ADelegate parent stores. The factory builds one
 * of these around a concrete service and hands it to ACLManager to get an adapter. The three _get
 * methods supply the interface name, the registry class name and a JNDI name. Return values and
 * exceptions such as PropertyNotSet pass through unchanged.
 */
package com.quadetro.aris.cltech.server.core.propertyservice;

import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSet;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IPropertyServiceDelegate extends ADelegate
    implements IPropertyServiceBI
{

    public IPropertyServiceDelegate(String key, IPropertyServiceBI delegate, boolean deregOnRelease)
    {
        // Key, wrapped service and deregistration flag are handed to ADelegate; this class never
        // reads deregOnRelease itself.
        super(key, delegate, deregOnRelease);
    }

    public Value getProperty(String key)
        throws PropertyNotSet
    {
        return _delegate().getProperty(key);
    }

    public void setProperty(KVPair property)
    {
        _delegate().setProperty(property);
    }

    public Value removeProperty(String key)
        throws PropertyNotSet
    {
        return _delegate().removeProperty(key);
    }

    public KVPair[] queryProperties(String query)
    {
        return _delegate().queryProperties(query);
    }

    public KVPair[] removeProperties(String query)
    {
        return _delegate().removeProperties(query);
    }

    public void isAlive()
    {
        _delegate().isAlive();
    }

    public boolean restart()
    {
        return _delegate().restart();
    }

    public void shutdown()
    {
        _delegate().shutdown();
    }

    public void killServer()
    {
        _delegate().killServer();
    }

    public ValuePair[] getState()
    {
        return _delegate().getState();
    }

    public String _getInterface()
    {
        return IPropertyServiceBI.class.getName();
    }

    public String _getProvider()
    {
        // Fully qualified name of the registry class that stores delegates of this type by key.
        return "com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServiceProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/propertyservice.IPropertyServiceBean";
    }

    private IPropertyServiceBI _delegate()
    {
        // Casts the object held by ADelegate back to the service type; every forwarding method
        // goes through here.
        return (IPropertyServiceBI)_getDelegate();
    }
}
