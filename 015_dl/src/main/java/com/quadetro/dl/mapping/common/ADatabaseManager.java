/*
 * Administers the databases reachable through a lock service: it lists, finds, creates, renames,
 * deletes, maintains, clears, backs up and restores them, and guards shared work with retried
 * lock-service symbols. The constructor opens one lock-service session and builds an
 * ADatabaseWatch cache of known databases, which lookups consult first and refresh only when
 * needed. Every change that adds, renames or removes a database refreshes that cache and then
 * notifies registered IDbEventListener objects with a short text event. Backup and restore go
 * through ADatabaseBackupRestore, and database-level operations go to the ILSDatabaseAdmin taken
 * from the lock service. close() ends the session, the watcher and all connection pools, so it
 * should be the last call.
 */
package com.quadetro.dl.mapping.common;

import com.quadetro.dl.ALockTokenType;
import com.quadetro.dl.BackupOptions;
import com.quadetro.dl.DLActiveTransactionsExistException;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAdmin;
import com.quadetro.dl.IDLManager;
import com.quadetro.dl.IDLProgress;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.IDbEventListener;
import com.quadetro.dl.IRestoreRecordInterceptor;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.IUpdateSchemaFactory;
import com.quadetro.dl.RestoreOptions;
import com.quadetro.dl.backup.ABackupHeader;
import com.quadetro.dl.backup.ABackupWarnings;
import com.quadetro.dl.logic.IDLDatabaseAdminInternal;
import com.quadetro.dl.logic.IDatabaseHistoryInternal;
import com.quadetro.dl.logic.ta.ITransactionManager;
import com.quadetro.dl.mapping.AServerProperties;
import com.quadetro.dl.shared.ALSActiveTransactionsExistException;
import com.quadetro.dl.shared.ALSDBExclusiveLockExistException;
import com.quadetro.dl.shared.ALSDatabaseConnectionIssue;
import com.quadetro.dl.shared.ALSDatabaseNotFoundException;
import com.quadetro.dl.shared.ALSInternalErrorException;
import com.quadetro.dl.shared.ALSInvalidSessionException;
import com.quadetro.dl.shared.ALSLockException;
import com.quadetro.dl.shared.ALSLockServiceServerDownException;
import com.quadetro.dl.shared.ALSSkipjackSession;
import com.quadetro.dl.shared.ALSTransactionOwner;
import com.quadetro.dl.shared.IInternalDatabase;
import com.quadetro.dl.shared.ILSDatabaseAdmin;
import com.quadetro.dl.shared.ILSDatabaseInfo;
import com.quadetro.dl.shared.ILSService;
import com.quadetro.dl.shared.ILSSession;
import com.quadetro.dl.shared.IServerProperties;
import com.quadetro.dl.util.AJNameService;
import com.quadetro.dl.util.AMemory;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.ISchema;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

public class ADatabaseManager implements IDLDatabaseAdminInternal, IDLDatabaseAdmin, IServerProperties
{
	private final IDLManager m_dlman;
	
	/**
	 * Created in the constructor and set to null by close() only when destroy() succeeds, so
	 * lockSymbol and unlockSymbol depend on close() not having run yet.
	 */
	private ILSSession m_LSSession;							//LockService Session
	private ILSService m_LockService;						//LockService to operate on
	private AServerProperties m_ServerProps;						//List with properties about how to connect
	/**
	 * Read from the "lock_symbol_max_retry" server property with a default of 5; a value of 0 or
	 * less makes lockSymbol and unlockSymbol fail without a single attempt.
	 */
	private int m_nLockSymbolMaxRetry;						//How often shall we try to lock a server symbol before we give up?	
	
	private IDatabaseInitializer m_databaseInitializer;
	/**
	 * Cache of the known databases; lookups read it as is, and forceRefresh() reloads it from the
	 * lock service.
	 */
	private ADatabaseWatch m_databaseWatcher;
	private ILSDatabaseAdmin m_dbadmin;
	private IDatabaseClear m_databaseClear;
	/**
	 * Receives this manager as well as the system object, so backup and restore run against the
	 * same session and admin objects held here.
	 */
	private ADatabaseBackupRestore m_databaseBackupRestore;
	
	/**
	 * Stays null until registerSchemaUpdateFactory is called; while it is null, updateDatabase
	 * does nothing.
	 */
	private IUpdateSchemaFactory m_updateFactory;
	
	/**
	 * Notified in insertion order by pushEvent; addDbEventListener keeps each listener in the list
	 * at most once.
	 */
	private List<IDbEventListener> m_listDbEventObserver;

	private final IDLSystem m_system;

	/**
	 * Starts as true in the constructor; setSupportsDBMSPassword can switch it off, and
	 * setDBMSPassword then refuses.
	 */
	private boolean m_bSupportsChangeDBMSPassword;

    private final ICxnPoolManager cxnPoolManager;

