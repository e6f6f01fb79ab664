/*
 * Looks up the IUserProvider plugin from the server runtime's plugin manager on every call,
 * without caching.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.server.common.AServerRuntime;

public class AUserProviderFactory {

	public static IUserProvider getUserProvider() {
		return AServerRuntime.theInstance().getPluginManager().getPlugin(IUserProvider.class);
	}
}
