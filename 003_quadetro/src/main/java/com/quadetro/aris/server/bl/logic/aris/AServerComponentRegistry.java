package com.quadetro.aris.server.bl.logic.aris;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A registry for all active IServerComponents per server.
 */
public final class AServerComponentRegistry implements Serializable
{
    private Map<String, IServerComponentActivator> m_Registry = new HashMap<>();
    
    /**
     * Registers an IServerComponent with its activator.
     * 
     * @param symbolicName symbolic name of the component
     * @param activator activator for the component
     */
    /* package */ void register(String symbolicName, IServerComponentActivator activator)
    {
        // Registering a name that already exists replaces its earlier activator.
        m_Registry.put(symbolicName, activator);
    }

    /**
     * Activates and returns the saved IServerComponent for the given symbolic name.
     * 
     * @param symbolicName symbolic name of the component
     * @return IServerComponent
     */
    public IServerComponent getComponent(String symbolicName)
    {
        // Runs the activator on every call. An unregistered name throws NullPointerException.
        return m_Registry.get(symbolicName).activate();
    }

    /**
     * @return the symbolic names of all known server components
     */
    public String[] listComponents()
    {
        // Names come in HashMap iteration order, not in registration order.
        return m_Registry.keySet().toArray(new String[m_Registry.size()]);
    }
}
