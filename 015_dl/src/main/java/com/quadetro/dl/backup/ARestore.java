/*
 * Restores a backup file into a new or an existing database, rewriting the file first when needed.
 * restoreDatabase picks one of three paths. A backup whose schema is not the current version is
 * migrated through a temporary database and backed up again. An archived backup asked for as a
 * basic database with a non-negative nAsn is converted to a basic backup. Any other backup is
 * restored as it is. Each path ends in restoreBasicDatabase, which builds an ABasicRestore,
 * attaches the record, column and general interceptors that apply to the backup's schema, and runs
 * it.
 */
package com.quadetro.dl.backup;

import com.quadetro.dl.ADLManager;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLProgress;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.IRestoreColumnInterceptor;
import com.quadetro.dl.IRestoreColumnInterceptorFactory;
import com.quadetro.dl.IRestoreRecordInterceptor;
import com.quadetro.dl.mapping.common.ADatabaseManager;
import com.quadetro.dl.util.ADLMultiProgress;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.ISchema;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/** 
 * Initiates the database restore.
 * Provides for Restore into existing and non-existing databases.
 */
public class ARestore {

	/**
	 * Supplies the interceptor factories, the internal site runner and the application version
	 * text used in history entries.
	 */
	private final IDLSystem m_system;
	/**
	 * Admin used for the target restore and for the temporary databases created during conversion.
	 */
	private final ADatabaseManager m_dbadmin;

	public ARestore(ADatabaseManager dbadmin, IDLSystem system) {
		m_dbadmin = dbadmin;
		m_system = system;
	}
	
	/**
	 * Passes true as the create flag, so a database named sDbName is created by the restore.
	 */
	public ABackupWarnings createAndRestoreDatabase(String p_sBackupFilename, String sDbName, DatabaseType dbtype, int nAsn, IDLProgress p, IRestoreRecordInterceptor[] additionalRestoreRecordInterceptors) throws DLException {
		return restoreDatabase(true, dbtype, nAsn, p_sBackupFilename, sDbName, p, additionalRestoreRecordInterceptors);
	}

	/**
	 * Only the name of db is used; the create flag is false, so data goes into the database that
	 * already exists.
	 */
	public ABackupWarnings restoreInExistingDatabase(String p_sBackupFilename, IDLDatabase db, DatabaseType dbtype, int nAsn, IDLProgress p, IRestoreRecordInterceptor[] additionalRestoreRecordInterceptors) throws DLException {
		return restoreDatabase(false, dbtype, nAsn, p_sBackupFilename, db.getName(), p, additionalRestoreRecordInterceptors);
	}
	
	/**
	 * Whatever path is taken, rewritten temporary files are removed in a finally block, so they
	 * are deleted even when the restore throws.
	 */
	private ABackupWarnings restoreDatabase(boolean p_bCreate, DatabaseType dbtype, int nAsn, String p_sBackupFilename, String p_sDbName, IDLProgress progress, IRestoreRecordInterceptor[] additionalRestoreRecordInterceptors) throws DLException {
		// Reads the backup header and looks up its schema; an unknown schema name and version
		// fails with DLException 301 here.
		if (!isCurrentSchema(p_sBackupFilename)) {	              
			// The same wrapper is given to both the file rewrite and the restore, so both report
			// through one progress object.
			ADLMultiProgress prg = new ADLMultiProgress(progress, 3);
			String to_backup = getUpToDateAdbFileName(p_sBackupFilename, prg, additionalRestoreRecordInterceptors);
			try {
				return restoreBasicDatabase(m_dbadmin, p_bCreate, dbtype, nAsn, to_backup, p_sDbName, prg, additionalRestoreRecordInterceptors, false);
			} finally {
				// Deletes only a file this class created; the caller's backup file is left in
				// place.
				if (!to_backup.equals(p_sBackupFilename))
					deleteBackupFile(to_backup);
			}
		} else {
			// Example: header ARCHIVED, requested BASIC, nAsn 5 leads to conversion at ASN 5. With
			// nAsn -1, or a requested type other than BASIC, the file is restored unchanged in the
			// last branch.
			if (getBackupHeader(p_sBackupFilename).getDatabaseType() == DatabaseType.ARCHIVED && dbtype == DatabaseType.BASIC && nAsn >= 0) {
				ADLMultiProgress prg = new ADLMultiProgress(progress, 3);
				String to_backup = getBasicAdbFileName(p_sBackupFilename, prg, additionalRestoreRecordInterceptors, nAsn);
				try {
					// The converted file is already basic and already cut at nAsn, so the restore
					// gets BASIC and -1 instead of the caller's values.
					return restoreBasicDatabase(m_dbadmin, p_bCreate, DatabaseType.BASIC, -1, to_backup, p_sDbName, prg, additionalRestoreRecordInterceptors, false);
				} finally {
					if (!to_backup.equals(p_sBackupFilename))
						deleteBackupFile(to_backup);
				}
			} else
				return restoreBasicDatabase(m_dbadmin, p_bCreate, dbtype, nAsn, p_sBackupFilename, p_sDbName, progress, additionalRestoreRecordInterceptors, false);
		}
	}	
	
