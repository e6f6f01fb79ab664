/*
 * Supplies a no-op session restore, and a static restore() that fetches the
 * ISessionFailoverRestore plugin from the server runtime's plugin manager and calls restoreSession
 * on it.
 */
package com.quadetro.aris.server.common.failover;

import com.quadetro.aris.server.common.AServerRuntime;

public class ASessionFailoverRestore implements ISessionFailoverRestore {

	public void restoreSession() {
	}

	public static void restore() {
		AServerRuntime.theInstance().getPluginManager().getPlugin(ISessionFailoverRestore.class)
				.restoreSession();
	}
}