	//------------------------------------------------------------------------------------------------------------
	public ADatabaseManager(IDLManager dlImpl, ILSService soService, AServerProperties properties,
			ICxnPoolManager cxnPoolManager, IDatabaseInitializer databaseInitializer, IDatabaseClear databaseClear,
			IDLSystem dlSystem) throws DLException
	//------------------------------------------------------------------------------------------------------------
	{	
		// Every field the helper objects might use is assigned before the watcher and backup
		// helper are built at the end, because both receive this manager while it is still being
		// constructed.
		m_dlman = dlImpl;
		m_ServerProps = properties;
		m_LockService = soService;
		m_databaseInitializer = databaseInitializer;
		this.cxnPoolManager = cxnPoolManager;
		m_databaseClear = databaseClear;
		m_system = dlSystem;

		try 
		{
			//Register DB driver
			Class.forName(m_ServerProps.getProperty("driver", "missing"));
		} 
		catch (ClassNotFoundException e) 
		{
			// A missing driver class is only reported on standard output, so construction
			// continues and a failure shows up later, when a connection is made.
			System.out.println("JDBC Driver not found");
		}
		
		m_bSupportsChangeDBMSPassword = true;
		m_updateFactory = null;  
		m_listDbEventObserver = new ArrayList<>();

		try
		{	
			// A failure of the lock service is rethrown as a DLException with code 0 and keeps the
			// original exception as its cause.
			m_dbadmin = m_LockService.getDatabaseAdmin();
		}
		catch (ALSInternalErrorException ex)
		{
			throw new DLException(0, ex.getMessage(), ex);
		}

		// A non-numeric value throws NumberFormatException, which is not a DLException, and
		// construction is aborted.
		m_nLockSymbolMaxRetry = Integer.parseInt(m_ServerProps.getProperty("lock_symbol_max_retry", "5"));

		String sSiteName = m_dlman.getSiteName();
		Logger.getLogger("com.quadetro.dl.Output").info("- using site name " + sSiteName);
		String sURL = properties.getProperty("url");
		Logger.getLogger("com.quadetro.dl.Output").info("- using database URL " + sURL);
		
		//Start session with the lock service.
		String sTimeoutInterval = (String)AJNameService.theInstance().get(sSiteName + "/" +  "dl.ls_timeout_interval");
		int interval = Integer.parseInt(sTimeoutInterval);
		
		// These usage properties identify this application server (its host name) and its timeout
		// to the lock service when the session is created.
		Properties usage = new Properties();
		usage.setProperty("appserver.name", getAppServerName());
		usage.setProperty("appserver.timeout", Integer.toString(interval));
	
		String sHeartbeatInterval = (String)AJNameService.theInstance().get(sSiteName + "/" +  "dl.ls_heartbeat_interval");
		int heartbeatInterval = Integer.parseInt(sHeartbeatInterval);
		m_LSSession = new ALSSkipjackSession(m_LockService, usage, heartbeatInterval);
		
		//Finally build information about server databases
		m_databaseWatcher = new ADatabaseWatch(soService, this);
		
		m_databaseBackupRestore = new ADatabaseBackupRestore(this, m_system);
	}

	/**
	 * Used as the application-server name in the session properties and in every history entry
	 * written here; when the local host cannot be resolved it returns the text "UNKNOWN".
	 */
	private static String getAppServerName() {
		try {
			return InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
		}
		
		return "UNKNOWN";
	}

	//------------------------------------------------------------------------------------------------------------
	public IDLDatabaseAdmin getDatabaseAdmin() throws DLException
	//------------------------------------------------------------------------------------------------------------
	{
		// This object implements IDLDatabaseAdmin itself, so no separate admin object exists.
		return this;
	}
	
	//------------------------------------------------------------------------------------------------------------
	public void addDbEventListener(IDbEventListener l)
	//------------------------------------------------------------------------------------------------------------
	{
		// Removing first makes a repeated registration harmless: List.remove drops the earlier
		// equal entry, so the listener is notified only once per event.
		removeDbEventListener(l); // erst rücksichtsvoll entfernen
		m_listDbEventObserver.add(l);
	}
	
	//------------------------------------------------------------------------------------------------------------
	public void removeDbEventListener(IDbEventListener l)
	//------------------------------------------------------------------------------------------------------------
	{
		m_listDbEventObserver.remove(l);
	}
	
	//------------------------------------------------------------------------------------------------------------
	public IDLDatabase[] listDatabases() throws DLException
	//------------------------------------------------------------------------------------------------------------
	{
		// The unfiltered listing always reloads the cache, so every call to listDatabases costs
		// one refresh.
		IDLDatabase[] databases = listDatabasesUnfiltered();
		// Fast path: when no database is in operation state 4, the array is returned as is,
		// without copying.
		if (!containsDatabasesWhereRestoreIsInProgress(databases))
			return databases;
		
		//Datenbanken filtern, die gerade restored werden und daher noch nicht einsichtbar seien dürfen.
		List list = new ArrayList(databases.length);
		// Keeps a database when it has no IInternalDatabase adapter or its state is not 4; for
		// example, three databases with the middle one in state 4 give a two-element result.
		for (int i = 0; i < databases.length; i++) {
			IDLDatabase db = databases[i];
			
			IInternalDatabase intern = (IInternalDatabase)db.getAdapter(IInternalDatabase.class);
			if (intern == null || intern.getDatabaseInfo().getDatabaseOperationState() != 4)
					list.add(db);
		}
		
		return (IDLDatabase[])list.toArray(new IDLDatabase[list.size()]);
	}
	
