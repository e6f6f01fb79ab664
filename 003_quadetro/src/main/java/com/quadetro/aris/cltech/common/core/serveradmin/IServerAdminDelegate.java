/*
 * Forwards each IServerAdminBI method it overrides (mail, sessions, database creation, copy,
 * rename, deletion, reorganisation and maintenance, backup and restore, configuration transfer,
 * and password checks) to an implementation held by the ADelegate base class. Results and
 * exceptions come back unchanged. IServerAdminFactory wraps an instance through ACLManager to
 * produce the remote bean. IServerAdminProvider may store instances in a synchronized map under
 * _getKey(). No state lives here beyond what the base class holds, and each call reaches the
 * target through the private _delegate() cast.
 */
package com.quadetro.aris.cltech.common.core.serveradmin;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt;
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

/**
 * <p>Delegate wrapper for interface {@link com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI}.</p>
 */
public class IServerAdminDelegate extends ADelegate implements IServerAdminBI
{
  /**
   * The arguments are handed to ADelegate as received; the two-argument factory overload passes
   * false for isNative.
   */
  public IServerAdminDelegate(String delegateKey, IServerAdminBI delegate, boolean isNative)
  {
    super(delegateKey, delegate, isNative);
  }

  /**
   * The target's boolean is returned without interpretation; a ServerException propagates because
   * nothing here catches it.
   */
  @Override
  public boolean sendEmail(VEmailInfo emailInfo) throws ServerException
  {
    return _delegate().sendEmail(emailInfo);
  }

  /**
   * The message string is forwarded as is; whether a session is actually ended is decided by the
   * target.
   */
  @Override
  public void killSession(long dbid, long sessionid, String message) throws ServerException
  {
    _delegate().killSession(dbid, sessionid, message);
  }

  @Override
  public VSession[] getSessions(long dbid, String filter) throws ServerException
  {
    return _delegate().getSessions(dbid, filter);
  }

  /**
   * No checked exception is declared, so only runtime exceptions from the target can leave this
   * method.
   */
  @Override
  public int getVersionNr()
  {
    return _delegate().getVersionNr();
  }

  /**
   * The returned array is the target's own, not a copy made here.
   */
  @Override
  public ExtDbInfo[] ListDbs(long dbid) throws ServerException
  {
    return _delegate().ListDbs(dbid);
  }

  @Override
  public void CreateDb(long dbid, DbInfo dbinfo) throws ServerException
  {
    _delegate().CreateDb(dbid, dbinfo);
  }

  @Override
  public void CreateArchivedDb(long dbid, DbInfo dbinfo) throws ServerException
  {
    _delegate().CreateArchivedDb(dbid, dbinfo);
  }

  /**
   * The dropTables flag is passed through untouched; this wrapper performs no database work
   * itself.
   */
  @Override
  public void DeleteDb(long dbid, DbInfo dbinfo, boolean dropTables) throws ServerException
  {
    _delegate().DeleteDb(dbid, dbinfo, dropTables);
  }

  @Override
  public void RenameDb(long dbid, DbInfo dbinfo, String newDbname, boolean dropTable) throws ServerException
  {
    _delegate().RenameDb(dbid, dbinfo, newDbname, dropTable);
  }

  @Override
  public void CopyDb(long dbid, DbInfo dbinfoDestination, String dbname) throws ServerException
  {
    _delegate().CopyDb(dbid, dbinfoDestination, dbname);
  }

  @Override
  public VObjectInfo[] SemanticReorgDb(long dbid, DbInfo dbinfo, int flag) throws ServerException
  {
    return _delegate().SemanticReorgDb(dbid, dbinfo, flag);
  }

  @Override
  public void MaintainDb(long dbid, DbInfo dbinfo) throws ServerException
  {
    _delegate().MaintainDb(dbid, dbinfo);
  }

  /**
   * The progress handle is the target's object; the wrapper neither wraps nor tracks it.
   */
  @Override
  public IProgressResultsFileTransferBI BackupDatabase(long dbid, DbInfo dbinfo) throws ServerException
  {
    return _delegate().BackupDatabase(dbid, dbinfo);
  }

  @Override
  public IProgressResultsFileTransferBI BackupDatabaseArchive(long dbid, DbInfo dbinfo, int mode) throws ServerException
  {
    return _delegate().BackupDatabaseArchive(dbid, dbinfo, mode);
  }

  @Override
  public IProgressResultsFileTransferBI BackupDatabaseFull(long dbid, DbInfo dbInfo, int mode) throws ServerException
  {
    return _delegate().BackupDatabaseFull(dbid, dbInfo, mode);
  }

  @Override
  public IFileTransferBI CreateFileTransfer(long dbid) throws ServerException
  {
    return _delegate().CreateFileTransfer(dbid);
  }