	/**
	 * Caller-supplied interceptors come first in the result, followed by factory-made ones, and
	 * each is kept only if isApplicable(schema). Every factory interceptor receives the same state
	 * object, which may be null.
	 */
	private IRestoreRecordInterceptor[] createRestoreRecordInterceptors(ISchema schema, IRestoreRecordInterceptor[] additionalRestoreRecordInterceptors, Object p_RestoreRecordInterceptorState) throws DLException {
		List interceptors = new ArrayList();
		
		for (int i = 0; i < additionalRestoreRecordInterceptors.length; i++) {
			IRestoreRecordInterceptor p = additionalRestoreRecordInterceptors[i];
			if (p.isApplicable(schema))
				interceptors.add(p);
		}

		IRestoreRecordInterceptorFactory[] interceptorFactories = m_system.getRestoreRecordInterceptorFactories();
		for (int i = 0; i < interceptorFactories.length; i++) {
			IRestoreRecordInterceptor p = interceptorFactories[i].createInterceptor(p_RestoreRecordInterceptorState);
			if (p.isApplicable(schema))
				interceptors.add(p);
		}

		return (IRestoreRecordInterceptor[])interceptors.toArray(new IRestoreRecordInterceptor[interceptors.size()]); 
	}
	
	/**
	 * Works like the record version but takes interceptors only from the system's factories; none
	 * are caller-supplied.
	 */
	private IRestoreInterceptor[] createRestoreInterceptors(ISchema schema, Object p_RestoreRecordInterceptorState) throws DLException {
		List interceptors = new ArrayList();
		
		IRestoreInterceptorFactory[] interceptorFactories = m_system.getRestoreInterceptorFactories();
		for (int i = 0; i < interceptorFactories.length; i++) {
			IRestoreInterceptor p = interceptorFactories[i].createInterceptor(p_RestoreRecordInterceptorState);
			if (p.isApplicable(schema))
				interceptors.add(p);
		}

		return (IRestoreInterceptor[])interceptors.toArray(new IRestoreInterceptor[interceptors.size()]); 
	}
	
	/**
	 * Column interceptors are kept only when both the schema check and the version.txt properties
	 * check pass. Their factories take no state object.
	 */
	private IRestoreColumnInterceptor[] createColumnRestoreInterceptors(ISchema schema, Properties versionTxtProperties) throws DLException {
		List interceptors = new ArrayList();
		
		IRestoreColumnInterceptorFactory[] interceptorFactories = m_system.getColumnRestoreInterceptorFactories();
		for (int nIdx = 0; nIdx < interceptorFactories.length; nIdx++) {
			IRestoreColumnInterceptor p = interceptorFactories[nIdx].createInterceptor();
			if (p.isApplicable(schema) && p.isApplicable(versionTxtProperties))
				interceptors.add(p);
		}

		return (IRestoreColumnInterceptor[])interceptors.toArray(new IRestoreColumnInterceptor[interceptors.size()]); 
	}
	
	/**
	 * Returns the input path unchanged for a current schema; otherwise it returns the absolute
	 * path of a new migrated temporary file, which the caller must delete.
	 */
	private String getUpToDateAdbFileName(String p_sBackupFilename, IDLProgress p_Progress, IRestoreRecordInterceptor[] p_arAdditionalRestoreRecordInterceptor) throws DLException {
		if (isCurrentSchema(p_sBackupFilename))
			return p_sBackupFilename;
		else
			return updateBackupFile(p_sBackupFilename, p_Progress, p_arAdditionalRestoreRecordInterceptor);
	}
	
