package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.server.plugins.core.IServerPlugin;

/**
 * Server plugin; AReportOMPlugin answers true, so implicit connections are included there.
 */
public interface IReportOMPlugin extends IServerPlugin {
	/**
	 * @return whether implicit (preaggregated) connections are included for object definitions
	 */
	public boolean implicitConnectionsIncludedForObjDefs();
}
