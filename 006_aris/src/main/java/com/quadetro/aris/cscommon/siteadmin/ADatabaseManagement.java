/*
 * Adapts database administration requests onto a remote site administration interface. Every call
 * carries the session id given at construction and turns an ADbInfo into a DbInfo of name and
 * schema. Each public operation catches ServerException and switches on its numeric error code:
 * the codes it knows become the checked exceptions it declares, and any other code becomes a
 * RuntimeException carrying the server message. Backup and restore share two helpers that take a
 * small callback for the specific server call. Backup starts the job, pulls its progress, then
 * downloads the result file unless cancelled; restore first uploads the archive, then starts the
 * job and pulls its progress. A separate local check reads a properties entry inside a zip archive
 * and compares its schema version with the running one.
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
import com.quadetro.aris.common.IVersionInfo;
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
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Implementation of the interface IDatabaseManagement.
 * This class maps the methods onto the methods of the interface ISiteAdminBI.
 * This class handles ServerExceptions that are raised by methods of ISiteAdminBI
 * and maps them onto the corresponding exceptions declared by the methods of IDatabaseManagement.
 */
class ADatabaseManagement implements IDatabaseManagement {

	/**
	 * Remote interface that every operation delegates to; set once in the constructor and never
	 * replaced.
	 */
	private ISiteAdminBI				m_SiteAdmin;
	/**
	 * Name of the zip entry that isArchiveForCurrentVersion reads; the two keys below are the
	 * properties looked up inside it.
	 */
	public final static String			VERSION_FILE   = "version.txt";
	public final static String			SCHEMA_NAME	= "schema-name";
	public final static String			SCHEMA_VERSION = "schema-version";
	
	/**
	 * Passed as the first argument of every remote call made by this class.
	 */
	private long						m_sessionID;
	/**
	 * Used only by semanticReorgDatabase, which forwards it to SemanticReorgDb.
	 */
	private int							m_guiLocaleId;
	
	public ADatabaseManagement(ISiteAdminBI siteAdmin, long sessionID, int guiLocaleId) {
		m_SiteAdmin = siteAdmin;
		m_sessionID = sessionID;
		m_guiLocaleId = guiLocaleId;
	}

	/**
	 * Chooses CreateArchivedDb for versioned databases and CreateDb otherwise. Error 40652 maps to
	 * exDatabaseAlreadyExists, 40655 to exDatabaseInvalidName, 40656 to exDatabaseException with
	 * the server message, and any other code to RuntimeException.
	 */
	public void createDatabase(ADbInfo p_DbInfo) throws exDatabaseAlreadyExists, exDatabaseInvalidName, exDatabaseException {
		try {
			if (p_DbInfo.isVersioned())
				m_SiteAdmin.CreateArchivedDb(getSessionID(), getVDbInfo(p_DbInfo));
			else
				m_SiteAdmin.CreateDb(getSessionID(), getVDbInfo(p_DbInfo));
		} catch (ServerException e) {
			switch (e.m_shErrorCode) {
			case 40652 :
				// initCause returns Throwable, so the cast is needed to throw the declared checked
				// type while keeping the ServerException as its cause.
				throw (exDatabaseAlreadyExists)new exDatabaseAlreadyExists().initCause(e);
			case 40655 :
				throw (exDatabaseInvalidName)new exDatabaseInvalidName().initCause(e);
			case 40656 :
				throw new exDatabaseException(e.m_sErrorMessage, e);
			default :
				throw new RuntimeException("createDatabase failed: " + e.m_sErrorMessage, e);
			}
		}
	}

	private long getSessionID() {
		return m_sessionID;
	}

	/**
	 * Callback that hides which server backup call internalBackup triggers, so plain and archive
	 * backups share the progress and download handling.
	 */
	private interface IBackup {
		public IProgressResultsFileTransferBI doBackup() throws ServerException;
	}

