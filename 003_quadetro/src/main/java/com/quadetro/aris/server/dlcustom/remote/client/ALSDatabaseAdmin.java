/*
 * Adapts the remote DatabaseAdminBI to the local ILSDatabaseAdmin interface. Every method forwards
 * its call to the single remote object and rethrows a DatabaseAdminException as DLException,
 * keeping the error code, the reason and the original cause. listDatabases also converts each
 * returned DatabaseInfo, through ALSConversionUtil, into an ALSDatabaseInfo. Because the
 * constructor is package-private, instances can only be created inside this package.
 */
package com.quadetro.aris.server.dlcustom.remote.client;

import com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminBI;
import com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException;
import com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfo;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.shared.ILSDatabaseAdmin;
import com.quadetro.dl.shared.ILSDatabaseInfo;

public class ALSDatabaseAdmin implements ILSDatabaseAdmin
{
	/**
	 * This is the remote object that every call goes through. It is set once in the constructor
	 * and never replaced.
	 */
	private DatabaseAdminBI m_databaseAdmin;
	
	ALSDatabaseAdmin(DatabaseAdminBI databaseAdmin) {
		m_databaseAdmin = databaseAdmin;
	}

	/**
	 * The result has the same length and order as the remote list. A conversion failure, such as
	 * an unknown db type (IllegalArgumentException) or an unknown status (AssertionError), is not
	 * a DatabaseAdminException. Such a failure therefore escapes unwrapped, and the whole listing
	 * is lost.
	 */
	public ILSDatabaseInfo[] listDatabases() throws DLException {
		try {
			DatabaseInfo[] DBInfoDatabases = m_databaseAdmin.listDatabases();
			ILSDatabaseInfo[] newDbs = new ILSDatabaseInfo[DBInfoDatabases.length];
			for (int i=0; i<DBInfoDatabases.length; i++) {
				DatabaseInfo dbinfo = DBInfoDatabases[i];
				// Field order matters: the status and operation state are passed as ints in the
				// constructor's order, after the converted database type.
				ILSDatabaseInfo newdbinfo = new ALSDatabaseInfo(
					dbinfo.dbid, dbinfo.dbname, dbinfo.schemaName, 
					dbinfo.schemaVersion,
					ALSConversionUtil.fromCORBADbType(dbinfo.databaseType),
					ALSConversionUtil.fromCORBADbInfoStatus(dbinfo.status),
					ALSConversionUtil.fromCORBADbInfoOpState(dbinfo.opstate),
					ALSConversionUtil.fromCORBAProperties(dbinfo.additionalDatabaseProperties));
				newDbs[i] = newdbinfo;
			}
			return newDbs;
		}
		catch (DatabaseAdminException e) {
			// The remote error code and reason are copied unchanged, so callers see the server's
			// numbers, and the original exception stays attached as the cause.
			throw new DLException(e.m_nErrorCode, e.m_sReason, e);
		}
	}

	public int createNewDatabase(java.lang.String dbName, java.lang.String schemaName, int schemaversion, DatabaseType dbtype, int backupmapping) throws com.quadetro.dl.DLException {
		try {
			// The type is converted before the remote call, so an unrecognised DatabaseType fails
			// locally with IllegalArgumentException and no request is sent. The returned int is
			// passed straight back from the remote side.
			return m_databaseAdmin.createNewDatabase(dbName, schemaName, schemaversion, ALSConversionUtil.toCORBADbType(dbtype));
		}
		catch (DatabaseAdminException e) {
			throw new DLException(e.m_nErrorCode, e.m_sReason, e);
		}
	}

	public void deleteDatabase(int dbid) throws com.quadetro.dl.DLException {
		try {
			m_databaseAdmin.deleteDatabase(dbid);
		}
		catch (DatabaseAdminException e) {
			throw new DLException(e.m_nErrorCode, e.m_sReason, e);
		}
	}

	public int getChangeNumber() throws com.quadetro.dl.DLException {
		try {
			return m_databaseAdmin.getChangeNumber();
		}
		catch (DatabaseAdminException e) {
			throw new DLException(e.m_nErrorCode, e.m_sReason, e);
		}
	}

	public void maintainDatabase(int dbid) throws com.quadetro.dl.DLException {
		try {
			m_databaseAdmin.maintainDatabase(dbid);
		}
		catch (DatabaseAdminException e) {
			throw new DLException(e.m_nErrorCode, e.m_sReason, e);
		}
	}

