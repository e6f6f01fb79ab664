/*
 * Keeps one process-wide singleton that owns a single ICLPlugin, picked by the mode in ACLMode
 * when startup runs. startup creates the plugin and starts it. waitFor and createAdapter delegate
 * to that plugin and getPlugin returns it, so they need startup to have run, because m_CLPlugin is
 * null until then. shutdown skips a missing plugin.
 */
package com.quadetro.aris.common.cl.framework;

import com.quadetro.aris.common.cl.framework.corba.ACLPlugin;
import com.quadetro.aris.common.cl.framework.core.ACLMode;
import com.quadetro.aris.common.cl.framework.core.AProfileData;

import java.util.List;

public class ACLManager
{
    // -------------------------------------------------------------------------
    // public methods
    // -------------------------------------------------------------------------

    public void startup(List<AProfileData> aProfileDataList)
    {
        // create the appropriate plugin
        createPlugin(aProfileDataList);

        // Mode values outside 0 to 3 create nothing, so this call needs a mode that the switch in
        // createPlugin handles.
        getPlugin().startup();
    }

    public void waitFor()
    {
        getPlugin().waitFor();
    }

    public void shutdown()
    {
        ICLPlugin plugin = getPlugin();

        if (plugin != null)
            plugin.shutdown();
    }

    public IAdapter createAdapter(IDelegate aDelegate)
    {
        return getPlugin().createAdapter(aDelegate);
    }

    public ICLPlugin getPlugin()
    {
        return m_CLPlugin;
    }

    // -------------------------------------------------------------------------
    // public static methods
    // -------------------------------------------------------------------------
    
    public static synchronized ACLManager theInstance()
    {
        // The instance is created on the first call. The method is synchronized, so concurrent
        // first calls still share one instance.
        if ( g_theInstance == null )
            g_theInstance = new ACLManager();
        
        return g_theInstance;
    }

    /**
     * Releases the ACLManager-instance, so the next call to theInstance() creates a new one.
     */
    public static synchronized void destroy()
    {
        // Only the reference is dropped; the held plugin is not shut down here, so call shutdown
        // first if startup ran.
        if (g_theInstance != null) 
            g_theInstance = null;
    }

    /**
     * Private constructor. This class is to be a singleton.
     */
    private ACLManager()
    {
    }
    
    // -------------------------------------------------------------------------
    // private methods
    // -------------------------------------------------------------------------
    
    private void createPlugin(List<AProfileData> aProfileDataList)
    {
        // mode values: 0 corba, 1 rmi, 2 ejb, 3 test
        switch (ACLMode.getMode().value())
        {
            case 0:
                // Case 0 uses the imported corba plugin. The other cases are written fully
                // qualified because all four classes share the simple name ACLPlugin.
                m_CLPlugin = new ACLPlugin(aProfileDataList);
                break;

            case 1:
                m_CLPlugin = new com.quadetro.aris.common.cl.framework.rmi.ACLPlugin(aProfileDataList);
                break;

            case 2:
                m_CLPlugin = new com.quadetro.aris.common.cl.framework.ejb.ACLPlugin(aProfileDataList);
                break;

            case 3:
                m_CLPlugin = new com.quadetro.aris.common.cl.framework.test.ACLPlugin(aProfileDataList);
        }
    }

    // -------------------------------------------------------------------------
    // private members
    // -------------------------------------------------------------------------

    private static ACLManager g_theInstance = null;

    private ICLPlugin m_CLPlugin = null;
}
