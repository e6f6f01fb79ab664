/*
 * Supplies the DB2 values that ALockServiceCfg.generateProperties writes into the lock-service
 * configuration. Only the JDBC URL depends on the input, through dbhost, dbport and dbinstance;
 * every other value is a fixed string.
 */
package com.quadetro.aris.server.tools.dlcfggen;

import java.util.Properties;

class ADB2LockServiceCfg extends ALockServiceCfg {

	ADB2LockServiceCfg(Properties props) {
		super(props);
	}

	@Override
	String getDBMSName() {
		return "DB2 UDB";
	}

	@Override
	String getPwdErrorCode() {
		return "e;-30082";
	}

	@Override
	String getDriver() {
		return "com.ibm.db2.jcc.DB2Driver";
	}

	@Override
	String getURL() {
		return "jdbc:db2://" + getDbServerHost() + ":" + getDbServerPort() + "/" + getDbInstance();
	}

	@Override
	String getArisAdmUser() {
		return "db2aris";
	}

	@Override
	String getDLMappingClass() {
		return "com.quadetro.dl.mapimpl.db2.dl.AMapping";
	}

	@Override
	String getLSMappingClass() {
		return "com.quadetro.dl.mapimpl.db2.AMapping";
	}

	@Override
	String getArisAdmSchema() {
		return "db2aris";
	}

}
