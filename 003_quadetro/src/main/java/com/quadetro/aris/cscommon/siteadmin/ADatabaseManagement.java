/*
 * Wraps the remote site administration interface for database management on a server. Each
 * operation passes the stored session id and a DbInfo built from the caller's ADbInfo. Server
 * errors arrive as ServerException codes; known codes become checked exceptions and all others
 * become RuntimeException. Backups and restores share two helpers through small callback
 * interfaces. A backup starts the server job, polls its progress and then downloads the archive,
 * while a restore uploads the archive first and then starts the server job on that same transfer.
 */
package com.quadetro.aris.cscommon.siteadmin;

import com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo;
import com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo;
import com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AProgressAdapter;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.adb.AArisDatabaseFileInfo;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.AReorgInfo;
import com.quadetro.aris.common.siteadmin.IDatabaseManagement;
import com.quadetro.aris.common.siteadmin.exBackupCorruptArchive;
import com.quadetro.aris.common.siteadmin.exBackupWrongArchiveType;
import com.quadetro.aris.common.siteadmin.exDatabaseAlreadyExists;
import com.quadetro.aris.common.siteadmin.exDatabaseException;
import com.quadetro.aris.common.siteadmin.exDatabaseInUse;
import com.quadetro.aris.common.siteadmin.exDatabaseInvalidName;
import com.quadetro.aris.common.siteadmin.exDatabaseNotFound;
import com.quadetro.aris.common.siteadmin.exProcessing;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.aris.cscommon.progress.AProgressPuller;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

//-----------------------------------------------------------------------------
class ADatabaseManagement implements IDatabaseManagement {
	/**
	 * Every public method forwards to this interface, and the anonymous backup and restore
	 * callbacks reach it through the enclosing instance.
	 */
	private ISiteAdminBI m_SiteAdmin;
	/**
	 * Sent as the first argument of every server call through getSessionID.
	 */
	private long m_sessionID;
	/**
	 * Used only by semanticReorgDatabase, which passes it to SemanticReorgDb.
	 */
	private int m_guiLocaleId;
	
	//--------------------------------------------------------------------------
	public ADatabaseManagement(ISiteAdminBI siteadmin, long sessionID, int localeID) {
		// Stored without checks; a null siteadmin only fails, with a NullPointerException, at the
		// first server call.
		m_SiteAdmin = siteadmin;
		m_sessionID = sessionID;
		m_guiLocaleId = localeID;
	}
	
	//--------------------------------------------------------------------------
	public void createDatabase(ADbInfo dbInfo) 
		throws exDatabaseAlreadyExists, 
			   exDatabaseInvalidName, 
			   exDatabaseException {
		try {			
			// A versioned ADbInfo selects CreateArchivedDb, otherwise CreateDb; both receive the
			// same DbInfo holding only name and schema.
			if (dbInfo.isVersioned()) {
				m_SiteAdmin.CreateArchivedDb(getSessionID(), getVDbInfo(dbInfo));
			} else {
				m_SiteAdmin.CreateDb(getSessionID(), getVDbInfo(dbInfo));
			}
		} catch (ServerException se) {
			// Two codes map to dedicated checked exceptions and 40656 to exDatabaseException
			// carrying the server message; any other code becomes an unchecked RuntimeException.
			// The casts are needed because initCause returns Throwable.
			switch (se.m_shErrorCode) {
			case 40652: // database already exists
				throw (exDatabaseAlreadyExists) new exDatabaseAlreadyExists().initCause(se);
			case 40655: // invalid database name
				throw (exDatabaseInvalidName) new exDatabaseInvalidName().initCause(se);
			case 40656:
				throw new exDatabaseException(se.m_sErrorMessage, se);
			default:
				throw new RuntimeException("createDatabase failed: " + se.m_sErrorMessage, se);
			}
		}
	}
	//--------------------------------------------------------------------------
	private long getSessionID() {
		return m_sessionID;
	}
	//--------------------------------------------------------------------------
	
	/**
	 * Wrapper for methods which return an IProgressResultsFileTransferBI.
	 */
	
