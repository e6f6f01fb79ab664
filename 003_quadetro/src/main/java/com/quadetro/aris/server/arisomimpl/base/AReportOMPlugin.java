/*
 * Report plugin that always answers that implicit connections are included for object definitions.
 */
package com.quadetro.aris.server.arisomimpl.base;

import com.quadetro.aris.server.arisomimpl.arisctx.IReportOMPlugin;

public class AReportOMPlugin implements IReportOMPlugin {

	public boolean implicitConnectionsIncludedForObjDefs() {
		return true;
	}

}
