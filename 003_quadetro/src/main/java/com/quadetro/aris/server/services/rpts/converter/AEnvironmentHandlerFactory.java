/*
 * Looks up the IEnvironmentHandler plugin through the server runtime's plugin manager and hands it
 * out from a static call.
 */
package com.quadetro.aris.server.services.rpts.converter;

import com.quadetro.aris.server.common.AServerRuntime;

public class AEnvironmentHandlerFactory 
{
	public static IEnvironmentHandler getEnvironmentHandler()
	{
		return AServerRuntime.theInstance().getPluginManager().getPlugin(IEnvironmentHandler.class);
	}
}