    /**
     * The DbInfo is built before the anonymous class is created, so the callback captures a final,
     * already converted value.
     */
    public void backupDatabase(final ADbInfo p_DbInfo, final File zipfile, IProgress progress) throws exDatabaseNotFound, IOException, exProcessing {
        final DbInfo dbInfo = getVDbInfo(p_DbInfo);
        internalBackup(new IBackup() {

            public IProgressResultsFileTransferBI doBackup() throws ServerException {
                return m_SiteAdmin.BackupDatabase(getSessionID(), dbInfo);
            }
        }, progress, zipfile);
    }

	/**
	 * The order is fixed: the server job is started, its progress is pulled to completion, and
	 * only then is the result file fetched through the transfer interface that the job results
	 * expose. Error 40603 from starting the job becomes exDatabaseNotFound. A processing failure
	 * reported while pulling becomes exProcessing with its error code.
	 */
	private void internalBackup(IBackup backup, IProgress progress, File zipfile) throws exDatabaseNotFound, exProcessing, IOException {
		int revision = 0;
		IProgressResultsFileTransferBI results = null;
		AProgressAdapter progressAdapter = new AProgressAdapter(progress);
		progressAdapter.starting();
		try {
			results = backup.doBackup();
		} catch (ServerException e) {
			switch (e.m_shErrorCode) {
			case 40603 :
				throw (exDatabaseNotFound)new exDatabaseNotFound().initCause(e);
			default :
				throw new RuntimeException("backupDatabase failed: " + e.m_sErrorMessage, e);
			}
		}
		// pullProgressEx returns true when the job was cancelled; in that case GetFileTransfer is
		// never called and no download is made.
		boolean cancelled;
		try {
			cancelled = new AProgressPuller(results, progressAdapter).pullProgressEx();
		} catch (AProgressPuller.AProcessException x) {
			throw new exProcessing(x.getErrorCode(), x.getMessage(), x);
		}
		if (!cancelled) {
			IFileTransferBI fileTransfer = results.GetFileTransfer();
			AFTP ftpTransferIntf = new AFTP(fileTransfer);
			ftpTransferIntf.getFile(zipfile);
		}
		progressAdapter.ending();
	}

	/**
	 * Same flow as backupDatabase, but asks the server for an archive backup at the given asn,
	 * which is captured as final for the callback.
	 */
	public void backupDatabaseASN(final ADbInfo p_DbInfo, File p_zipfile, IProgress progress, final int asn)	throws IOException, exDatabaseNotFound, exProcessing {
        final DbInfo dbInfo = getVDbInfo(p_DbInfo);
        internalBackup(new IBackup() {

            public IProgressResultsFileTransferBI doBackup() throws ServerException {
                return m_SiteAdmin.BackupDatabaseArchive(getSessionID(), dbInfo, asn);
            }
        }, progress, p_zipfile);
	}

    /**
     * Only name and schema are forwarded; the versioned flag of ADbInfo has no place in DbInfo.
     */
    private DbInfo getVDbInfo(ADbInfo p_DbInfo) {
        return new DbInfo(p_DbInfo.getDbName(), p_DbInfo.getDbSchema());
    }

	/**
	 * Maps 40603 to exDatabaseNotFound; 40655 and 40652 map as in createDatabase, and any other
	 * code becomes RuntimeException.
	 */
	public void copyDatabase(ADbInfo p_DbInfo, String newName) throws exDatabaseNotFound, exDatabaseInvalidName, exDatabaseAlreadyExists {
		try {
			m_SiteAdmin.CopyDb(getSessionID(), getVDbInfo(p_DbInfo), newName);
		} catch (ServerException e) {
			switch (e.m_shErrorCode) {
			case 40603 :
				throw (exDatabaseNotFound)new exDatabaseNotFound().initCause(e);
			case 40655 :
				throw (exDatabaseInvalidName)new exDatabaseInvalidName().initCause(e);
			case 40652 :
				throw (exDatabaseAlreadyExists)new exDatabaseAlreadyExists().initCause(e);
			default :
				throw new RuntimeException("copyDatabase failed: " + e.m_sErrorMessage, e);
			}
		}
	}

