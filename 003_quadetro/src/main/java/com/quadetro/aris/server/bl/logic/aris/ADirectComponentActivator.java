package com.quadetro.aris.server.bl.logic.aris;

/**
 * Activator that simply returns the saved server component.
 */
final class ADirectComponentActivator implements IServerComponentActivator
{
    private IServerComponent      m_Component;
    
    /**
     * @param component server component
     */
    public ADirectComponentActivator(IServerComponent component)
    {
        m_Component = component;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.server.bl.logic.aris.IServerComponentActivator#activate()
     */
    public IServerComponent activate()
    {
        return m_Component;
    }

}
