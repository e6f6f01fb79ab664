/*
 * Carries out database administration requests against the server admin interface. These cover
 * creating, archiving, deleting, renaming, copying, reorganizing, backing up and restoring
 * databases, and reading archiving sequence data. Most methods name the target database by
 * wrapping its name with the proxy's schema name in a DbInfo and pass the inherited session id.
 * Every ServerException is turned into an AAdminException. Create, archive, delete, rename, copy,
 * backup and restore calls are each followed by reloadServerContext, so the client's server access
 * handler refreshes its view for the proxy's database type. Semantic reorganization, the file
 * transfer factory and the archiving sequence queries skip that reload.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.dbmanagement;

import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IDbInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IDbManagementAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IObjectInfo;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminAccessHandlerBase;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter;

import java.io.UnsupportedEncodingException;

/**
 * Holds no fields of its own; getServerAdmin, getSessionId and m_proxy are inherited from
 * AAdminAccessHandlerBase.
 */
public class ADbManagementAccessHandler extends AAdminAccessHandlerBase implements IDbManagementAccessHandler {
    public ADbManagementAccessHandler(AAdminProxy proxy) {
        super(proxy);
    }

    public void createDb(IDbInfo idbinfo) throws AAdminException {
        try {
            // Only idbinfo.getName() is read; the schema always comes from the proxy, so both
            // parts of the DbInfo are fixed by this line.
            getServerAdmin().CreateDb(getSessionId(), new DbInfo(idbinfo.getName(), m_proxy.getDbSchemaName()));
            // Reloads only after the server call returned; a failing reload also surfaces as
            // AAdminException even though the database already exists on the server.
            reloadServerContext();
        } catch (ServerException serverexception) {
            throw new AAdminException(serverexception);
        }
    }

    public void createDbArchive(IDbInfo idbinfo) throws AAdminException {
        try {
            // Same sequence as createDb, but the server is asked for an archived database.
            getServerAdmin().CreateArchivedDb(getSessionId(), new DbInfo(idbinfo.getName(), m_proxy.getDbSchemaName()));
            reloadServerContext();
        } catch (ServerException serverexception) {
            throw new AAdminException(serverexception);
        }
    }

    /**
     * Refreshes the server access handler for the proxy's database type, wrapping its
     * AServerAccessException so every method here reports failures only as AAdminException.
     */
    public void reloadServerContext() throws AAdminException {
        try {
            m_proxy.getServerAccessHandler().reload(m_proxy.getDatabaseType());
        } catch (AServerAccessException accessexception) {
            throw new AAdminException(accessexception);
        }
    }

    public void deleteDb(IDatabaseContext idatabasecontext, boolean flag) throws AAdminException {
        try {
            // flag is forwarded to the server unchanged; the database is named by the context's
            // current name.
            getServerAdmin().DeleteDb(getSessionId(), new DbInfo(idatabasecontext.getDatabaseName(), m_proxy.getDbSchemaName()), flag);
            reloadServerContext();
        } catch (ServerException serverexception) {
            // The server's own message is overwritten on the exception object before wrapping, so
            // the AAdminException carries this fixed text instead of the server's detail.
            serverexception.m_sErrorMessage = "Error deleting database";
            throw new AAdminException(serverexception);
        }
    }

    public void renameDb(IDatabaseContext databasecontext, IDbInfo idbinfo, boolean flag) throws AAdminException {
        try {
            // The source is named by the context's current name and the target by idbinfo's name.
            getServerAdmin().RenameDb(getSessionId(), new DbInfo(databasecontext.getDatabaseName(), m_proxy.getDbSchemaName()), idbinfo.getName(), flag);
            // after a successful rename the context gets the new database name
            if (databasecontext instanceof IDatabaseAccessHandler) {
                IDatabaseAccessHandler dbAccessHandler = (IDatabaseAccessHandler) databasecontext;
                dbAccessHandler.setDatabaseName(idbinfo.getName());
            }
            reloadServerContext();
        } catch (ServerException serverexception) {
            throw new AAdminException(serverexception);
        }
    }

    public void copyDb(IDatabaseContext databasecontext, String name) throws AAdminException {
        try {
            // The copy's name is sent as a plain string, so no schema name is attached to the
            // target.
            getServerAdmin().CopyDb(getSessionId(), new DbInfo(databasecontext.getDatabaseName(), m_proxy.getDbSchemaName()), name);
            reloadServerContext();
        } catch (ServerException serverexception) {
            throw new AAdminException(serverexception);
        }
    }

    public IObjectInfo[] semanticReorg(IDatabaseContext databasecontext, int i) throws AAdminException {
        VObjectInfo[] avobjectinfo = null;
        // Starting with an empty array means a null or empty server answer yields a zero-length
        // result rather than null.
        IObjectInfo[] aaobjectinfo = new IObjectInfo[0];
        try {
            // Only this server call is covered by the AAdminException wrapping; conversion runs in
            // a separate try below.
            avobjectinfo = getServerAdmin().SemanticReorgDb(getSessionId(), new DbInfo(databasecontext.getDatabaseName(), m_proxy.getDbSchemaName()), i);
        } catch (ServerException serverexception) {
            throw new AAdminException(serverexception);
        }
        try {
            if (avobjectinfo != null && avobjectinfo.length > 0) {
                aaobjectinfo = new IObjectInfo[avobjectinfo.length];
                // Each server record becomes one AObjectInfo at the same index; for example, three
                // VObjectInfo entries give a three-element array.
                for (int j = 0; j < avobjectinfo.length; j++)
                    aaobjectinfo[j] = new AObjectInfo(avobjectinfo[j]);
            }
        } catch (UnsupportedEncodingException unsupportedencodingexception) {
        }
        return aaobjectinfo;
    }