	/**
	 * force is passed through unchanged to the server. 40653 maps to exDatabaseInUse and 40603 to
	 * exDatabaseNotFound.
	 */
	public void deleteDatabase(ADbInfo p_DbInfo, boolean force) throws exDatabaseNotFound, exDatabaseInUse {
		try {
			m_SiteAdmin.DeleteDb(getSessionID(), getVDbInfo(p_DbInfo), force);
		} catch (ServerException e) {
			switch (e.m_shErrorCode) {
			case 40603 :
				throw (exDatabaseNotFound)new exDatabaseNotFound().initCause(e);
			case 40653 :
				throw (exDatabaseInUse)new exDatabaseInUse().initCause(e);
			default :
				throw new RuntimeException("deleteDatabase failed: " + e.m_sErrorMessage, e);
			}
		}
	}

	/**
	 * Copies each server key/value pair into an APair at the same index, so an empty server result
	 * gives an empty array.
	 */
	public APair[] getDatabaseState(ADbInfo p_DbInfo) throws exDatabaseNotFound {
		try {
			ValuePair[] result = m_SiteAdmin.getDatabaseState(getSessionID(), getVDbInfo(p_DbInfo));
            APair[] out = new APair[result.length];
			for (int i = 0; i < out.length; ++i) {
				ValuePair valuePair = result[i];
				out[i] = new APair(valuePair.key, valuePair.value);
			}
			return out;
		} catch (ServerException e) {
			switch (e.m_shErrorCode) {
			case 40603 :
				throw (exDatabaseNotFound)new exDatabaseNotFound().initCause(e);
			default :
				throw new RuntimeException("getDatabaseState failed: " + e.m_sErrorMessage, e);
			}
		}
	}

	/**
	 * No error code is mapped here, so any server failure surfaces as RuntimeException. Each entry
	 * keeps name, schema and the versioned flag, so its elements can be passed straight back into
	 * the other methods.
	 */
	public ADbInfo[] getDbList() {
		ExtDbInfo result[];
		try {
			result = m_SiteAdmin.ListDbs(getSessionID());
		} catch (ServerException e) {
			throw new RuntimeException("getDbList failed: " + e.m_sErrorMessage, e);
		}
		ADbInfo[] out = new ADbInfo[result.length];
		for (int i = 0; i < out.length; ++i) {
			ExtDbInfo dbInfo = result[i];
			out[i] = new ADbInfo(dbInfo.m_DbInfo.m_sDbName, dbInfo.m_DbInfo.m_sDbSchemaName, dbInfo.m_Versioned);
		}
		return out;
	}

	/**
	 * Only 40603 is mapped, to exDatabaseNotFound; everything else becomes RuntimeException.
	 */
	public void maintainDatabase(ADbInfo p_DbInfo) throws exDatabaseNotFound {
		try {
			m_SiteAdmin.MaintainDb(getSessionID(), getVDbInfo(p_DbInfo));
		} catch (ServerException e) {
			switch (e.m_shErrorCode) {
			case 40603 :
				throw (exDatabaseNotFound)new exDatabaseNotFound().initCause(e);
			default :
				throw new RuntimeException("maintainDatabase failed: " + e.m_sErrorMessage, e);
			}
		}
	}

	/**
	 * Combines the mappings of deleteDatabase and copyDatabase: 40603, 40653, 40652 and 40655 each
	 * become their checked exception.
	 */
	public void renameDatabase(ADbInfo p_DbInfo, String newName, boolean force) throws exDatabaseNotFound, exDatabaseInUse, exDatabaseAlreadyExists, exDatabaseInvalidName {
		try {
			m_SiteAdmin.RenameDb(getSessionID(), getVDbInfo(p_DbInfo), newName, force);
		} catch (ServerException e) {
			switch (e.m_shErrorCode) {
			case 40603 :
				throw (exDatabaseNotFound)new exDatabaseNotFound().initCause(e);
			case 40653 :
				throw (exDatabaseInUse)new exDatabaseInUse().initCause(e);
			case 40652 :
				throw (exDatabaseAlreadyExists)new exDatabaseAlreadyExists().initCause(e);
			case 40655 :
				throw (exDatabaseInvalidName)new exDatabaseInvalidName().initCause(e);
			default :
				throw new RuntimeException("renameDatabase failed: " + e.m_sErrorMessage, e);
			}
		}
	}

