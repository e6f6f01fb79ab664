/*
 * A value holder for one database's listing data, filled once through the constructor and read
 * through getters; it has no setters. When built by ALSDatabaseAdmin.listDatabases, the status is
 * 0 or 1 and the operation state is 0 to 4. These are the only values ALSConversionUtil accepts.
 */
package com.quadetro.aris.server.dlcustom.remote.client;

import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.shared.ILSDatabaseInfo;

import java.util.Properties;

/* holds the info of one database */
class ALSDatabaseInfo implements ILSDatabaseInfo
{
	private int m_nDBID;
	
	private String m_sDbName;
	
	private String m_sSchemaName;
	
	private int m_nSchemaVersion;
	
	private int m_nDbStatus;
	
	private int m_nDbOpState;

	private Properties m_additionalProps;

	private DatabaseType m_dbType;

	ALSDatabaseInfo(
			int nDBID, String sDbName, String sSchemaName,
			int schemaVersion, DatabaseType dbtype,
			int dbStatus, int dbOpState, Properties prop) {
		m_nDBID = nDBID;
		m_sDbName = sDbName;
		m_sSchemaName = sSchemaName;
		m_nSchemaVersion = schemaVersion;
		m_dbType = dbtype;
		m_nDbStatus = dbStatus;
		m_nDbOpState = dbOpState;
		m_additionalProps = prop;
		// A null Properties argument is replaced with an empty one, so getAdditionalProperties
		// never returns null.
		if (m_additionalProps == null)
			m_additionalProps = new Properties();
	}

	public int getDBID() {
		return m_nDBID;
	}

	public String getDbName() {
		return m_sDbName;
	}

	public String getSchemaName() {
		return m_sSchemaName;
	}

	public int getSchemaVersion() {
		return m_nSchemaVersion;
	}

	public int getDatabaseStatus() {
		return m_nDbStatus;
	}

	public int getDatabaseOperationState() {
		return m_nDbOpState;
	}

	/**
	 * Returns the stored Properties object itself, so changes a caller makes to it are seen by
	 * every later caller.
	 */
	public Properties getAdditionalProperties() {
		return m_additionalProps;
	}

	public DatabaseType getDatabaseType() {
		return m_dbType;
	}
}
