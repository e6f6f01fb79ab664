/*
 * Configures Oracle Lite as a file-based database named dl under installationpath/olitedata.
 * addSpecificProps and getURL each build that directory and name on their own, so both must change
 * together.
 */
package com.quadetro.aris.server.tools.dlcfggen;

import java.util.Properties;

class AOLITELockServiceCfg extends ALockServiceCfg {

	AOLITELockServiceCfg(Properties props) {
		super(props);
	}

	@Override
	void addSpecificProps() {
		String arisPath = m_inputParams.getProperty("installationpath");
		// Matches the Database=dl part of the URL built in getURL.
		m_LockServciceProps.setProperty("db.data.filename", "dl");
		m_LockServciceProps.setProperty("db.data.path", arisPath + "/olitedata");
	}

	String getEngineName() {
		return "ARIS71";
	}

	@Override
	String getDBMSName() {
		return "Oracle Lite";
	}

	@Override
	String getPwdErrorCode() {
		return "e;1017";
	}

	@Override
	String getDriver() {
		return "oracle.lite.poljdbc.POLJDBCDriver";
	}

	@Override
	String getURL() {
		String arisPath = m_inputParams.getProperty("installationpath");
		// e.g. installationpath=/opt/a gives
		// jdbc:polite:;Database=dl;DataDirectory=/opt/a/olitedata.
		return "jdbc:polite:;Database=dl;DataDirectory=" + arisPath + "/olitedata";
	}

	@Override
	String getDLMappingClass() {
		return "com.quadetro.dl.mapimpl.olite.dl.AMapping";
	}

	@Override
	String getLSMappingClass() {
		return "com.quadetro.dl.mapimpl.olite.AMapping";
	}

	@Override
	String getArisAdmSchema() {
		return "aris";
	}

}
