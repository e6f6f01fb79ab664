/*
 * Exposes server-side database and configuration administration to remote clients. Most calls turn
 * the client's DbInfo into an IServerAdmin.ADbInfo, hand it to the shared m_ServerAdmin, and
 * convert failures into ServerException; a missing database becomes error 40603, localized through
 * the caller's session. Backup and restore run in the background: the public method builds an
 * AAction, attaches a progress object and log filter, starts it as an ABLServerTask, and returns
 * the progress adapter at once. File transfers and progress adapters are registered with the
 * calling session as object deactivators. Admin passwords, configuration backup and restore, and
 * session listing and killing go to the config client, the script admin component, the property
 * service or a site admin login.
 */
package com.quadetro.aris.server.tl.serveradmin;

import com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceBI;
import com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHelper;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion;
import com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.core.ariscommon.eClientType;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo;
import com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo;
import com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferFactory;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressFactory;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferFactory;
import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI;
import com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo;
import com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession;
import com.quadetro.aris.cltech.common.core.sessionadministration.VSession;
import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.adb.AArisDatabaseFileInfo;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.core.AServantLocator;
import com.quadetro.aris.common.crypt.AOneWayPasswordHelper;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.siteadmin.AClientInfo;
import com.quadetro.aris.common.siteadmin.AClientType;
import com.quadetro.aris.common.siteadmin.ALoginDbInfo;
import com.quadetro.aris.common.siteadmin.AServerTaskInfo;
import com.quadetro.aris.common.siteadmin.ISessionInfo;
import com.quadetro.aris.common.siteadmin.ISiteAdmin;
import com.quadetro.aris.common.siteadmin.exAuthorizationFailed;
import com.quadetro.aris.common.siteadmin.exInvalidLicense;
import com.quadetro.aris.cscommon.siteadmin.ASiteAdmin;
import com.quadetro.aris.server.bl.admin.AAdminFactory;
import com.quadetro.aris.server.bl.admin.AArchiveOptions;
import com.quadetro.aris.server.bl.admin.IServerAdmin;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.versioning.AVersioningAccess;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AFileTransferPipe;
import com.quadetro.aris.server.common.AProgress;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.IExceptionLogFilter;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.config.IWindowsClient;
import com.quadetro.aris.server.services.propertyservice.tl.APropertyServiceClient;
import com.quadetro.aris.server.tl.versioning.AVersioningComponent;
import com.quadetro.dl.DLException;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipException;

/**
 * Remote server-admin component that also supplies a report-script root object through
 * IHaveReportExtension.
 */
public class AServerAdmin extends AArisComponent implements IServerAdminBI, IHaveReportExtension {
    
    /**
     * Created once per component by the factory and shared by every call, by the backup and
     * restore actions it hands to background tasks, and by each script interface from
     * getRootObject.
     */
    private IServerAdmin m_ServerAdmin = AAdminFactory.createServerAdmin();
    
    /**
     * Both names are used by getMasterAgent, which swaps the first for the second inside the
     * configured master admin agent location.
     */
    private static final String ARIS_ADMIN_AGENT = "ArisAdminAgent";
    private static final String ARIS_ADMIN_AGENT_SERVICE = "ArisAdminAgentService";
    
    public AServerAdmin(String profile) {
        super(profile);
    }

    /**
     * Fixed interface version number 3 reported to the component framework.
     */
    public int getVersionNr() {
        return 0x3;
    }

    @Override
    public String getInterfaceName() {
        return "com.quadetro.aris.cltech.common.core.serveradmin.IServerAdmin";
    }

    @Override
    public String getSymbolicName() {
        return "SERVERADMIN";
    }

    /**
     * No value types are registered, so an empty array is returned rather than null.
     */
    public AValueTypeInfo[] getValueTypes() {
        return new AValueTypeInfo[0];
    }