	/**
	 * Callback that receives the transfer interface the archive was uploaded through, so the
	 * server restore call can read the uploaded data.
	 */
	private interface IRestore {
		public IProgressBI doRestore(IFileTransferBI fileTransferIfc) throws ServerException;
	}
	
	/**
	 * Restores under the database name only; the schema held in p_DbInfo is not sent to RestoreDb.
	 */
	public void restoreDatabase(
		final ADbInfo p_DbInfo, File zipFile, IProgress progress, final boolean p_Overwrite)
		throws exBackupCorruptArchive, exBackupWrongArchiveType, exDatabaseInvalidName, IOException, exProcessing
	{
		internalRestore(new IRestore() {
			public IProgressBI doRestore(IFileTransferBI fileTransferIfc) throws ServerException {
				return m_SiteAdmin.RestoreDb(getSessionID(), p_DbInfo.getDbName(), fileTransferIfc, p_Overwrite); 
			}
		}, progress, zipFile);
	}
	
	/**
	 *	Restores a versioned database from the given archive.
	 */
	public void restoreDatabaseVersioned(
		final ADbInfo p_aDbInfo, File zipfile, IProgress progress, final boolean p_overwrite)
		throws exBackupWrongArchiveType, IOException, exProcessing, exBackupCorruptArchive, exDatabaseInvalidName	
	{
		// Same upload and progress flow as restoreDatabase, but calls RestoreDbArchive.
		internalRestore(new IRestore() {
			public IProgressBI doRestore(IFileTransferBI fileTransferIfc) throws ServerException {
				return m_SiteAdmin.RestoreDbArchive(getSessionID(), p_aDbInfo.getDbName(), fileTransferIfc, p_overwrite); 
			}
		}, progress, zipfile);
	}

	public void restoreDatabaseFull(
		final ADbInfo p_aDbInfo, File zipfile, IProgress progress, final boolean p_overwrite, final int p_asn)
		throws exBackupWrongArchiveType, IOException, exProcessing, exBackupCorruptArchive, exDatabaseInvalidName	
	{
		// Same flow again, calling RestoreDbFull and additionally passing p_asn.
		internalRestore(new IRestore() {
			public IProgressBI doRestore(IFileTransferBI fileTransferIfc) throws ServerException {
				return m_SiteAdmin.RestoreDbFull(getSessionID(), p_aDbInfo.getDbName(), fileTransferIfc, p_overwrite, p_asn);
			}
		}, progress, zipfile);
	}
	
	/**
	 * Creates a server file transfer, uploads zipfile through it, then starts the restore with
	 * that same transfer and pulls progress until done. Unlike backup, the cancellation result of
	 * pullProgressEx is ignored. Codes 4711, 40655 and 40657 map to exBackupWrongArchiveType,
	 * exDatabaseInvalidName and exBackupCorruptArchive.
	 */
	private void internalRestore(IRestore restore, IProgress progress, File zipfile)
		throws IOException, exProcessing, exBackupCorruptArchive, exBackupWrongArchiveType, exDatabaseInvalidName
	{
		IFileTransferBI fileTransferBI = null;
		AProgressAdapter progressAdapter = new AProgressAdapter(progress);
		progressAdapter.starting();
		try {
			fileTransferBI = m_SiteAdmin.CreateFileTransfer(getSessionID());
			new AFTP(fileTransferBI).putFile(zipfile);
			IProgressBI progressBI = restore.doRestore(fileTransferBI);
			new AProgressPuller(progressBI, progressAdapter).pullProgressEx();
		} catch (AProgressPuller.AProcessException e) {
			throw new exProcessing(e.getErrorCode(), e.getMessage(), e);
		} catch (ServerException e) {
			switch (e.m_shErrorCode) {
			case 4711 :
				throw (exBackupWrongArchiveType)new exBackupWrongArchiveType().initCause(e);
			case 40655 :
				throw (exDatabaseInvalidName)new exDatabaseInvalidName().initCause(e);
			case 40657 :
				throw (exBackupCorruptArchive)new exBackupCorruptArchive().initCause(e);
			default :
				throw new RuntimeException("restoreDatabase failed: " + e.m_sErrorMessage, e);
			}
		} finally {
			// The finally runs after any exception, including a failed upload, so the transfer is
			// destroyed and progress is ended on every path. fileTransferBI is still null only
			// when CreateFileTransfer itself threw.
			if (fileTransferBI != null)
				fileTransferBI.destroy();
			progressAdapter.ending();
		}
	}

