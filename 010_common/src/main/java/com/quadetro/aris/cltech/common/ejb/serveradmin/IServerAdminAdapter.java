/*
 * Client-side adapter that offers the server administration operations of IServerAdminBI by
 * forwarding each call to a remote IServerAdmin stub. Every method follows the same sequence. It
 * opens a log entry with _entering and converts core-side arguments into their ejb-side forms with
 * the matching Convertor classes. It then invokes the stub with the key from _getKey() as the
 * first argument, converts the returned value back, and closes the log entry with _exiting in a
 * finally block. Server-reported errors come back as the core ServerException, and transport
 * failures are rethrown as whatever _createCLException builds.
 */
package com.quadetro.aris.cltech.common.ejb.serveradmin;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo;
import com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo;
import com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI;
import com.quadetro.aris.cltech.common.core.sessionadministration.VSession;
import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ValuePairIntConvertor;
import com.quadetro.aris.cltech.common.ejb.databaseadministration.DbInfoConvertor;
import com.quadetro.aris.cltech.common.ejb.databaseadministration.ExtDbInfoConvertor;
import com.quadetro.aris.cltech.common.ejb.databaseadministration.VObjectInfoConvertor;
import com.quadetro.aris.cltech.common.ejb.databaseadministration.ValuePairConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.sessionadministration.VSessionConvertor;
import com.quadetro.aris.cltech.common.ejb.versioningcommon.IASNDescIteratorConvertor;
import com.quadetro.aris.cltech.common.ejb.versioningcommon.VArchivingSequenceFilterConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
 * Implements the core interface so callers never touch the remote stub directly.
 * IServerAdminConvertor creates instances of this class and unwraps them again by casting to
 * AAdapter, so this class must remain an AAdapter subclass for that round trip to work.
 */
public class IServerAdminAdapter extends AAdapter implements IServerAdminBI {
  /**
   * The key and stub are handed to the base class. The key returned by _getKey() is passed as the
   * first argument of every forwarded call, and the stub is read back through $stub().
   */
  public IServerAdminAdapter(String key, IServerAdmin stub) {
    super(key, stub);
  }

  public boolean sendEmail(final com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo p_emailInfo) throws ServerException {
    // _entering returns the handle that the finally block passes to _exiting, which keeps entry
    // and exit logging paired even when the remote call throws.
    ILogInfo _m = _entering("sendEmail");
    try {
      // VEmailInfoConvertor maps the core email info to the ejb type the stub expects. The boolean
      // answer comes straight from the stub without any conversion.
      return $stub().sendEmail(_getKey(), VEmailInfoConvertor.convert(p_emailInfo));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      // The ejb-side ServerException is a different type from the core ServerException this method
      // declares. The convertor rebuilds it so that callers only ever see the core type.
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      // RemoteException is never passed through. getVersionNr declares no checked exception yet
      // throws this same result, so _createCLException must produce an unchecked exception.
      throw _createCLException(_re);
    }
    finally {
      // Runs after a normal return and after either catch branch, so the log entry opened above is
      // always closed.
      _exiting(_m);
    }
  }