	//------------------------------------------------------------------------------------------------------------
	public IDLDatabase[] listDatabasesUnfiltered() throws DLException
	//------------------------------------------------------------------------------------------------------------
	{
		// Forces a reload before reading, so the result also includes databases created by other
		// servers since the last refresh.
		m_databaseWatcher.forceRefresh();
		return m_databaseWatcher.listDatabases();
	}
	
	//------------------------------------------------------------------------------------------------------------
	private boolean containsDatabasesWhereRestoreIsInProgress(IDLDatabase[] databases)
	//------------------------------------------------------------------------------------------------------------
	{
		// Stops at the first match; databases without an IInternalDatabase adapter never count as
		// a match.
		for (int i = 0; i < databases.length; i++) 
		{
			IDLDatabase db = databases[i];
			IInternalDatabase intern = (IInternalDatabase)db.getAdapter(IInternalDatabase.class);
			if (intern != null && intern.getDatabaseInfo().getDatabaseOperationState() == 4)
				return true;
		}
		return false;
	}
	
	//------------------------------------------------------------------------------------------------------------
	public IDLDatabase getDatabase(String sDBName, String sVSchemaName) throws DLException
	//------------------------------------------------------------------------------------------------------------
	{		
		// An unknown schema name fails here with DLException code 0 before any database lookup.
		ISchema schema = getSchema(sVSchemaName);
		
		// The lookup uses the name returned by the resolved schema rather than the caller's
		// string, and the cache is refreshed only on a miss, which keeps repeated lookups of known
		// databases cheap.
		IDLDatabase db = m_databaseWatcher.getDatabase(sDBName, schema.getName());
		if (db == null) 
		{
			m_databaseWatcher.forceRefresh();
			db = m_databaseWatcher.getDatabase(sDBName, schema.getName());
		}
	
		if (db == null)
		{
			// Thrown only after the refreshed lookup also fails.
			throw new DLException(28, "database not found: " + sDBName + " (" + schema.getName() + ")", null);
		}
			
		return db;
	}
	
	//------------------------------------------------------------------------------------------------------------
	private ISchema getSchema(String sVSchemaName) throws DLException
	//------------------------------------------------------------------------------------------------------------
	{
		try
		{
			return ASchemaManager.theInstance().getSchema(sVSchemaName);
		}
		catch (ASchemaNotFoundException ex)
		{
			throw new DLException(0, "schema not found: " + sVSchemaName, ex);
		}
	}
	
	//------------------------------------------------------------------------------------------------------------
	public boolean existsDatabase(String sDBName, String sVSchemaName) throws DLException
	//------------------------------------------------------------------------------------------------------------	
	{
		ISchema schema = getSchema(sVSchemaName);
		
		// Uses the same cache-then-refresh order as getDatabase, but reports a miss as false
		// rather than throwing.
		boolean bExists = (m_databaseWatcher.getDatabase(sDBName, schema.getName()) != null);

		if (!bExists)
		{
			m_databaseWatcher.forceRefresh();
			bExists = (m_databaseWatcher.getDatabase(sDBName, schema.getName()) != null);  
		}
		
		return bExists;
	}
		
	//------------------------------------------------------------------------------------------------------------
	public ILSDatabaseAdmin getDbAdmin()
	//------------------------------------------------------------------------------------------------------------
	{
		return m_dbadmin;
	}

	//------------------------------------------------------------------------------------------------------------
	private IDLDatabase findArisDatabase(int nDBID, boolean bForceRefresh) throws DLException
	//------------------------------------------------------------------------------------------------------------
	{
		if (bForceRefresh)
			m_databaseWatcher.forceRefresh();
		
		return m_databaseWatcher.getDatabase(nDBID);
	}
	
	//------------------------------------------------------------------------------------------------------------
	private void pushEvent(String event)
	//------------------------------------------------------------------------------------------------------------
	{
		// Sends the same event text to every listener: "NEW <name>", "DELETE <name>" or "UPDATE
		// OLD: <old> NEW: <new>".
		if (event == null)
			throw new IllegalArgumentException();
		
		// Listeners run synchronously on the caller's thread; an exception from one stops the
		// rest, and a listener must not add or remove listeners while it is being notified,
		// because the ArrayList iterator would then throw ConcurrentModificationException.
		Iterator it = m_listDbEventObserver.iterator();
		while (it.hasNext()) 
		{
			((IDbEventListener)it.next()).onDbListChanged(event);
		}
	}
	
