/*
 * Entry point for server-side set-up of the repair tool. It builds a plugin manager configuration
 * from the static config-file path and the ARIS home plugins folder, and hands that configuration
 * to the singleton server instance. It also shares one static ADataHandler and includes an adapter
 * that exposes APluginManager through IPluginManager.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.serverinstance;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.pluginmgt.APluginManager;
import com.quadetro.aris.common.pluginmgt.AStdPluginManagerConfig;
import com.quadetro.aris.common.pluginmgt.IPluginManager;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.ADataHandler;

import java.io.File;

/**
 * Provides the services which initialize the server side.
 */

public class ASysconfigRepairToolRuntimeRegistrar
{
  String m_sourceDirectory;
  /**
   * Created once when the class loads and shared by all registrars through getADataHandler.
   */
  static ADataHandler aDataHandler = new ADataHandler();
  
  public ASysconfigRepairToolRuntimeRegistrar(String p_sourceDir)
  {
    this.m_sourceDirectory = p_sourceDir;
  }

  /**
   * Creates an instance of the ASysConfigRepairServerInstance class.
   */
  public void registryServerInstance()
  {
    // Only the first call in the process has any effect, because later calls reuse the existing
    // singleton.
    ASysConfigRepairServerInstance.getInstance(this.getStdPluginManagerConfig());
  }

  public static ADataHandler getADataHandler(){
    return aDataHandler;
  }
  
  /**
   * Creates a AStdPluginManagerConfig from path information
   */
  AStdPluginManagerConfig getStdPluginManagerConfig()
  {
    // Reads the static CONFIGFILEPATH, which stays null until initPaths or setConfigFilePath has
    // run. Plugins are looked for in a "plugins" folder under the ARIS home.
    return new AStdPluginManagerConfig(ASysConfigRepairToolPathConfiguration.CONFIGFILEPATH,
        AServerPath.getArisHome() + File.separator + "plugins", getClass()
            .getClassLoader());
  }

  /**
   * Adapter class for the APluginManager to the IPluginManager interface
   */
  static class AServerPluginManager implements IPluginManager
  {
    private APluginManager m_Adaptee;

    public AServerPluginManager(APluginManager p_Adaptee)
    {
      this.m_Adaptee = p_Adaptee;
    }

    public <T> T getPlugin(Class<T> p_class, AOEMProfile p_kind)
    {
      // The cast throws ClassCastException if the adaptee returns an object of another type.
      return p_class.cast(m_Adaptee.getPlugin(p_class, p_kind));
    }

    public <T> T getPlugin(Class<T> p_class)
    {
      // Uses the OEM profile currently held by the server runtime when the caller names none.
      return getPlugin(p_class, AServerRuntime.theInstance().getOEMProfile());
    }

    public ClassLoader getPluginClassLoader()
    {
      return m_Adaptee.getPluginClassLoader();
    }

  }

}
