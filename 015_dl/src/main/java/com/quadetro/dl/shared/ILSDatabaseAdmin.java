/*
 * Manages databases by int id, from creation through renaming, maintenance and deletion, and also
 * holds settings that span them, such as the DBMS password and custom properties. Every method
 * reports failure through DLException.
 */
package com.quadetro.dl.shared;

import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;

public interface ILSDatabaseAdmin
{
	ILSDatabaseInfo[] listDatabases() throws DLException;

	public int getChangeNumber() throws DLException;

	public int createNewDatabase(String dbName, String schemaName,
			int maxSchemaVersion, DatabaseType databaseType,
			int triggerInstallationType) throws DLException;

	public void deleteDatabase(int dbId) throws DLException;

	public void renameDatabase(int dbId, String newDbName) throws DLException;

	public void maintainDatabase(int dbId) throws DLException;

	void registerDatabase(int p_dbId) throws DLException;

	void unregisterDatabase(int p_dbId) throws DLException;

	public String getDBMSPassword() throws DLException;

	public void changeDBMSPassword(String password) throws DLException;
	
	public void setSchemaVersion(int dbId, String schemaName, short schemaVersion) throws DLException;

	public void attachToDatabase(int dbId) throws DLException;

	public void detachFromDatabase(int dbId) throws DLException;

	public void disableConstraints(int dbId) throws DLException;

	public void enableConstraints(int dbId) throws DLException;
	
	/**
	 * Takes the operation state as a plain int; ILSDatabaseInfo declares DB_OP_STATE_ constants
	 * for the state it reports.
	 */
	public void setOperationState(int dbId, int operationState) throws DLException;
	
	public String getCustomProperty(String property) throws DLException;
	
	public void setCustomProperty(String property, String value) throws DLException;
}