	// returns one element for each object reported by the semantic reorganisation
	public AReorgInfo[] semanticReorgDatabase(ADbInfo p_DbInfo) throws exDatabaseNotFound {
		// Each VObjectInfo carries its group path and name as UTF-16 byte arrays, which are
		// decoded here into strings.
		try {
			VObjectInfo[] vobjinf = m_SiteAdmin.SemanticReorgDb(getSessionID(), getVDbInfo(p_DbInfo), m_guiLocaleId);
			AReorgInfo[] out = new AReorgInfo[vobjinf.length];
			for (int i = 0; i < vobjinf.length; i++) {
				VObjectInfo object = vobjinf[i];
				try {
					out [ i ] = new AReorgInfo(
						new String(object.m_GroupPath, "UTF-16"),
						new String(object.m_Name, "UTF-16"));
				} catch (UnsupportedEncodingException e) {
					// UTF-16 is a charset that every Java platform must support, so this branch is
					// not expected to run.
					ADebug.printStackTrace(e);
				}
			}
			return out;
		} catch (ServerException e) {
			switch (e.m_shErrorCode) {
			case 40603 :
				throw (exDatabaseNotFound)new exDatabaseNotFound().initCause(e);
			default :
				throw new RuntimeException("semanticReorgDatabase failed: " + e.m_sErrorMessage, e);
			}
		}
	}
	
	/**
	 * Returns false instead of throwing when the file is not a readable zip, lacks version.txt, or
	 * its properties cannot be loaded. A schema-name of "bo" is compared against
	 * BO_SCHEMA_VERSION, and any other or missing name against SCHEMA_VERSION. A missing
	 * schema-version gives false, because equals(null) is false.
	 */
	public boolean isArchiveForCurrentVersion(File file) {
		ZipFile zipFile = null;
		try {
			zipFile = new ZipFile(file);
		} catch (IOException e) {
			return false;
		}
		ZipEntry entry = zipFile.getEntry(VERSION_FILE);
		if (entry == null) {
			// Closed explicitly here because this early return lies outside the try whose finally
			// closes the zip.
			closeZipQuietly(zipFile);
			return false;
		}
		Properties prop = new Properties();
		try {
			prop.load(zipFile.getInputStream(entry));
			String schemaName = prop.getProperty(SCHEMA_NAME);
			String version = prop.getProperty(SCHEMA_VERSION); 
			if ("bo".equals(schemaName)) {
				return IVersionInfo.BO_SCHEMA_VERSION.equals(version);
			} else {
				return IVersionInfo.SCHEMA_VERSION.equals(version);
			}
		} catch (IOException e) {
			return false;
		} finally {
			// Runs after the return value inside try has been computed, so the zip is closed on
			// success and on read failure alike.
			closeZipQuietly(zipFile);
		}
	}

	/**
	 * Logs instead of rethrowing, so a failure while closing never changes the boolean result of
	 * the caller.
	 */
	private static void closeZipQuietly(ZipFile zipFile) {
		try {
			zipFile.close();
		} catch (IOException e) {
			ADebug.printStackTrace(e);
		}
	}

}
