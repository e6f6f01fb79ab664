/*
 * Base of the configuration builders. createLockServiceCfg maps the input's mapping key to a
 * subclass. generateProperties fills one shared Properties object from the abstract and
 * overridable getters, then calls addSpecificProps so that subclass keys are added last.
 * Subclasses read raw input through m_inputParams and write into m_LockServciceProps.
 */
package com.quadetro.aris.server.tools.dlcfggen;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

abstract class ALockServiceCfg {

	protected Properties m_LockServciceProps = new Properties();
	
	protected Properties m_inputParams;
	
	protected static final String COM_QUADETRO_DL_MAPIMPL = "com.quadetro.dl.mapimpl.";
	
	/**
	 * Written literally as the arisadm_pwd_ value by getArisAdmPW.
	 */
	protected static final String ARISADMPW = "<ARISADM_PASSWORD>";
	
	ALockServiceCfg(Properties props) {
		m_inputParams = props;
	}

	/**
	 * Stores whatever the properties hold at call time, so the result is empty unless
	 * generateProperties ran first. I/O failures are wrapped in RuntimeException.
	 */
	public void writeToFile(File lockServiceCfg) {
		try {
			FileOutputStream fos = new FileOutputStream(lockServiceCfg);
			m_LockServciceProps.store(fos, "");
			fos.close();
		} catch (FileNotFoundException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static ALockServiceCfg createLockServiceCfg(Properties props) {
		// mapping defaults to SYB when absent. valueOf matches names exactly, so lowercase ora or
		// an unknown name throws IllegalArgumentException.
		DbMapping mapping = DbMapping.valueOf(props.getProperty("mapping", DbMapping.SYB.toString()));

		switch (mapping) {
			case SYB:
				return new ASybaseLockServiceCfg(props);
			case SYB_LOCAL:
				return new ALocalSybaseLockServiceCfg(props);
			case SYB_DEV:
				return new ASybaseDevLockServiceCfg(props);
			case DERBY:
				return new ADerbyLockServiceCfg(props);
			case DB2:
				return new ADB2LockServiceCfg(props);
			case ORA:
				return new AOracleLockServiceCfg(props);
			case OLITE:
				return new AOLITELockServiceCfg(props);
			case SQL:
				return new AMSSQLLockServiceCfg(props);
			case LIDL:
				return new ALIDLLockServiceCfg(props);
			case HSQL:
			    return new AHSQLLockServiceCfg(props);
			// Every one of the ten constants has its own case, so this branch only matters if
			// constants are added.
			default:
				return new ASybaseLockServiceCfg(props);
		}
	}

	/**
	 * Repeated calls reuse the same Properties object, so each key is simply overwritten.
	 */
	Properties generateProperties() {
		m_LockServciceProps.setProperty("ls.mappingclass", getLSMappingClass());
		m_LockServciceProps.setProperty("dl.mappingclass", getDLMappingClass());

		m_LockServciceProps.setProperty("arisadm_user", getArisAdmUser());
		// Subclasses that return false here leave the key out entirely rather than writing an
		// empty value.
		if (hasArisAdmPW()) {
			m_LockServciceProps.setProperty("arisadm_pwd_", getArisAdmPW());
		}
		m_LockServciceProps.setProperty("arisadm_schema", getArisAdmSchema());

		m_LockServciceProps.setProperty("url", getURL());
		m_LockServciceProps.setProperty("startdb", getStartDB());
		m_LockServciceProps.setProperty("db.startup.maxwait", "180000");

		m_LockServciceProps.setProperty("driver", getDriver());
		m_LockServciceProps.setProperty("pwderrcode", getPwdErrorCode());
		m_LockServciceProps.setProperty("dbmsname", getDBMSName());
		if (hasDBAdminPW()) {
			m_LockServciceProps.setProperty("dbadmin_pwd_", getDBAdminPW());
		}

		// Runs last, so a subclass can replace any shared key set above.
		addSpecificProps();

		return m_LockServciceProps;
	}

	void addSpecificProps() {
	}

	String getDBAdminPW() {
		return "DBADMIN";
	}

	boolean hasDBAdminPW() {
		return true;
	}

	String getStartDB() {
		return "yes";
	}

	boolean hasArisAdmPW() {
		return true;
	}

	String getArisAdmPW() {
		return ARISADMPW;
	}

	/**
	 * These three return null when the input key is absent, and callers concatenate that into URLs
	 * as the text null.
	 */
	String getDbServerPort() {
		return m_inputParams.getProperty("dbport");
	}

	String getDbServerHost() {
		return m_inputParams.getProperty("dbhost");
	}

	String getDbInstance() {
		return m_inputParams.getProperty("dbinstance");
	}

	abstract String getArisAdmSchema();

	abstract String getDriver();

	abstract String getPwdErrorCode();

	abstract String getDBMSName();

	String getArisAdmUser() {
		return "aris";
	}

	abstract String getLSMappingClass();

	abstract String getDLMappingClass();

	abstract String getURL();

}
