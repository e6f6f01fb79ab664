package com.quadetro.aris.server.common;

import com.quadetro.aris.common.cl.framework.core.ACLMode;

public class APropertyPersistenceFactory {


	/**
	 * Factory
	 *
	 * @return the standard property persistence in test mode, otherwise the plugin
	 */
	public static IPropertyPersistence getPropertyPersistence() {
		// Decided on every call. Test mode returns a new AStdPropertyPersistence each time;
		// otherwise the plugin is looked up.
		if (ACLMode.isTest())
			return new AStdPropertyPersistence();
		else
			return AServerRuntime.theInstance().getPluginManager().getPlugin(
					IPropertyPersistence.class);
	}

}
