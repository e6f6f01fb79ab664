/*
 * Adapts the remote site-admin interface to the IDatabaseManagement API. Each public method
 * converts its ADbInfo into a DbInfo, calls the matching ISiteAdminBI operation with the stored
 * session ID, and maps known ServerException error codes to typed checked exceptions; any other
 * code becomes a RuntimeException. Backups and restores share two template methods, internalBackup
 * and internalRestore, which take a small callback (IBackup or IRestore) for the one server call
 * that differs. A backup starts the server job, polls its progress and then downloads the archive,
 * while a restore uploads the archive first and then starts and polls the job.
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

class ADatabaseManagement implements IDatabaseManagement {
    private ISiteAdminBI m_SiteAdmin;
    private long m_sessionID;
    /**
     * Used only by semanticReorgDatabase, which passes it to SemanticReorgDb; no other call sends
     * it.
     */
    private int m_guiLocaleId;
    
    public ADatabaseManagement(ISiteAdminBI siteAdmin, long sessionID, int guiLocaleId) {
        m_SiteAdmin = siteAdmin;
        m_sessionID = sessionID;
        m_guiLocaleId = guiLocaleId;
    }

    /**
     * Calls CreateArchivedDb for versioned databases and CreateDb otherwise, because the DbInfo
     * sent to the server carries only name and schema and cannot hold the versioned flag.
     */
    public void createDatabase(ADbInfo dbInfo)
    throws exDatabaseAlreadyExists, exDatabaseInvalidName, exDatabaseException {
        try {
            if (dbInfo.isVersioned()) {
                m_SiteAdmin.CreateArchivedDb(getSessionID(), getVDbInfo(dbInfo));
            } else {
                m_SiteAdmin.CreateDb(getSessionID(), getVDbInfo(dbInfo));
            }
        } catch (ServerException ex) {
            switch (ex.m_shErrorCode) {
            case 40652:
                // initCause returns Throwable, so the result is cast back to the concrete type to
                // satisfy the method's throws clause; the same pattern recurs in every mapping
                // below.
                throw (exDatabaseAlreadyExists)new exDatabaseAlreadyExists().initCause(ex);
            case 40655:
                throw (exDatabaseInvalidName)new exDatabaseInvalidName().initCause(ex);
            case 40656:
                // Unlike the other mapped codes, 40656 keeps the server's message text in the
                // checked exception.
                throw new exDatabaseException(ex.m_sErrorMessage, ex);
            default:
                // Any code not listed above surfaces unchecked, with the server message appended
                // to the operation name.
                throw new RuntimeException("createDatabase failed: " + ex.m_sErrorMessage, ex);
            }
        }
    }
    
    private long getSessionID() {
        return m_sessionID;
    }

    /**
     * The DbInfo is converted once into a final local so that the anonymous callback can capture
     * it. The callback runs later, inside internalBackup, after progress reporting has started.
     */
    public void backupDatabase(final ADbInfo dbInfo, File archiveFile, IProgress progress)
    throws exDatabaseNotFound, IOException, exProcessing {
        final DbInfo dbi = getVDbInfo(dbInfo);
        IBackup backuper = new IBackup() {
            public IProgressResultsFileTransferBI doBackup() throws ServerException {
            	return m_SiteAdmin.BackupDatabase(getSessionID(), dbi);
            }
        };
        internalBackup(backuper, progress, archiveFile);
    }

    /**
     * Callback for the one server call that starts a backup job. The progress handle it returns
     * also supplies the file transfer used to fetch the archive.
     */
    private interface IBackup {
        IProgressResultsFileTransferBI doBackup() throws ServerException;
    }
    /**
     * Steps run in a fixed order: start the job, poll its progress through AProgressPuller until
     * pullProgressEx returns, and only then download. Code 40603 becomes exDatabaseNotFound. A
     * failure reported while polling becomes exProcessing, carrying the puller's error code and
     * message.
     */
    private void internalBackup(IBackup backuper, IProgress progress, File archiveFile)
    throws exDatabaseNotFound, exProcessing, IOException {
        AProgressAdapter pa = new AProgressAdapter(progress);
        pa.starting();
        IProgressResultsFileTransferBI progressResultsFile=null;
        try {
        	progressResultsFile = backuper.doBackup();
        } catch (ServerException ex) {
            switch (ex.m_shErrorCode) {
            case 40603:
                throw (exDatabaseNotFound)new exDatabaseNotFound().initCause(ex);
            default:
                throw new RuntimeException("backupDatabase failed: " + ex.m_sErrorMessage, ex);
            }
        }
        boolean bDontCare;
        try {
        	AProgressPuller puller = new AProgressPuller(progressResultsFile, pa);
        	// The returned flag decides the download. When it is true, nothing is fetched and
        	// archiveFile is left as it was.
        	bDontCare = puller.pullProgressEx();
        } catch(com.quadetro.aris.cscommon.progress.AProgressPuller.AProcessException pex) {
            throw new exProcessing(pex.getErrorCode(), pex.getMessage(), pex);
        }
        
        if (!bDontCare) {
            // The transfer comes from the same progress handle that was polled, so the download
            // reads the result of this backup job.
            IFileTransferBI fileTransfer = progressResultsFile.GetFileTransfer();
            AFTP aftp = new AFTP(fileTransfer);
            aftp.getFile(archiveFile);
        }
        pa.ending();
    }
    
    /**
     * Follows the same flow as backupDatabase, but calls BackupDatabaseArchive and passes newUsn
     * to the server unchanged.
     */
    public void backupDatabaseASN(ADbInfo dbInfo, File archiveFile,
      IProgress progress, final int newUsn) throws IOException, exDatabaseNotFound,
      exProcessing
    {
        final DbInfo dbi = getVDbInfo(dbInfo);
        IBackup backuper = new IBackup() {
            public IProgressResultsFileTransferBI doBackup() throws ServerException {
                return m_SiteAdmin.BackupDatabaseArchive(getSessionID(), dbi, newUsn);
            }
        };
        internalBackup(backuper, progress, archiveFile);
    }
    
    /**
     * Copies only name and schema. The ADbInfo versioned flag is dropped, so any decision that
     * depends on it must be made before converting.
     */
    private DbInfo getVDbInfo(ADbInfo adbInfo) {
        final DbInfo dbi = new DbInfo(adbInfo.getDbName(), adbInfo.getDbSchema());
        return dbi;
    }

    /**
     * The target is sent as a bare name string, while the source travels as a full DbInfo with its
     * schema. Codes map to not-found, invalid-name and already-exists.
     */
    public void copyDatabase(ADbInfo dbSource, String newName)
    throws exDatabaseNotFound, exDatabaseInvalidName, exDatabaseAlreadyExists {
        try {
            m_SiteAdmin.CopyDb(getSessionID(), getVDbInfo(dbSource), newName);
        } catch (ServerException ex) {
            switch (ex.m_shErrorCode) { 
            case 40603:
                throw (exDatabaseNotFound)new exDatabaseNotFound().initCause(ex);
            case 40655:
                throw (exDatabaseInvalidName)new exDatabaseInvalidName().initCause(ex);
            case 40652:
                throw (exDatabaseAlreadyExists)new exDatabaseAlreadyExists().initCause(ex);
            default:
                throw new RuntimeException("copyDatabase failed: " + ex.m_sErrorMessage, ex);
            }
        }
    }

    /**
     * deleteTables is forwarded unchanged. Codes 40603 and 40653 map to not-found and in-use.
     */
    public void deleteDatabase(ADbInfo database, boolean deleteTables)
    throws exDatabaseNotFound, exDatabaseInUse {
        try {
            m_SiteAdmin.DeleteDb(getSessionID(), getVDbInfo(database), deleteTables);
        } catch (ServerException ex) {
            switch (ex.m_shErrorCode) {
            case 40603:
                throw (exDatabaseNotFound)new exDatabaseNotFound().initCause(ex);
            case 40653:
                throw (exDatabaseInUse)new exDatabaseInUse().initCause(ex);
            default:
                throw new RuntimeException("deleteDatabase failed: " + ex.m_sErrorMessage, ex);
            }
        }
    }

    /**
     * Converts each server ValuePair into an APair of key and value, keeping server order; an
     * empty server array yields an empty result.
     */
    public APair[] getDatabaseState(ADbInfo database) throws exDatabaseNotFound {
        try {
            ValuePair[] pstateInfo = m_SiteAdmin.getDatabaseState(getSessionID(), getVDbInfo(database));
            APair[] p2aStateInfo = new APair[pstateInfo.length];
            for (int i = 0; i < pstateInfo.length; ++i) {
                ValuePair v = pstateInfo[i];
                p2aStateInfo[i] = new APair<String,String>(v.key, v.value);
            }
            return p2aStateInfo;
        } catch (ServerException ex) {
            switch (ex.m_shErrorCode) {
            case 40603:
                throw (exDatabaseNotFound)new exDatabaseNotFound().initCause(ex);
            default:
                throw new RuntimeException("getDatabaseState failed: " + ex.m_sErrorMessage, ex);
            }
        }
    }
    
    /**
     * No error code is mapped here, so every ServerException becomes a RuntimeException. Each
     * ExtDbInfo is flattened into an ADbInfo with name, schema and versioned flag, in server
     * order.
     */
    public ADbInfo[] getDbList() {
        ExtDbInfo[] libs;
        try {
            libs= m_SiteAdmin.ListDbs(getSessionID());
        } catch (ServerException ex) {
            throw new RuntimeException("getDbList failed: " + ex.m_sErrorMessage, ex);
        }
        ADbInfo[] dbInfos = new ADbInfo[libs.length];
        for (int i=0; i<libs.length; ++i) {
            ExtDbInfo libInfo = libs[i];
            dbInfos[i] = new ADbInfo(libInfo.m_DbInfo.m_sDbName, libInfo.m_DbInfo.m_sDbSchemaName, libInfo.m_Versioned);
        }
        return dbInfos;
    }

    /**
     * Only 40603 is mapped; any other failure surfaces as a RuntimeException.
     */
    public void maintainDatabase(ADbInfo dbInfo) throws exDatabaseNotFound {
        try {
            m_SiteAdmin.MaintainDb(getSessionID(), getVDbInfo(dbInfo));
        } catch (ServerException ex) {
            switch (ex.m_shErrorCode) {
            case 40603:
                throw (exDatabaseNotFound)new exDatabaseNotFound().initCause(ex);
            default:
                throw new RuntimeException("maintainDatabase failed: " + ex.m_sErrorMessage, ex);
            }
        }
    }

    /**
     * overwrite is forwarded unchanged. The four mapped codes match those used by create, copy and
     * delete.
     */
    public void renameDatabase(ADbInfo oldName, String newName, boolean overwrite)
    throws exDatabaseNotFound, exDatabaseInUse, exDatabaseAlreadyExists, exDatabaseInvalidName {
        try {
            m_SiteAdmin.RenameDb(getSessionID(), getVDbInfo(oldName), newName, overwrite);
        } catch (ServerException ex) {
            switch (ex.m_shErrorCode) {
            case 40603:
                throw (exDatabaseNotFound)new exDatabaseNotFound().initCause(ex);
            case 40653:
                throw (exDatabaseInUse)new exDatabaseInUse().initCause(ex);
            case 40652:
                throw (exDatabaseAlreadyExists)new exDatabaseAlreadyExists().initCause(ex);
            case 40655:
                throw (exDatabaseInvalidName)new exDatabaseInvalidName().initCause(ex);
            default:
                throw new RuntimeException("renameDatabase failed: " + ex.m_sErrorMessage, ex);
            }
        }
    }

    /**
     * Callback that receives a transfer already holding the uploaded archive and starts the
     * matching server restore from it.
     */
    private interface IRestore {
        IProgressBI doRestore(IFileTransferBI fileTransfer) throws ServerException;
    }

    /**
     * Only the database name is sent to the server; the schema in p_DbInfo is not used.
     */
    public void restoreDatabase(final ADbInfo p_DbInfo, File fileArchive, IProgress progress, final boolean p_Overwrite) throws exBackupCorruptArchive, exBackupWrongArchiveType, exDatabaseInvalidName, IOException, exProcessing {
        internalRestore(new IRestore() {
            public IProgressBI doRestore(IFileTransferBI fileTransfer) throws ServerException {
                return m_SiteAdmin.RestoreDb(getSessionID(), p_DbInfo.getDbName(), fileTransfer, p_Overwrite);
            }
        }, progress, fileArchive);
    }
    
    /**
     * Same as restoreDatabase, except that it calls RestoreDbArchive.
     */
    public void restoreDatabaseVersioned(final ADbInfo p_aDbInfo, File fileArchive, IProgress progress, 
      final boolean p_overwrite) throws exBackupWrongArchiveType, IOException, 
      exProcessing, exBackupCorruptArchive, exDatabaseInvalidName {
        internalRestore(new IRestore() {
            public IProgressBI doRestore(IFileTransferBI fileTransfer) throws ServerException {
                return m_SiteAdmin.RestoreDbArchive(getSessionID(), p_aDbInfo.getDbName(), fileTransfer, p_overwrite);
            }
        }, progress, fileArchive);
    }
    
    /**
     * Calls RestoreDbFull and forwards asn together with the overwrite flag.
     */
    public void restoreDatabaseFull(final ADbInfo p_aDbInfo, File fileArchive, IProgress progress, final boolean p_overwrite, final int asn) throws exBackupWrongArchiveType, IOException, exProcessing, exBackupCorruptArchive, exDatabaseInvalidName {
        internalRestore(new IRestore() {
            public IProgressBI doRestore(IFileTransferBI fileTransfer) throws ServerException {
                return m_SiteAdmin.RestoreDbFull(getSessionID(), p_aDbInfo.getDbName(), fileTransfer, p_overwrite, asn);
            }
        }, progress, fileArchive);
    }  
    
    /**
     * The upload must come before the restore call, because the restorer is handed the same
     * transfer object the archive was put into. Codes 4711, 40655 and 40657 map to wrong archive
     * type, invalid name and corrupt archive. The finally block runs on every path, so the
     * progress adapter is always ended.
     */
    private void internalRestore(IRestore restorer, IProgress progress, File fileArchive) throws IOException, exProcessing, exBackupCorruptArchive, exBackupWrongArchiveType, exDatabaseInvalidName {
        AProgressAdapter pa = new AProgressAdapter(progress);
        pa.starting();
        // Stays null if CreateFileTransfer throws, so finally then skips destroy.
        IFileTransferBI fileTransfer = null;
        try {
            fileTransfer = m_SiteAdmin.CreateFileTransfer(getSessionID());
            AFTP aftp = new AFTP(fileTransfer);
            aftp.putFile(fileArchive);
            IProgressBI progBI = restorer.doRestore(fileTransfer);
            // Polling blocks until the server job finishes or reports a failure, which is raised
            // as AProcessException.
            AProgressPuller pPuller = new AProgressPuller(progBI, pa);
            pPuller.pullProgressEx();
        } catch (AProgressPuller.AProcessException ex) {
            throw new exProcessing(ex.getErrorCode(), ex.getMessage(), ex);
        } catch (ServerException ex) {
            switch (ex.m_shErrorCode) {
            case 4711:
                throw (exBackupWrongArchiveType)new exBackupWrongArchiveType().initCause(ex);
            case 40655:
                throw (exDatabaseInvalidName)new exDatabaseInvalidName().initCause(ex);
            case 40657:
                throw (exBackupCorruptArchive)new exBackupCorruptArchive().initCause(ex);
            default:
                throw new RuntimeException("restoreDatabase failed: " + ex.m_sErrorMessage, ex);
            }
        } finally {
            // Destroys the transfer whether the upload, the restore or the polling succeeded or
            // failed.
            if (fileTransfer != null) fileTransfer.destroy();
            pa.ending();
        }
    }

    /**
     * Sends the GUI locale ID with the request. Each returned object's group path and name arrive
     * as UTF-16 byte arrays and are decoded into Strings, keeping server order.
     */
    public AReorgInfo[] semanticReorgDatabase(ADbInfo database) throws exDatabaseNotFound {
        try {
            VObjectInfo[] objectInfoes = m_SiteAdmin.SemanticReorgDb(getSessionID(), getVDbInfo(database), m_guiLocaleId);
            AReorgInfo[] reorgInfos = new AReorgInfo[objectInfoes.length];
            for (int i=0; i<objectInfoes.length; ++i) {
                VObjectInfo objectInfo = objectInfoes[i];
                try {
                    // Every Java platform must support UTF-16, so the catch below is not expected
                    // to run; if it did, this slot would stay null and the loop would go on.
                    reorgInfos[i] = new AReorgInfo(new String(objectInfo.m_GroupPath, "UTF-16"), new String(objectInfo.m_Name, "UTF-16"));
                } catch (UnsupportedEncodingException ex) {
                    ADebug.printStackTrace(ex);
                }
            }
            return reorgInfos;
        } catch (ServerException ex) {
            switch (ex.m_shErrorCode) {
            case 40603:
                throw (exDatabaseNotFound)new exDatabaseNotFound().initCause(ex);
            default:
                throw new RuntimeException("semanticReorgDatabase failed: " + ex.m_sErrorMessage, ex);
            }
        }
    }

    /**
     * Returns true only when the comparison yields exactly 0; any other result, positive or
     * negative, gives false.
     */
    public boolean isArchiveForCurrentVersion(File fileArchive) {
        AArisDatabaseFileInfo fileInfo = new AArisDatabaseFileInfo(fileArchive);
        return fileInfo.compareArchiveForCurrentVersion() == 0;
    }

}
