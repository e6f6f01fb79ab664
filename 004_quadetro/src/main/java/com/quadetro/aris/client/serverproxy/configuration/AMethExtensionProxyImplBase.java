/*
 * Adds a method extension data holder to the config service access provided by
 * AConfigurationProxyImpl, so subclasses can reach both. The caller supplies the holder, and it is
 * stored as given without a null check for subclasses to read through getMethodExtDataHolder.
 */
package com.quadetro.aris.client.serverproxy.configuration;

import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IMethodExtensionDataHolder;

/**
 * Abstract base class for configuration proxies that work
 * with the method extension data holder.
 * 
 */
public abstract class AMethExtensionProxyImplBase extends AConfigurationProxyImpl
{
    
    private IMethodExtensionDataHolder m_methodExtDataHolder;

    public AMethExtensionProxyImplBase(IServerAccessHandler serverAccessHandler, IMethodExtensionDataHolder _methodExtDataHolder)
    {
        super( serverAccessHandler);
        
        m_methodExtDataHolder = _methodExtDataHolder;
    }
    
    protected IMethodExtensionDataHolder getMethodExtDataHolder()
    {
        return m_methodExtDataHolder;
    }
    
}