	private interface IBackup {
		/**
		 * Lets both backup variants share internalBackup; only the server call that starts the job
		 * differs between them.
		 */
		IProgressResultsFileTransferBI doBackup() throws ServerException;
	}
	
	/**
	 * Backups the database with the specified <code>dbInfo</code> to the <code>destArchive</code> file.
	 * <code>progress</code> receives the progress.
	 */
	
	//--------------------------------------------------------------------------
	public void backupDatabase(ADbInfo dbInfo, File destArchive,
			IProgress progress) throws exDatabaseNotFound, IOException, exProcessing {
		// Converted before the anonymous class is created so it can be captured as a final local.
		final DbInfo vDbInfo = getVDbInfo(dbInfo);
		internalBackup(new IBackup() {
			public IProgressResultsFileTransferBI doBackup() throws ServerException {
				return m_SiteAdmin.BackupDatabase(getSessionID(), vDbInfo);
			}
		}, progress, destArchive);
	}
	
	//--------------------------------------------------------------------------
	private void internalBackup(IBackup backup, IProgress progress,
			File destArchive) throws exDatabaseNotFound, exProcessing, IOException {
		// The adapter wraps the caller's progress, and starting is signalled before the server job
		// is requested.
		AProgressAdapter progressAdapter = new AProgressAdapter(progress);
		progressAdapter.starting();
		
		IProgressResultsFileTransferBI pdw;
		try {
			// Only errors raised while starting the job reach this handler; code 40603 is the only
			// one mapped to a checked exception.
			pdw = backup.doBackup();
		} catch (ServerException se) {
			switch (se.m_shErrorCode) {
			case 40603: // database not found
				throw (exDatabaseNotFound) new exDatabaseNotFound().initCause(se);
			default:
				throw new RuntimeException("backupDatabase failed: " + se.m_sErrorMessage, se);
			}
		}
		
		try {
			AProgressPuller pullProgress = new AProgressPuller(pdw, progressAdapter);
					
			// The archive is downloaded only when pullProgressEx returns false; when it returns
			// true, no file is written, yet the method still reaches ending.
			if (!pullProgress.pullProgressEx()) {
				// The file transfer is taken from the same result object whose progress was just
				// polled, so the download follows the job's completion.
				IFileTransferBI fts = pdw.GetFileTransfer();				
				AFTP aft = new AFTP(fts);
				
				aft.getFile(destArchive);
			}		
		} catch (AProgressPuller.AProcessException pe) {
			// A processing failure reported while polling is rethrown as exProcessing, keeping its
			// error code and message.
			throw new exProcessing(pe.getErrorCode(), pe.getMessage(), pe);
		}
		
		// Reached only when no exception was thrown; on any failure above, ending is skipped,
		// unlike in internalRestore.
		progressAdapter.ending();	
	}
	
	//--------------------------------------------------------------------------
	public void backupDatabaseASN(ADbInfo dbInfo, File destArchive,
			IProgress progress, final int p_asn) throws IOException, 
														exDatabaseNotFound, 
														exProcessing {
		final DbInfo vDbInfo = getVDbInfo(dbInfo);
		internalBackup(new IBackup() {
			public IProgressResultsFileTransferBI doBackup() throws ServerException {
				// p_asn is forwarded unchanged to BackupDatabaseArchive; the rest of the path is
				// identical to backupDatabase.
				return m_SiteAdmin.BackupDatabaseArchive(getSessionID(), vDbInfo, p_asn);
			}
		}, progress, destArchive);
		
	}
	
	//--------------------------------------------------------------------------
	private DbInfo getVDbInfo(ADbInfo dbInfo) {
		// Copies only name and schema into a new DbInfo on each call; the versioned flag of
		// ADbInfo is not carried over.
		return new DbInfo(dbInfo.getDbName(), dbInfo.getDbSchema());
	}
	