	//------------------------------------------------------------------------------------------------------------
	public synchronized void close() throws DLException
	//------------------------------------------------------------------------------------------------------------
	{			
		// Errors while destroying the session are ignored so that the watcher and the pools are
		// still closed; a second call skips the session but closes the watcher and the pools
		// again.
		if (m_LSSession != null)
		{
			try 
			{
				m_LSSession.destroy();
				m_LSSession = null;
			}
			catch (Exception ex) 
			{	
			}
		}
		
		m_databaseWatcher.close();
		
		cxnPoolManager.closeAllCxnPools();
	}
	
	//------------------------------------------------------------------------------------------------------------
	public void backupDatabase(IDLProgress progress, BackupOptions options) throws DLException
	//------------------------------------------------------------------------------------------------------------
	{		
		// Both checks happen before any history entry is written, so invalid options leave no
		// trace in the history.
		if (options.getDatabase() == null)
			throw new DLException(301, "no database specified");
		
		if (options.getBackupFile() == null)
			throw new DLException(301, "no file specified");
		
		// Only a BASIC source combined with an ARCHIVED target is rejected; every other pair of
		// source and target types goes on.
		if (options.getDatabase().getDatabaseType() == DatabaseType.BASIC && options.getDatabaseType() == DatabaseType.ARCHIVED)
			throw new DLException(309, "Cannot make archived backup file from basic database.", null);

		// This first "BACKUP" entry has no RESULT; on failure a second entry with
		// RESULT=BACKUPFAILED follows. It is written outside the try, so a failure to write it
		// propagates without that second entry.
		Properties logProps = new Properties();
		logProps.setProperty("APPSERVER", getAppServerName());
		options.getDatabase().getHistory().logEntry("BACKUP", logProps);
			
		try 
		{
			//Um parallele Archivlaufe zu verhindern (und gleichzeitiges Backup/Archiv), setzen wir ein Symbol
			//auf der aktuellen DB, das bei jedem Archivlauf/Backup geprüft wird.
			if (options.getDatabase().getDatabaseType() == DatabaseType.ARCHIVED)
			{
				try 
				{
					//wenn das Symbol bereits aktiv, sagt der LockService Exception, daher hier try/catch abfangen
					options.getDatabase().lockSymbol(ALockTokenType.BACKUP_IN_PROGRESS);
				}
				catch (DLException ex)
				{
					// The lock service's refusal is recognised only by the text
					// "BACKUP-IN-PROGRESS" in the message; any other lock failure is rethrown
					// unchanged.
					if (ex.getMessage() != null && ex.getMessage().contains("BACKUP-IN-PROGRESS"))
						throw new DLException(301, "You cannot start a backup operation while other backup or archiving operations are still running.", ex);
					else
						//Unerwarteter Ausnahmefall... anderer Fehler
						throw ex;
				}
			}

			try 
			{
				// The symbol is taken before this try, so the finally releases it only if locking
				// succeeded, and it releases it whether the backup succeeds or fails.
				m_databaseBackupRestore.backupDatabase(options.getDatabase(), options.getBackupFile(), options.getDatabaseType(), options.getArchiveSequenceNumber(), progress);
			}
			finally
			{
				if (options.getDatabase().getDatabaseType() == DatabaseType.ARCHIVED)
					options.getDatabase().unlockSymbol(ALockTokenType.BACKUP_IN_PROGRESS);
			}
		}
		catch (Exception ex)
		{
			// A failure to write the failure entry is swallowed so that the caller still receives
			// the exception from the backup itself.
			try
			{
				Properties prop = new Properties();
				prop.setProperty("APPSERVER", getAppServerName());
				prop.setProperty("RESULT", "BACKUPFAILED");
	
				options.getDatabase().getHistory().logEntry("BACKUP", prop);
			}
			catch (Exception log)
			{
			}
			
			// DLExceptions keep their own code; any other exception is wrapped with code 301.
			if (ex instanceof DLException)
				throw (DLException)ex;
			else 
				throw new DLException(301, "Internal Error: "+ex, ex);
		}

	}

