/*
 * Supplies plugin manager settings: the jar search switch, the plugin.cfg stream, the standard
 * class loader and the plugins directory.
 */
package com.quadetro.aris.common.pluginmgt;

import java.io.InputStream;

public interface IPluginManagerConfig {
    public boolean hasSearchPluginJars();

    public InputStream getPlugincfg();

    public ClassLoader getStdPluginClassLoader();

    public String getPluginsDirName();
}