	//--------------------------------------------------------------------------
	public void copyDatabase(ADbInfo srcDbInfo, String destDbName) 
		throws exDatabaseNotFound, 
			   exDatabaseInvalidName, 
			   exDatabaseAlreadyExists {
		try {
			m_SiteAdmin.CopyDb(getSessionID(), getVDbInfo(srcDbInfo), destDbName);
		} catch (ServerException se) {
			// The destination is passed as a plain name, so name conflicts and invalid names are
			// reported by the server through these codes.
			switch (se.m_shErrorCode) {
			case 40603: // database not found
				throw (exDatabaseNotFound) new exDatabaseNotFound().initCause(se);
			case 40652: // database already exists
				throw (exDatabaseAlreadyExists) new exDatabaseAlreadyExists().initCause(se);
			case 40655: // invalid database name
				throw (exDatabaseInvalidName) new exDatabaseInvalidName().initCause(se);
			default:
				throw new RuntimeException("copyDatabase failed: " + se.m_sErrorMessage, se);
			}
		}
	}
	//--------------------------------------------------------------------------
	public void deleteDatabase(ADbInfo aDbInfo, boolean delUserMappings) 
	throws exDatabaseNotFound, exDatabaseInUse {
		try {
			// delUserMappings is forwarded as is; the server decides what it removes.
			m_SiteAdmin.DeleteDb(getSessionID(), getVDbInfo(aDbInfo), delUserMappings);
		} catch (ServerException se) {
			switch (se.m_shErrorCode) {
			case 40603: // database not found
				throw (exDatabaseNotFound) new exDatabaseNotFound().initCause(se);
			case 40653: // database in use
				throw (exDatabaseInUse) new exDatabaseInUse().initCause(se);
			default:
				throw new RuntimeException("deleteDatabase failed: " + se.m_sErrorMessage, se);
			}
		}
	}
	//--------------------------------------------------------------------------
	public APair<String, Integer>[] getDatabaseState(ADbInfo aDbInfo) throws exDatabaseNotFound {
		try {
			ValuePair [] vp = m_SiteAdmin.getDatabaseState(getSessionID(), getVDbInfo(aDbInfo));
			
			// Java cannot create a generic array directly, so a raw APair array is created and the
			// unchecked assignment is suppressed.
			@SuppressWarnings("unchecked")
			APair<String, Integer>[] result = new APair[vp.length];
			
			for (int i = 0; i < vp.length; ++i) {
				ValuePair valuePair = vp[i];
				// Each value must be an Integer, otherwise a ClassCastException escapes unmapped.
				// Positions are preserved: three ValuePairs yield three APairs in the same order.
				result[i] = new APair<String, Integer>(valuePair.key, (Integer) valuePair.value);
			}
			return result;
		} catch (ServerException se) {
			switch (se.m_shErrorCode) {
			case 40603: // database not found
				throw (exDatabaseNotFound) new exDatabaseNotFound().initCause(se);
			default:
				throw new RuntimeException("getDatabaseState failed: " + se.m_sErrorMessage, se);
			}
		}
	}
	//--------------------------------------------------------------------------
	public ADbInfo[] getDbList() {
		ExtDbInfo[] extDbInfoArray;
		try {
			// Any ServerException from listing becomes unchecked, since this method declares no
			// checked exceptions.
			extDbInfoArray = m_SiteAdmin.ListDbs(getSessionID());
		} catch (ServerException se) {
			throw new RuntimeException("getDbList failed: " + se.m_sErrorMessage, se); 
		}
		// The result keeps the server's length and order, so an empty server list yields an empty
		// array.
		ADbInfo[] adbinfoArray = new ADbInfo[extDbInfoArray.length];
		for (int i = 0; i < adbinfoArray.length; ++i) {
			ExtDbInfo extDbInfo = extDbInfoArray[i];
			// Unlike getVDbInfo, this direction keeps the versioned flag, so entries can be passed
			// back to createDatabase or the backup methods.
			adbinfoArray[i] = new ADbInfo(extDbInfo.m_DbInfo.m_sDbName, 
																	 extDbInfo.m_DbInfo.m_sDbSchemaName, 
																	 extDbInfo.m_Versioned);
		}
		return adbinfoArray;
	}
	//--------------------------------------------------------------------------
	public void maintainDatabase(ADbInfo aDbInfo) throws exDatabaseNotFound {
		try {
			m_SiteAdmin.MaintainDb(getSessionID(), getVDbInfo(aDbInfo));
		} catch (ServerException se) {
			switch (se.m_shErrorCode) {
			case 40603: // database not found
				throw (exDatabaseNotFound) new exDatabaseNotFound().initCause(se);
			default:
				throw new RuntimeException("maintainDatabase failed: " + se.m_sErrorMessage, se);
			}
		}
	}
	//--------------------------------------------------------------------------
	public void renameDatabase(ADbInfo aDbInfo, String newDbName, boolean bTestOnly) 
		throws exDatabaseNotFound, 
		exDatabaseInUse, 
		exDatabaseAlreadyExists, 
		exDatabaseInvalidName {
		try {
			// bTestOnly is forwarded unchanged; all four checked exceptions may result whether or
			// not it is set.
			m_SiteAdmin.RenameDb(getSessionID(), getVDbInfo(aDbInfo), newDbName, bTestOnly);
		} catch (ServerException se) {
			switch (se.m_shErrorCode) {
			case 40603: // database not found
				throw (exDatabaseNotFound) new exDatabaseNotFound().initCause(se);
			case 40652: // database already exists
				throw (exDatabaseAlreadyExists) new exDatabaseAlreadyExists().initCause(se);
			case 40655: // invalid database name
				throw (exDatabaseInvalidName) new exDatabaseInvalidName().initCause(se);
			case 40653: // database in use
				throw (exDatabaseInUse) new exDatabaseInUse().initCause(se);
			default:
				throw new RuntimeException("renameDatabase failed: " + se.m_sErrorMessage, se);
			}
		}
	}
	