	//------------------------------------------------------------------------------------------------------------
	public ABackupWarnings restoreDatabase(IDLProgress progress, RestoreOptions options) throws DLException
	//------------------------------------------------------------------------------------------------------------
	{
		if (options.getBackupFile() == null)
			throw new DLException(301, "no file specified");
	
		//Vor dem eigentlichen Restore schauen wir, ob wir - einer ersten groben Einschätzung nach - vermutlich noch genügend Speicher haben
		try 
		{
			// The memory check runs before the backup header is read or anything is written, so a
			// restore with too little memory fails early with code 30.
			AMemory.checkIfEnoughMemoryLeft(10);
		} 
		catch (AMemory.ANotEnoughMemoryException e1) 
		{
			//Bei Speichermangel lehnen wir den Restore-Vorgang ab. 
			throw new DLException(30, "cannot restore database: " + e1.getMessage(), e1);
		}
		
		//Den Datenbanktyp feststellen, ist kein Typ angegeben, wird der der zu importierenden Datenbank genommen (ist die Standardeinstellung)
		DatabaseType expectedDatabaseType = (options.getDatabaseType() != null) ? options.getDatabaseType() : getBackupHeader(options.getBackupFile()).getDatabaseType();
	
		//Ist keine Buchungssequenznummer angegeben (0), wird Integer.MAX_VALUE übergeben.
		int nextSequenceNumber = (options.getArchiveSequenceNumber() != 0) ? options.getArchiveSequenceNumber() : Integer.MAX_VALUE;
		
		//Jetzt entscheidet die Option, ob in eine komplett neue Datenbank restrored wird oder in eine bestehende mit einem Backupfile. Inhaltlich
		//sind sie aber (fast) gleich...
		if (options.useOverwriteDatabaseMode())
		{
			// Overwrite mode ignores the record interceptors and pushes no event, since no new
			// database name appears in the list.
			ABackupWarnings warnings = m_databaseBackupRestore.restoreInExistingDatabase(options.getBackupFile(), options.getOverwriteDatabase(), expectedDatabaseType, nextSequenceNumber, progress);
			return warnings;
		}
		else
		{
			if (options.getNewDatabase() == null)
				throw new DLException(301, "no db name specified");
			
			List recordInterceptors = options.getRecordInterceptors();
			// The interceptor list is copied into an array in list order for the restore helper;
			// the cast fails if the list holds any other type.
			IRestoreRecordInterceptor[] records = (IRestoreRecordInterceptor[])recordInterceptors.toArray(new IRestoreRecordInterceptor[recordInterceptors.size()]); 
			ABackupWarnings warnings = m_databaseBackupRestore.restoreDatabase(options.getBackupFile(), options.getNewDatabase(), expectedDatabaseType, nextSequenceNumber, records, progress);
			// Sent only after a successful restore; a failure propagates before any listener hears
			// of the new database.
			pushEvent("NEW " + options.getNewDatabase());
			return warnings;
		}
	}

	//------------------------------------------------------------------------------------------------------------
	public ABackupHeader getBackupHeader(String sFileName) throws DLException
	//------------------------------------------------------------------------------------------------------------
	{
		return m_databaseBackupRestore.getBackupHeader(sFileName);
	}

	//------------------------------------------------------------------------------------------------------------
	public AServerProperties getServerProps() 
	//------------------------------------------------------------------------------------------------------------
	{
		return m_ServerProps;
	}

	//------------------------------------------------------------------------------------------------------------
	public ILSSession getLockServiceSession() 
	//------------------------------------------------------------------------------------------------------------
	{	
		return m_LSSession;
	}

	//------------------------------------------------------------------------------------------------------------
	public void lockSymbol(String sSymbol) throws DLException
	//------------------------------------------------------------------------------------------------------------
	{
		// Tries the symbol up to m_nLockSymbolMaxRetry times; the three lock-service exceptions
		// caught below count as failed attempts, and any other exception leaves the loop at once.
		boolean bLockSuccessfull = false;
		int nTryLock = 0;
		while (!bLockSuccessfull && nTryLock < m_nLockSymbolMaxRetry)
		{
			try
			{
				m_LSSession.lockSymbol(sSymbol);
				bLockSuccessfull = true;
			}
			catch (ALSLockException e)
			{
				bLockSuccessfull = false;
			}
			catch (ALSInvalidSessionException e)
			{
				bLockSuccessfull = false;
			}
			catch (ALSLockServiceServerDownException ex)
			{
				bLockSuccessfull = false;
			}
		
			nTryLock++;
			
			//give other withouth any retry a little time before trying again
			try
			{
				// The random backoff grows with each attempt: after attempt n the wait is between
				// 0 and n seconds, so five failed attempts wait under 1+2+3+4+5 = 15 seconds in
				// total. The wait also runs after the successful attempt.
				Thread.sleep( (long)(Math.random() * 1000 * nTryLock) );
			}
			catch (InterruptedException e)
			{	
			}
		}
		
		if (!bLockSuccessfull)
		{
			// Reached only after every attempt failed, or right away when the retry limit is 0 or
			// less.
			throw new DLException(0, "cannot lock server symbol '" + sSymbol + "'");
		}
	}

	//------------------------------------------------------------------------------------------------------------
	public void unlockSymbol(String sSymbol) throws DLException
	//------------------------------------------------------------------------------------------------------------
	{
		// Mirrors lockSymbol: the same retry limit, the same three exceptions counted as failures,
		// and the same random backoff of up to n seconds after attempt n.
		boolean bUnlockSuccessfull = false;
		int nTryUnlock = 0;
		while (!bUnlockSuccessfull && nTryUnlock < m_nLockSymbolMaxRetry)
		{
			try
			{
				m_LSSession.unlockSymbol(sSymbol);
				bUnlockSuccessfull = true;
			}
			catch (ALSLockException e)
			{
				bUnlockSuccessfull = false;
			}
			catch (ALSInvalidSessionException e)
			{
				bUnlockSuccessfull = false;
			}
			catch (ALSLockServiceServerDownException ex)
			{
				bUnlockSuccessfull = false;
			}
			nTryUnlock++;
				
			//give other withouth any retry a little time before trying again
			try
			{
				Thread.sleep( (long)(Math.random() * 1000 * nTryUnlock) );
			}
			catch (InterruptedException e)
			{	
			}
		}
		
		if (!bUnlockSuccessfull)
		{
			throw new DLException(0, " server symbol '" + sSymbol + "' already locked");
		}		
	}

