/*
 * Development Sybase variant. It keeps the parent's start options but points db.bin.path to a
 * canonical ProTools directory beside the installation. It disables the driver switch and connects
 * through a Tds URL on host and port.
 */
package com.quadetro.aris.server.tools.dlcfggen;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

class ASybaseDevLockServiceCfg extends ASybaseLockServiceCfg {

	ASybaseDevLockServiceCfg(Properties props) {
		super(props);
	}

	@Override
	void addSpecificProps() {
		// The parent runs first, so its db.bin.path is replaced below. Its call to
		// addSybaseDriverSwitch dispatches to this class's override and writes false.
		super.addSpecificProps();
		String arisPath = m_inputParams.getProperty("installationpath");
		try {
			arisPath = new File(arisPath + "/../ProTools/ArisDBServer/ASA10/win32").getCanonicalPath();
		} catch (IOException e) {
			// On failure arisPath keeps the raw installationpath, so db.bin.path points at the
			// installation itself.
			e.printStackTrace();
		}
		m_LockServciceProps.setProperty("db.bin.path", arisPath);
	}

	@Override
	void addSybaseDriverSwitch() {
		m_LockServciceProps.setProperty("switchsybasedriver", "false");
	}

	@Override
	String getDriver() {
		return "com.sybase.jdbc3.jdbc.SybDriver";
	}

	@Override
	String getURL() {
		return "jdbc:sybase:Tds:" + getDbServerHost() + ":" + getDbServerPort();
	}

	@Override
	String getPwdErrorCode() {
		return "s;JZ00L";
	}

}