	/**
	 * Wrapper for methods which send a database to the server.
	 */
	
	private interface IRestore {
		/**
		 * The callback receives a file transfer that already holds the uploaded archive.
		 */
		IProgressBI doRestore(IFileTransferBI fts) throws ServerException;
	}
	
	/**
	 * Restores the database with the name of <code>p_DbInfo</code> from the archive <code>srcArchive</code>
	 */
	//--------------------------------------------------------------------------
	public void restoreDatabase(final ADbInfo p_DbInfo, File srcArchive, IProgress progress, 
			final boolean p_Overwrite) throws exBackupCorruptArchive,
																							 exBackupWrongArchiveType, 
																							 exDatabaseInvalidName, 
																							 IOException, 
																							 exProcessing {
		internalRestore(new IRestore() {
			public IProgressBI doRestore(IFileTransferBI fts) throws ServerException {
				// Only the database name is sent; the schema in p_DbInfo plays no part in a
				// restore.
				return m_SiteAdmin.RestoreDb(getSessionID(), p_DbInfo.getDbName(), fts, p_Overwrite);
			}
		}, progress, srcArchive);
	}
	
	//--------------------------------------------------------------------------
	public void restoreDatabaseVersioned(final ADbInfo p_aDbInfo, File srcArchive, IProgress progress, 
			final boolean p_overwrite) throws exBackupWrongArchiveType, 
																				IOException, 
																				exProcessing, 
																				exBackupCorruptArchive, 
																				exDatabaseInvalidName {
		
		internalRestore(new IRestore() {
			public IProgressBI doRestore(IFileTransferBI fts) throws ServerException {
				// Same flow as restoreDatabase, but the server call is RestoreDbArchive.
				return m_SiteAdmin.RestoreDbArchive(getSessionID(), p_aDbInfo.getDbName(), fts, p_overwrite);
			}
		}, progress, srcArchive);
	}
	
	//--------------------------------------------------------------------------
	public void restoreDatabaseFull(final ADbInfo p_aDbInfo, File srcArchive, IProgress progress, 
			final boolean p_overwrite, final int p_asn) throws exBackupWrongArchiveType, 
																												 IOException, 
																												 exProcessing, 
																												 exBackupCorruptArchive, 
																												 exDatabaseInvalidName {
		internalRestore(new IRestore() {
			public IProgressBI doRestore(IFileTransferBI fts) throws ServerException {				
				// Adds p_asn to the server call; upload, polling and error mapping are shared
				// through internalRestore.
				return m_SiteAdmin.RestoreDbFull(getSessionID(), p_aDbInfo.getDbName(), fts, 
						 p_overwrite, p_asn);
			}
		}, progress, srcArchive);
	}
	
