/*
 * Keeps one lazily created, process-wide manager that builds a transport plugin chosen by ACLMode
 * and forwards startup, waitFor, shutdown and adapter creation to it. Call startup first, because
 * waitFor and createAdapter use the plugin without a null check; shutdown skips the call when no
 * plugin is set.
 */
package com.quadetro.aris.common.cl.framework;

import com.quadetro.aris.common.cl.framework.core.ACLMode;
import com.quadetro.aris.common.cl.framework.core.AProfileData;

import java.util.List;

public class ACLManager
{
    /*******************************************************************************
     * @param profiles the profile data handed to the created plugin
     */
    public void startup(List<AProfileData> profiles)
    {
        // The plugin must exist before its own startup runs, so creation comes first. A second
        // startup replaces the plugin only when the mode matches a case.
        createPlugin(profiles);
        getPlugin().startup();
    }

    public void waitFor()
    {
        getPlugin().waitFor();
    }

    public void shutdown()
    {
        ICLPlugin plugin = getPlugin();
        // The plugin is still null before startup, or when the mode fell into the default case, so
        // shutdown then does nothing.
        if (plugin != null)
        {
            plugin.shutdown();
        }
    }

    public IAdapter createAdapter(IDelegate delegate)
    {
        return getPlugin().createAdapter(delegate);
    }

    public ICLPlugin getPlugin()
    {
        return m_CLPlugin;
    }

    public static synchronized ACLManager theInstance()
    {
        // The method is synchronized on the class, so concurrent first calls still create a single
        // instance.
        if (g_theInstance == null)
        {
            g_theInstance = new ACLManager();
        }
        return g_theInstance;
    }

    public static synchronized void destroy()
    {
        if (g_theInstance != null)
        {
            // Only the static reference is cleared and the plugin is not shut down. The next
            // theInstance call builds a new manager with no plugin.
            g_theInstance = null;
        }
    }

    // *******************************************************************
    // PRIVATE STUFF
    // *******************************************************************
    private ACLManager()
    {}

    /* **********************************************************************
     * Creates the plugin for the current mode: 0 CORBA, 1 RMI, 2 EJB, 3 test.
     * Any other mode leaves the plugin unset.
     */
    private void createPlugin(List<AProfileData> profiles)
    {
        int mode = ACLMode.getMode().value();
        switch (mode)
        {
            case 0:
                m_CLPlugin = new com.quadetro.aris.common.cl.framework.corba.ACLPlugin(profiles);
                break;
            case 1:
                m_CLPlugin = new com.quadetro.aris.common.cl.framework.rmi.ACLPlugin(profiles);
                break;
            case 2:
                m_CLPlugin = new com.quadetro.aris.common.cl.framework.ejb.ACLPlugin(profiles);
                break;
            case 3:
                m_CLPlugin = new com.quadetro.aris.common.cl.framework.test.ACLPlugin(profiles);
                break;
            default:
                break;
        }
    }

    // *******************************************************************
    // ATTRIBUTES
    // *******************************************************************
    private static ACLManager g_theInstance = null;
    private ICLPlugin m_CLPlugin = null;
}
