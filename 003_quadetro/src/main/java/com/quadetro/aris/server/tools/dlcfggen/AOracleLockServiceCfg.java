/*
 * Supplies Oracle values for the thin driver. Only the URL depends on input; user, schema, mapping
 * classes and error code are fixed.
 */
package com.quadetro.aris.server.tools.dlcfggen;

import java.util.Properties;

class AOracleLockServiceCfg extends ALockServiceCfg {

	AOracleLockServiceCfg(Properties props) {
		super(props);
	}

	@Override
	String getDBMSName() {
		return "Oracle";
	}

	@Override
	String getPwdErrorCode() {
		return "e;1017";
	}

	@Override
	String getDriver() {
		return "oracle.jdbc.OracleDriver";
	}

	@Override
	String getURL() {
		// The instance follows a colon, not a slash: srv, 1521 and ORCL give
		// jdbc:oracle:thin:@srv:1521:ORCL.
		return "jdbc:oracle:thin:@" + getDbServerHost() + ":" + getDbServerPort() + ":" + getDbInstance();
	}

	@Override
	String getArisAdmUser() {
		return "aris71";
	}

	@Override
	String getDLMappingClass() {
		return "com.quadetro.dl.mapimpl.ora.dl.AMapping";
	}

	@Override
	String getLSMappingClass() {
		return "com.quadetro.dl.mapimpl.ora.AMapping";
	}

	@Override
	String getArisAdmSchema() {
		return "aris71adm";
	}

}
