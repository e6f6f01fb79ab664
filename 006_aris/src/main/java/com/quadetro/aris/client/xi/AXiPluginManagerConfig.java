/*
 * Supplies fixed plugin manager settings: no scan for plugin jars, the current directory as plugin
 * directory, the class loader of this class for standard plugins, and the plugin configuration
 * read from a plugin.cfg resource beside this class.
 */
package com.quadetro.aris.client.xi;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.common.pluginmgt.IPluginManagerConfig;

import java.io.InputStream;
import java.net.URL;

public class AXiPluginManagerConfig implements IPluginManagerConfig 
{
	private ClassLoader m_classloader;
	
	private static final String g_path = ".";
	private static final String g_file = "plugin.cfg";

	public AXiPluginManagerConfig()
	{
		m_classloader = this.getClass().getClassLoader();
	}
	
	
    public boolean hasSearchPluginJars() 
	{ 
	    return false; 
	}
	
	/**
	 * If the resource is missing, url is null and openStream throws, so the error is logged and
	 * null is returned.
	 */
	public java.io.InputStream getPlugincfg()
	{
		InputStream istr = null;
		try {
			URL url = this.getClass().getResource(g_file);
			istr = url.openStream();
		} 
		catch(Exception e) {
			AClientDebug.println(g_file+": "+e.getMessage());
			AClientDebug.printStackTrace(e);
		}
		return istr;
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
