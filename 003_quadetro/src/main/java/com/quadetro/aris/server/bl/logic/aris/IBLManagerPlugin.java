/*
 * Server plugin that decides whether components start when the server starts.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.server.plugins.core.IServerPlugin;

public abstract interface IBLManagerPlugin extends IServerPlugin {
	public abstract boolean shouldStartComponentsOnStartup();
}
