/*
 * Implements server database administration by routing each request to the data layer's database
 * catalog and its admin object. Most operations first resolve the target through getArisDb, which
 * checks existence by name and schema and throws exDatabaseNotFound, then hand the database to an
 * admin call. Copy, backup and restore build BackupOptions or RestoreOptions and pass progress
 * through ADLProgress or a dummy. A copy chains a backup to a temporary file with a restore into a
 * new database. getDbInfo runs a registered use case and record counters inside one transaction.
 * DBMS password calls go through a lock service found by naming lookup.
 */
package com.quadetro.aris.server.bl.admin.logic;

import com.quadetro.aris.cltech.server.core.lockservice.ILockServiceBI;
import com.quadetro.aris.cltech.server.core.lockservice.ILockServiceHelper;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.adb.AArisDatabaseFileInfo;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.admin.AAdminFactory;
import com.quadetro.aris.server.bl.admin.AArchiveOptions;
import com.quadetro.aris.server.bl.admin.IServerAdmin;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.ADLProgress;
import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.aris.server.dlcustom.backupinterceptors.AArisReMappingRestoreRecordInterceptor;
import com.quadetro.aris.server.dlcustom.schema.aris.AArisSchemaHelper;
import com.quadetro.aris.server.plugins.authentication.IUserAuthentication;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.ADLDummyProgress;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.BackupOptions;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IDLDatabaseAdmin;
import com.quadetro.dl.IDLDatabaseCatalog;
import com.quadetro.dl.IDatabaseHistoryEntry;
import com.quadetro.dl.IIteratorFactory;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.RestoreOptions;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.ISchema;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/*
 * Service for logic regarding databases
 */
public final class AServerAdminImpl implements IServerAdmin
{
	/**
	 * Read once, when the class loads, from the server configuration; semanticReorgDb tests it.
	 */
	private static boolean SAP_INTEGRATION = 
		AArisServerCfgReader.theInstance().isSapIntegration();

   	// be aware of getDbInfo(...)!
    private static final int ATTR_TYPE_NUM_CREATION_DATETIME  = 1008;
    /**
     * Both attribute type numbers are passed, creation datetime first, as the parameters of the
     * use case run in getDbInfo.
     */
    private static final int ATTR_TYPE_NUM_CREATOR            = 1009;
    
	/**
	 * Keys of the name/value pairs that getDbInfo returns. The last-backup and creation values are
	 * millisecond timestamps written as decimal strings.
	 */
	private static final String KEY_DATABASE_NAME          = "database";
	private static final String KEY_DATABASE_LASTBACKUP    = "lastbackup";
	private static final String KEY_CREATOR                = "creator"; // info only!
	private static final String KEY_CREATION_DATETIME      = "creation datetime"; // info!
	private static final String KEY_IK_ATTRDEF             = "AttrDefs"; // intern!

	/**
	 * Upper bound for new database names. _createDb rejects a length of 300 or more, so 299
	 * characters is the longest accepted name.
	 */
	private final static int MAX_DBNAME_LEN = 300;

	static {
		// Registers the use cases from the resource file next to this class with the use case
		// registry. Any failure is only logged, and the class still loads.
		try {
			AUseCaseManager.theInstance().getRegistry().register(
					AServerAdminImpl.class.getResourceAsStream(
					"WinServerAdminUseCases.xml"));
		} catch (Exception e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").
                    log(Level.SEVERE, "Cannot be!", e);
		}
	}

	/**
	 * Creates a basic database. The name check, schema choice and initialization are shared with
	 * createArchivedDb through _createDb.
	 */
	public void createDb(IServerAdmin.ADbInfo aDbInfo) throws DLException
	{
        _createDb(aDbInfo, DatabaseType.BASIC);
	}

    public void createArchivedDb(IServerAdmin.ADbInfo aDbInfo) throws DLException
    {
        _createDb(aDbInfo, DatabaseType.ARCHIVED);
    }

