/*
 * Keeps the solar, configuration and method server proxies in one process-wide instance, so wizard
 * code can reach them through getInstance instead of passing them along.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.aris.client.serverproxy.configuration.IConfigurationProxy;
import com.quadetro.aris.client.serverproxy.method.IMethodProxy;
import com.quadetro.aris.client.serverproxy.solar.ISolarProxy;

public class AProxyStorer
{

    /**
     * Lazily creates the single instance; it is synchronized so two threads calling it first at
     * the same moment cannot each build their own.
     */
    public static synchronized AProxyStorer getInstance()
    {
        if(m_instance == null)
            m_instance = new AProxyStorer();
        return m_instance;
    }

    private AProxyStorer()
    {
    }

    public void setSolarProxy(ISolarProxy isolarproxy)
    {
        m_solarProxy = isolarproxy;
    }

    public ISolarProxy getSolarProxy()
    {
        return m_solarProxy;
    }

    public void setConfigProxy(IConfigurationProxy iconfigurationproxy)
    {
        m_configProxy = iconfigurationproxy;
    }

    public IConfigurationProxy getConfigProxy()
    {
        return m_configProxy;
    }

    public void setMethodProxy(IMethodProxy imethodproxy)
    {
        m_methodProxy = imethodproxy;
    }

    public IMethodProxy getMethodProxy()
    {
        return m_methodProxy;
    }

    private static AProxyStorer m_instance = null;
    /**
     * Each getter returns null until its matching setter has run; the setters overwrite without
     * checks and are not synchronized.
     */
    private ISolarProxy m_solarProxy;
    private IConfigurationProxy m_configProxy;
    private IMethodProxy m_methodProxy;

}