	/**
	 * Always false: the connection pools held by cxnPoolManager belong to this manager.
	 */
	public boolean isCxnpoolShared() 
	{
		return false;
	}

	//------------------------------------------------------------------------------------------------------------
	public synchronized void deleteDatabase(IDLDatabase db, boolean bSkipTransactions) throws DLException
	//------------------------------------------------------------------------------------------------------------
	{		
		// Synchronized with close(), so a deletion and shutdown never run at the same time on this
		// manager.
		if (db == null)
			throw new DLException(13,"passed IArisDatabase reference must not be null");
		
		// Passes true for bAllowKillOfTransaction, whereas renameDatabase passes false;
		// transactions are not enabled again afterwards because the database is removed.
		if (!bSkipTransactions)
			disableTransactionsOnDatabase(db, true);
		
		((ADatabase)db).close();
		
		// The database object must be an ADatabase, otherwise the cast above throws
		// ClassCastException; it is closed before the admin deletes it by id.
		m_dbadmin.deleteDatabase(db.getDBID());

		// The refresh drops the deleted database from the cache before listeners hear of it, so a
		// listener that lists databases no longer sees it.
		m_databaseWatcher.forceRefresh();
		
		pushEvent("DELETE " + db.getName());
	}

	//------------------------------------------------------------------------------------------------------------
	private void disableTransactionsOnDatabase(IDLDatabase db, boolean bAllowKillOfTransaction) throws DLException
	//------------------------------------------------------------------------------------------------------------
	{
		// Turns every lock-service failure into a DLException: active transactions become
		// DLActiveTransactionsExistException, a missing database gets code 12, a connection
		// problem 22, an exclusive lock 23, and anything else code 0.
		try
		{
			m_LSSession.disableCreateTransaction(db.getDBID(), bAllowKillOfTransaction);
		}
		catch (ALSActiveTransactionsExistException e)
		{
			// When available, the callstacks of the transaction creators are dumped before the
			// user names are collected, so the cause of the blocking transactions can be traced.
			ITransactionManager tm = (ITransactionManager) db.getDatabaseAccess().getTransactionFactory().getAdapter(ITransactionManager.class);
			if(tm != null)
			{
				tm.dumpAllCreatorCallstacks();
			}
			
			ALSTransactionOwner[] owner = e.getTransactionOwner();
			
			// One user per owner, in the order the lock service returned them; a name appears
			// twice if one user owns two transactions.
			String[] sUsers = new String[owner.length];
			for (int i = 0; i < owner.length; i++)
			{
				sUsers[i] = owner[i].getUser();
			}
			
			throw new DLActiveTransactionsExistException(sUsers, e);
		}
		catch (ALSDatabaseNotFoundException e)
		{
			throw new DLException (12, "database '" + db.getName() + "' (dbid = " + db.getDBID() + ") not found", e);
		}
		catch (ALSInternalErrorException e)
		{
			throw new DLException (0, e.getMessage(), e);
		}
		catch (ALSDatabaseConnectionIssue e)
		{
			throw new DLException(22, "JDBC connection issue", e);
		}
		catch (ALSDBExclusiveLockExistException e)
		{
			throw new DLException (23, e.getMessage(), e);
		}
		catch (Exception e)
		{
			throw new DLException(0, e.getMessage(), e);
		}		
	}

	//------------------------------------------------------------------------------------------------------------
	public void renameDatabase(IDLDatabase db, String sNewDBName, boolean bSkipTransactions) throws DLException
	//------------------------------------------------------------------------------------------------------------
	{
		if (db == null)
			throw new DLException(13,"passed IArisDatabase reference must not be null");

		// The name is checked before transactions are disabled, so an invalid name leaves the
		// database untouched.
		checkDatabaseName(sNewDBName);		
		
		if (!bSkipTransactions)
			disableTransactionsOnDatabase(db, false);		

		// The finally enables transaction creation again even when the rename fails, and only when
		// this call disabled it.
		try
		{
			m_dbadmin.renameDatabase(db.getDBID(), sNewDBName);			
		}
		finally
		{
			if (!bSkipTransactions)
				enableCreateTransactionOnDatabase(db);
		}
	
		Properties log = new Properties();
		// Caps the logged name at 80 characters; for example, a 100-character name is logged as
		// its first 80 characters, and a 12-character name in full.
		log.setProperty("NAME", sNewDBName.substring(0, Math.min(80, sNewDBName.length())));
		db.getHistory().logEntry("RENAME", log);
		
		// The refresh comes after the history entry and before the event, so listeners that look
		// up the new name find it in the cache.
		m_databaseWatcher.forceRefresh();
		
		pushEvent("UPDATE OLD: " + db.getName() + " NEW: " + sNewDBName);
	}
	
