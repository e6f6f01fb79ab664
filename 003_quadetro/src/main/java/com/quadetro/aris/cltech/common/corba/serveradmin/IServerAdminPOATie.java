/*
 * Adapts a delegate to the CORBA skeleton IServerAdminPOA using the tie pattern. The skeleton
 * dispatches each server-administration request to one of the overrides here, and each override
 * passes its arguments unchanged to the IServerAdminOperations delegate and returns that
 * delegate's result. Nothing is converted or caught, so a ServerException from the delegate
 * reaches the skeleton unchanged. The delegate can be replaced at run time, and a POA supplied at
 * construction takes the place of the superclass default. IServerAdminServant implements
 * IServerAdminOperations and can therefore act as this delegate.
 */
package com.quadetro.aris.cltech.common.corba.serveradmin;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.corba.databaseadministration.ExtDbInfo;
import com.quadetro.aris.cltech.common.corba.databaseadministration.VObjectInfo;
import com.quadetro.aris.cltech.common.corba.databaseadministration.ValuePair;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.cltech.common.corba.sessionadministration.VSession;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter;

import org.omg.PortableServer.POA;

public class IServerAdminPOATie extends IServerAdminPOA
{
  /**
   * Target of every forwarded call. If it is null, each forwarding method throws
   * NullPointerException when it dereferences the field.
   */
  private IServerAdminOperations _ob_delegate;
  /**
   * Set only by the two-argument constructor; while it stays null, _default_POA falls back to the
   * superclass choice.
   */
  private POA _ob_poa = null;

  /**
   * Leaves _ob_poa null, so the POA used is whatever IServerAdminPOA._default_POA returns.
   */
  public IServerAdminPOATie(IServerAdminOperations delegate)
  {
    this._ob_delegate = delegate;
  }

  public IServerAdminPOATie(IServerAdminOperations delegate, POA poa)
  {
    this._ob_delegate = delegate;
    this._ob_poa = poa;
  }

  public IServerAdminOperations _delegate()
  {
    return this._ob_delegate;
  }

  /**
   * Calls that start after this assignment go to the new object. Nothing here checks it for null.
   */
  public void _delegate(IServerAdminOperations delegate)
  {
    this._ob_delegate = delegate;
  }