	public void registerDatabase(int dbid) throws com.quadetro.dl.DLException {
		try {
			m_databaseAdmin.registerDatabase(dbid);
		}
		catch (DatabaseAdminException e) {
			throw new DLException(e.m_nErrorCode, e.m_sReason, e);
		}
	}

	public void unregisterDatabase(int dbid) throws com.quadetro.dl.DLException {
		try {
			m_databaseAdmin.unregisterDatabase(dbid);
		}
		catch (DatabaseAdminException e) {
			throw new DLException(e.m_nErrorCode, e.m_sReason, e);
		}
	}

	public void renameDatabase(int dbid, java.lang.String newname) throws com.quadetro.dl.DLException {
		try {
			m_databaseAdmin.renameDatabase(dbid, newname);
		}
		catch (DatabaseAdminException e) {
			throw new DLException(e.m_nErrorCode, e.m_sReason, e);
		}
	}

	public String getDBMSPassword() throws com.quadetro.dl.DLException {
		try {
			return m_databaseAdmin.getDBMSPassword();
		}
		catch (DatabaseAdminException e) {
			throw new DLException(e.m_nErrorCode, e.m_sReason, e);
		}
	}

	public void changeDBMSPassword(java.lang.String newDBMSPass) throws com.quadetro.dl.DLException {
		try {
			m_databaseAdmin.changeDBMSPassword(newDBMSPass);
		}
		catch (DatabaseAdminException e) {
			throw new DLException(e.m_nErrorCode, e.m_sReason, e);
		}
	}

	/**
	 * The schema version is passed as a short here, while listDatabases reports it as an int.
	 */
	public void setSchemaVersion(int nDBID, java.lang.String dataSchemaName, short currentSchemaVersion) throws com.quadetro.dl.DLException {
		try {
			m_databaseAdmin.setSchemaVersion(nDBID, dataSchemaName, currentSchemaVersion);
		}
		catch (DatabaseAdminException e) {
			throw new DLException(e.m_nErrorCode, e.m_sReason, e);
		}
	}

	public void attachToDatabase(int nDBID) throws com.quadetro.dl.DLException {
		try {
			m_databaseAdmin.attachToDatabase(nDBID);
		}
		catch (DatabaseAdminException e) {
			throw new DLException(e.m_nErrorCode, e.m_sReason, e);
		}
	}

	public void detachFromDatabase(int nDBID) throws com.quadetro.dl.DLException {
		try {
			m_databaseAdmin.detachFromDatabase(nDBID);
		}
		catch (DatabaseAdminException e) {
			throw new DLException(e.m_nErrorCode, e.m_sReason, e);
		}
	}

	public void disableConstraints(int nDBID) throws com.quadetro.dl.DLException {
		try {
			m_databaseAdmin.disableConstraints(nDBID);
		}
		catch (DatabaseAdminException e) {
			throw new DLException(e.m_nErrorCode, e.m_sReason, e);
		}
	}

	public void enableConstraints(int nDBID) throws com.quadetro.dl.DLException {
		try {
			m_databaseAdmin.enableConstraints(nDBID);
		}
		catch (DatabaseAdminException e) {
			throw new DLException(e.m_nErrorCode, e.m_sReason, e);
		}
	}

	/**
	 * The state goes out as a raw int, without the DatabaseOperationState mapping that is applied
	 * when reading states in listDatabases.
	 */
	public void setOperationState(int nDBID, int nOpState) throws com.quadetro.dl.DLException {
		try {
			m_databaseAdmin.setOperationState(nDBID, nOpState);
		}
		catch (DatabaseAdminException e) {
			throw new DLException(e.m_nErrorCode, e.m_sReason, e);
		}
	}

	/**
	 * Returns whatever the remote side answers for the name. The only failure handling is the same
	 * DatabaseAdminException translation used by every other method.
	 */
	public String getCustomProperty(String propname) throws com.quadetro.dl.DLException {
		try {
			return m_databaseAdmin.getCustomProperty(propname);
		}
		catch (DatabaseAdminException e) {
			throw new DLException(e.m_nErrorCode, e.m_sReason, e);
		}
	}

	public void setCustomProperty(String propname, String propvalue) throws com.quadetro.dl.DLException {
		try {
			m_databaseAdmin.setCustomProperty(propname, propvalue);
		}
		catch (DatabaseAdminException e) {
			throw new DLException(e.m_nErrorCode, e.m_sReason, e);
		}
	}
}
