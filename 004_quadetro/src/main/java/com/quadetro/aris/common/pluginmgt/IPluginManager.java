/*
 * Looks up plugin instances by interface class and optional OEM profile, and exposes the plugin
 * class loader.
 */
package com.quadetro.aris.common.pluginmgt;

import com.quadetro.aris.common.AOEMProfile;

public interface IPluginManager
{

  public IPluginBase getPlugin(Class p, AOEMProfile oemProfile);

  public IPluginBase getPlugin(Class p);

  public ClassLoader getPluginClassLoader();
}