	/**
	 * All interceptors are attached before restore runs, because ABasicRestore receives them only
	 * through the add methods.
	 */
	private ABackupWarnings restoreBasicDatabase(ADatabaseManager p_dbadmin, boolean p_bCreate, DatabaseType dbtype, int nAsn, final String p_sBackupFilename, String p_sDbName, IDLProgress p_Progress, IRestoreRecordInterceptor[] p_arAdditionalRestoreRecordInterceptor, boolean p_bMigrationToArchive) throws DLException {
		ABasicRestore restore = new ABasicRestore(p_dbadmin, p_sDbName, p_sBackupFilename, p_bCreate, dbtype, nAsn, m_system, p_bMigrationToArchive);
		
		ISchema schema = getSchema(p_sBackupFilename);
		// One state object is made per restore and shared by the record and general interceptors.
		// It is null when no state factory exists for the schema name.
		IRestoreRecordInterceptorStateFactory restoreInterceptorStateFactory = m_system.getRestoreRecordInterceptorStateFactory(schema.getName());
		Object restoreInterceptorState = restoreInterceptorStateFactory != null ? restoreInterceptorStateFactory.createStateObject() : null;
		
		IRestoreRecordInterceptor[] interceptors = createRestoreRecordInterceptors(schema, p_arAdditionalRestoreRecordInterceptor, restoreInterceptorState);
		for (int i=0; i<interceptors.length; i++)
			restore.addRecordRestoreInterceptor(interceptors[i]);
		
		// The version.txt properties are read from the backup file itself, so column interceptors
		// are chosen by what the file contains.
		IRestoreColumnInterceptor[] colInterceptors = createColumnRestoreInterceptors(schema, VersionTxtHelper.getVersionTxtProperties(m_system, p_sBackupFilename));
		for (int nIdx = 0; nIdx < colInterceptors.length; nIdx++) {
			restore.addColumnRestoreInterceptor(colInterceptors[nIdx]);
		}
		
		IRestoreInterceptor[] interceptors2 = createRestoreInterceptors(schema, restoreInterceptorState);
		for (int i=0; i<interceptors2.length; i++)
			restore.addRestoreInterceptor(interceptors2[i]);
		
		// The caller's progress is wrapped with the restore's own step count.
		return restore.restore(new ADLMultiProgress(p_Progress, restore.getStepCount()));
	}

	/**
	 * Compares the schema named in the backup header with the current version of that schema.
	 */
	private boolean isCurrentSchema(String p_sBackupFilename) throws DLException {
		return getSchema(p_sBackupFilename).isCurrentVersion();
	}

	/**
	 * Updates an existing backup file by creating a separate / temporary database from 
	 * the specified backup file and applying the necessary migration tasks.
	 * After a successful migration the migrated / updated database is backed up again. 
	 * The resulting update backup filename is returned.
	 * 
	 * @param p_sBackupFilename the backup file to update
	 * @param p_arAdditionalRestoreRecordInterceptor the additional restore interceptors which are used for migration.
	 * @return The name of the newly created backup file.
	 * @throws DLException 
	 */
	private String updateBackupFile(String p_sBackupFilename, final IDLProgress p_Progress, final IRestoreRecordInterceptor[] p_arAdditionalRestoreRecordInterceptor) throws DLException {
		// The temporary file is created first; its name also serves as the name of the internal
		// database.
		final File tmpFile = createTempFile();
		final String p_sBackupFilename2 = p_sBackupFilename;
		// Example: a file named dbi123.adb gives the database name dbi123adb.
		final String sInternalDbName = tmpFile.getName().replaceAll("\\.", ""); // the dbname cannot contain a point
		boolean bMigrated = false;
		try {
		// Runs through the internal site runner, so the restore and the backup use that runner's
		// database admin, not m_dbadmin.
		m_system.getInternalDataLayerSiteRunner().execute(new IInternalDataLayerSiteRunnable() {
			public void run(ADLManager p_DlManager) throws DLException {
				// The database type comes from the backup header, so the migrated copy keeps the
				// same basic or archived kind.
				DatabaseType dbtype = p_DlManager.getDatabaseCatalog().getDatabaseAdmin().getBackupHeader(p_sBackupFilename2).getDatabaseType();			
				// restore into new database and apply necessary migration code (record interceptors, etc.)
				restoreBasicDatabase((ADatabaseManager)p_DlManager.getDatabaseCatalog().getDatabaseAdmin(), true, dbtype, -1, p_sBackupFilename2, sInternalDbName, p_Progress, p_arAdditionalRestoreRecordInterceptor, false);
				ISchema schema = getSchema(p_sBackupFilename2);
				// Fetches the temporary database that the restore above just created under
				// sInternalDbName.
				IDLDatabase mydb = p_DlManager.getDatabaseCatalog().getDatabase(sInternalDbName, schema.getName());
				try {
				Properties props = new Properties();
				props.setProperty("VSCHEMANAME", schema.getName());
				props.setProperty("VSCHEMAVERSION", Integer.toString(schema.getVersion()));
				props.setProperty("ARISVERSION", m_system.getApplicationVersionText());
				// The MIGRATE history entry is written before the backup, so the new file carries
				// it.
				mydb.getHistory().logEntry("MIGRATE", props);
				// Overwrites the empty temporary file with a backup of the migrated database,
				// using ASN -1.
				new ABackupHelper(p_Progress, m_system).backup(mydb, tmpFile.getAbsolutePath(), dbtype, -1, null);
				} finally {
				// The temporary database is dropped even when the history entry or backup fails.
				p_DlManager.getDatabaseCatalog().getDatabaseAdmin().deleteDatabase(mydb, false);
				}
			}});
		// Set only after the runner returns without an exception; otherwise the finally block
		// removes the temporary file.
		bMigrated = true;
		} finally {
			if (!bMigrated)
				tmpFile.delete();
		}
		// Returns the absolute path, so the file can be found no matter what the working directory
		// is.
		return tmpFile.getAbsolutePath();
	}