  /**
   * Example: new IServerAdminPOATie(ops, p) returns p here, and new IServerAdminPOATie(ops)
   * returns super._default_POA().
   */
  public POA _default_POA()
  {
    return (this._ob_poa == null) ? super._default_POA() : this._ob_poa;
  }

/**
 * The VEmailInfo is handed over as the same object, and the boolean comes straight from the
 * delegate.
 */
@Override
  public boolean sendEmail(VEmailInfo a_info) throws ServerException
  {
		return this._ob_delegate.sendEmail( a_info);
  }

/**
 * Both session ids and the message pass through without any check here.
 */
@Override
  public void killSession(long a_lSessID, long a_lSessIDToKill, String a_message)
      throws ServerException
  {
		 this._ob_delegate.killSession( a_lSessID, a_lSessIDToKill, a_message);
  }

@Override
  public VSession[] getSessions(long a_lSessID, String a_query) throws ServerException
  {
		return this._ob_delegate.getSessions(a_lSessID, a_query);
  }

/**
 * Declares no ServerException, so a delegate failure can only surface here as an unchecked
 * exception.
 */
@Override
  public int getVersionNr()
  {
		return this._ob_delegate.getVersionNr();
  }

@Override
  public ExtDbInfo[] ListDbs(long a_lSessID) throws ServerException
  {
	return this._ob_delegate.ListDbs( a_lSessID);
  }

@Override
  public void CreateDb(long a_lSessID, DbInfo a_info) throws ServerException
  {
		 this._ob_delegate.CreateDb(a_lSessID, a_info);
  }

@Override
  public void CreateArchivedDb(long a_lSessID, DbInfo a_info) throws ServerException
  {
		this._ob_delegate.CreateArchivedDb( a_lSessID, a_info);
  }

@Override
  public void DeleteDb(long a_lSessID, DbInfo db, boolean a_force) throws ServerException
  {
		this._ob_delegate.DeleteDb( a_lSessID, db, a_force);
  }

@Override
  public void RenameDb(long a_lSessID, DbInfo db, String a_sNewName, boolean a_force)
      throws ServerException
  {
		this._ob_delegate.RenameDb(a_lSessID, db, a_sNewName, a_force);
  }

@Override
  public void CopyDb(long a_lSessID, DbInfo db, String a_sNewName) throws ServerException
  {
		this._ob_delegate.CopyDb( a_lSessID, db, a_sNewName);
  }

@Override
  public VObjectInfo[] SemanticReorgDb(long a_lSessID, DbInfo db, int a_nGroup)
      throws ServerException
  {
		return this._ob_delegate.SemanticReorgDb(a_lSessID, db, a_nGroup);
  }

@Override
  public void MaintainDb(long a_lSessID, DbInfo db) throws ServerException
  {
		this._ob_delegate.MaintainDb(a_lSessID, db);
  }

/**
 * The returned IProgressResultsFileTransfer is the delegate's own object.
 */
@Override
  public IProgressResultsFileTransfer BackupDatabase(long a_lSessID, DbInfo db)
      throws ServerException
  {
	return this._ob_delegate.BackupDatabase( a_lSessID, db);
  }

@Override
  public IProgressResultsFileTransfer BackupDatabaseArchive(long a_lSessID, DbInfo db,
      int a_mode) throws ServerException
  {
	 // a_mode is not interpreted here; its meaning belongs to the delegate, as it does in
	 // BackupDatabaseFull.
	 return this._ob_delegate.BackupDatabaseArchive( a_lSessID, db, a_mode);
  }

@Override
  public IProgressResultsFileTransfer BackupDatabaseFull(long a_lSessID, DbInfo db,
      int a_mode) throws ServerException
  {
	 return this._ob_delegate.BackupDatabaseFull( a_lSessID, db, a_mode);
  }

@Override
  public IFileTransfer CreateFileTransfer(long a_lSessID) throws ServerException
  {
	 return this._ob_delegate.CreateFileTransfer( a_lSessID);
  }

/**
 * All restore variants forward the caller's IFileTransfer and flags untouched. The user-symbol
 * variant also passes the ValuePairInt array as the same reference.
 */
@Override
  public IProgress RestoreDb(long a_lSessID, String a_sDBId,
      IFileTransfer a_FileTransfer, boolean a_bUseODBC) throws ServerException
  {
	  return this._ob_delegate.RestoreDb(a_lSessID, a_sDBId, a_FileTransfer, a_bUseODBC);
  }

@Override
  public IProgress RestoreDbArchive(long a_lSessID, String a_sDBId,
      IFileTransfer a_FileTransfer, boolean a_bUseODBC) throws ServerException
  {
	return this._ob_delegate.RestoreDbArchive(a_lSessID, a_sDBId, a_FileTransfer, a_bUseODBC);
  }

@Override
  public IProgress RestoreDbFull(long a_lSessID, String a_sDBId,
      IFileTransfer a_FileTransfer, boolean a_bUseODBC, int a_mode) throws ServerException
  {
	return this._ob_delegate.RestoreDbFull(a_lSessID, a_sDBId, a_FileTransfer, a_bUseODBC, a_mode);
  }

@Override
  public IProgress RestoreDbBasic(long a_lSessID, String a_sDBId,
      IFileTransfer a_FileTransfer, boolean a_bUseODBC, int a_mode) throws ServerException
  {
	return this._ob_delegate.RestoreDbBasic(a_lSessID, a_sDBId, a_FileTransfer, a_bUseODBC, a_mode);
  }

@Override
  public IProgress RestoreDbWithUserSymbols(long a_lSessID, String a_sDBId,
      IFileTransfer a_FileTransfer, ValuePairInt[] a_userSymbols) throws ServerException
  {
	return this._ob_delegate.RestoreDbWithUserSymbols(a_lSessID, a_sDBId, a_FileTransfer, a_userSymbols);
  }

@Override
  public ValuePair[] getDatabaseState(long a_lSessID, DbInfo db) throws ServerException
  {
	return this._ob_delegate.getDatabaseState( a_lSessID, db);
  }

@Override
  public boolean testUserPassword(long a_lSessID, DbInfo dbInfo,
      String a_sUserName, String a_sPassword, boolean a_bForExport) throws ServerException
  {
	return this._ob_delegate.testUserPassword(a_lSessID, dbInfo, a_sUserName, a_sPassword, a_bForExport);
  }

@Override
  public int getLatestArchivingSequenceNumber(long a_lSessID, DbInfo dbInfo)
      throws ServerException
  {
	return this._ob_delegate.getLatestArchivingSequenceNumber(a_lSessID, dbInfo);
  }

@Override
  public IASNDescIterator getArchivingSequenceDescriptions(long a_lSessID,
      DbInfo dbInfo, VArchivingSequenceFilter a_filter) throws ServerException
  {
	return this._ob_delegate.getArchivingSequenceDescriptions(a_lSessID, dbInfo, a_filter);
  }

/**
 * The configuration transfer methods mirror the database ones: the delegate creates or consumes
 * the IFileTransfer, and this class only relays it.
 */
@Override
  public IFileTransfer CreateConfigFileTransfer(long a_lSessID) throws ServerException
  {
	return this._ob_delegate.CreateConfigFileTransfer(a_lSessID);
  }

@Override
  public IFileTransfer BackupConfig(long a_lSessID) throws ServerException
  {
	return this._ob_delegate.BackupConfig(a_lSessID);
  }

@Override
  public void RestoreConfig(long a_lSessID, IFileTransfer a_FileTransfer) throws ServerException
  {
	this._ob_delegate.RestoreConfig(a_lSessID, a_FileTransfer);
  }

@Override
  public ValuePairInt[] RestoreMergeConfig(long a_lSessID,
      IFileTransfer a_FileTransfer, int a_mode) throws ServerException
  {
	return this._ob_delegate.RestoreMergeConfig(a_lSessID, a_FileTransfer, a_mode);
  }

/**
 * The old and new passwords are forwarded as given; any validation is done by the delegate.
 */
@Override
  public void ChangeAdminUserPassword(long a_lSessID, String oldPassword,
      String newPassword) throws ServerException
  {
	this._ob_delegate.ChangeAdminUserPassword(a_lSessID, oldPassword, newPassword);

  }

/**
 * The boolean result is the delegate's answer, unchanged.
 */
@Override
  public boolean TestAdminUserPassword(long a_lSessID, String user, String password)
      throws ServerException
  {
	return this._ob_delegate.TestAdminUserPassword(a_lSessID,  user,  password);
  }

}
