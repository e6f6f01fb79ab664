/*
 * Plugin manager configuration for the XI environment: it reads plugin.cfg as a resource next to
 * this class, turns off searching for plugin jars, names "." as the plugin directory, and loads
 * plugins with this class's own class loader.
 */
package com.quadetro.aris.client.xi;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.common.pluginmgt.IPluginManagerConfig;

import java.io.InputStream;

public class AXiPluginManagerConfig implements IPluginManagerConfig
{
    private ClassLoader m_classloader = this.getClass().getClassLoader();

    private static final String g_path = ".";
    private static final String g_file = "plugin.cfg";

    public boolean hasSearchPluginJars()
    {
        return false;
    }

    public InputStream getPlugincfg()
    {
        InputStream is = null;
        // A missing resource makes getResource return null; the exception from openStream is
        // logged, and null is returned.
        try
        {
            is = this.getClass().getResource(g_file).openStream();
        }
        catch (Exception ex)
        {
            AClientDebug.println(g_file + ": " + ex.getMessage());
            AClientDebug.printStackTrace(ex);
        }
        return is;
    }

    public ClassLoader getStdPluginClassLoader()
    {
        return m_classloader;
    }

    public String getPluginsDirName()
    {
        return g_path;
    }

}
