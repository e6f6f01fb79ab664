/*
 * Sybase variant that pins the engine name to ARIS71_Local and reuses it as the driver name, so
 * the enginename and drivername inputs are ignored.
 */
package com.quadetro.aris.server.tools.dlcfggen;

import java.util.Properties;

class ALocalSybaseLockServiceCfg extends ASybaseLockServiceCfg {

	ALocalSybaseLockServiceCfg(Properties props) {
		super(props);
	}

	@Override
	String getEngineName() {
		return "ARIS71_Local";
	}

	@Override
	String getDriverName() {
		return this.getEngineName();
	}
}
