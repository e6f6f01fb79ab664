/*
 * Declares administration operations on databases addressed by integer id, together with DBMS
 * password handling and string key/value custom properties. Every operation reports failure as
 * DatabaseAdminException.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

public interface DatabaseAdminBI extends java.io.Serializable, ICLObject
{
	public DatabaseInfo[] listDatabases() throws DatabaseAdminException;
	public int getChangeNumber() throws DatabaseAdminException;
	public int createNewDatabase(String sDatabaseName, String sDatabaseDescription, int nDBTypeID, DbType dbType) throws DatabaseAdminException;
	public void deleteDatabase(int nDatabaseId) throws DatabaseAdminException;
	public void renameDatabase(int nDatabaseId, String sNewName) throws DatabaseAdminException;
	public void maintainDatabase(int nDatabaseId) throws DatabaseAdminException;
	public void registerDatabase(int nDatabaseId) throws DatabaseAdminException;
	public void unregisterDatabase(int nDatabaseId) throws DatabaseAdminException;
	/**
	 * The schema version is a short, so it is limited to -32768 through 32767.
	 */
	public void setSchemaVersion(int nDatabaseId, String sSchema, short sSchemaVersion) throws DatabaseAdminException;
	/**
	 * In both directions the password crosses this interface as a plain String.
	 */
	public String getDBMSPassword() throws DatabaseAdminException;
	public void changeDBMSPassword(String sNewPassword) throws DatabaseAdminException;
	public void attachToDatabase(int nDatabaseId) throws DatabaseAdminException;
	public void detachFromDatabase(int nDatabaseId) throws DatabaseAdminException;
	public void disableConstraints(int nDatabaseId) throws DatabaseAdminException;
	public void enableConstraints(int nDatabaseId) throws DatabaseAdminException;
	/**
	 * nNewState is a raw int; no set of valid states is declared here.
	 */
	public void setOperationState(int nDatabaseId, int nNewState) throws DatabaseAdminException;
	/**
	 * Keys and values for custom properties are plain strings, with no typed accessors.
	 */
	public String getCustomProperty(String sKey) throws DatabaseAdminException;
	public void setCustomProperty(String sKey, String sValue) throws DatabaseAdminException;
}
