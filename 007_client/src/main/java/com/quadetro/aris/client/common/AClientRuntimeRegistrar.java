/*
 * Fills the AClientRuntime singleton with a plugin manager, an OID factory, and a GUID factory
 * obtained from that plugin manager.
 */
package com.quadetro.aris.client.common;

import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.pluginmgt.APluginManager;
import com.quadetro.aris.common.pluginmgt.AStdPluginManagerConfig;
import com.quadetro.aris.common.pluginmgt.IPluginManager;
import com.quadetro.aris.common.pluginmgt.IPluginManagerConfig;
import com.quadetro.aris.cscommon.ariscommon.AArisOIDFactory;

import java.io.File;

public class AClientRuntimeRegistrar {

	/**
	 * Builds the standard configuration from the client config directory, the plugins directory
	 * under the client home and this class's class loader.
	 */
	public void init()
	{
		init(
				new AStdPluginManagerConfig(AClientPath.getConfigDir(),
						AClientPath.getJavaClientDir() + File.separator + "plugins",
						getClass().getClassLoader()));
	}

	public void init(IPluginManagerConfig pluginManagerConfig)
	{
		AClientRuntime.theInstance().add(
				AClientRuntime.CLIENT_PLUGINMANAGER,
				new AClientRuntime.AClientPluginManager(
						new APluginManager(pluginManagerConfig)
		));

		AArisOIDFactory f = new AArisOIDFactory();
		AClientRuntime.theInstance().add(AClientRuntime.CLIENT_OIDFACTORY, f);

		// Must follow the plugin manager registration above; otherwise the lookup returns null and
		// the getPlugin call throws NullPointerException.
		IGUIDFactory gfactory = ((IPluginManager)AClientRuntime.theInstance().lookup(AClientRuntime.CLIENT_PLUGINMANAGER)).getPlugin(IGUIDFactory.class);
		AClientRuntime.theInstance().setGUIDFactory(gfactory);
	}
}
