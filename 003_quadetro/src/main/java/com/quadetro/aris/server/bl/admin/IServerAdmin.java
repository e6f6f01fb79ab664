/*
 * Declares the database administration operations a server exposes. These cover listing, creating,
 * deleting, renaming, copying, backing up, restoring, maintaining and reorganizing databases, plus
 * admin, DBMS and user password checks. Each database is identified by an ADbInfo value holding
 * its name, schema and archived flag. Operations that need an existing database declare
 * exDatabaseNotFound. The nested exceptions without fields signal their outcome by type alone.
 */
package com.quadetro.aris.server.bl.admin;

import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface IServerAdmin extends Serializable {

	String[] listDbs() throws DLException;

	ADbInfo[] listAllDbs() throws DLException;

	void createDb(ADbInfo name) throws DLException;

	void createArchivedDb(ADbInfo name) throws DLException;

	void deleteDb(ADbInfo name, boolean deleteHistory)
		throws DLException, exDatabaseNotFound;

	void renameDb(ADbInfo name, String newname, boolean overwrite)
		throws DLException, exDatabaseNotFound;

	void copyDb(ADbInfo name, String newname)
		throws DLException, exBrokenReferences, exDatabaseNotFound;

	void changeAdminPassword(String password) throws DLException;
	boolean testAdminPassword(String password) throws DLException;

	void changeDBMSAdminPassword(String password) throws Exception, exInvalidPassword;
	boolean testDBMSAdminPassword(String password) throws Exception, exInvalidPassword;

	boolean testUserPassword(ADbInfo aDatabase, String username, String password, boolean ignorePwdCheck) throws Exception;

	void maintainDb(ADbInfo name) throws DLException, exDatabaseNotFound;
	List<APair> getDbInfo(ADbInfo name) throws DLException, exDatabaseNotFound;
	/**
	 * There are two restore variants. This one chooses overwrite or new-database mode and archive
	 * settings. The next one restores into a new database while remapping record values through
	 * the given map.
	 */
	void restoreDb(String filename, String dbname, boolean overwrite, IWritableProgress aProgress, AArchiveOptions archiveOptions)
		throws DLException, exBrokenReferences, IServerAdmin.exADBFileTooNew;
	void restoreDb(String filename, String dbname, Map<Integer, Integer> remapping, IWritableProgress aProgress )
		throws DLException, exBrokenReferences, IServerAdmin.exADBFileTooNew;

	void backupDb(String filename, String dbname, ADbInfo source, IWritableProgress aProgress)
		throws DLException, exDatabaseNotFound;
	void backupDb(String filename, ADbInfo source, IWritableProgress aProgress, AArchiveOptions archiveOptions)
		throws DLException, exDatabaseNotFound;
	List<APair<String, String>> semanticReorgDb(ADbInfo name, int type, String options)
		throws DLException, exDatabaseNotFound, AAOMException;

	IDLDatabase getArisDb(ADbInfo name) throws DLException, exDatabaseNotFound;

	/**
	 * A mutable holder with public fields. The two-argument constructor delegates with isArchived
	 * false, so a database described without the flag counts as not archived.
	 */
	public static final class ADbInfo {
		public String m_sDbName;
		public String m_sSchema;
		public boolean m_isArchived;
		
		public ADbInfo(String dbName, String dbSchema) {
			this(dbName, dbSchema, false);
		}
		
		public ADbInfo(String dbName, String dbSchema, boolean isArchived) {
			m_sDbName = dbName;
			m_sSchema = dbSchema;
			m_isArchived = isArchived;
		}
	}

	public static class exInvalidPassword extends Exception {
	}

	public static class exBrokenReferences extends Exception {
	}

	public static class exADBFileTooNew extends Exception{
	}
	
	/**
	 * Carries the name of the missing database so callers can report it. The schema is not kept.
	 */
	public static class exDatabaseNotFound extends Exception {
		private String m_sDbName;
		
		public exDatabaseNotFound(String dbName) {
			m_sDbName = dbName;
		}
		
		public String getDbName() {
			return m_sDbName;
		}
	}
}
