/*
 * Plain mutable holder for one database's description: id, name, schema name and version, database
 * type, status and operation state, plus a Properties bag for extra settings such as a connection
 * string. Both constructors make sure the bag is not null, and no setter replaces it, so
 * addAdditionalProperty can always write to it.
 */
package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.shared.ILSDatabaseInfo;

import java.util.Properties;

public class ADatabaseInfo implements ILSDatabaseInfo {
	private int m_nDBID;
    private String m_sDbName;
    private String m_sSchemaName;
    private int m_nSchemaVersion;
    private DatabaseType m_databaseType;
    private int m_nDbStatus;
    private int m_nDbOpState;
    
	//optional properties like connection string
    private Properties m_additionalProps;

	/**
	 * Fields other than the property bag keep Java defaults: zero id, version and states, and null
	 * name, schema and type until setters fill them.
	 */
	public ADatabaseInfo() {
		m_additionalProps = new Properties();
	}
	
    public ADatabaseInfo(int nDbId, String sDbName, String sSchemaName, int nSchemaVersion, DatabaseType dbType, 
    		int nDbStatus, int nDbOpState, Properties additionalProps ) {
        m_nDBID = nDbId;
        m_sDbName = sDbName;
        m_sSchemaName = sSchemaName;
        m_nSchemaVersion = nSchemaVersion;
        m_databaseType = dbType;
        m_nDbStatus = nDbStatus;
        m_nDbOpState = nDbOpState;
        // The passed Properties object is stored as given, so the caller and this object share it.
        m_additionalProps = additionalProps;
        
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
     * Returns the live bag, so changes made by the caller show up in this object.
     */
    public Properties getAdditionalProperties() {
    	return m_additionalProps;
    }
    
    public void addAdditionalProperty( String name, String value) {
        m_additionalProps.setProperty( name, value);
    }
    
    
    public void setDBID( int dbId ) {
        m_nDBID = dbId;
    }

    public void setDbOpState( int dbOpState ) {
        m_nDbOpState = dbOpState;
    }
    
    public void setDbStatus( int dbStatus ) {
        m_nDbStatus = dbStatus;
    }
    
    public void setSchemaVersion(int schemaVersion) {
        m_nSchemaVersion = schemaVersion;
    }
    
    public void setDbName(String dbName) {
        m_sDbName = dbName;
    }
    
    public void setSchemaName(String schemaName) {
        m_sSchemaName = schemaName;
    }
    
	public DatabaseType getDatabaseType() {
		return m_databaseType;
	}

	public void setDatabaseType(DatabaseType m_databaseType) {
		this.m_databaseType = m_databaseType;
	}

}
