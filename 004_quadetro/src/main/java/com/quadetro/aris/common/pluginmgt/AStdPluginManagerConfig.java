/*
 * Gives the plugin manager fixed settings: jar searching is always on, the plugins directory and
 * standard class loader come from the constructor, and a plugin.cfg stream is supplied. The file
 * in the config directory is preferred when it exists and is readable; otherwise a plugin.cfg
 * resource in this class's package is used.
 */
package com.quadetro.aris.common.pluginmgt;

import com.quadetro.aris.common.ADebug;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public final class AStdPluginManagerConfig implements IPluginManagerConfig
{

  private String m_ConfigDirName;
  private String m_PluginsDirName;
  private ClassLoader m_StdPluginClassLoader;

  public AStdPluginManagerConfig(String configDirName, String pluginsDirName, ClassLoader stdPluginClassLoader)
  {
    this.m_ConfigDirName = configDirName;
    this.m_PluginsDirName = pluginsDirName;
    this.m_StdPluginClassLoader = stdPluginClassLoader;
  }

  @Override
  public boolean hasSearchPluginJars()
  {
    return true;
  }

  @Override
  public InputStream getPlugincfg()
  {
    final File plugincfg = new File(m_ConfigDirName + File.separator + "plugin.cfg"); // NOI18N

    if (plugincfg.exists() && plugincfg.canRead())
    {
      try
      {
        return new FileInputStream(plugincfg);
      }
      catch (FileNotFoundException ex)
      {
        ADebug.printStackTrace(ex);
        return null;
      }
    }
    // The relative name makes the lookup happen next to this class; if no resource exists, the
    // result is null and APluginManager skips plugin.cfg.
    return this.getClass().getResourceAsStream("plugin.cfg"); // NOI18N
  }

  @Override
  public ClassLoader getStdPluginClassLoader()
  {
    return m_StdPluginClassLoader;
  }

  @Override
  public String getPluginsDirName()
  {
    return m_PluginsDirName;
  }
}
