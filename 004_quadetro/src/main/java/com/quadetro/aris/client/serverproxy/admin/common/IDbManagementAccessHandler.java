/*
 * Declares database management calls: creating, archiving, deleting, renaming and copying
 * databases, a semantic reorganisation that returns object infos, and backup and restore. Backups
 * return an object that carries both progress and a results file transfer. Restores take a name, a
 * file transfer and a flag and return a progress object. Archiving sequences are listed by filter,
 * and getLastASN returns an int for a DbInfo.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter;

public interface IDbManagementAccessHandler {

    public abstract void createDb(IDbInfo idbinfo) throws AAdminException;

    public abstract void createDbArchive(IDbInfo idbinfo) throws AAdminException;

    public abstract void deleteDb(IDatabaseContext idatabasecontext, boolean flag) throws AAdminException;

    public abstract void renameDb(IDatabaseContext idatabasecontext, IDbInfo idbinfo, boolean flag) throws AAdminException;

    public abstract void copyDb(IDatabaseContext idatabasecontext, String s) throws AAdminException;

    public abstract IObjectInfo[] semanticReorg(IDatabaseContext idatabasecontext, int i) throws AAdminException;

    /**
     * All three backups return progress together with a results file transfer, while the restores
     * return progress only.
     */
    public abstract IProgressResultsFileTransferBI BackupDatabase(IDatabaseContext dbCtx) throws AAdminException;

    public abstract IProgressResultsFileTransferBI BackupVersioningDatabaseASN(IDatabaseContext dbCtx, int i) throws AAdminException;

    public abstract IProgressResultsFileTransferBI BackupVersioningDatabaseUntilASN(IDatabaseContext dbCtx, int i) throws AAdminException;

    /**
     * The IFileTransferBI argument is of the type that CreateFileTransfer in this same handler
     * returns.
     */
    public abstract IProgressBI RestoreDb(String s, IFileTransferBI ifiletransferbi, boolean flag) throws AAdminException;

    public abstract IProgressBI RestoreDbArchive(String s, IFileTransferBI ifiletransferbi, boolean flag) throws AAdminException;

    /**
     * The Basic and Full variants add an int argument to the common restore signature.
     */
    public abstract IProgressBI RestoreDbBasic(String s, IFileTransferBI ifiletransferbi, boolean flag, int i) throws AAdminException;

    public abstract IProgressBI RestoreDbFull(String s, IFileTransferBI ifiletransferbi, boolean flag, int i) throws AAdminException;

    public abstract IFileTransferBI CreateFileTransfer() throws AAdminException;

    /**
     * Takes the cltech DbInfo type rather than IDbInfo, as getLastASN does.
     */
    public abstract IASNDescIteratorBI getArchivingSequenceDescriptions(DbInfo dbInfo, VArchivingSequenceFilter search) throws AAdminException;

    public int getLastASN(DbInfo dbInfo) throws AAdminException;
    
    /**
     * Declared without modifiers, which in an interface still makes it public and abstract.
     */
    void reloadServerContext() throws AAdminException;

}
