/*
 * Serializable data record for one database: numeric id, name, schema name and version, type,
 * status, current operation state and extra properties. All fields are public, and the full
 * constructor stores each argument as given, keeping the properties array by reference rather than
 * copying it.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import java.io.Serializable;

public class DatabaseInfo implements Serializable, com.quadetro.aris.common.cl.framework.ICLObject {

	//Members
	static final long serialVersionUID = 2033223767118241699L;
	public int dbid;
	public String dbname;
	public String schemaName;
	public int schemaVersion;
	public DbType databaseType;
	public DatabaseStatus status;
	public DatabaseOperationState opstate;
	public Property additionalDatabaseProperties[];


	//Constructors
	public DatabaseInfo() {
	}


	public DatabaseInfo(int dbid, String dbname, String schemaName, int schemaVersion, DbType databaseType, DatabaseStatus status, DatabaseOperationState opstate, Property additionalDatabaseProperties[]) {

		this.dbid = dbid;
		this.dbname = dbname;
		this.schemaName = schemaName;
		this.schemaVersion = schemaVersion;
		this.databaseType = databaseType;
		this.status = status;
		this.opstate = opstate;
		this.additionalDatabaseProperties = additionalDatabaseProperties;

	}


	//CL methods/operations
	public String _getCLID() {
		// Returns a fixed type identifier in IDL repository-id form, the same for every instance
		// whatever its field values.
		return "IDL:lockservice/DatabaseInfo:1.0";
	}


}
