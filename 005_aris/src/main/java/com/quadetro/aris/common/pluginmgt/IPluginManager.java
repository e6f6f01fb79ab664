package com.quadetro.aris.common.pluginmgt;

import com.quadetro.aris.common.AOEMProfile;

/**
 * Resolves plugin implementations by their interface, either for a given AOEMProfile or without
 * one.
 */
public interface IPluginManager {

	/**
	 * Returns a plugin according to the given AOEMProfile.
	 * 
	 * @param intf
	 *            the interface of the plugin
	 * @param oem
	 *            the AOEMProfile
	 * @return an instance of the plugin
	 */
	public abstract <T> T getPlugin(Class<T> intf, AOEMProfile oem);

	/**
	 * Returns the plugin for the given interface.
	 * @param intf the interface of the plugin
	 * @return an instance of the plugin
	 */
	public abstract <T> T getPlugin(Class<T> intf);

	/**
	 * @return the class loader responsible for plugins
	 */
	public abstract ClassLoader getPluginClassLoader();
}