    /**
     * Returns the server's transfer object unchanged and does not reload; the restore methods
     * below take an IFileTransferBI as input.
     */
    public IFileTransferBI CreateFileTransfer() throws AAdminException {
        try {
            IFileTransferBI ifiletransferbi = getServerAdmin().CreateFileTransfer(getSessionId());
            return ifiletransferbi;
        } catch (ServerException serverexception) {
            throw new AAdminException(serverexception);
        }
    }

    public IProgressResultsFileTransferBI BackupDatabase(IDatabaseContext serverdatabase) throws AAdminException {
        try {
            // The server's progress-and-results transfer object is returned as is; the reload runs
            // as soon as the server call returns.
            IProgressResultsFileTransferBI ifileRes = getServerAdmin().BackupDatabase(getSessionId(), new DbInfo(serverdatabase.getDatabaseName(), m_proxy.getDbSchemaName()));
            reloadServerContext();
            return ifileRes;
        } catch (ServerException serverexception) {
            throw new AAdminException(serverexception);
        }
    }

    public IProgressResultsFileTransferBI BackupVersioningDatabaseASN(IDatabaseContext serverdatabase, int i) throws AAdminException {
        try {
            // Delegates to the server's BackupDatabaseArchive with i forwarded as is; otherwise
            // the same as BackupDatabase.
            IProgressResultsFileTransferBI iFileTransferRes = getServerAdmin().BackupDatabaseArchive(getSessionId(), new DbInfo(serverdatabase.getDatabaseName(), m_proxy.getDbSchemaName()), i);
            reloadServerContext();
            return iFileTransferRes;
        } catch (ServerException serverexception) {
            throw new AAdminException(serverexception);
        }
    }

    public IProgressResultsFileTransferBI BackupVersioningDatabaseUntilASN(IDatabaseContext idatabasecontext, int i) throws AAdminException {
        try {
            // Delegates to the server's BackupDatabaseFull with i forwarded as is; otherwise the
            // same as BackupDatabase.
            IProgressResultsFileTransferBI ifileTransferRes = getServerAdmin().BackupDatabaseFull(getSessionId(), new DbInfo(idatabasecontext.getDatabaseName(), m_proxy.getDbSchemaName()), i);
            reloadServerContext();
            return ifileTransferRes;
        } catch (ServerException exception) {
            throw new AAdminException(exception);
        }

    }

    public IProgressBI RestoreDb(String name, IFileTransferBI ifiletransferbi, boolean flag) throws AAdminException {
        try {
            // Unlike the backups, the target is given by plain name with no DbInfo, so the proxy's
            // schema name is not sent; name, transfer object and flag reach the server unchanged.
            IProgressBI ir = getServerAdmin().RestoreDb(getSessionId(), name, ifiletransferbi, flag);
            reloadServerContext();
            return ir;
        } catch (ServerException serverexception) {
            throw new AAdminException(serverexception);
        }
    }

    public IProgressBI RestoreDbArchive(String name, IFileTransferBI filetransfer, boolean flag) throws AAdminException {
        try {
            // Same pattern as RestoreDb, against the server's RestoreDbArchive.
            IProgressBI ir = getServerAdmin().RestoreDbArchive(getSessionId(), name, filetransfer, flag);
            reloadServerContext();
            return ir;
        } catch (ServerException serverexception) {
            throw new AAdminException(serverexception);
        }
    }

    public IProgressBI RestoreDbBasic(String name, IFileTransferBI ifiletransferbi, boolean flag, int i) throws AAdminException {
        try {
            // Same pattern as RestoreDb, against RestoreDbBasic, with i forwarded unchanged.
            IProgressBI ir = getServerAdmin().RestoreDbBasic(getSessionId(), name, ifiletransferbi, flag, i);
            reloadServerContext();
            return ir;
        } catch (ServerException serverexception) {
            throw new AAdminException(serverexception);
        }
    }

    public IProgressBI RestoreDbFull(String name, IFileTransferBI ifiletransferbi, boolean flag, int i) throws AAdminException {
        try {
            // Same pattern as RestoreDb, against RestoreDbFull, with i forwarded unchanged.
            IProgressBI ir = getServerAdmin().RestoreDbFull(getSessionId(), name, ifiletransferbi, flag, i);
            reloadServerContext();
            return ir;
        } catch (ServerException serverexception) {
            throw new AAdminException(serverexception);
        }
    }

    public IASNDescIteratorBI getArchivingSequenceDescriptions(DbInfo dbinfo, VArchivingSequenceFilter varchivingsequencefilter) throws AAdminException {
        try {
            // Takes a DbInfo built by the caller, so here the schema name is whatever the caller
            // set rather than the proxy's; read-only, so there is no reload.
            IASNDescIteratorBI descIterator = getServerAdmin().getArchivingSequenceDescriptions(getSessionId(), dbinfo, varchivingsequencefilter);
            return descIterator;
        } catch (ServerException serverexception) {
            throw new AAdminException(serverexception);
        }
    }

    public int getLastASN(DbInfo dbinfo) throws AAdminException {
        try {
            // The server's latest archiving sequence number is returned as an int without
            // conversion.
            int longASN = getServerAdmin().getLatestArchivingSequenceNumber(getSessionId(), dbinfo);
            return longASN;
        } catch (ServerException serverexception) {
            throw new AAdminException(serverexception);
        }
    }
}