  /**
   * The backupfile handle and the xml flag go straight to the target, which alone validates them.
   */
  @Override
  public IProgressBI RestoreDb(long dbid, String restoreDbName, IFileTransferBI backupfile, boolean xml) throws ServerException
  {
    return _delegate().RestoreDb(dbid, restoreDbName, backupfile, xml);
  }

  @Override
  public IProgressBI RestoreDbArchive(long dbid, String restoreDbName, IFileTransferBI backupfile, boolean xml) throws ServerException
  {
    return _delegate().RestoreDbArchive(dbid, restoreDbName, backupfile, xml);
  }

  @Override
  public IProgressBI RestoreDbFull(long dbid, String restoreDbName, IFileTransferBI backupfile, boolean xml, int objTypes) throws ServerException
  {
    return _delegate().RestoreDbFull(dbid, restoreDbName, backupfile, xml, objTypes);
  }

  @Override
  public IProgressBI RestoreDbBasic(long dbid, String restoreDbName, IFileTransferBI backupfile, boolean xml, int mode) throws ServerException
  {
    return _delegate().RestoreDbBasic(dbid, restoreDbName, backupfile, xml, mode);
  }

  /**
   * The symbolMappings array is forwarded by reference with no null or length check.
   */
  @Override
  public IProgressBI RestoreDbWithUserSymbols(long dbid, String restoreDbName, IFileTransferBI backupfile, ValuePairInt[] symbolMappings) throws ServerException
  {
    return _delegate().RestoreDbWithUserSymbols(dbid, restoreDbName, backupfile, symbolMappings);
  }

  @Override
  public ValuePair[] getDatabaseState(long dbid, DbInfo dbinfo) throws ServerException
  {
    return _delegate().getDatabaseState(dbid, dbinfo);
  }

  /**
   * The credentials are forwarded as given; this wrapper neither inspects nor stores them.
   */
  @Override
  public boolean testUserPassword(long dbid, DbInfo pDbinfo, String userName, String password, boolean symbolisOldPW) throws ServerException
  {
    return _delegate().testUserPassword(dbid, pDbinfo, userName, password, symbolisOldPW);
  }

  @Override
  public int getLatestArchivingSequenceNumber(long dbid, DbInfo dbinfo) throws ServerException
  {
    return _delegate().getLatestArchivingSequenceNumber(dbid, dbinfo);
  }

  @Override
  public IASNDescIteratorBI getArchivingSequenceDescriptions(long dbid, DbInfo dbinfo, VArchivingSequenceFilter filter) throws ServerException
  {
    return _delegate().getArchivingSequenceDescriptions(dbid, dbinfo, filter);
  }

  @Override
  public IFileTransferBI CreateConfigFileTransfer(long dbid) throws ServerException
  {
    return _delegate().CreateConfigFileTransfer(dbid);
  }

  @Override
  public IFileTransferBI BackupConfig(long dbid) throws ServerException
  {
    return _delegate().BackupConfig(dbid);
  }

  @Override
  public void RestoreConfig(long dbid, IFileTransferBI info) throws ServerException
  {
    _delegate().RestoreConfig(dbid, info);
  }

  @Override
  public ValuePairInt[] RestoreMergeConfig(long dbid, IFileTransferBI info, int flags) throws ServerException
  {
    return _delegate().RestoreMergeConfig(dbid, info, flags);
  }

  /**
   * Old and new passwords pass through unchanged; any rejection arrives as the target's
   * ServerException.
   */
  @Override
  public void ChangeAdminUserPassword(long dbid, String pass, String newPass) throws ServerException
  {
    _delegate().ChangeAdminUserPassword(dbid, pass, newPass);
  }

  @Override
  public boolean TestAdminUserPassword(long dbid, String pass1, String pass2) throws ServerException
  {
    return _delegate().TestAdminUserPassword(dbid, pass1, pass2);
  }

  /**
   * Fully qualified interface name kept as a string literal, so the compiler does not catch a
   * rename of IServerAdminBI.
   */
  @Override
  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI";
  }

  /**
   * Names IServerAdminProvider, which holds the static key-to-delegate map; as a literal it must
   * be kept in step with that class by hand.
   */
  @Override
  public String _getProvider()
  {
    return "com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminProvider";
  }

  /**
   * Fixed JNDI name for this interface's bean, independent of package renames.
   */
  @Override
  public String _getJndiName()
  {
    return "quadetro.com/aris/serveradmin.IServerAdminBean";
  }

  /**
   * Every forwarding call depends on this cast, which throws ClassCastException if the base class
   * returns an object that does not implement IServerAdminBI.
   */
  private IServerAdminBI _delegate()
  {
    return (IServerAdminBI) _getDelegate();
  }

}