	//--------------------------------------------------------------------------
	private void internalRestore(IRestore restore, IProgress progress, File srcArchive) 
		throws IOException, exProcessing, 
			   exBackupCorruptArchive, 
			   exBackupWrongArchiveType, 
			   exDatabaseInvalidName {
		AProgressAdapter progressAdapter = new AProgressAdapter(progress);
		progressAdapter.starting();
		// Starts as null so the finally block can tell whether a transfer was actually created.
		IFileTransferBI fts = null;
		try {
			fts = m_SiteAdmin.CreateFileTransfer(getSessionID());
			AFTP aft = new AFTP(fts);
			// The upload must complete before doRestore, because the server reads the archive from
			// this same transfer object.
			aft.putFile(srcArchive);
			IProgressBI pdw = restore.doRestore(fts);				
			AProgressPuller pullProgress = new AProgressPuller(pdw, progressAdapter);				
			// The boolean returned by pullProgressEx is ignored here; completion or a thrown
			// AProcessException ends the wait.
			pullProgress.pullProgressEx();
		} catch (AProgressPuller.AProcessException pe) {
			throw new exProcessing(pe.getErrorCode(), pe.getMessage(), pe);
		} catch (ServerException se) {
			switch (se.m_shErrorCode) {
			case 40657: // corrupt archive
				throw (exBackupCorruptArchive) new exBackupCorruptArchive().initCause(se);
			// Restore errors use their own code set, and 40603 is not mapped here, so that code
			// ends up in the RuntimeException branch.
			case 4711: // wrong archive type
				throw (exBackupWrongArchiveType) new exBackupWrongArchiveType().initCause(se);
			case 40655: // invalid database name
				throw (exDatabaseInvalidName) new exDatabaseInvalidName().initCause(se);
			default:
				throw new RuntimeException("restoreDatabase failed: " + se.m_sErrorMessage, se);
			}
		} finally {
			// Runs after success or failure, including an IOException from putFile, so the
			// transfer is destroyed and ending is always signalled.
			if (fts != null) {
				fts.destroy();
			}
			progressAdapter.ending();
		}
	}
	
	//--------------------------------------------------------------------------
	public AReorgInfo[] semanticReorgDatabase(ADbInfo aDbInfo) throws exDatabaseNotFound {
		try {
			// The GUI locale id is passed along with the database, so the server can use it for
			// the reorganisation job.
			VObjectInfo[] vObjectInfos = m_SiteAdmin.SemanticReorgDb(getSessionID(), 
																							 getVDbInfo(aDbInfo), 
																							 m_guiLocaleId);
			AReorgInfo[] aReorgInfos = new AReorgInfo[vObjectInfos.length];
			for (int i = 0; i < vObjectInfos.length; ++i) {
				VObjectInfo vObjInfo = vObjectInfos[i];
				try {
					// Group path and name arrive as byte arrays and are decoded as UTF-16, which
					// reads a byte order mark if present and otherwise assumes big-endian.
					aReorgInfos[i] = new AReorgInfo(new String(vObjInfo.m_GroupPath, "UTF-16"), new String(vObjInfo.m_Name, "UTF-16"));
				} catch (UnsupportedEncodingException e) {
					// On this exception the trace is printed, the slot stays null and the loop
					// continues with the next entry.
					ADebug.printStackTrace(e);
				}
			}
			return aReorgInfos;
		} catch (ServerException se) {
			switch(se.m_shErrorCode) {
			case 40603: // database not found
				throw (exDatabaseNotFound) new exDatabaseNotFound().initCause(se);
			default:
				throw new RuntimeException("semanticReorgDatabase failed: " + se.m_sErrorMessage, se);
			}
		}
	}
	//--------------------------------------------------------------------------
	public boolean isArchiveForCurrentVersion(File aFile) {
		AArisDatabaseFileInfo aArisDatabaseFileInfo = new AArisDatabaseFileInfo(aFile);
		// True only when the comparison returns exactly 0; a result such as -1 or 1 gives false.
		return aArisDatabaseFileInfo.compareArchiveForCurrentVersion() == 0 ? true : false;
	}
	//--------------------------------------------------------------------------
}