    /**
     * Copies subject, text and attachment into the admin agent's own VEmailInfo type and lets the
     * master agent send it. There is no session id, so any failure is localized with Locale.US.
     */
    public boolean sendEmail(VEmailInfo emailInfo) throws ServerException {
        try {
            return getMasterAgent().sendEmail(new com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo(emailInfo.m_Subject, emailInfo.m_Text, emailInfo.m_Attachement));
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, Locale.US);
        }
    }

    /**
     * Lists every database known to m_ServerAdmin, keeping the order it returns. Each entry pairs
     * name and schema with its archived flag. No databases gives an empty array.
     */
    public ExtDbInfo[] ListDbs(long sessionid) throws ServerException {
        try {
            IServerAdmin.ADbInfo[] dbs = m_ServerAdmin.listAllDbs();
            ExtDbInfo[] out = new ExtDbInfo[dbs.length];
            
            for (int i = 0; i < dbs.length; i++) {
                IServerAdmin.ADbInfo info = dbs[i];
                out[i] = new ExtDbInfo(new DbInfo(info.m_sDbName, info.m_sSchema), info.m_isArchived);
            }
            
            return out;
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, sessionid);
        }
    }

    /**
     * Creates a database from the client's name and schema. Any failure is wrapped into a
     * ServerException using the client id.
     */
    public void CreateDb(long clientid, DbInfo dbinfo) throws ServerException {
        try {
            m_ServerAdmin.createDb(new IServerAdmin.ADbInfo(dbinfo.m_sDbName, dbinfo.m_sDbSchemaName));
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, clientid);
        }
    }

    /**
     * Same as CreateDb, but calls createArchivedDb so the new database is created as an archived
     * one.
     */
    public void CreateArchivedDb(long clientid, DbInfo dbinfo) throws ServerException {
        try {
            m_ServerAdmin.createArchivedDb(new IServerAdmin.ADbInfo(dbinfo.m_sDbName, dbinfo.m_sDbSchemaName));
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, clientid);
        }
    }

    /**
     * The force flag goes straight to m_ServerAdmin, which decides whether open sessions are
     * closed. An unknown database is reported as error 40603 in the session's locale, not as a
     * generic server error.
     */
    public void DeleteDb(long sessionid, DbInfo dbinfo, boolean bForceClosingSessions) throws ServerException {
        try {
            m_ServerAdmin.deleteDb(getDbInfo(dbinfo), bForceClosingSessions);
        } catch (IServerAdmin.exDatabaseNotFound e) {
            throw AServerExceptionFactory.createException(40603, AServerExceptionFactory.getLocaleFromSession(sessionid), e, false);
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, sessionid);
        }
    }

    /**
     * Renames through m_ServerAdmin with the same not-found handling as DeleteDb. The new name is
     * passed on without checks here.
     */
    public void RenameDb(long sessionid, DbInfo Db, String sNewName, boolean bForceClosingSessions) throws ServerException {
        try {
            m_ServerAdmin.renameDb(getDbInfo(Db), sNewName, bForceClosingSessions);
        } catch (IServerAdmin.exDatabaseNotFound e) {
            throw AServerExceptionFactory.createException(40603, AServerExceptionFactory.getLocaleFromSession(sessionid), e, false);
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, sessionid);
        }
    }

    /**
     * Broken references during the copy become error 40602 with the restore broken-references
     * message, built without the session's locale. A missing source database becomes 40603.
     */
    public void CopyDb(long sessionId, DbInfo srcDB, String sTargetName) throws ServerException {
        try {
            m_ServerAdmin.copyDb(getDbInfo(srcDB), sTargetName);
        } catch (IServerAdmin.exBrokenReferences e) {
            throw AServerExceptionFactory.createServerException("IDS_RESTORE_BROKEN_REFERENCES", 40602, e);
        } catch (IServerAdmin.exDatabaseNotFound e) {
            throw AServerExceptionFactory.createException(40603, AServerExceptionFactory.getLocaleFromSession(sessionId), e, false);
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, sessionId);
        }
    }

    /**
     * The session's license key is passed to the reorganization. The returned pairs are turned
     * into VObjectInfo entries.
     */
    public VObjectInfo[] SemanticReorgDb(long sessionid, DbInfo Db, int iBroken) throws ServerException {
        try {
            // The session is looked up inside the try, so an invalid session id is also wrapped
            // into a ServerException.
            ASession session = getSession(sessionid);            
            List lst = m_ServerAdmin.semanticReorgDb(getDbInfo(Db), iBroken, session.getLicenseKey());

            VObjectInfo[] objectList = new VObjectInfo[lst.size()];

            int i = 0;
            for (APair pair : (List<APair>) lst) {
                // Both strings are encoded with Java's "UTF-16" charset, which writes a big-endian
                // byte order mark first, so "A" becomes FE FF 00 41. A non-String element would
                // fail the cast and surface as a generic server error.
                objectList[i] = new VObjectInfo(((String) pair.getFirst()).getBytes("UTF-16"), ((String) pair.getSecond()).getBytes("UTF-16"));
                i++;
            }
            return objectList;
        } catch (IServerAdmin.exDatabaseNotFound e) {
            throw AServerExceptionFactory.createException(40603, AServerExceptionFactory.getLocaleFromSession(sessionid), e, false);
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, sessionid);
        }
    }

    /**
     * A plain backup passes null options, so m_ServerAdmin receives no archive settings for it.
     */
    public IProgressResultsFileTransferBI BackupDatabase(long sessionid, DbInfo db) throws ServerException {
        return internalBackup(sessionid, new IServerAdmin.ADbInfo(db.m_sDbName, db.m_sDbSchemaName), (AArchiveOptions) null);
    }
    
    /**
     * Backs up as BASIC for the given archiving sequence number.
     */
    public IProgressResultsFileTransferBI BackupDatabaseArchive(long sessionid, DbInfo db, int asnId) throws ServerException {
        AArchiveOptions options = new AArchiveOptions(asnId, AArchiveOptions.ArchiveType.BASIC);        
        return internalBackup(sessionid, new IServerAdmin.ADbInfo(db.m_sDbName, db.m_sDbSchemaName), options);        
    }
    
    /**
     * Backs up as ARCHIVED for the given archiving sequence number.
     */
    public IProgressResultsFileTransferBI BackupDatabaseFull(long sessionid, DbInfo db, int asnId) throws ServerException {
        AArchiveOptions options = new AArchiveOptions(asnId, AArchiveOptions.ArchiveType.ARCHIVED);
        return internalBackup(sessionid, new IServerAdmin.ADbInfo(db.m_sDbName, db.m_sDbSchemaName), options);                
    }

    /**
     * Returns as soon as the task starts. The client polls the returned adapter and, once the
     * action finishes, gets the download transfer from it.
     */
    private IProgressResultsFileTransferBI internalBackup(long sessionid, IServerAdmin.ADbInfo db, AArchiveOptions options) throws ServerException {
        ASession session = getSession(sessionid);

        AProgressResultsFileTransfer progressStatus = new AProgressResultsFileTransfer();
        // The action gets the same progress object it reports into, plus the session for creating
        // its download transfer and for localizing errors.
        ABackupAction action = new ABackupAction(db, progressStatus, getProfile(), session, m_ServerAdmin, options);
        // The filter keeps expected errors such as a missing database out of the exception log.
        action.setExcLogFilter(new AExcLogFilterServerAdmin());
        // Backup tasks are created with false as the second argument, whereas restore passes true.
        ABLServerTask task = new ABLServerTask(session, false);
        action.setProgress(progressStatus);
        IProgressResultsFileTransferBI progressStatusBI = IProgressResultsFileTransferFactory.createAdapter(getProfile(), progressStatus);
        // The adapter is handed to the session as an object deactivator, so it is tied to the
        // session that requested it.
        session.addObjectDeactivator(new AObjectDeactivator((IAdapter) progressStatusBI));
        // Start comes last, after the filter and progress are attached, so the action runs fully
        // configured from its first step.
        task.start(action);
        return progressStatusBI;
    }
    
    /**
     * Creates an upload (PUSH) transfer into a fresh restore directory. The client fills it and
     * then passes it to one of the RestoreDb methods.
     */
    public IFileTransferBI CreateFileTransfer(long sessionid) throws ServerException {
        try {
            return _CreateFileTransfer(getProfile(), getSession(sessionid), eTransferDirection.PUSH);
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, sessionid);
        }
    }
    
    /**
     * Shared by upload transfers and the backup action's download transfers. Each transfer gets
     * its own new directory and is registered with the given session.
     */
    private static IFileTransferBI _CreateFileTransfer(String profile, ASession session, eTransferDirection eTDir) {
        IFileTransferBI fileTransferBI = AFileTransfer.CreateFileTransfer(profile, eTDir, createServerDirectory(eTDir));
        registerDeactivator(session, fileTransferBI);
        return fileTransferBI;
    }
    
    private static void registerDeactivator(ASession session, IFileTransferBI fileTransferBI) {
        session.addObjectDeactivator(new AObjectDeactivator((IAdapter) fileTransferBI));
    }
    
    /**
     * Builds <ARIS home>/temp/backup/<random UUID> for PULL and <ARIS home>/temp/restore/<random
     * UUID> for any other direction. The random UUID keeps concurrent transfers out of each
     * other's files. The mkdirs results are not checked, so a directory that cannot be created
     * only shows up later when the file is written.
     */
    private static String createServerDirectory(eTransferDirection eTDir) {
        String baseDirString = AServerPath.getArisHome() + File.separator + "temp";
        new File(baseDirString).mkdirs();
        StringBuffer result = new StringBuffer(256);
        result.append(baseDirString);
        if(eTDir == eTransferDirection.PULL) {
            result.append(File.separator).append("backup").append(File.separator);
        } else {
            result.append(File.separator).append("restore").append(File.separator);
        }
        result.append(UUID.randomUUID().toString());
        
        String baseDir = result.toString();        
        new File(baseDir).mkdirs();
        
        return baseDir;
    }

    /**
     * Background backup of one database into a download transfer. On success it sets that transfer
     * on the shared progress result.
     */
    private static class ABackupAction extends AAction {

        private IServerAdmin.ADbInfo m_ToBackupDb;
        private final AProgressResultsFileTransfer m_Result;
        /**
         * Profile used to create the download transfer adapter.
         */
        private String m_Profile = null;
        /**
         * The session object itself, despite the field name. It owns the transfer's deactivator
         * and provides the locale for the not-found message.
         */
        private final ASession m_iSessionId;
        private final IServerAdmin m_ServerAdmin;
        /**
         * May be null for a plain backup, and is passed unchanged to backupDb.
         */
        private AArchiveOptions m_options;

        private ABackupAction(IServerAdmin.ADbInfo dbInfo, AProgressResultsFileTransfer result, String profile, ASession id, IServerAdmin serverAdmin, AArchiveOptions options) {
            // The action's description includes the database name, as in "Backup (database:
            // Sales)".
            super("Backup (database: " + dbInfo.m_sDbName + ")");
            m_ToBackupDb = dbInfo;
            m_Result = result;
            m_Profile = profile;
            m_iSessionId = id;
            m_ServerAdmin = serverAdmin;
            m_options = options;
        }

        @Override
        public void run() {
            // starting() comes before everything else and ending() sits in finally, so every exit,
            // including the early stop return, is paired.
            starting();

            try {
                String extension = ".adb";
                // Schema "bo" gives a .bdb file and any other schema gives .adb. For database
                // Sales in schema "bo" the file is Sales.bdb.
                if (m_ToBackupDb.m_sSchema.equals("bo")) {
                    extension = ".bdb";
                }

                String dbName = m_ToBackupDb.m_sDbName + extension;

                // The backup is written straight into the download transfer's own directory, so
                // the transfer can serve the file without a copy.
                IFileTransferBI fileTransferBI = _CreateFileTransfer(m_Profile, m_iSessionId, eTransferDirection.PULL);
                fileTransferBI.SetFileName(dbName);

                String dbPath = fileTransferBI.GetServerDirectory() + File.separator + dbName;

                // A stop request seen here skips the backup. The transfer directory already
                // exists, but no result transfer is set.
                if (m_bShouldStopAction) {
                    return;
                }
                
                // Passes itself as the progress and stop sink during the backup. The result
                // transfer is set only if this call returns normally.
                m_ServerAdmin.backupDb(dbPath, m_ToBackupDb, this, m_options);

                m_Result.setFileTransfer(fileTransferBI);
                
            } catch (IServerAdmin.exDatabaseNotFound e) {
                // Builds the 40603 message in the requesting session's locale, because a
                // background task has no remote caller to throw to.
                error(new AException(40603L, AServerExceptionFactory.getLocalizedMsg(AServerExceptionFactory.getBLMessageID(40603), m_iSessionId.getLocale()), e));
            } catch (DLException e) {
                // A DLException with error code 40 ends the action without reporting any error.
                // Other codes are reported with their own code.
                if (e.getErrorCode() != 40) {
                    error(new AException(e.getErrorCode(), e));
                }
            } catch (Exception e) {
                // Any other failure is reported under the generic text "Backup error" with the
                // cause attached.
                error(new AException("Backup error", e));
            } finally {
                ending();
            }
            return;
        }
    }

    /**
     * Starts with ARCHIVED and no sequence number (-1). setArchiveType then corrects the type from
     * the uploaded file, so the restore follows what the file actually contains.
     */
    public IProgressBI RestoreDb(long sessionid, String dbName, IFileTransferBI ftBI, boolean overwrite) throws ServerException {
        AArchiveOptions options = new AArchiveOptions(-1, AArchiveOptions.ArchiveType.ARCHIVED);
        
        setArchiveType(ftBI, options, getSession(sessionid));
        return internalRestoreDb(sessionid, dbName, ftBI, null, overwrite, options);
    }
    
    /**
     * Opens the uploaded file in the transfer's server directory and sets the options to ARCHIVED
     * when the file says so, otherwise BASIC. A ZipException while reading it becomes error 40657
     * in the session's locale.
     */
    private void setArchiveType(IFileTransferBI ftBI, AArchiveOptions options, ASession session) throws ServerException {
        AArisDatabaseFileInfo info = new AArisDatabaseFileInfo(new File(ftBI.GetServerDirectory() + File.separator + ftBI.GetFileName()));
        try {
            if(info.getADBType() == AArisDatabaseFileInfo.Type.ARCHIVED) {
                options.setArchiveType(AArchiveOptions.ArchiveType.ARCHIVED);                    
            } else {
                options.setArchiveType(AArchiveOptions.ArchiveType.BASIC);
            }
        } catch (ZipException e) {
            throw AServerExceptionFactory.createException(40657, session.getLocale(), e, false);
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, session.getSessionId());
        }
    }
        
    /**
     * Always restores as ARCHIVED with sequence number -1, without inspecting the file.
     */
    public IProgressBI RestoreDbArchive(long sessionid, String dbName, IFileTransferBI ftBI, boolean overwrite) throws ServerException {
        return internalRestoreDb(sessionid, dbName, ftBI, null, overwrite, new AArchiveOptions(-1, AArchiveOptions.ArchiveType.ARCHIVED));
    }
    
    /**
     * Restores as ARCHIVED with the given toArchive as the sequence number.
     */
    public IProgressBI RestoreDbFull(long sessionid, String dbName, IFileTransferBI ftBI, boolean overwrite, int toArchive) throws ServerException {
        AArchiveOptions options = new AArchiveOptions(toArchive, AArchiveOptions.ArchiveType.ARCHIVED);
        return internalRestoreDb(sessionid, dbName, ftBI, null, overwrite, options);
    }
        
    /**
     * Restores as BASIC with the given archive id as the sequence number.
     */
    public IProgressBI RestoreDbBasic(long sessionid, String dbName, IFileTransferBI ftBI, boolean overwrite, int archiveid) throws ServerException {
        return internalRestoreDb(sessionid, dbName, ftBI, null, overwrite, new AArchiveOptions(archiveid, AArchiveOptions.ArchiveType.BASIC));        
    }
    
    /**
     * Overwrite is fixed to false. The options are still derived from the file, which also rejects
     * an unreadable file before any task starts. The action then takes its user-symbol branch
     * because pairs is not null.
     */
    public IProgressBI RestoreDbWithUserSymbols(long sessionid, String dbName, IFileTransferBI ftBI, ValuePairInt[] pairs) throws ServerException {
        AArchiveOptions options = new AArchiveOptions(-1, AArchiveOptions.ArchiveType.ARCHIVED);
        setArchiveType(ftBI, options, getSession(sessionid));
        return internalRestoreDb(sessionid, dbName, ftBI, pairs, false, options);
    }
    
    /**
     * Background restore of an uploaded backup file into the named database. Failures are turned
     * into AException errors on the progress object.
     */
    private static class ARestoreAction extends AAction {

        private String m_sDbName = null;
        private IFileTransferBI m_BackupFile = null;
        private ValuePairInt[] m_UserSymbols = null;
        private final boolean m_bOverwrite;
        private final IServerAdmin m_ServerAdmin;
        private AArchiveOptions m_options;
        /**
         * Plain session id, used only to localize error messages from the background thread.
         */
        private long m_Sessionid;        

        private ARestoreAction(String dbName, IFileTransferBI backupFile, ValuePairInt[] userSymbols, boolean bOverwrite, IServerAdmin serverAdmin, AArchiveOptions options, long sessionid) {
            // Names the task after the target database, as in "Restore (database: Sales)".
            super("Restore (database: " + dbName + ")");
            m_sDbName = dbName;
            m_BackupFile = backupFile;
            m_UserSymbols = userSymbols;
            m_bOverwrite = bOverwrite;
            m_ServerAdmin = serverAdmin;
            m_options = options;
            m_Sessionid = sessionid;
        }

        @Override
        public void run() {
            starting();
            try {
                // The file path is rebuilt from the upload transfer, the same way setArchiveType
                // built it.
                String dbPath = m_BackupFile.GetServerDirectory() + File.separator + m_BackupFile.GetFileName();
                // Without user symbols, the overload taking the overwrite flag and archive options
                // is used. With them, only the symbol map is passed.
                if (m_UserSymbols == null) {
                    m_ServerAdmin.restoreDb(dbPath, m_sDbName, m_bOverwrite, this, m_options);
                } else {
                    // Converts the key/value pairs into a map. If a key repeats, the later pair
                    // replaces the earlier one.
                    Map map = new HashMap();
                    for (ValuePairInt usersym : m_UserSymbols) {
                        map.put(usersym.key, usersym.value);
                    }
                    m_ServerAdmin.restoreDb(dbPath, m_sDbName, map, this);
                }

            } catch (IServerAdmin.exBrokenReferences e) {
                error(new AException(40602L, e.getMessage(), e));
            } catch (IServerAdmin.exADBFileTooNew e) {
                String msg = AServerExceptionFactory.getLocalizedMsg(AServerExceptionFactory.getBLMessageID(40606), AServerExceptionFactory.getLocaleFromSession(m_Sessionid));
                error(new AException(40606L, msg, e));
            } catch (DLException e) {
                // Error code 40 is dropped silently, as in the backup action. Any other
                // DLException goes through the server exception factory to get a code and message,
                // then is re-wrapped as an AException.
                if (e.getErrorCode() != 40) {
                    ServerException rete = AServerExceptionFactory.createServerException(e, m_Sessionid);
                    error(new AException(rete.m_shErrorCode, rete.m_sErrorMessage, e));
                }
            } catch (Exception e) {
                error(new AException("Restore error", e));
            } finally {
                ending();
            }

            return;
        }
    }
    
    /**
     * Mirrors internalBackup, but reports through a plain AProgress, since a restore produces no
     * file to download. The task is created with true as its second argument.
     */
    private IProgressBI internalRestoreDb(long sessionid, String dbName, IFileTransferBI backupFile, ValuePairInt[] userSymbols, boolean bOverwrite, AArchiveOptions options) throws ServerException {
        ASession session = getSession(sessionid);

        AProgress progressStatus = new AProgress();
        ARestoreAction action = new ARestoreAction(dbName, backupFile, userSymbols, bOverwrite, m_ServerAdmin, options, sessionid);
        action.setExcLogFilter(new AExcLogFilterServerAdmin());
        ABLServerTask task = new ABLServerTask(session, true);
        action.setProgress(progressStatus);
        IProgressBI progressStatusBI = IProgressFactory.createAdapter(getProfile(), progressStatus);
        session.addObjectDeactivator(new AObjectDeactivator((IAdapter) progressStatusBI));
        task.start(action);
        return progressStatusBI;
    }

    /**
     * Each type is compared case-insensitively in a chain of independent ifs. Since the names
     * differ, at most one branch runs. An unrecognized type returns without doing anything.
     * SITEADMIN is always refused with an exception.
     */
    public void ChangeAdminUserPassword(long sessionid, String sAdminType, String sNewPassword) throws ServerException {
        ASession session = getSession(sessionid);

        if ("SITEADMIN".equalsIgnoreCase(sAdminType)) {
            throw AServerExceptionFactory.createServerException(new UnsupportedOperationException("ChangeAdminUserPassword not allowed for SITEADMIN"), sessionid);
        }
        if ("DBADMIN".equalsIgnoreCase(sAdminType)) {
            try {
                // Incoming passwords arrive encrypted and are decrypted before they reach
                // m_ServerAdmin.
                m_ServerAdmin.changeAdminPassword(APasswordHelper.decryptPassword(sNewPassword));
            } catch (Exception e) {
                throw AServerExceptionFactory.createServerException(e, sessionid);
            }
        }
        if ("DBMSADMIN".equalsIgnoreCase(sAdminType)) {
            try {
                m_ServerAdmin.changeDBMSAdminPassword(APasswordHelper.decryptPassword(sNewPassword));
            } catch (IServerAdmin.exInvalidPassword e) {
                // A password rejected by the DBMS becomes error 40650 in the session's locale.
                throw AServerExceptionFactory.createException(40650, session.getLocale(), e, false);
            } catch (Exception e) {
                throw AServerExceptionFactory.createServerException(e, sessionid);
            }
        }
        if ("CFGADMIN".equalsIgnoreCase(sAdminType)) {
            try {
                // The configuration database admin password is set through the config factory's
                // Windows client.
                AConfigFactory.create().getIWindowsClient().setConfigDBAdminPasswd(APasswordHelper.decryptPassword(sNewPassword));
            } catch (Exception e) {
                throw AServerExceptionFactory.createServerException(e, sessionid);
            }


        }
        if ("REPORTADMIN".equalsIgnoreCase(sAdminType)) {
            try {
                // The script admin component is looked up by name and cast. Its password is handed
                // on as received.
                IScriptAdminBI scriptAdmin = (IScriptAdminBI) ABLManager.theInstance().getArisComponent("SCRIPTADMIN");
                scriptAdmin.changeScriptAdminPassword(sNewPassword);

            } catch (Exception e) {
                throw AServerExceptionFactory.createServerException(e, sessionid);
            }
        }
        if ("BUSINESSPUBLISHERADMIN".equalsIgnoreCase(sAdminType)) {
            try {
                // Only a one-way hash of the decrypted password is stored in the property service,
                // so TestAdminUserPassword has to hash its input the same way to compare.
                String pass = AOneWayPasswordHelper.crypt(APasswordHelper.decryptPassword(sNewPassword));

                new APropertyServiceClient().setProperty("businesspublisher.BP_PASSWORD", pass);

            } catch (Exception e) {
                throw AServerExceptionFactory.createServerException(e, sessionid);
            }
        }

    }

    /**
     * Uses the same type names as ChangeAdminUserPassword. An unrecognized type returns false.
     * Each branch returns its own answer, and unexpected failures are wrapped into
     * ServerException.
     */
    public boolean TestAdminUserPassword(long sessionid, String sAdminType, String sPassword) throws ServerException {
        ASession session = getSession(sessionid);

        if ("SITEADMIN".equalsIgnoreCase(sAdminType)) {
            try {
                // a successful login to the site admin proves the password
                new ASiteAdmin(AArisServerCfgReader.theInstance().getSiteManagerHostName(), getSiteAdminPort(), APasswordHelper.decryptPassword(sPassword), "INTERNAL" + session.getLicenseKey(), session.getLocale(), AServerPath.getTempDir(), AServerRuntime.theInstance().getOEMProfile());
            } catch (exAuthorizationFailed e) {
                // Only an authorization failure counts as a wrong password. Every other failure is
                // raised as an error.
                return false;
            } catch (Exception e) {
                throw AServerExceptionFactory.createServerException(e, sessionid);
            }
            return true;
        }
        if ("DBADMIN".equalsIgnoreCase(sAdminType)) {
            try {
                // Checks the decrypted password against the database admin account.
                return m_ServerAdmin.testAdminPassword(APasswordHelper.decryptPassword(sPassword));
            } catch (Exception e) {
                throw AServerExceptionFactory.createServerException(e, sessionid);
            }
        }
        if ("DBMSADMIN".equalsIgnoreCase(sAdminType)) {
            try {
                return m_ServerAdmin.testDBMSAdminPassword(APasswordHelper.decryptPassword(sPassword));
            } catch (IServerAdmin.exInvalidPassword e) {
                throw AServerExceptionFactory.createException(40650, session.getLocale(), e, false);
            } catch (Exception e) {
                throw AServerExceptionFactory.createServerException(e, sessionid);
            }
        }

        if ("CFGADMIN".equalsIgnoreCase(sAdminType)) {
            try {
                return AConfigFactory.create().getIWindowsClient().checkConfigDBAdminPasswd(APasswordHelper.decryptPassword(sPassword));
            } catch (Exception e) {
                throw AServerExceptionFactory.createServerException(e, sessionid);
            }
        }
        if ("REPORTADMIN".equalsIgnoreCase(sAdminType)) {
            try {
                IScriptAdminBI scriptAdmin = (IScriptAdminBI) ABLManager.theInstance().getArisComponent("SCRIPTADMIN");
                // The password goes to the script admin check as received, matching how it is
                // changed.
                return scriptAdmin.checkScriptAdminPasswd(sPassword);
            } catch (Exception e) {
                throw AServerExceptionFactory.createServerException(e, sessionid);
            }
        }

        if ("BUSINESSPUBLISHERADMIN".equalsIgnoreCase(sAdminType)) {
            try {
                String pass = (String) new APropertyServiceClient().getProperty("businesspublisher.BP_PASSWORD");
                // When no hash has been stored yet, any password is accepted.
                if (pass == null) {
                    return true;
                }
                // Hashes the decrypted input and compares it with the stored hash by string
                // equality.
                return pass.equals(AOneWayPasswordHelper.crypt(APasswordHelper.decryptPassword(sPassword)));

            } catch (Exception e) {
                throw AServerExceptionFactory.createServerException(e, sessionid);
            }

        }
        return false;
    }

    /**
     * Checks a user's password in the given database. The flag tells m_ServerAdmin whether to
     * ignore when the password was last changed. A missing database becomes 40603.
     */
    public boolean testUserPassword(long sessionid, DbInfo arcmDb, String sUsername, String sPassword, boolean bIgnorePwdLastChanged) throws ServerException {
        boolean result;
        try {
            result = m_ServerAdmin.testUserPassword(getDbInfo(arcmDb), sUsername, APasswordHelper.decryptPassword(sPassword), bIgnorePwdLastChanged);
        } catch (IServerAdmin.exDatabaseNotFound e) {
            throw AServerExceptionFactory.createException(40603, AServerExceptionFactory.getLocaleFromSession(sessionid), e, false);
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, sessionid);
        }
        return result;
    }

    /**
     * Runs maintenance on one database synchronously in the calling thread, unlike backup and
     * restore.
     */
    public void MaintainDb(long sessionid, DbInfo Db) throws ServerException {
        try {
            m_ServerAdmin.maintainDb(getDbInfo(Db));
        } catch (IServerAdmin.exDatabaseNotFound e) {
            throw AServerExceptionFactory.createException(40603, AServerExceptionFactory.getLocaleFromSession(sessionid), e, false);
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, sessionid);
        }
    }

    /**
     * The config client produces the backup. It is wrapped in a pipe and exposed as a download
     * adapter registered with the session.
     */
    public IFileTransferBI BackupConfig(long sessionid) throws ServerException {
        try {
            IWindowsClient iwc = AConfigFactory.create().getIWindowsClient();

            AFileTransferPipe pipe = new AFileTransferPipe(iwc.backup());

            IFileTransferBI to = IFileTransferFactory.createAdapter(getProfile(), pipe);
            registerDeactivator(getSession(sessionid), to);
            return to;
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, sessionid);
        }
    }

    /**
     * Restores the configuration synchronously from the client-filled transfer.
     */
    public void RestoreConfig(long sessionid, IFileTransferBI ftFrom) throws ServerException {
        try {
            IWindowsClient iwc = AConfigFactory.create().getIWindowsClient();
            iwc.restore(ftFrom);
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, sessionid);
        }
    }

    /**
     * Returns the merge result map as key/value pairs in the map's iteration order. A null map
     * gives an empty array.
     */
    public ValuePairInt[] RestoreMergeConfig(long sessionid, IFileTransferBI ftFrom, int toRestore) throws ServerException {
        Map myPairList;
        try {
            IWindowsClient iwc = AConfigFactory.create().getIWindowsClient();
            myPairList = iwc.restoreMerge(ftFrom, toRestore);
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, sessionid);
        }
        if (myPairList == null) {
            return new ValuePairInt[0];
        }

        ValuePairInt[] pairList = new ValuePairInt[myPairList.size()];
        int i = 0;
        for (Iterator it = myPairList.entrySet().iterator(); it.hasNext();) {
            Map.Entry pair = (Map.Entry) it.next();
            ValuePairInt currentPair = new ValuePairInt();
            // Both key and value are cast to Integer, so the map returned by restoreMerge must
            // hold Integer keys and values.
            currentPair.key = (Integer) pair.getKey();
            currentPair.value = (Integer) pair.getValue();
            pairList[i++] = currentPair;
        }
        return pairList;
    }

    /**
     * The config client's own transfer is wrapped in a pipe and an adapter, so the client uploads
     * through this component while the data reaches the config client.
     */
    public IFileTransferBI CreateConfigFileTransfer(long sessionid) throws ServerException {
        try {
            IWindowsClient iwc = AConfigFactory.create().getIWindowsClient();
            IFileTransferBI ft = iwc.createFileTransfer();
            AFileTransferPipe pipe = new AFileTransferPipe(ft);
            IFileTransferBI to = IFileTransferFactory.createAdapter(getProfile(), pipe);
            registerDeactivator(getSession(sessionid), to);
            return to;
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, sessionid);
        }
    }
    
    /**
     * Converts the database's property list into name/value string pairs in list order. Unlike
     * most methods, a missing database is not mapped to 40603 here.
     */
    public ValuePair[] getDatabaseState(long sessionid, DbInfo Db) throws ServerException {
        try {
            List props = m_ServerAdmin.getDbInfo(getDbInfo(Db));
            ValuePair[] pairList = new ValuePair[props.size()];
            int i = 0;
            for (Iterator iter = props.iterator(); iter.hasNext();) {
                APair prop = (APair) iter.next();                
                pairList[i] = new ValuePair((String)prop.getFirst(), (String)prop.getSecond());
                i++;
            }
            return pairList;
            
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, sessionid);
        }
    }

    /**
     * The session is fetched before the try, so an invalid session id fails without being wrapped.
     * The iterator is built over the database's own access object using the given filter.
     */
    public IASNDescIteratorBI getArchivingSequenceDescriptions(long sessionid, DbInfo Db, VArchivingSequenceFilter filter) throws ServerException {
        ASession session = getSession(sessionid);
        try {
            IASNDescIteratorBI asnDescBI = AVersioningComponent.getASDs(filter, m_ServerAdmin.getArisDb(getDbInfo(Db)).getDatabaseAccess(), session, getProfile());
            return asnDescBI;            
            
        } catch (IServerAdmin.exDatabaseNotFound e) {
            throw AServerExceptionFactory.createException(40603, AServerExceptionFactory.getLocaleFromSession(sessionid), e, false);
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, sessionid);
        }
    }

    /**
     * Opens a fresh versioning access on the named database for each call and returns its latest
     * archiving sequence number.
     */
    public int getLatestArchivingSequenceNumber(long sessionid, DbInfo Db) throws ServerException {
        try {
            return new AVersioningAccess(m_ServerAdmin.getArisDb(getDbInfo(Db)).getDatabaseAccess()).getLatestArchivingSequenceNumber();            
        } catch (IServerAdmin.exDatabaseNotFound e) {
            throw AServerExceptionFactory.createException(40603, AServerExceptionFactory.getLocaleFromSession(sessionid), e, false);
        } catch (Exception e) {
            throw AServerExceptionFactory.createServerException(e, sessionid);
        }
    }
    
    /**
     * Converts the client's name and schema into the value type that m_ServerAdmin expects. Used
     * by every method that takes an existing database.
     */
    private IServerAdmin.ADbInfo getDbInfo(DbInfo dbinfo) {
        return new IServerAdmin.ADbInfo(dbinfo.m_sDbName, dbinfo.m_sDbSchemaName);
    }
    
    /**
     * Each call returns a new script interface, but all of them share this component's
     * m_ServerAdmin.
     */
    public IReportExtension getRootObject() {
        return new AServerAdminScriptInterface(m_ServerAdmin);
    }

    public String getRootObjectName() {
        return "ServerAdmin";
    }
    
    /**
     * Intentionally empty: the component holds nothing to release here.
     */
    public void delete() {
    }
    
    private IAgentServiceBI getMasterAgent() {
        // Takes the configured master admin agent location and replaces the agent name with the
        // service name before the servant lookup. For example, ".../ArisAdminAgent" becomes
        // ".../ArisAdminAgentService".
        return IAgentServiceHelper.narrow(AServantLocator.lookup(AArisServerCfgReader.theInstance().getMasterAdminAgentLocation().replaceAll(ARIS_ADMIN_AGENT, ARIS_ADMIN_AGENT_SERVICE)));
    }

    /**
     * Logs in to the site admin with the given encrypted password, then kills the first session
     * whose id matches. If no session matches, it returns without error.
     */
    public void killSession(long sessionid, long killedSessionid, String pass) throws ServerException {
        ASession session = getSession(sessionid);
        ISiteAdmin si = null;
        try {
            si = new ASiteAdmin(AArisServerCfgReader.theInstance().getSiteManagerHostName(), getSiteAdminPort(), APasswordHelper.decryptPassword(pass), "INTERNAL" + session.getLicenseKey(), session.getLocale(), AServerPath.getTempDir(), AServerRuntime.theInstance().getOEMProfile());
            
            ISessionInfo[] sessions = si.getSessionManagement().getSessions();
            for (ISessionInfo isi : sessions) {
                if(isi.getID() == killedSessionid) {
                    // Returning here still runs the finally block, so the site admin connection is
                    // shut down after a kill as well.
                    si.getSessionManagement().killSession(isi);
                    return;
                }
            }
        } catch (exAuthorizationFailed e) {
            // A wrong site admin password becomes error 40651 and an invalid license becomes
            // 40109, both with fixed message keys. Other failures are wrapped with 0 as the id.
            throw AWebExceptionFactory.createServerException(40651, "SA.InvalidSiteAdminPassword.ERR", false);
        } catch (exInvalidLicense e) {
            throw AWebExceptionFactory.createServerException(40109, "LICENSE.InvalidLicenseKey.STR", false);
        } catch (Exception e) {
            throw AWebExceptionFactory.createException(e, 0L);
        } finally {
            try {            
                if(si != null) {    
                    si.shutdown();
                }
            } catch (Exception ex) {
                // A failure while shutting down is only logged, so it never hides the result or
                // exception of the kill itself.
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
            }
        }
    }
    
    /**
     * Reads the port between the last ':' and the first '/' of the admin agent location. For
     * "srv:1234/ArisAdminAgent" that is 1234. The location must have this shape, or the substring
     * or number parse throws.
     */
    private int getSiteAdminPort() {
        final String adminAgentLocation = AArisServerCfgReader.theInstance().getAdminAgentLocation();
        return Integer.valueOf(adminAgentLocation.substring(adminAgentLocation.lastIndexOf(':') + 1, adminAgentLocation.indexOf('/')));        
    }
    
    /**
     * Logs in to the site admin like killSession, then copies each session into a VSession,
     * keeping the site admin's order. Error mapping is the same as in killSession.
     */
    public VSession[] getSessions(long sessionid, String pw) throws ServerException {
        ASession session = getSession(sessionid);
        try {            
            ISiteAdmin si = new ASiteAdmin(AArisServerCfgReader.theInstance().getSiteManagerHostName(), getSiteAdminPort(), APasswordHelper.decryptPassword(pw), "INTERNAL" + session.getLicenseKey(), session.getLocale(), AServerPath.getTempDir(), AOEMProfile.getCurrentProfile());
            ISessionInfo[] sessions = si.getSessionManagement().getSessions();
            VSession[] ret = new VSession[sessions.length];
            for (int i = 0; i < sessions.length; i++) {
                ISessionInfo sessInfo = sessions[i];
                ret[i] = new VSession();
                ret[i].m_nSessionID = sessInfo.getID();
                ret[i].m_oClientInfo = toClientInfo(sessInfo.getClientInfo());
                ret[i].m_listDBSessions = toDbSession(sessInfo.getLoggedInDatabases());
                AServerTaskInfo[] ti = sessInfo.getRunningServerTaskInfos();
                // Running tasks are reported only by their description strings, in the order the
                // session info returns them.
                ret[i].m_listRunningServerTasks = new String[ti.length];
                for (int j = 0; j < ti.length; j++) {
                    AServerTaskInfo e = ti[j];
                    ret[i].m_listRunningServerTasks[j] = e.getDescription();
                    
                }
            }
            
            return ret;
        } catch (exAuthorizationFailed e) {
            throw AWebExceptionFactory.createServerException(40651, "SA.InvalidSiteAdminPassword.ERR", false);
        } catch (exInvalidLicense e) {
            throw AWebExceptionFactory.createServerException(40109, "LICENSE.InvalidLicenseKey.STR", false);
        } catch (Exception e) {
            throw AWebExceptionFactory.createException(e, 0L);
        }
    }

    /**
     * Copies each database login into a VDBSession with its session id, database name, schema and
     * user. An empty input gives an empty array.
     */
    private VDBSession[] toDbSession(ALoginDbInfo[] infos) {
        VDBSession[] ret = new VDBSession[infos.length];
        for (int i = 0; i < infos.length; i++) {
            ALoginDbInfo loginDbInfo = infos[i];
            ret[i] = new VDBSession(loginDbInfo.getDbSessionID(), loginDbInfo.getDbInfo().getDbName(), loginDbInfo.getDbInfo().getDbSchema(), loginDbInfo.getUser());
            
        }
        return ret;
    }

    /**
     * Copies the site admin's client description into the wire type field by field.
     */
    private VClientInfo toClientInfo(AClientInfo clientInfo) {
        VClientInfo info = new VClientInfo();
        info.m_ClientID = new VCommonGUID(clientInfo.getClientID().toBytes());
        info.m_ClientText = clientInfo.getClientText();
        // The time zone is narrowed to int by a plain cast.
        info.m_ClientTimeZone = (int) clientInfo.getClientTimeZone();
        // Only WIN_CLIENT maps to WIN. Every other client type is reported as WEB.
        info.m_ClientType = clientInfo.getClientType() == AClientType.WIN_CLIENT ? eClientType.WIN : eClientType.WEB;
        info.m_GUILocale = ALocaleConverter.getLocaleId(clientInfo.getGUILocale());
        info.m_HostName = clientInfo.getHostName();
        info.m_IPAddr = clientInfo.getIPAddr();
        info.m_LicenseKey = clientInfo.getLicenseKey();
        info.m_User = clientInfo.getUser();
        // Required components are not filled in, so an empty array is sent.
        info.m_RequiredComponents = new VComponentVersion[0];
        info.m_ClientOEMProfile = clientInfo.getOEMProfile().toString();
        info.m_ClientVersion = clientInfo.getClientVersion();
        return info;
    }

    /**
     * Decides which errors from backup and restore actions are written to the exception log.
     */
    private static class AExcLogFilterServerAdmin implements IExceptionLogFilter {

        public boolean shouldLog(AException e) {

            // The long error code is cast to int before the switch, so only codes in int range can
            // match these cases.
            switch ((int) e.getErrorCode()) {

                // Codes 18, 40603 and 40653 are not logged. Every other code is.
                case 18:
                case 40603:    //exDatabaseNotFound
                case 40653:
                    return false;

                default:
                    return true;
            }
        }
    }
}