	/**
	 * Creates the file in the platform temp directory with prefix dbi and suffix .adb; an
	 * IOException becomes DLException code 0.
	 */
	private File createTempFile() throws DLException {
		try {
			File tmpFile = File.createTempFile("dbi", ".adb");
			return tmpFile;
		} catch (IOException e) {
			e.printStackTrace();
			throw new DLException(0, e.getMessage(), e);
		}
	}
	
	/**
	 * The result of delete is ignored, so a file that cannot be removed is left behind without an
	 * error.
	 */
	private void deleteBackupFile(String p_sBackupFilename) {
		new File(p_sBackupFilename).delete();
	}
	
	/**
	 * The schema is looked up by the name and version stored in the header, not by the current
	 * schema.
	 */
	private ISchema getSchema(String p_sBackupFilename) throws DLException {
		ABackupHeader header = getBackupHeader(p_sBackupFilename);
		try {
			return ASchemaManager.theInstance().getSchema(header.getSchemaName(), header.getSchemaVersion());
		} catch (ASchemaNotFoundException e) {
			throw new DLException(301, e.getMessage(), e);
		}
	}
	
	/**
	 * Uses a new reader for each call, so every caller reads the header again from the file.
	 */
	private ABackupHeader getBackupHeader(String p_sBackupFilename) throws DLException {
		return (new ABackupHeaderReader(m_system)).getHeader(p_sBackupFilename);
	}

	/**
	 * A backup that is already basic is returned as it is, and no temporary file is made.
	 */
	private String getBasicAdbFileName(final String p_sBackupFilename, IDLProgress p_Progress, IRestoreRecordInterceptor[] p_arAdditionalRestoreRecordInterceptor, int nAsn) throws DLException {
		if (getBackupHeader(p_sBackupFilename).getDatabaseType() == DatabaseType.BASIC)
			return p_sBackupFilename;
		else
			return convertToBackupFile(p_sBackupFilename, p_Progress, p_arAdditionalRestoreRecordInterceptor, nAsn);
	}

	/**
	 * Restores into a temporary archived database with the migration-to-archive flag set, records
	 * a STRIP history entry, then backs it up as BASIC at nAsn. Unlike updateBackupFile it uses
	 * m_dbadmin directly.
	 */
	private String convertToBackupFile(String p_sBackupFilename, IDLProgress p_Progress, IRestoreRecordInterceptor[] p_arAdditionalRestoreRecordInterceptor, int nAsn) throws DLException {
		final File tmpFile = createTempFile();
		final String sInternalDbName = tmpFile.getName().replaceAll("\\.", ""); // the dbname cannot contain a point
		boolean bStripped = false;
		try {
		// restore into new database. convert to Archive and then strip to basic. Apply necessary migration code (record interceptors, etc.)
		restoreBasicDatabase(m_dbadmin, true, DatabaseType.ARCHIVED, -1, p_sBackupFilename, sInternalDbName, p_Progress, p_arAdditionalRestoreRecordInterceptor, true);
		ISchema schema = getSchema(p_sBackupFilename);
		IDLDatabase mydb = m_dbadmin.getDatabase(sInternalDbName, schema.getName());
		try {
			Properties props = new Properties();
			props.setProperty("VSCHEMANAME", schema.getName());
			props.setProperty("VSCHEMAVERSION", Integer.toString(schema.getVersion()));
			props.setProperty("ARISVERSION", m_system.getApplicationVersionText());
			mydb.getHistory().logEntry("STRIP", props);
			new ABackupHelper(p_Progress, m_system).backup(mydb, tmpFile.getAbsolutePath(), DatabaseType.BASIC, nAsn, null);
		} finally {
			// The temporary database is dropped even when the history entry or the backup fails.
			m_dbadmin.deleteDatabase(mydb, false);
		}
		// Reached only when restore, logging and backup all succeeded; otherwise the temporary
		// file is deleted.
		bStripped = true;
		} finally {
			if (!bStripped)
				tmpFile.delete();
		}
		
		return tmpFile.getAbsolutePath();
	}

}
