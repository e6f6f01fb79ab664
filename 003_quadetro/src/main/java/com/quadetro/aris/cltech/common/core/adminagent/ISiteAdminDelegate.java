/*
 * Wraps a site administration object and forwards each call to it. The calls cover email, system
 * files and state, sessions per service, database listing, creation, deletion, renaming, copying,
 * reorganisation and maintenance, backup and restore, archiving sequences, configuration transfer,
 * and admin password checks. Every method fetches the wrapped object through the private cast
 * helper and returns its result unchanged. No method checks arguments or catches anything, so
 * ServerException and the ex-prefixed exceptions come straight from the wrapped object.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo;
import com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo;
import com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.sessionadministration.VSession;
import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class ISiteAdminDelegate extends ADelegate implements ISiteAdminBI
{
    public ISiteAdminDelegate(String key, ISiteAdminBI delegate, boolean deleteDelegate)
    {
        // The key, wrapped object and deleteDelegate flag go to the superclass unchanged, and this
        // class keeps no fields of its own.
        super(key, delegate, deleteDelegate);
    }

    public boolean sendEmail(VEmailInfo emailInfo)
    {
        return _delegate().sendEmail(emailInfo);
    }

    public VFileInfo[] getFileInfos()
    {
        return _delegate().getFileInfos();
    }

    public IFileTransferBI downloadSystemFile(VFileInfo fileinfo)
    {
        return _delegate().downloadSystemFile(fileinfo);
    }

    public VSystemState[] getSystemState()
    {
        return _delegate().getSystemState();
    }

    /**
     * The target service is chosen by a VServiceInfo value, not a numeric id. exWrongServiceType
     * is raised only by the wrapped object, because this class does no type check.
     */
    public VSession[] getSessions(VServiceInfo serviceInfo) throws exServerNotExists, exServiceNotExists, exWrongServiceType
    {
        return _delegate().getSessions(serviceInfo);
    }

    /**
     * exCannotKillOwnSession is declared here but decided entirely by the wrapped object, since
     * this method does no comparison of session ids.
     */
    public void killSession(VServiceInfo serviceInfo, long sessionId) throws exServerNotExists, exServiceNotExists, exWrongServiceType, exCannotKillOwnSession
    {
        _delegate().killSession(serviceInfo, sessionId);
    }

    /**
     * Looks the service up by its type enum, unlike the agent service interface, which takes a
     * numeric service id.
     */
    public IBaseServiceBI getBaseService(eServiceType serviceType) throws exServiceNotExists
    {
        return _delegate().getBaseService(serviceType);
    }

    public eServiceState getServiceState(VServiceInfo serviceinfo) throws exServerNotExists, exServiceNotExists
    {
        return _delegate().getServiceState(serviceinfo);
    }

    public void isAlive()
    {
        _delegate().isAlive();
    }

    public void release()
    {
        _delegate().release();
    }

    /**
     * This and the database methods below take the server id first and declare only
     * ServerException.
     */
    public ExtDbInfo[] ListDbs(long serverID) throws ServerException
    {
        return _delegate().ListDbs(serverID);
    }

    public void CreateDb(long serverID, DbInfo dbInfo) throws ServerException
    {
        _delegate().CreateDb(serverID, dbInfo);
    }

    public void CreateArchivedDb(long serverID, DbInfo dbInfo) throws ServerException
    {
        _delegate().CreateArchivedDb(serverID, dbInfo);
    }

    /**
     * The force flag is passed through as given, and no default is chosen here.
     */
    public void DeleteDb(long serverID, DbInfo dbInfo, boolean force) throws ServerException
    {
        _delegate().DeleteDb(serverID, dbInfo, force);
    }

    /**
     * The old database is described by a DbInfo and the new one only by a name string, which is
     * forwarded without any check.
     */
    public void RenameDb(long serverID, DbInfo old, String newName, boolean force) throws ServerException
    {
        _delegate().RenameDb(serverID, old, newName, force);
    }

    public void CopyDb(long serverID, DbInfo old, String newName) throws ServerException
    {
        _delegate().CopyDb(serverID, old, newName);
    }

    /**
     * The defrag value is forwarded as an int without range checks, and the returned array is the
     * wrapped call's own, with no copy made here.
     */
    public VObjectInfo[] SemanticReorgDb(long serverID, DbInfo dbInfo, int defrag) throws ServerException
    {
        return _delegate().SemanticReorgDb(serverID, dbInfo, defrag);
    }

    public void MaintainDb(long serverID, DbInfo dbInfo) throws ServerException
    {
        _delegate().MaintainDb(serverID, dbInfo);
    }

    /**
     * Each backup method returns the combined progress and file transfer object of the wrapped
     * call.
     */
    public IProgressResultsFileTransferBI BackupDatabase(long serverID, DbInfo sourceDb) throws ServerException
    {
        return _delegate().BackupDatabase(serverID, sourceDb);
    }

    /**
     * asnOrZero is forwarded unchanged, so any special meaning of zero is left to the wrapped
     * object.
     */
    public IProgressResultsFileTransferBI BackupDatabaseArchive(long serverID, DbInfo dbInfo, int asnOrZero) throws ServerException
    {
        return _delegate().BackupDatabaseArchive(serverID, dbInfo, asnOrZero);
    }

    public IProgressResultsFileTransferBI BackupDatabaseFull(long serverID, DbInfo dbInfo, int flagsToBackup) throws ServerException
    {
        return _delegate().BackupDatabaseFull(serverID, dbInfo, flagsToBackup);
    }

    public IFileTransferBI CreateFileTransfer(long serverID) throws ServerException
    {
        return _delegate().CreateFileTransfer(serverID);
    }

    /**
     * Each restore method returns the wrapped call's progress object and takes the destination by
     * name, with its file transfer argument forwarded as received.
     */
    public IProgressBI RestoreDb(long serverID, String dstDb, IFileTransferBI fileTransfer, boolean force) throws ServerException
    {
        return _delegate().RestoreDb(serverID, dstDb, fileTransfer, force);
    }

    public IProgressBI RestoreDbArchive(long serverID, String dbName, IFileTransferBI fileTransfer, boolean force) throws ServerException
    {
        return _delegate().RestoreDbArchive(serverID, dbName, fileTransfer, force);
    }

    /**
     * restoreConfig and flagsToRestore are forwarded as given, with no flag checks done here.
     */
    public IProgressBI RestoreDbFull(long serverID, String dbName, IFileTransferBI fileTransfer, boolean restoreConfig, int flagsToRestore) throws ServerException
    {
        return _delegate().RestoreDbFull(serverID, dbName, fileTransfer, restoreConfig, flagsToRestore);
    }

    public IProgressBI RestoreDbBasic(long serverID, String dbName, IFileTransferBI fileTransfer, boolean force, int restoreFlags) throws ServerException
    {
        return _delegate().RestoreDbBasic(serverID, dbName, fileTransfer, force, restoreFlags);
    }

    /**
     * The parameter name dbNname is used as it stands and the array of symbols is forwarded as the
     * same reference.
     */
    public IProgressBI RestoreDbWithUserSymbols(long serverID, String dbNname, IFileTransferBI fileTransfer, ValuePairInt[] userSymbols) throws ServerException
    {
        return _delegate().RestoreDbWithUserSymbols(serverID, dbNname, fileTransfer, userSymbols);
    }

    /**
     * The ValuePair returned here is the databaseadministration type. It is a different class from
     * the baseservice ValuePair returned by the admin agent's getState.
     */
    public ValuePair[] getDatabaseState(long serverID, DbInfo dbInfo) throws ServerException
    {
        return _delegate().getDatabaseState(serverID, dbInfo);
    }

    /**
     * The user name and password strings are forwarded exactly as received, and this class does
     * not keep them.
     */
    public boolean testUserPassword(long serverID, DbInfo dbInfo, String userName, String userPassword, boolean systemUserIsValid) throws ServerException
    {
        return _delegate().testUserPassword(serverID, dbInfo, userName, userPassword, systemUserIsValid);
    }

    public int getLatestArchivingSequenceNumber(long serverId, DbInfo dbInfo) throws ServerException
    {
        return _delegate().getLatestArchivingSequenceNumber(serverId, dbInfo);
    }

    /**
     * Returns the iterator object produced by the wrapped call, with the filter passed through as
     * given.
     */
    public IASNDescIteratorBI getArchivingSequenceDescriptions(long serverId, DbInfo dbInfo, VArchivingSequenceFilter filter) throws ServerException
    {
        return _delegate().getArchivingSequenceDescriptions(serverId, dbInfo, filter);
    }

    public IFileTransferBI CreateConfigFileTransfer(long serverId) throws ServerException
    {
        return _delegate().CreateConfigFileTransfer(serverId);
    }

    /**
     * Returns a file transfer object, not a progress object as the database backups do.
     */
    public IFileTransferBI BackupConfig(long serverId) throws ServerException
    {
        return _delegate().BackupConfig(serverId);
    }

    public void RestoreConfig(long serverId, IFileTransferBI fileTransfer) throws ServerException
    {
        _delegate().RestoreConfig(serverId, fileTransfer);
    }

    /**
     * Returns the int-valued pair array of the wrapped call, with restoreMode forwarded unchanged.
     */
    public ValuePairInt[] RestoreMergeConfig(long serverId, IFileTransferBI config, int restoreMode) throws ServerException
    {
        return _delegate().RestoreMergeConfig(serverId, config, restoreMode);
    }

    /**
     * The old password comes before the new one. Both are String, so swapping them would still
     * compile and forward them reversed.
     */
    public void ChangeAdminUserPassword(long serverId, String oldPassword, String newPassword) throws ServerException
    {
        _delegate().ChangeAdminUserPassword(serverId, oldPassword, newPassword);
    }

    public boolean TestAdminUserPassword(long serverId, String username, String password) throws ServerException
    {
        return _delegate().TestAdminUserPassword(serverId, username, password);
    }

    /**
     * The literal must match the fully qualified name of the implemented interface, and renaming
     * ISiteAdminBI would not update it.
     */
    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminBI";
    }

    public String _getProvider()
    {
        return ISiteAdminProvider.class.getName();
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/adminagent.ISiteAdminBean";
    }

    /**
     * Every forwarding method goes through this cast, so a stored object of another type would
     * fail here with ClassCastException.
     */
    private ISiteAdminBI _delegate()
    {
        return (ISiteAdminBI) _getDelegate();
    }
}