	//------------------------------------------------------------------------------------------------------------
	private void enableCreateTransactionOnDatabase(IDLDatabase db) throws DLException
	//------------------------------------------------------------------------------------------------------------
	{
		try
		{
			// Uses the same code mapping as disableTransactionsOnDatabase, except that there are
			// no active-transaction or exclusive-lock cases.
			m_LSSession.enableCreateTransaction(db.getDBID());
		}
		catch (ALSDatabaseNotFoundException e)
		{
			throw new DLException (12, "database '" + db.getName() + "' (dbid = " + db.getDBID() + ") not found", e);
		}
		catch (ALSDatabaseConnectionIssue e)
		{
			throw new DLException(22, "JDBC connection issue", e);
		}
		catch (ALSInternalErrorException e)
		{
			throw new DLException(0, e.getMessage(), e);
		}
		catch (Exception e)
		{
			throw new DLException(0, e.getMessage(), e);
		}
	}
	
	//------------------------------------------------------------------------------------------------------------
	public void refreshServerProperties()
	//------------------------------------------------------------------------------------------------------------
	{
		// Copies each key from the lock service's home properties into m_ServerProps, overwriting
		// equal keys and keeping keys that the source lacks.
		Properties props = m_LockService.getDBHomeProperties();
		Iterator it = props.keySet().iterator();
		while(it.hasNext())
		{
			String sProperty = (String)it.next();
			m_ServerProps.setProperty(sProperty, props.getProperty(sProperty));
		}
	}
	
	//------------------------------------------------------------------------------------------------------------
	protected static void checkDatabaseName(String sDBName) throws DLException
	//------------------------------------------------------------------------------------------------------------
	{
		// An empty name passes, because the loop never runs.
		if (sDBName == null)
			throw new DLException(26, "database name must not be null", null);

		for (int i = 0, cnt = sDBName.length(); i < cnt; i++) 
		{
			char c = sDBName.charAt(i);
			
			// Characters above 0x80 fail here; together with the checks below only ASCII letters,
			// digits and . _ - ( ) and space are accepted. For example, "Sales DB (2)" passes,
			// "Sales/DB" fails at '/', and a name containing 'ü' fails here.
			if (c > 0x80)
				throw new DLException(26, "bad database name: " + sDBName + ", '" + c + "'", null);
			
			if (Character.isLetterOrDigit(c))
				continue;

			switch (c) 
			{
				case '.':
				case '_':
				case '-':
				case '(':
				case ')':
				case ' ':
					continue;
			}
		
			// Reached for every character that is neither a letter, a digit nor one of the six
			// listed symbols.
			throw new DLException(26, "bad database name: " + sDBName + ", '" + c + "'", null);
		}
	}
	
	//------------------------------------------------------------------------------------------------------------
	IInternalDatabase initArisDatabase(ILSDatabaseInfo dbi) throws DLException
	//------------------------------------------------------------------------------------------------------------
	{
		return m_databaseInitializer.initializeDatabase(this, dbi);
	}

	//------------------------------------------------------------------------------------------------------------
	public void maintainDatabase(IDLDatabase db) throws DLException 
	//------------------------------------------------------------------------------------------------------------
	{
		// The history entry is written only after maintenance succeeds, outside any transaction of
		// the caller.
		m_dbadmin.maintainDatabase(db.getDBID());
		db.getHistory().logEntry("MAINTAIN", new Properties());
	}

	//------------------------------------------------------------------------------------------------------------
	public void maintainArisDatabase(IDLDatabase db, ITransaction ta) throws DLException 
	//------------------------------------------------------------------------------------------------------------
	{
		// Same as maintainDatabase, but writes the history entry within the caller's transaction
		// ta, which requires the history object to implement IDatabaseHistoryInternal.
		m_dbadmin.maintainDatabase(db.getDBID());
		((IDatabaseHistoryInternal)db.getHistory()).logEntry("MAINTAIN", new Properties(), ta);
	}
	
	//------------------------------------------------------------------------------------------------------------
	public IDLDatabase createNewDatabase(String sDBName, ISchema vschema, DatabaseType expectedDatabaseType) throws DLException
	//------------------------------------------------------------------------------------------------------------
	{
		// Defaults: constraints enabled and sequence number 0.
		return createNewDatabase(sDBName, vschema, expectedDatabaseType, true, 0);
	}

