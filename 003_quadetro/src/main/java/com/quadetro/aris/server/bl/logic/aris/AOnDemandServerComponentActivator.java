package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.utils.Assertions;

/**
 * Activator that activates the component on demand via the BL manager.
 */
/* package */ final class AOnDemandServerComponentActivator implements IServerComponentActivator
{
    private String m_symbolicName;
    private AServerComponentRegistry m_srvComponents;

    /**
     * @param symbolicName symbolic name of the component
     * @param srvComponents component registry
     */
    public AOnDemandServerComponentActivator(String symbolicName, AServerComponentRegistry srvComponents)
    {
        m_symbolicName = symbolicName;
        m_srvComponents = srvComponents;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.server.bl.logic.aris.IServerComponentActivator#activate()
     */
    public IServerComponent activate()
    {
        // The BL manager is asked first and must return the component. The registry is then asked
        // under the same name. Either null fails with the symbolic name in the message.
        Assertions.assertNotNull(ABLManager.theInstance().getArisComponent(m_symbolicName), "component could not be initialized: " + m_symbolicName);
        IServerComponent c = m_srvComponents.getComponent(m_symbolicName);
        Assertions.assertNotNull(c, "component could not be initialized: " + m_symbolicName);
        return c;
    }
}
