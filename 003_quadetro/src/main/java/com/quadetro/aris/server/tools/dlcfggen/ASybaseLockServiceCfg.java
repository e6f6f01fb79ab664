/*
 * Configures Adaptive Server Anywhere. addSpecificProps writes the bin and data paths and a server
 * start-option line built from input. The engine and driver names come from input, with ARIS71 as
 * the default. Subclasses override getEngineName, getDriverName and addSybaseDriverSwitch to
 * change the start line, the URL and the switch flag.
 */
package com.quadetro.aris.server.tools.dlcfggen;

import java.util.Properties;

class ASybaseLockServiceCfg extends ALockServiceCfg {

	ASybaseLockServiceCfg(Properties props) {
		super(props);
	}

	@Override
	void addSpecificProps() {
		String arisPath = m_inputParams.getProperty("installationpath");
		m_LockServciceProps.setProperty("db.bin.path", arisPath + "/ASA10/win32");
		m_LockServciceProps.setProperty("db.data.path", arisPath + "/data");
		// e.g. installationpath=/a, no memoptions and dbport=2638 give -o "/a/log/asalog.txt" … -n
		// ARIS71 -c 20m -su ASA -x tcpip(...;ServerPort=2638;LocalOnly=yes).
		m_LockServciceProps.setProperty("db.startopt",
				"-o \"" + arisPath + "/log/asalog.txt\" -Q -gp 8192 -md full -gk all -ti 0 -n " + getEngineName() + " " + this.getMemOptions()
						+ " -su ASA -x tcpip(BroadcastListener=NO;DoBroadcast=NO;ServerPort=" + getDbServerPort() + ";LocalOnly=yes)");
		// Called as a hook so subclasses can write false instead of true.
		addSybaseDriverSwitch();
	}

	void addSybaseDriverSwitch() {
		m_LockServciceProps.setProperty("switchsybasedriver", "true");
	}

	private String getMemOptions() {
		return m_inputParams.getProperty("memoptions", "-c 20m");
	}

	String getEngineName() {
		return m_inputParams.getProperty("enginename", "ARIS71");
	}

	String getDriverName() {
		return m_inputParams.getProperty("drivername", "ARIS71");
	}

	@Override
	String getDBMSName() {
		return "Adaptive Server Anywhere";
	}

	@Override
	String getPwdErrorCode() {
		return "e;-103";
	}

	@Override
	String getDriver() {
		return "ianywhere.ml.jdbcodbc.jdbc3.IDriver";
	}

	@Override
	String getURL() {
		// With both defaults this yields jdbc:ianywhere:DRIVER=ARIS71;EngineName=ARIS71.
		return "jdbc:ianywhere:DRIVER=" + getDriverName() + ";EngineName=" + getEngineName();
	}

	@Override
	String getArisAdmUser() {
		return "aris";
	}

	@Override
	String getDLMappingClass() {
		return "com.quadetro.dl.mapimpl.nasa.dl.AMapping";
	}

	@Override
	String getLSMappingClass() {
		return "com.quadetro.dl.mapimpl.nasa.AMapping";
	}

	@Override
	String getArisAdmSchema() {
		return "aris";
	}

}
