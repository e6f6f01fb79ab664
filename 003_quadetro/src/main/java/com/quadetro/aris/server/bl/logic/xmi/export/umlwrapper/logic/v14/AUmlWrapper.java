/*
 * Common base of the UML export wrappers. It stores the interface provider, exporter set provider
 * and wrapper configuration passed in. At construction it also obtains a string helper, an XMI
 * proxy factory and a UML wrapper factory, and exposes all six through getters. Both factories are
 * obtained by passing the same interface provider, so they correspond to the provider this wrapper
 * was built with.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.AUmlWrapperFactoryManager;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapperFactory;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.AXmiProxyFactory;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.AXmiStringHelper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiProxyFactory;

public abstract class AUmlWrapper implements IUmlWrapper
{
    public final static String ID_SEPARATOR = " ";

    private IInterfaceProvider m_oInterfaceProvider;
    private AXMIExporterSetProvider m_oExporterSetProvider;
    private AXmiStringHelper m_oXmiStringHelper;
    private IXmiProxyFactory m_oXmiProxyFactory;
    private IUmlWrapperFactory m_oUmlWrapperFactory;
    private AWrapperConfiguration m_oExportConfiguration;

    public AUmlWrapper(IInterfaceProvider p_oInterfaceProvider,
                       AXMIExporterSetProvider p_oExporterSetProvider,
                       AWrapperConfiguration p_oExportConfiguration)
    {
        m_oExporterSetProvider = p_oExporterSetProvider;
        m_oInterfaceProvider = p_oInterfaceProvider;
        // The string helper comes from theInstance rather than being created here. The two
        // factories are requested anew for each wrapper from the interface provider.
        m_oXmiStringHelper = AXmiStringHelper.theInstance();
        m_oXmiProxyFactory = AXmiProxyFactory.createProxyFactory(p_oInterfaceProvider);
        m_oUmlWrapperFactory = AUmlWrapperFactoryManager.getUmlWrapperFactory(p_oInterfaceProvider);
        m_oExportConfiguration = p_oExportConfiguration;
    }

    /**
     * Abstract hooks with no shared behaviour in this class; each concrete wrapper defines what
     * starting and ending its element's export do.
     */
    public abstract void startExportElement();

    public abstract void endExportElement();

    /**
     * This is the only public getter, so code outside the wrapper hierarchy can reach the wrapper
     * factory this wrapper obtained.
     */
    public IUmlWrapperFactory getUmlWrapperFactory()
    {
        return m_oUmlWrapperFactory;
    }

    protected IXmiProxyFactory getXmiProxyFactory()
    {
        return m_oXmiProxyFactory;
    }

    protected AXmiStringHelper getXmiStringHelper()
    {
        return m_oXmiStringHelper;
    }

    protected IInterfaceProvider getInterfaceProvider()
    {
        return m_oInterfaceProvider;
    }

    protected AWrapperConfiguration getExportConfiguration()
    {
        return m_oExportConfiguration;
    }

    protected AXMIExporterSetProvider getExporterSetProvider()
    {
        return m_oExporterSetProvider;
    }
}
