/*
 * Server plugin contract with one method, restoreSession, which ASessionFailoverRestore.restore
 * calls on the plugin it looks up.
 */
package com.quadetro.aris.server.common.failover;

import com.quadetro.aris.server.plugins.core.IServerPlugin;

public interface ISessionFailoverRestore extends IServerPlugin {
	public void restoreSession();
}