    /**
     * Rejects over-long names before touching the catalog, creates the database with the schema
     * chosen below, then runs the initializer that matches the same schema test. A null name
     * throws NullPointerException at the length check.
     */
    private void _createDb(IServerAdmin.ADbInfo aDbInfo, DatabaseType dbType ) throws DLException
    {
        if (aDbInfo.m_sDbName.length() >= MAX_DBNAME_LEN) {
            throw new DLException(26,
                                  "database name too long");
        }

        IDLDatabaseCatalog catalog =
            ADataLayerAccess.theDLManager().getDatabaseCatalog();

        // If a schema lookup fails, the exception is only logged and null is passed on to
        // createNewDatabase.
        ISchema aSchema = null;
        // This match ignores case, as getDbInfo and semanticReorgDb do, so any other value,
        // including null, takes the bo schema.
        if ("aris".equalsIgnoreCase(aDbInfo.m_sSchema)) {
            try {
                aSchema = ASchemaManager.theInstance().getSchema("aris");
            } catch (ASchemaNotFoundException e) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").
                    log(Level.SEVERE, "Cannot be!", e);
            }
        } else {
            try {
                aSchema = ASchemaManager.theInstance().getSchema("bo");
            } catch (ASchemaNotFoundException e) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").
                    log(Level.SEVERE, "Cannot be!", e);
            }
        }
        IDLDatabase aDatabase =
            catalog.getDatabaseAdmin().createNewDatabase(aDbInfo.m_sDbName, aSchema, dbType);

        // The initializer choice repeats the schema test. A database created with the aris schema
        // gets the ARIS initializer, and every other one gets the BO initializer.
        if ("aris".equalsIgnoreCase(aDbInfo.m_sSchema)) {
            AArisDbInitializer dbInitializer = new AArisDbInitializer(aDatabase);
            dbInitializer.initialize();
        } else {
            ABODbInitializer dbInitializer = new ABODbInitializer(aDatabase);
            dbInitializer.initialize();
        }
    }

   /*
	* Returns the names of all databases.
	*/
	public String[] listDbs() throws DLException
	{
		// Names appear in the order listDatabases returns the databases, and an empty catalog
		// gives an empty array.
		IDLDatabaseCatalog catalog = ADataLayerAccess.theDLManager().getDatabaseCatalog();

		IDLDatabase[] dl = catalog.listDatabases();

        String[] aAResult = new String[dl.length];
		for (int i = 0; i < dl.length; i++) {
            aAResult[i] = dl[i].getName();
        }

		return aAResult;
	}

	/**
	 * Like listDbs, but each entry also carries the schema name and whether the data layer reports
	 * the database as ARCHIVED. Any other database type maps to false.
	 */
	public IServerAdmin.ADbInfo[] listAllDbs() throws DLException
	{
       	IDLDatabaseCatalog catalog = ADataLayerAccess.theDLManager().getDatabaseCatalog();


		IDLDatabase[] dl = catalog.listDatabases();
        IServerAdmin.ADbInfo[] aAResult = new IServerAdmin.ADbInfo[dl.length];
		for (int i = 0; i < dl.length; i++) {
            IDLDatabase db = dl[i];
            aAResult[i] = new IServerAdmin.ADbInfo(db.getName(), db.getSchema().getName(),
                                                   db.getDatabaseType() == DatabaseType.ARCHIVED);
        }

		return aAResult;
	}


	/**
	 * Resolving through getArisDb first makes a missing database fail with exDatabaseNotFound
	 * before the delete is attempted. bDeleteHistory is passed unchanged to the data layer.
	 */
	public void deleteDb(IServerAdmin.ADbInfo aDbInfo, boolean bDeleteHistory) throws DLException, IServerAdmin.exDatabaseNotFound
	{
		IDLDatabaseCatalog catalog = ADataLayerAccess.theDLManager().getDatabaseCatalog();
		IDLDatabase aDatabase = getArisDb(aDbInfo);

		catalog.getDatabaseAdmin().deleteDatabase(aDatabase, bDeleteHistory);
	}


	/**
	 * Checks existence by name and schema before fetching. A missing database therefore surfaces
	 * as exDatabaseNotFound, carrying only the name.
	 */
	public IDLDatabase getArisDb(IServerAdmin.ADbInfo aDbInfo) throws DLException, IServerAdmin.exDatabaseNotFound {
		IDLDatabaseCatalog catalog = ADataLayerAccess.theDLManager().getDatabaseCatalog();

		if (!catalog.existsDatabase(aDbInfo.m_sDbName, aDbInfo.m_sSchema)) {
			throw new IServerAdmin.exDatabaseNotFound(aDbInfo.m_sDbName);
		}

		return catalog.getDatabase(aDbInfo.m_sDbName, aDbInfo.m_sSchema);
	}


	/**
	 * The new name and the overwrite flag go straight to the data layer; only the source database
	 * is checked here.
	 */
	public void renameDb(IServerAdmin.ADbInfo aDbInfo, String sNewName, boolean overwrite) throws DLException, IServerAdmin.exDatabaseNotFound
	{
		IDLDatabaseCatalog catalog = ADataLayerAccess.theDLManager().getDatabaseCatalog();
		IDLDatabase aDatabase = getArisDb(aDbInfo);

		catalog.getDatabaseAdmin().renameDatabase(aDatabase, sNewName, overwrite);
	}




	/*
	 * Copies the database. This involves
	 * - Backup to temp file from production database
	 * - Restore from temp file to new database
	 * - deleting all intermediate files and folders
	 */
	public void copyDb(IServerAdmin.ADbInfo aDbInfo, String sNewDbName) throws DLException, IServerAdmin.exBrokenReferences, IServerAdmin.exDatabaseNotFound
	{
		// Stays null until the paths are built. A failure in getArisDb or in the catalog calls
		// before it leaves nothing for the cleanup loop to delete.
		File tempFile = null;

		try {
			IDLDatabaseCatalog catalog = ADataLayerAccess.theDLManager().getDatabaseCatalog();
			IDLDatabaseAdmin aDatabaseAdmin = catalog.getDatabaseAdmin();
			IDLDatabase originalDatabase = getArisDb(aDbInfo);

			// set the temp directory and file name
			final StringBuffer tempPathName = new StringBuffer();
			tempPathName.append(AServerPath.getTempDir()).append(File.separator).append("backup").append(File.separator);

			// The pattern puts a literal backslash between the date and time parts of the
			// directory name. mkdirs then creates whatever directories that path names.
			final SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd'\\'HHmmss");
			tempPathName.append(fmt.format(new Date()));
			tempFile = new File(tempPathName.toString());
			tempFile.mkdirs();

			final StringBuffer tempFileName = new StringBuffer(tempPathName.toString());
			tempFileName.append(File.separator);
			tempFileName.append(aDbInfo.m_sDbName);
			tempFileName.append(".adb");

			tempFile = new File(tempFileName.toString());

			// If createNewFile fails, the IOException is rethrown wrapped in a RuntimeException,
			// and the finally block still runs.
			try {
				tempFile.createNewFile();
			} catch (IOException e) {
				throw new RuntimeException(e);
			}

			// back up the original database to the temp file
			final BackupOptions backupOptions = new BackupOptions();
			backupOptions.setBackupFile(tempFile.getPath());
			backupOptions.setDatabase(originalDatabase);

			// The backup uses a dummy progress object, so a copy reports no progress to its
			// caller.
			aDatabaseAdmin.backupDatabase(new ADLDummyProgress(), backupOptions);

			// restore the backup to new database
			IDLDatabaseAdmin aTmpDatabaseAdmin = ADataLayerAccess.theDLManager().getDatabaseCatalog().getDatabaseAdmin();

			RestoreOptions restoreOptions = new RestoreOptions();
			restoreOptions.setBackupFile(tempFile.getPath());
			// The archive is always restored as a new database under sNewDbName, never in
			// overwrite mode.
			restoreOptions.useNewDatabaseMode(sNewDbName);

			// Broken references are counted only after the restore has finished. The exception is
			// therefore thrown with the new database already created, and the finally block runs
			// afterwards.
			if ( aTmpDatabaseAdmin.restoreDatabase(new ADLDummyProgress(), restoreOptions).getBrokenReferences() > 0 )
				throw new IServerAdmin.exBrokenReferences();
		} finally {
			/* remove all temporary files and folders */
			final File tempRoot = new File(AServerPath.getTempDir());
			// Example: for temp/backup/<stamp>/db.adb, the loop deletes db.adb, then the stamp
			// directory, then backup if it is now empty, and stops at the temp root itself.
			while (tempFile != null && !tempFile.equals(tempRoot) && tempFile.delete()) {
				// Deletes the file, then each parent directory below the server temp directory
				// while the delete succeeds. Deleting a non-empty directory fails and stops the
				// loop, so parents that hold other entries remain.
				tempFile = tempFile.getParentFile();
			}
		}
	}

	/**
	 * Stores the new admin password as the catalog custom property dbadmin_pwd. testAdminPassword
	 * reads the same property back.
	 */
	public void changeAdminPassword(String newPassword)	throws DLException
	{
		IDLDatabaseAdmin admin = ADataLayerAccess.theDLManager().getDatabaseCatalog().getDatabaseAdmin();
		admin.setCustomProperty("dbadmin_pwd", newPassword);
	}

	public boolean testAdminPassword(String testPassword) throws DLException
	{
		IDLDatabaseAdmin admin = ADataLayerAccess.theDLManager().getDatabaseCatalog().getDatabaseAdmin();
		String password = admin.getCustomProperty("dbadmin_pwd");
		// Exact, case-sensitive comparison with the stored value. When no value is stored (null),
		// a non-null testPassword gives false.
		return testPassword.equals(password);
	}

	/**
	 * Both DBMS password operations look up the lock service again on each call rather than
	 * keeping it.
	 */
	public void changeDBMSAdminPassword(String newPassword) throws Exception {
		getLockService().getDatabaseAdmin().changeDBMSPassword(newPassword);
	}

	public boolean testDBMSAdminPassword(String password) throws Exception {
		return getLockService().checkDBMSPassword(password);
	}

	/**
	 * Returns true when the authentication plugin's testPwd gives a non-null result. An unknown
	 * user yields false, while any other exception propagates. bIsMD5 is passed through unchanged.
	 */
	public boolean testUserPassword(IServerAdmin.ADbInfo aDatabase, String sUser, String sPassword, boolean bIsMD5) throws Exception {
		try {
			return AAdminFactory.createUserAuthentication().
				testPwd(aDatabase.m_sDbName, aDatabase.m_sSchema, sUser, sPassword, bIsMD5) != null;
		} catch (IUserAuthentication.exUserNotFound e) {
			return false;
		}
	}

	public void maintainDb(IServerAdmin.ADbInfo aDatabase) throws DLException, IServerAdmin.exDatabaseNotFound
	{
        IDLDatabaseCatalog catalog = ADataLayerAccess.theDLManager().getDatabaseCatalog();

		IDLDatabase aDbco = getArisDb(aDatabase);
		// The maintenance itself is done by the data layer's maintainDatabase on the resolved
		// database.
		catalog.getDatabaseAdmin().maintainDatabase(aDbco);
	}

	/**
	 * Builds the result in a fixed order. First come the database name and the last backup time
	 * when the history has a BACKUP entry. For non-bo schemas, creation datetime and creator
	 * follow when the use case returns them, then one count per listed object type, then the
	 * summed attribute definition count. A bo database therefore yields at most two pairs.
	 */
	public List<APair> getDbInfo(IServerAdmin.ADbInfo aDbInfo) throws DLException, IServerAdmin.exDatabaseNotFound
	{
		List<APair> aResult = new ArrayList<APair>();

		aResult.add(new APair(KEY_DATABASE_NAME, aDbInfo.m_sDbName));

		IDLDatabase db = getArisDb(aDbInfo);
		// Only the first entry of the returned array is used, and its time is reported in
		// milliseconds.
		IDatabaseHistoryEntry[] entries = db.getHistory().getEntries(1, "BACKUP");

		if (entries.length != 0)
		{
			IDatabaseHistoryEntry entry = entries[0];
			long time = entry.getTimestampInMillies();
			aResult.add(new APair(KEY_DATABASE_LASTBACKUP, Long.toString(time)));
		}

		// Only a schema equal to bo, ignoring case, stops here. Every other schema continues with
		// the use case and the record counts.
		if ("bo".equalsIgnoreCase(aDbInfo.m_sSchema)) return aResult;

		int creatorClassId = ATTR_TYPE_NUM_CREATOR;
		int crDatetimeClassId  = ATTR_TYPE_NUM_CREATION_DATETIME;
    	AUCParam[] param = new AUCParam[] {   new AUCParamInt (crDatetimeClassId)
											, new AUCParamInt (creatorClassId)
											};
       	IDLDatabaseAccess dataAccess = db.getDatabaseAccess();

		// The use case and all record counters share this one transaction, which the finally block
		// destroys on every exit path.
		ITransaction trans = dataAccess.getTransactionFactory().
										createTransaction(ATransactionType.STANDARD, "ServerAdmin");
		try {
	       	// The result map is read at keys 104 and 101. Each holds a collection whose first
	       	// record supplies field 6: a timestamp for the creation datetime, a string for the
	       	// creator. An absent or empty collection simply omits that pair.
	       	Map map = AUseCaseManager.theInstance().getExecutor().
			   	executeUseCase(9003, dataAccess, trans, param);
	
	    	// creation datetime
      		Collection coll = (Collection)map.get(104);
     		if (coll != null && coll.iterator().hasNext()) {
	    		IRecord rec = (IRecord)coll.iterator().next();
	    		ATimeStamp cr = AArisDatatypeExtension.getArisRecord(rec).getTimeStamp(6);
	    		aResult.add(new APair(KEY_CREATION_DATETIME, 
	    		                      Long.toString(cr.getTime())));
	    	}
	    	// creator
	    	coll = (Collection)map.get(101);
	    	if (coll != null && coll.iterator().hasNext()) {
	    		IRecord rec = (IRecord)coll.iterator().next();
	    		aResult.add(new APair(KEY_CREATOR, rec.getString(6)));
	    	}
			// A failed schema lookup is only logged and leaves schema null.
			ISchema schema = null;
			try {
		    	schema = AArisSchemaHelper.getCurrentSchema();
			} catch (ASchemaNotFoundException e) {
	            Logger.getLogger("com.quadetro.aris.server.CannotBe").
	                log(Level.SEVERE, "Cannot be", e);
	        }

	    	IIteratorFactory recordCounterFactory = dataAccess.getIteratorFactory();

	    	// object types whose record counts are reported individually
	    	List<Integer> listObjectId = new ArrayList<Integer>();
			listObjectId.add(12);
			listObjectId.add(14);
			listObjectId.add(15);
			listObjectId.add(11);
			listObjectId.add(20);
			listObjectId.add(25);
			listObjectId.add(26);
			listObjectId.add(30);
			listObjectId.add(33);
			listObjectId.add(34);

	    	// Each of the 10 listed types adds one pair keyed by its schema metadata name. If the
	    	// metadata is missing, the error is logged and the pair is added with a null key.
	    	for (final Integer objectId : listObjectId) {
	    		String classId = null;
				try {
					assert schema != null;
					classId = schema.getObjectMetadata(objectId.intValue()).getName();
				} catch (AObjectMetadataNotFoundException e) {
			        Logger.getLogger("com.quadetro.aris.server.CannotBe").
			            log(Level.SEVERE, "Cannot be", e);
				}

	    		int count = recordCounterFactory.getRecordCounter(objectId, trans).getCount();
				aResult.add(new APair(classId, Integer.toString(count)));
	    	}

	    	// record types summed up into a single attribute definition count
	    	List<Integer> attrDefIds = new ArrayList<Integer>();
			attrDefIds.add(111);
			attrDefIds.add(102);
			attrDefIds.add(108);
			attrDefIds.add(107);
			attrDefIds.add(110);
			attrDefIds.add(106);
			attrDefIds.add(105);
			attrDefIds.add(109);
			attrDefIds.add(101);
			attrDefIds.add(103);
			attrDefIds.add(104);
	
	    	// Sums the counts of all 11 record types into one value. Example: counts 3, 0 and 5
	    	// for three of the types and 0 for the rest give AttrDefs = 8.
	    	int count = 0;
	    	for (final Integer id : attrDefIds) {
				count += recordCounterFactory.getRecordCounter(id, trans).getCount();
	      	}
	    	aResult.add(new APair(KEY_IK_ATTRDEF, Integer.toString(count)));

		} finally {
			if (trans != null) trans.destroy();
		}


		return aResult;
	}

	/**
	 * restore a database
	 * @param filename name of the archive used to restore the database
	 * @param dbname name of the database to restore
	 * @param overwrite if true an existing database will be overwritten, otherwise a new databse will be generated
	 * @param aProgress used to display progress information
	 * @param archiveOptions archive type and sequence number of the restored database
	 * @exception DLException if anything goes wrong
	 * @exception exBrokenReferences if broken references exists after restoring a database
	 * @exception exADBFileTooNew if Archive format is to new
	 */
	public void restoreDb( String filename, String dbname, boolean overwrite, IWritableProgress aProgress, AArchiveOptions archiveOptions )
			throws DLException, IServerAdmin.exBrokenReferences, IServerAdmin.exADBFileTooNew
	{
		// reject archives created by a newer version
		AArisDatabaseFileInfo archiveInfo = new AArisDatabaseFileInfo( new File( filename ) ); 
		// A negative result from compareArchiveForCurrentVersion fails the restore with
		// exADBFileTooNew before anything is restored; zero or positive proceeds.
		if ( archiveInfo.compareArchiveForCurrentVersion() < 0 ) {
			throw new IServerAdmin.exADBFileTooNew();
		}


		final IDLDatabaseCatalog catalog = ADataLayerAccess.theDLManager().getDatabaseCatalog();
		final IDLDatabaseAdmin aDatabaseAdmin = catalog.getDatabaseAdmin();

		final RestoreOptions restoreOptions = new RestoreOptions();
		restoreOptions.setBackupFile(filename);

		// Overwrite mode is used only when overwrite is true and a database of that name exists in
		// the aris schema. Otherwise, including overwrite true with no such database, the archive
		// is restored into a new database.
		if (overwrite && catalog.existsDatabase(dbname, "aris")) {
			restoreOptions.useOverwriteDatabaseMode(catalog.getDatabase(dbname, "aris"));
		} else {
			restoreOptions.useNewDatabaseMode(dbname);
		}


		// Any archive type other than ARCHIVED restores as BASIC. archiveOptions is dereferenced
		// here, so unlike in backupDb it must not be null.
		if ( archiveOptions.getArchiveType() == AArchiveOptions.ArchiveType.ARCHIVED ) {
			restoreOptions.setDatabaseType(DatabaseType.ARCHIVED);
		} else {
			restoreOptions.setDatabaseType(DatabaseType.BASIC);
		}
		restoreOptions.setArchiveSequenceNumber( archiveOptions.getASN() );

		// Progress reaches the caller through ADLProgress. Any broken references after the restore
		// are reported as exBrokenReferences.
		if ( aDatabaseAdmin.restoreDatabase(new ADLProgress(aProgress), restoreOptions).getBrokenReferences() > 0 )
			throw new IServerAdmin.exBrokenReferences();
	}

	/**
	 * restore a database
	 * @param filename name of the archive used to restore the database
	 * @param dbname name of the database to restore
	 * @param remapping a map of records with the values for old records as key and associate values for the new records
	 * @param aProgress used to display progress information
	 * @exception DLException if anything goes wrong
	 * @exception exBrokenReferences if broken references exists after restoring a database
	 * @exception exADBFileTooNew if Archive format is to new
	 */
	public void restoreDb( String filename, String dbname, Map<Integer, Integer> remapping, IWritableProgress aProgress )
			throws DLException, IServerAdmin.exBrokenReferences, IServerAdmin.exADBFileTooNew
	{
		// reject archives created by a newer version
		AArisDatabaseFileInfo archiveInfo = new AArisDatabaseFileInfo( new File( filename ) ); 
		if ( archiveInfo.compareArchiveForCurrentVersion() < 0 ) {
			throw new IServerAdmin.exADBFileTooNew();
		}

		final IDLDatabaseCatalog catalog = ADataLayerAccess.theDLManager().getDatabaseCatalog();
		final IDLDatabaseAdmin aDatabaseAdmin = catalog.getDatabaseAdmin();

		// The caller's map goes to the only record interceptor added, and this variant always
		// restores into a new database.
		final AArisReMappingRestoreRecordInterceptor interceptor = new AArisReMappingRestoreRecordInterceptor( remapping );

		final RestoreOptions restoreOptions = new RestoreOptions();
		restoreOptions.setBackupFile(filename);
		restoreOptions.useNewDatabaseMode(dbname);

		final List interceptors = new ArrayList(1);
		interceptors.add(interceptor);
		restoreOptions.addRestoreRecordInterceptors(interceptors);

		if ( aDatabaseAdmin.restoreDatabase(new ADLProgress(aProgress), restoreOptions).getBrokenReferences() > 0 )
			throw new IServerAdmin.exBrokenReferences();

	}

	/**
	 * Delegates with null archive options, so database type and archive sequence number are not
	 * set on the backup options.
	 */
	public void backupDb( String filename, String dbname, IServerAdmin.ADbInfo source, IWritableProgress aProgress ) throws DLException, IServerAdmin.exDatabaseNotFound
	{
		backupDb(filename, source, aProgress, null);
	}

	public void backupDb(String filename, IServerAdmin.ADbInfo source, IWritableProgress aProgress, AArchiveOptions archiveOptions) throws DLException, IServerAdmin.exDatabaseNotFound
	{
		final IDLDatabaseCatalog catalog = ADataLayerAccess.theDLManager().getDatabaseCatalog();
		final IDLDatabaseAdmin databaseAdmin = catalog.getDatabaseAdmin();

		final BackupOptions backupOptions = new BackupOptions();
		backupOptions.setBackupFile(filename);
		// The source is resolved first, so a missing database throws exDatabaseNotFound before the
		// data layer receives any backup options.
		backupOptions.setDatabase(getArisDb(source));
		// Database type and sequence number are set only when options are given. Any type other
		// than ARCHIVED is written as BASIC.
		if ( archiveOptions != null ) {
			if ( archiveOptions.getArchiveType() == AArchiveOptions.ArchiveType.ARCHIVED ) {
				backupOptions.setDatabaseType(DatabaseType.ARCHIVED);
			} else {
				backupOptions.setDatabaseType(DatabaseType.BASIC);
			}
			backupOptions.setArchiveSequenceNumber( archiveOptions.getASN() );
		}

		databaseAdmin.backupDatabase(new ADLProgress(aProgress), backupOptions);
	}

	/**
	 * Runs a semantic reorganization on an ARIS database; other schemas yield an empty list.
	 * @param source the database which is to reorganize
	 * @param type the reorg type
	 * @param options options dependent on the reorg type
	 * @exception DLException if anything goes wrong
	 * @exception AAOMException if anything goes wrong
	 */
	public List<APair<String,String>> semanticReorgDb(IServerAdmin.ADbInfo source, int type, String options)
			throws DLException, IServerAdmin.exDatabaseNotFound, AAOMException
	{
		// Non-aris databases return an empty list without any existence check.
		if (!"aris".equalsIgnoreCase(source.m_sSchema))
			return new ArrayList<APair<String,String>>();

		IDLDatabase db = getArisDb(source);

		if (!SAP_INTEGRATION) {
		}

       	// The reorganization itself and its list of result pairs come from ASemanticReorg.
       	return new ASemanticReorg(db, type, options).execute();
	}

	/**
	 * Looks up the lock service under a fixed name in the private naming service taken from the
	 * server configuration, then narrows it to ILockServiceBI. A new naming client is created on
	 * every call.
	 */
	private static ILockServiceBI getLockService()
	{
		return ILockServiceHelper.narrow(ANamingClientFactory.
			createNaming(AArisServerCfgReader.theInstance().getPrivateNameService()).
			lookup("QuadeTro.ARIS71.Site.LockServiceArisServer")
		);
	}

}
