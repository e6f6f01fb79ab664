/*
 * Supplies SQL Server values through a jTDS driver. The URL is built from host, port and instance
 * and always names the MSSQLSERVER instance. The user and schema are fixed strings.
 */
package com.quadetro.aris.server.tools.dlcfggen;

import java.util.Properties;

class AMSSQLLockServiceCfg extends ALockServiceCfg {

	AMSSQLLockServiceCfg(Properties props) {
		super(props);
	}

	@Override
	String getDBMSName() {
		return "SQL Server";
	}

	@Override
	String getPwdErrorCode() {
		return "e;18456";
	}

	@Override
	String getDriver() {
		return "net.sourceforge.jtds.jdbc.Driver";
	}

	@Override
	String getURL() {
		return "jdbc:jtds:sqlserver://" + getDbServerHost() + ":" + getDbServerPort() + "/" + getDbInstance() + ";instance=MSSQLSERVER";
	}

	@Override
	String getArisAdmUser() {
		return "aris71";
	}

	@Override
	String getDLMappingClass() {
		return "com.quadetro.dl.mapimpl.mssql.dl.AMapping";
	}

	@Override
	String getLSMappingClass() {
		return "com.quadetro.dl.mapimpl.mssql.AMapping";
	}

	@Override
	String getArisAdmSchema() {
		return "aris71adm";
	}

}
