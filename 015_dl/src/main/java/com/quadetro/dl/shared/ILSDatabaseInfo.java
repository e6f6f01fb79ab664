/*
 * Describes one database as returned by ILSDatabaseAdmin.listDatabases, with int codes for its
 * status and its current operation.
 */
package com.quadetro.dl.shared;

import com.quadetro.dl.DatabaseType;

import java.util.Properties;

public interface ILSDatabaseInfo
{
	/**
	 * Codes matching the int from getDatabaseStatus.
	 */
	public static final int  DB_STATUS_NORMAL = 0;
	public static final int  DB_STATUS_UNREGISTERED = 1;
	
	/**
	 * Codes matching the int from getDatabaseOperationState; zero means no operation.
	 */
	public static final int DB_OP_STATE_NONE = 0;
	public static final int DB_OP_STATE_CREATE_IN_PROGRESS = 1;
	public static final int DB_OP_STATE_DELETE_IN_PROGRESS = 2;
	public static final int DB_OP_STATE_BACKUP_IN_PROGRESS = 3;
	public static final int DB_OP_STATE_RESTORE_IN_PROGRESS = 4;

	public int getDBID();

	public String getDbName();

	public String getSchemaName();

	public int getSchemaVersion();
	
	public DatabaseType getDatabaseType();
	
	int getDatabaseStatus();
		
	int getDatabaseOperationState();
	
	Properties getAdditionalProperties();
}
