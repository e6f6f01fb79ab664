/*
 * Configures a Derby network server started for the lock service. Besides the shared keys,
 * addSpecificProps adds data and class paths under the installation path, JVM options and the
 * port. The URL reaches that server on the loopback address at dbport.
 */
package com.quadetro.aris.server.tools.dlcfggen;

import java.io.File;
import java.util.Properties;

class ADerbyLockServiceCfg extends ALockServiceCfg {

	ADerbyLockServiceCfg(Properties props) {
		super(props);
	}
	
	@Override
	void addSpecificProps() {
		String arisPath = m_inputParams.getProperty("installationpath");
		// memoptions defaults to -Xmx512m. installationpath has no default, so a missing key makes
		// every path below start with null.
		String dbMemOpts = m_inputParams.getProperty("memoptions", "-Xmx512m");
		
		m_LockServciceProps.setProperty("db.data.path", arisPath + "/temp/derbydata");
		// The jars are joined with the platform path separator, e.g.
		// /opt/a/lib/derby.jar:/opt/a/lib/derbynet.jar on Unix.
		m_LockServciceProps.setProperty("db.class.path", arisPath + "/lib/derby.jar" + File.pathSeparator + arisPath + "/lib/derbynet.jar");
		m_LockServciceProps.setProperty("db.jvm.params" , dbMemOpts + " -Dderby.system.durability=test -Dderby.storage.pageReservedSpace=0");
		m_LockServciceProps.setProperty("db.log.stdout" , "off");
		// The same dbport feeds the URL, so the server and the client port always agree.
		m_LockServciceProps.setProperty("db.port", getDbServerPort());
	}

	@Override
	String getDBMSName() {
		return "Derby";
	}
	
	@Override
	String getPwdErrorCode() {
		return "s;JZ00L";
	}

	@Override
	String getDriver() {
		return "org.apache.derby.jdbc.ClientDriver";
	}

	@Override
	String getURL() {
		return "jdbc:derby://127.0.0.1:" + getDbServerPort();
	}

	@Override
	String getArisAdmUser() {
		return "aris";
	}

	@Override
	String getDLMappingClass() {
		return "com.quadetro.dl.mapimpl.derby.dl.AMapping";
	}

	@Override
	String getLSMappingClass() {
		return "com.quadetro.dl.mapimpl.derby.AMapping";
	}

	@Override
	String getArisAdmSchema() {
		return "aris";
	}

}
