/*
 * Lets an object that implements only IDatabaseAdministrationOperations serve CORBA requests by
 * holding it as a delegate instead of extending the skeleton. The inherited _invoke unmarshals
 * each request and calls one of these overrides, which hands the call to the current delegate. A
 * POA given at construction replaces the inherited default POA. The delegate can be replaced
 * later, which redirects every request that arrives after the swap.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter;

import org.omg.PortableServer.POA;

public class IDatabaseAdministrationPOATie
  extends IDatabaseAdministrationPOA
{
  /**
   * Target of every forwarded call; it can be replaced at any time through _delegate(delegate).
   */
  private IDatabaseAdministrationOperations _ob_delegate_;
  /**
   * Null unless given to the two-argument constructor; when set, _default_POA returns it.
   */
  private POA _ob_poa_;
  
  /**
   * Leaves the POA unset, so _default_POA falls back to the Servant default.
   */
  public IDatabaseAdministrationPOATie(IDatabaseAdministrationOperations delegate)
  {
    this._ob_delegate_ = delegate;
  }
  
  public IDatabaseAdministrationPOATie(IDatabaseAdministrationOperations delegate, POA poa)
  {
    this._ob_delegate_ = delegate;
    this._ob_poa_ = poa;
  }
  
  public IDatabaseAdministrationOperations _delegate()
  {
    return this._ob_delegate_;
  }
  
  /**
   * Swaps the target; calls made after the swap go to the new delegate.
   */
  public void _delegate(IDatabaseAdministrationOperations delegate)
  {
    this._ob_delegate_ = delegate;
  }
  
  /**
   * Returns the POA given at construction, or the inherited default when none was given.
   */
  public POA _default_POA()
  {
    return this._ob_poa_ != null ? this._ob_poa_ : super._default_POA();
  }
  
  /**
   * Each override below forwards its arguments unchanged and returns the delegate's result. A
   * ServerException from the delegate passes through to the skeleton handler, which turns it into
   * an exception reply. A null delegate makes any call fail with NullPointerException.
   */
  public ExtDbInfo[] ListDbs(long session)
    throws ServerException
  {
    return this._ob_delegate_.ListDbs(session);
  }
  
  public void CreateDb(long session, DbInfo dbi)
    throws ServerException
  {
    this._ob_delegate_.CreateDb(session, dbi);
  }
  
  public void CreateArchivedDb(long session, DbInfo dbi)
    throws ServerException
  {
    this._ob_delegate_.CreateArchivedDb(session, dbi);
  }
  
  public void DeleteDb(long session, DbInfo dbi, boolean xorbConsistent)
    throws ServerException
  {
    this._ob_delegate_.DeleteDb(session, dbi, xorbConsistent);
  }
  
  public void RenameDb(long session, DbInfo dbi, String newName, boolean clearAttrMapDirectory)
    throws ServerException
  {
    this._ob_delegate_.RenameDb(session, dbi, newName, clearAttrMapDirectory);
  }
  
  public void CopyDb(long session, DbInfo dbi, String newName)
    throws ServerException
  {
    this._ob_delegate_.CopyDb(session, dbi, newName);
  }
  
  public VObjectInfo[] SemanticReorgDb(long session, DbInfo dbi, int searchlocale)
    throws ServerException
  {
    return this._ob_delegate_.SemanticReorgDb(session, dbi, searchlocale);
  }
  
  public void MaintainDb(long session, DbInfo dbi)
    throws ServerException
  {
    this._ob_delegate_.MaintainDb(session, dbi);
  }
  
  public IProgressResultsFileTransfer BackupDatabase(long session, DbInfo dbi)
    throws ServerException
  {
    return this._ob_delegate_.BackupDatabase(session, dbi);
  }
  
  public IProgressResultsFileTransfer BackupDatabaseArchive(long session, DbInfo dbi, int first)
    throws ServerException
  {
    return this._ob_delegate_.BackupDatabaseArchive(session, dbi, first);
  }
  
  public IProgressResultsFileTransfer BackupDatabaseFull(long session, DbInfo dbi, int last)
    throws ServerException
  {
    return this._ob_delegate_.BackupDatabaseFull(session, dbi, last);
  }
  
  public IFileTransfer CreateFileTransfer(long session)
    throws ServerException
  {
    return this._ob_delegate_.CreateFileTransfer(session);
  }
  
  public IProgress RestoreDb(long session, String fileName, IFileTransfer fileTransfer, boolean clearAttrMapDirectory)
    throws ServerException
  {
    return this._ob_delegate_.RestoreDb(session, fileName, fileTransfer, clearAttrMapDirectory);
  }
  
  public IProgress RestoreDbArchive(long session, String fileName, IFileTransfer fileTransfer, boolean clearAttrMapDirectory)
    throws ServerException
  {
    return this._ob_delegate_.RestoreDbArchive(session, fileName, fileTransfer, clearAttrMapDirectory);
  }
  
  public IProgress RestoreDbFull(long session, String fileName, IFileTransfer fileTransfer, boolean clearAttrMapDirectory, int archivingSequenceNumber)
    throws ServerException
  {
    return this._ob_delegate_.RestoreDbFull(session, fileName, fileTransfer, clearAttrMapDirectory, archivingSequenceNumber);
  }
  
  public IProgress RestoreDbBasic(long session, String fileName, IFileTransfer fileTransfer, boolean clearAttrMapDirectory, int archivingSequenceNumber)
    throws ServerException
  {
    return this._ob_delegate_.RestoreDbBasic(session, fileName, fileTransfer, clearAttrMapDirectory, archivingSequenceNumber);
  }
  
  public IProgress RestoreDbWithUserSymbols(long session, String fileName, IFileTransfer fileTransfer, ValuePairInt[] userSymbolsMap)
    throws ServerException
  {
    return this._ob_delegate_.RestoreDbWithUserSymbols(session, fileName, fileTransfer, userSymbolsMap);
  }
  
  public ValuePair[] getDatabaseState(long session, DbInfo dbi)
    throws ServerException
  {
    return this._ob_delegate_.getDatabaseState(session, dbi);
  }
  
  public boolean testUserPassword(long session, DbInfo dbi, String group, String pwd, boolean chkPrivileges)
    throws ServerException
  {
    return this._ob_delegate_.testUserPassword(session, dbi, group, pwd, chkPrivileges);
  }
  
  public int getLatestArchivingSequenceNumber(long session, DbInfo dbi)
    throws ServerException
  {
    return this._ob_delegate_.getLatestArchivingSequenceNumber(session, dbi);
  }
  
  public IASNDescIterator getArchivingSequenceDescriptions(long session, DbInfo dbi, VArchivingSequenceFilter filter)
    throws ServerException
  {
    return this._ob_delegate_.getArchivingSequenceDescriptions(session, dbi, filter);
  }
}
