package com.quadetro.aris.client.common;

import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.pluginmgt.APluginManager;
import com.quadetro.aris.common.pluginmgt.AStdPluginManagerConfig;
import com.quadetro.aris.common.pluginmgt.IPluginManager;
import com.quadetro.aris.common.pluginmgt.IPluginManagerConfig;
import com.quadetro.aris.cscommon.ariscommon.AArisOIDFactory;

import java.io.File;

/**
 * <p>Title: AClientRuntimeRegistrar</p>
 * <p>Description: Initializes the AClientRuntime resource lookup.</p>
 */
public class AClientRuntimeRegistrar
{

  public AClientRuntimeRegistrar()
  { }

  /**
   * initializes plugin manager and oid/guid factory for  client runtime
   * the class loader of this class will be used for the plugins
   */
  public void init()
  {
    // Default setup: plugins come from "<client dir>/plugins", config from the config directory,
    // and classes load through this class's loader.
    init(new AStdPluginManagerConfig
      (AClientPath.getConfigDir(), 
       AClientPath.getJavaClientDir() + 
       File.separator + "plugins", this.getClass().getClassLoader()));
  }
  
  /**
   * the plugin config is the only defining parameter to initialize the
   * plugin manager
   */
  public void init(IPluginManagerConfig config)
  {
    // The plugin manager must be registered first, because the GUID factory is fetched below as a
    // plugin from it.
    AClientRuntime.theInstance().add(AClientRuntime.CLIENT_PLUGINMANAGER,
        new AClientRuntime.AClientPluginManager(new APluginManager(config)));

    AArisOIDFactory oidFactory = new AArisOIDFactory();
    AClientRuntime.theInstance().add(AClientRuntime.CLIENT_OIDFACTORY,
        oidFactory);

    IPluginManager plugins
        = (IPluginManager)AClientRuntime.theInstance().
          lookup(AClientRuntime.CLIENT_PLUGINMANAGER);

    // The GUID factory is resolved through the plugin manager rather than constructed directly
    // like the OID factory.
    IGUIDFactory guidFactory = (IGUIDFactory)plugins.getPlugin(
        IGUIDFactory.class);
    // Calling init again replaces all three lookup entries with new instances.
    AClientRuntime.theInstance().add(AClientRuntime.CLIENT_GUIDFACTORY,
                                     guidFactory);
  }

}