	//------------------------------------------------------------------------------------------------------------
	public IDLDatabase createNewDatabase(String sDBName, ISchema vschema, DatabaseType expectedDatabaseType, boolean bEnableConstraints, int nextSequenceNumber) throws DLException
	//------------------------------------------------------------------------------------------------------------
	{
		// The name is checked before the admin call, so an invalid name creates nothing.
		checkDatabaseName(sDBName);
		
		int nDBID = m_dbadmin.createNewDatabase(
			sDBName,
			vschema.getName(),
			vschema.getVersion(),
			expectedDatabaseType,
			nextSequenceNumber
		);
		
		// The refresh is needed because the watcher's cache does not yet contain the id the admin
		// has just returned.
		IDLDatabase db = findArisDatabase(nDBID, true); 
		
		if (bEnableConstraints)
		{
			// Constraints are enabled only after the database exists and is loaded, and before the
			// history entry is written.
			m_dbadmin.enableConstraints(db.getDBID());
		}
		
		Properties logProps = new Properties();
		logProps.setProperty("NAME", sDBName);
		logProps.setProperty("VSCHEMANAME", vschema.getName());
		logProps.setProperty("VSCHEMAVERSION", Integer.toString(vschema.getVersion()));
		logProps.setProperty("ARISVERSION", m_system.getApplicationVersionText());
		logProps.setProperty("DBMS", m_ServerProps.getProperty("DBMS", "UNKNOWN"));
		logProps.setProperty("APPSERVER", getAppServerName());
		db.getHistory().logEntry("NEW", logProps);

		// Listeners hear of the database only after creation, the constraint step and the history
		// entry have all succeeded.
		pushEvent("NEW " + sDBName);
		
		return db;
	}

	//------------------------------------------------------------------------------------------------------------
	public void updateDatabase(IDLDatabase db, ISchema vschemaToUpdateTo, ITransaction ta) throws DLException
	//------------------------------------------------------------------------------------------------------------
	{
		// Without a registered factory the call returns silently and leaves the database at its
		// current schema.
		if (m_updateFactory != null)
		{
			AUpdateDatabase updatedb = new AUpdateDatabase(m_updateFactory, m_dbadmin);
			updatedb.updateDatabase(db, vschemaToUpdateTo, ta);
		}
	}

	//------------------------------------------------------------------------------------------------------------
	public void clearDatabase(IDLDatabase db, ITransaction ta) throws DLException
	//------------------------------------------------------------------------------------------------------------
	{
		// After clearing, this commits the caller's transaction itself, so ta is finished when the
		// method returns; an exception while clearing skips the commit.
		m_databaseClear.clearDatabase(db, ta);
		ta.commit();
	}
	
	
	//------------------------------------------------------------------------------------------------------------
	public void registerSchemaUpdateFactory(IUpdateSchemaFactory fac)
	//------------------------------------------------------------------------------------------------------------
	{
		m_updateFactory = fac;		
	}
	
	//------------------------------------------------------------------------------------------------------------
	public IDLManager getDLManager()
	//------------------------------------------------------------------------------------------------------------
	{
		return m_dlman;
	}

	//------------------------------------------------------------------------------------------------------------
	public void setOperationState(IDLDatabase db, int newState) throws DLException 
	//------------------------------------------------------------------------------------------------------------
	{
		// The refresh lets cached lookups such as getDatabase see the new state instead of the old
		// one.
		m_dbadmin.setOperationState(db.getDBID(), newState);
		m_databaseWatcher.forceRefresh();
	}

	//------------------------------------------------------------------------------------------------------------
	public String getDBMSPassword() throws DLException 
	//------------------------------------------------------------------------------------------------------------
	{
		return m_dbadmin.getDBMSPassword();
	}

	//------------------------------------------------------------------------------------------------------------
	public void setDBMSPassword(String anClear) throws DLException 
	//------------------------------------------------------------------------------------------------------------
	{
		// The flag is true unless setSupportsDBMSPassword(false) was called, in which case this
		// fails with code 43 before the admin is contacted.
		if (!supportsChangeDBMSPassword())
			throw new DLException(43, "Change of DBMS password is not supported.");
		
		m_dbadmin.changeDBMSPassword(anClear);
	}

	//------------------------------------------------------------------------------------------------------------
	public String getCustomProperty(String key) throws DLException 
	//------------------------------------------------------------------------------------------------------------
	{
		return m_dbadmin.getCustomProperty(key);
	}

	//------------------------------------------------------------------------------------------------------------
	public void setCustomProperty(String key, String value) throws DLException 
	//------------------------------------------------------------------------------------------------------------
	{
		m_dbadmin.setCustomProperty(key, value);
	}

	//------------------------------------------------------------------------------------------------------------
	public void setSupportsDBMSPassword(boolean bSupport) 
	//------------------------------------------------------------------------------------------------------------
	{
		m_bSupportsChangeDBMSPassword = bSupport;
	}

	//------------------------------------------------------------------------------------------------------------
	public boolean supportsChangeDBMSPassword() 
	//------------------------------------------------------------------------------------------------------------
	{
		return m_bSupportsChangeDBMSPassword;
	}

	/**
	 * Returns the same pool manager that close() empties with closeAllCxnPools.
	 */
	public ICxnPoolManager getCxnPoolManager() {
		return cxnPoolManager;
	}

}