  public void killSession(final long p_caller, final long p_kill, final String p_str) throws ServerException {
    // Same logging, forwarding and translation shape as sendEmail. Only the remote operation and
    // its arguments differ, which holds for every method below.
    ILogInfo _m = _entering("killSession");
    try {
      // The caller id, target id and string are primitives or Strings and go to the stub
      // unchanged. Only structured core types need a convertor.
      $stub().killSession(_getKey(), p_caller, p_kill, p_str);
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public VSession[] getSessions(final long p_caller, final String p_str) throws ServerException {
    ILogInfo _m = _entering("getSessions");
    try {
      // The array of remote session records returned by the stub is converted into core VSession
      // objects before it reaches the caller.
      return VSessionConvertor.convert($stub().getSessions(_getKey(), p_caller, p_str));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  /**
   * Only RemoteException is caught and translated here, and this method declares no
   * ServerException to its callers. The int result is returned as the stub gives it.
   */
  public int getVersionNr() {
    ILogInfo _m = _entering("getVersionNr");
    try {
      return $stub().getVersionNr(_getKey());
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public ExtDbInfo[] ListDbs(final long p_caller) throws ServerException {
    ILogInfo _m = _entering("ListDbs");
    try {
      // Apart from the key, the only argument is the caller id, so nothing needs converting on the
      // way in. The returned array is converted into core ExtDbInfo entries.
      return ExtDbInfoConvertor.convert($stub().ListDbs(_getKey(), p_caller));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public void CreateDb(final long p_caller, final DbInfo p_dbInfo) throws ServerException {
    ILogInfo _m = _entering("CreateDb");
    try {
      // DbInfoConvertor turns the core database descriptor into its ejb form before the call.
      // Every method below that takes a DbInfo uses the same conversion.
      $stub().CreateDb(_getKey(), p_caller, DbInfoConvertor.convert(p_dbInfo));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public void CreateArchivedDb(final long p_caller, final DbInfo p_dbInfo) throws ServerException {
    ILogInfo _m = _entering("CreateArchivedDb");
    try {
      // Takes the same arguments and conversion as CreateDb and differs only in the remote
      // operation invoked.
      $stub().CreateArchivedDb(_getKey(), p_caller, DbInfoConvertor.convert(p_dbInfo));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public void DeleteDb(final long p_caller, final DbInfo p_dbInfo, final boolean p_flag) throws ServerException {
    ILogInfo _m = _entering("DeleteDb");
    try {
      // The boolean flag is forwarded as is. This adapter attaches no meaning of its own to it.
      $stub().DeleteDb(_getKey(), p_caller, DbInfoConvertor.convert(p_dbInfo), p_flag);
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public void RenameDb(final long p_caller, final DbInfo p_dbInfo, final String p_newName, final boolean p_flag) throws ServerException {
    ILogInfo _m = _entering("RenameDb");
    try {
      // The new name is a plain String and goes to the stub unconverted, alongside the converted
      // descriptor and the flag.
      $stub().RenameDb(_getKey(), p_caller, DbInfoConvertor.convert(p_dbInfo), p_newName, p_flag);
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public void CopyDb(final long p_caller, final DbInfo p_dbInfo, final String p_targetName) throws ServerException {
    ILogInfo _m = _entering("CopyDb");
    try {
      // The target name is forwarded unchanged, while the source descriptor goes through
      // DbInfoConvertor.
      $stub().CopyDb(_getKey(), p_caller, DbInfoConvertor.convert(p_dbInfo), p_targetName);
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public VObjectInfo[] SemanticReorgDb(final long p_caller, final DbInfo p_dbInfo, final int p_mode) throws ServerException {
    ILogInfo _m = _entering("SemanticReorgDb");
    try {
      // Conversion runs in both directions in one expression: the descriptor on the way in and the
      // VObjectInfo array on the way out. The int mode passes through untouched.
      return VObjectInfoConvertor.convert($stub().SemanticReorgDb(_getKey(), p_caller, DbInfoConvertor.convert(p_dbInfo), p_mode));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public void MaintainDb(final long p_caller, final DbInfo p_dbInfo) throws ServerException {
    ILogInfo _m = _entering("MaintainDb");
    try {
      // Returns nothing, so a failure reaches the caller only through one of the two exception
      // translations below.
      $stub().MaintainDb(_getKey(), p_caller, DbInfoConvertor.convert(p_dbInfo));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public IProgressResultsFileTransferBI BackupDatabase(final long p_caller, final DbInfo p_dbInfo) throws ServerException {
    ILogInfo _m = _entering("BackupDatabase");
    try {
      // The stub returns a remote progress handle. IProgressResultsFileTransferConvertor wraps it
      // back into a core IProgressResultsFileTransferBI, so the caller keeps working through core
      // interfaces.
      return IProgressResultsFileTransferConvertor.convert($stub().BackupDatabase(_getKey(), p_caller, DbInfoConvertor.convert(p_dbInfo)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public IProgressResultsFileTransferBI BackupDatabaseArchive(final long p_caller, final DbInfo p_dbInfo, final int p_value) throws ServerException {
    ILogInfo _m = _entering("BackupDatabaseArchive");
    try {
      // Same as BackupDatabase, plus an int value forwarded unchanged to the stub.
      return IProgressResultsFileTransferConvertor.convert($stub().BackupDatabaseArchive(_getKey(), p_caller, DbInfoConvertor.convert(p_dbInfo), p_value));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public IProgressResultsFileTransferBI BackupDatabaseFull(final long p_caller, final DbInfo p_dbInfo, final int p_value) throws ServerException {
    ILogInfo _m = _entering("BackupDatabaseFull");
    try {
      // Same conversions as BackupDatabaseArchive. Only the remote operation differs.
      return IProgressResultsFileTransferConvertor.convert($stub().BackupDatabaseFull(_getKey(), p_caller, DbInfoConvertor.convert(p_dbInfo), p_value));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public IFileTransferBI CreateFileTransfer(final long p_caller) throws ServerException {
    ILogInfo _m = _entering("CreateFileTransfer");
    try {
      // The returned remote transfer object is wrapped as a core IFileTransferBI. The Restore
      // methods below accept such a handle and convert it back with the same convertor before
      // handing it to the stub.
      return IFileTransferConvertor.convert($stub().CreateFileTransfer(_getKey(), p_caller));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public IProgressBI RestoreDb(final long p_caller, final String p_dbName, final IFileTransferBI p_transfer, final boolean p_flag) throws ServerException {
    ILogInfo _m = _entering("RestoreDb");
    try {
      // IFileTransferConvertor reverses the wrapping applied when the transfer handle was
      // obtained. The remote progress handle that comes back is wrapped as a core IProgressBI.
      return IProgressConvertor.convert($stub().RestoreDb(_getKey(), p_caller, p_dbName, IFileTransferConvertor.convert(p_transfer), p_flag));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public IProgressBI RestoreDbArchive(final long p_caller, final String p_dbName, final IFileTransferBI p_transfer, final boolean p_flag) throws ServerException {
    ILogInfo _m = _entering("RestoreDbArchive");
    try {
      // Same argument handling as RestoreDb. Only the remote operation differs.
      return IProgressConvertor.convert($stub().RestoreDbArchive(_getKey(), p_caller, p_dbName, IFileTransferConvertor.convert(p_transfer), p_flag));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public IProgressBI RestoreDbFull(final long p_caller, final String p_dbName, final IFileTransferBI p_transfer, final boolean p_flag, final int p_value) throws ServerException {
    ILogInfo _m = _entering("RestoreDbFull");
    try {
      // Adds an int value to the RestoreDb arguments. It is forwarded unchanged after the transfer
      // handle and the flag.
      return IProgressConvertor.convert($stub().RestoreDbFull(_getKey(), p_caller, p_dbName, IFileTransferConvertor.convert(p_transfer), p_flag, p_value));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public IProgressBI RestoreDbBasic(final long p_caller, final String p_dbName, final IFileTransferBI p_transfer, final boolean p_flag, final int p_value) throws ServerException {
    ILogInfo _m = _entering("RestoreDbBasic");
    try {
      // Takes the same arguments in the same order as RestoreDbFull. Only the remote operation
      // differs.
      return IProgressConvertor.convert($stub().RestoreDbBasic(_getKey(), p_caller, p_dbName, IFileTransferConvertor.convert(p_transfer), p_flag, p_value));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public IProgressBI RestoreDbWithUserSymbols(final long p_caller, final String p_dbName, final IFileTransferBI p_transfer, final ValuePairInt[] p_userSymbols) throws ServerException {
    ILogInfo _m = _entering("RestoreDbWithUserSymbols");
    try {
      // Two values are converted before the call: the transfer handle and the ValuePairInt array,
      // each with its own convertor. The returned progress handle is then wrapped as a core
      // IProgressBI.
      return IProgressConvertor.convert($stub().RestoreDbWithUserSymbols(_getKey(), p_caller, p_dbName, IFileTransferConvertor.convert(p_transfer), ValuePairIntConvertor.convert(p_userSymbols)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public ValuePair[] getDatabaseState(final long p_caller, final DbInfo p_dbInfo) throws ServerException {
    ILogInfo _m = _entering("getDatabaseState");
    try {
      // The descriptor is converted on the way in, and the result array becomes core ValuePair
      // entries.
      return ValuePairConvertor.convert($stub().getDatabaseState(_getKey(), p_caller, DbInfoConvertor.convert(p_dbInfo)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public boolean testUserPassword(final long p_caller, final DbInfo p_dbInfo, final String p_user, final String p_password, final boolean p_flag) throws ServerException {
    ILogInfo _m = _entering("testUserPassword");
    try {
      // The user and password strings are forwarded unchanged and only the descriptor is
      // converted. The boolean answer is returned exactly as the stub gives it.
      return $stub().testUserPassword(_getKey(), p_caller, DbInfoConvertor.convert(p_dbInfo), p_user, p_password, p_flag);
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public int getLatestArchivingSequenceNumber(final long p_caller, final DbInfo p_dbInfo) throws ServerException {
    ILogInfo _m = _entering("getLatestArchivingSequenceNumber");
    try {
      // The int result needs no conversion, so only the descriptor goes through a convertor here.
      return $stub().getLatestArchivingSequenceNumber(_getKey(), p_caller, DbInfoConvertor.convert(p_dbInfo));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public IASNDescIteratorBI getArchivingSequenceDescriptions(final long p_caller, final DbInfo p_dbInfo, final VArchivingSequenceFilter p_filter) throws ServerException {
    ILogInfo _m = _entering("getArchivingSequenceDescriptions");
    try {
      // Both the descriptor and the filter are converted before the call. The remote iterator that
      // comes back is wrapped as a core IASNDescIteratorBI.
      return IASNDescIteratorConvertor.convert($stub().getArchivingSequenceDescriptions(_getKey(), p_caller, DbInfoConvertor.convert(p_dbInfo), VArchivingSequenceFilterConvertor.convert(p_filter)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public IFileTransferBI CreateConfigFileTransfer(final long p_caller) throws ServerException {
    ILogInfo _m = _entering("CreateConfigFileTransfer");
    try {
      // Produces a transfer handle wrapped as a core IFileTransferBI. That is the kind of object
      // RestoreConfig and RestoreMergeConfig accept and convert back.
      return IFileTransferConvertor.convert($stub().CreateConfigFileTransfer(_getKey(), p_caller));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public IFileTransferBI BackupConfig(final long p_caller) throws ServerException {
    ILogInfo _m = _entering("BackupConfig");
    try {
      // Like CreateConfigFileTransfer, it returns a wrapped transfer handle rather than taking
      // one.
      return IFileTransferConvertor.convert($stub().BackupConfig(_getKey(), p_caller));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public void RestoreConfig(final long p_caller, final IFileTransferBI p_transfer) throws ServerException {
    ILogInfo _m = _entering("RestoreConfig");
    try {
      // The core transfer handle is converted back to its ejb form before the call. Nothing is
      // returned, so only exceptions report failure.
      $stub().RestoreConfig(_getKey(), p_caller, IFileTransferConvertor.convert(p_transfer));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public ValuePairInt[] RestoreMergeConfig(final long p_caller, final IFileTransferBI p_transfer, final int p_mode) throws ServerException {
    ILogInfo _m = _entering("RestoreMergeConfig");
    try {
      // The int mode is passed through, and the returned array is converted into core ValuePairInt
      // entries.
      return ValuePairIntConvertor.convert($stub().RestoreMergeConfig(_getKey(), p_caller, IFileTransferConvertor.convert(p_transfer), p_mode));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public void ChangeAdminUserPassword(final long p_caller, final String p_user, final String p_password) throws ServerException {
    ILogInfo _m = _entering("ChangeAdminUserPassword");
    try {
      // User and password are sent to the stub as plain Strings. Only the key and the caller id
      // accompany them.
      $stub().ChangeAdminUserPassword(_getKey(), p_caller, p_user, p_password);
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  public boolean TestAdminUserPassword(final long p_caller, final String p_user, final String p_password) throws ServerException {
    ILogInfo _m = _entering("TestAdminUserPassword");
    try {
      // The boolean answer comes directly from the stub, with the same exception translation as
      // every other method.
      return $stub().TestAdminUserPassword(_getKey(), p_caller, p_user, p_password);
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _se) {
      throw ServerExceptionConvertor.convert(_se);
    }
    catch (RemoteException _re) {
      throw _createCLException(_re);
    }
    finally {
      _exiting(_m);
    }
  }

  /**
   * Casts the result of _getStub back to IServerAdmin. The constructor accepts only that type, and
   * every forwarded call relies on this cast.
   */
  private IServerAdmin $stub() {
    return (IServerAdmin) _getStub();
  }
}
