/*
 * Exposes the core ISiteAdminBI operations by forwarding each call to a remote ISiteAdmin stub
 * that the AAdapter base class holds. Every method follows the same sequence. It opens a log scope
 * with _entering, then converts each core-typed argument to its ejb counterpart with the matching
 * Convertor. It calls the stub with _getKey() as the first argument, converts the stub's result
 * back to the core type, and closes the log scope in finally. Checked exceptions thrown by the
 * stub are converted into the core exceptions that each method declares. RemoteException becomes
 * whatever _createCLException returns. The only shared state is the id and stub passed to the base
 * class, which _stub() reads back on every call.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminBI;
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
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ValuePairIntConvertor;
import com.quadetro.aris.cltech.common.ejb.baseservice.IBaseServiceConvertor;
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
 * Adapter for service interface <code>com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminBI</code>.
 */
public class ISiteAdminAdapter extends AAdapter implements ISiteAdminBI {
  /**
   * Create a new instance of this class.
   * @param id Service id.
   * @param stub Service stub object.
   */
  public ISiteAdminAdapter (String id, ISiteAdmin stub) {
    // The cast in _stub() expects the object stored here to be an ISiteAdmin, and typing this
    // parameter as ISiteAdmin ensures that at compile time.
    super (id, stub);
  }

  /**
   * Call service method sendEmail.
   */
  @Override
  public boolean sendEmail (com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo emailInfo) {
    // The ILogInfo returned by _entering must be handed to _exiting. The finally block does this
    // whether the stub call returns normally or any catch clause throws, so every opened scope is
    // closed exactly once.
    ILogInfo log = _entering ("sendEmail");
    try {
      // VEmailInfoConvertor is not imported, so it resolves to this adapter's own package. The
      // core VEmailInfo is written fully qualified because an unqualified name here would also
      // resolve to this package. The boolean result comes straight from the stub without
      // conversion.
      return _stub().sendEmail (_getKey (), VEmailInfoConvertor.convert (emailInfo));
    }
    catch (RemoteException e) {
      // sendEmail declares no checked exceptions, yet it throws the value from _createCLException.
      // Java therefore requires that value to be unchecked, so callers receive transport failures
      // without a throws clause. Every method below handles RemoteException the same way.
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method getFileInfos.
   */
  @Override
  public com.quadetro.aris.cltech.common.core.adminagent.VFileInfo[] getFileInfos () {
    ILogInfo log = _entering ("getFileInfos");
    try {
      // Results travel in the opposite direction to arguments. The stub's array is converted into
      // core VFileInfo values before it is returned, so a caller of this adapter only ever
      // receives core types.
      return VFileInfoConvertor.convert (_stub().getFileInfos (_getKey ()));
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method downloadSystemFile.
   */
  @Override
  public IFileTransferBI downloadSystemFile (com.quadetro.aris.cltech.common.core.adminagent.VFileInfo fileInfo) {
    ILogInfo log = _entering ("downloadSystemFile");
    try {
      // The fileInfo argument is first mapped to the ejb VFileInfo. The transfer object returned
      // by the stub is then wrapped by IFileTransferConvertor, the same conversion that
      // CreateFileTransfer, CreateConfigFileTransfer and BackupConfig apply to their results.
      return IFileTransferConvertor.convert (_stub().downloadSystemFile (_getKey (), VFileInfoConvertor.convert (fileInfo)));
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method getSystemState.
   */
  @Override
  public com.quadetro.aris.cltech.common.core.adminagent.VSystemState[] getSystemState () {
    ILogInfo log = _entering ("getSystemState");
    try {
      return VSystemStateConvertor.convert (_stub().getSystemState (_getKey ()));
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method getSessions.
   */
  @Override
  public VSession[] getSessions (com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo serviceInfo) throws com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists, com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists, com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType {
    ILogInfo log = _entering ("getSessions");
    try {
      // Each stub exception that has a core counterpart gets its own catch, and all of them
      // precede the RemoteException catch. Java rejects a subclass catch placed after its
      // superclass, so this order must be kept if any of these types extends RemoteException.
      return VSessionConvertor.convert (_stub().getSessions (_getKey (), VServiceInfoConvertor.convert (serviceInfo)));
    }
    catch (exServerNotExists e) {
      // The caught exServerNotExists is the ejb-package type from this package. Its convertor
      // produces the core exception named in the throws clause, so callers can catch the specific
      // failure rather than a generic one.
      throw exServerNotExistsConvertor.convert (e);
    }
    catch (exServiceNotExists e) {
      throw exServiceNotExistsConvertor.convert (e);
    }
    catch (exWrongServiceType e) {
      throw exWrongServiceTypeConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method killSession.
   */
  @Override
  public void killSession (com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo serviceInfo, long sessionId) throws com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists, com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists, com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType, com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession {
    ILogInfo log = _entering ("killSession");
    try {
      // sessionId is a primitive long and is forwarded unconverted; only the service descriptor
      // needs mapping. The method returns nothing, so success is signalled only by the absence of
      // an exception.
      _stub().killSession (_getKey (), VServiceInfoConvertor.convert (serviceInfo), sessionId);
    }
    catch (exServerNotExists e) {
      throw exServerNotExistsConvertor.convert (e);
    }
    catch (exServiceNotExists e) {
      throw exServiceNotExistsConvertor.convert (e);
    }
    catch (exWrongServiceType e) {
      throw exWrongServiceTypeConvertor.convert (e);
    }
    catch (exCannotKillOwnSession e) {
      // killSession is the only method that declares exCannotKillOwnSession. It adds this fourth
      // catch to the three it shares with getSessions, and each catch is converted in the same
      // way.
      throw exCannotKillOwnSessionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method getBaseService.
   */
  @Override
  public IBaseServiceBI getBaseService (com.quadetro.aris.cltech.common.core.adminagent.eServiceType serviceType) throws com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists {
    ILogInfo log = _entering ("getBaseService");
    try {
      // The eServiceType argument is mapped by eServiceTypeConvertor. The returned service is
      // wrapped as an IBaseServiceBI, so the caller gets a core-level handle whose own calls pass
      // through that convertor's wrapper.
      return IBaseServiceConvertor.convert (_stub().getBaseService (_getKey (), eServiceTypeConvertor.convert (serviceType)));
    }
    catch (exServiceNotExists e) {
      throw exServiceNotExistsConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method getServiceState.
   */
  @Override
  public com.quadetro.aris.cltech.common.core.adminagent.eServiceState getServiceState (com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo serviceInfo) throws com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists, com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists {
    ILogInfo log = _entering ("getServiceState");
    try {
      // The stub's service-state value is mapped back by eServiceStateConvertor. This method
      // declares only two of the service exceptions and catches exactly those two before
      // RemoteException.
      return eServiceStateConvertor.convert (_stub().getServiceState (_getKey (), VServiceInfoConvertor.convert (serviceInfo)));
    }
    catch (exServerNotExists e) {
      throw exServerNotExistsConvertor.convert (e);
    }
    catch (exServiceNotExists e) {
      throw exServiceNotExistsConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method isAlive.
   */
  @Override
  public void isAlive () {
    ILogInfo log = _entering ("isAlive");
    try {
      // isAlive returns void, so a caller can learn of a failure only through the unchecked
      // exception from _createCLException. The call carries no data other than the key.
      _stub().isAlive (_getKey ());
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method release.
   */
  @Override
  public void release () {
    ILogInfo log = _entering ("release");
    try {
      // release forwards only the key to the stub. This method changes no field of the adapter
      // itself, so the id and stub given to the constructor stay in the base class afterwards.
      _stub().release (_getKey ());
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method ListDbs.
   */
  @Override
  public ExtDbInfo[] ListDbs (long id) throws ServerException {
    ILogInfo log = _entering ("ListDbs");
    try {
      // The database methods catch the ejb ServerException by its full name because the simple
      // name ServerException is imported as the core type they declare. ServerExceptionConvertor
      // maps one onto the other. The long id is forwarded as given, and the returned array is
      // converted to ExtDbInfo.
      return ExtDbInfoConvertor.convert (_stub().ListDbs (_getKey (), id));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method CreateDb.
   */
  @Override
  public void CreateDb (long id, DbInfo dbInfo) throws ServerException {
    ILogInfo log = _entering ("CreateDb");
    try {
      // Void operations such as this one return nothing to convert. They still pass through
      // finally, so the log scope closes even when the stub throws ServerException.
      _stub().CreateDb (_getKey (), id, DbInfoConvertor.convert (dbInfo));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method CreateArchivedDb.
   */
  @Override
  public void CreateArchivedDb (long id, DbInfo dbInfo) throws ServerException {
    ILogInfo log = _entering ("CreateArchivedDb");
    try {
      // This call differs from CreateDb only in the stub method it invokes; the arguments are
      // converted in the same way.
      _stub().CreateArchivedDb (_getKey (), id, DbInfoConvertor.convert (dbInfo));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method DeleteDb.
   */
  @Override
  public void DeleteDb (long id, DbInfo dbInfo, boolean flag) throws ServerException {
    ILogInfo log = _entering ("DeleteDb");
    try {
      // The boolean flag is forwarded unchanged; only dbInfo passes through DbInfoConvertor.
      _stub().DeleteDb (_getKey (), id, DbInfoConvertor.convert (dbInfo), flag);
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method RenameDb.
   */
  @Override
  public void RenameDb (long id, DbInfo dbInfo, String newName, boolean flag) throws ServerException {
    ILogInfo log = _entering ("RenameDb");
    try {
      // newName and flag go to the stub exactly as received. Only the DbInfo describing the
      // existing database is converted.
      _stub().RenameDb (_getKey (), id, DbInfoConvertor.convert (dbInfo), newName, flag);
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method CopyDb.
   */
  @Override
  public void CopyDb (long id, DbInfo dbInfo, String targetName) throws ServerException {
    ILogInfo log = _entering ("CopyDb");
    try {
      // targetName is forwarded unchanged. Any failure the server reports arrives as the ejb
      // ServerException and leaves as the core one.
      _stub().CopyDb (_getKey (), id, DbInfoConvertor.convert (dbInfo), targetName);
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method SemanticReorgDb.
   */
  @Override
  public VObjectInfo[] SemanticReorgDb (long id, DbInfo dbInfo, int option) throws ServerException {
    ILogInfo log = _entering ("SemanticReorgDb");
    try {
      // The int option is forwarded untouched. The stub's array of object descriptions is
      // converted to core VObjectInfo values before it is returned.
      return VObjectInfoConvertor.convert (_stub().SemanticReorgDb (_getKey (), id, DbInfoConvertor.convert (dbInfo), option));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method MaintainDb.
   */
  @Override
  public void MaintainDb (long id, DbInfo dbInfo) throws ServerException {
    ILogInfo log = _entering ("MaintainDb");
    try {
      // This method follows the same conversion and exception path as CreateDb, with no extra
      // arguments.
      _stub().MaintainDb (_getKey (), id, DbInfoConvertor.convert (dbInfo));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method BackupDatabase.
   */
  @Override
  public IProgressResultsFileTransferBI BackupDatabase (long id, DbInfo dbInfo) throws ServerException {
    ILogInfo log = _entering ("BackupDatabase");
    try {
      // All three backup methods share this return conversion: the stub's result becomes an
      // IProgressResultsFileTransferBI. BackupDatabaseArchive and BackupDatabaseFull differ from
      // this call only by the extra int option, which they forward untouched.
      return IProgressResultsFileTransferConvertor.convert (_stub().BackupDatabase (_getKey (), id, DbInfoConvertor.convert (dbInfo)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method BackupDatabaseArchive.
   */
  @Override
  public IProgressResultsFileTransferBI BackupDatabaseArchive (long id, DbInfo dbInfo, int option) throws ServerException {
    ILogInfo log = _entering ("BackupDatabaseArchive");
    try {
      // option is passed through without range checks; any rejection of its value can only come
      // back from the stub as a ServerException.
      return IProgressResultsFileTransferConvertor.convert (_stub().BackupDatabaseArchive (_getKey (), id, DbInfoConvertor.convert (dbInfo), option));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method BackupDatabaseFull.
   */
  @Override
  public IProgressResultsFileTransferBI BackupDatabaseFull (long id, DbInfo dbInfo, int option) throws ServerException {
    ILogInfo log = _entering ("BackupDatabaseFull");
    try {
      return IProgressResultsFileTransferConvertor.convert (_stub().BackupDatabaseFull (_getKey (), id, DbInfoConvertor.convert (dbInfo), option));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method CreateFileTransfer.
   */
  @Override
  public IFileTransferBI CreateFileTransfer (long id) throws ServerException {
    ILogInfo log = _entering ("CreateFileTransfer");
    try {
      // The returned IFileTransferBI has the same type as the fileTransfer argument of the restore
      // methods. That argument is converted back through IFileTransferConvertor before it reaches
      // the stub.
      return IFileTransferConvertor.convert (_stub().CreateFileTransfer (_getKey (), id));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method RestoreDb.
   */
  @Override
  public IProgressBI RestoreDb (long id, String dbName, IFileTransferBI fileTransfer, boolean flag) throws ServerException {
    ILogInfo log = _entering ("RestoreDb");
    try {
      // fileTransfer is converted from core to ejb, the reverse of the CreateFileTransfer result.
      // The stub's progress object is returned wrapped as an IProgressBI.
      return IProgressConvertor.convert (_stub().RestoreDb (_getKey (), id, dbName, IFileTransferConvertor.convert (fileTransfer), flag));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method RestoreDbArchive.
   */
  @Override
  public IProgressBI RestoreDbArchive (long id, String dbName, IFileTransferBI fileTransfer, boolean flag) throws ServerException {
    ILogInfo log = _entering ("RestoreDbArchive");
    try {
      return IProgressConvertor.convert (_stub().RestoreDbArchive (_getKey (), id, dbName, IFileTransferConvertor.convert (fileTransfer), flag));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method RestoreDbFull.
   */
  @Override
  public IProgressBI RestoreDbFull (long id, String dbName, IFileTransferBI fileTransfer, boolean flag, int option) throws ServerException {
    ILogInfo log = _entering ("RestoreDbFull");
    try {
      // RestoreDbFull and RestoreDbBasic take identical arguments and differ only in the stub
      // method they call. The flag and option values are forwarded as given.
      return IProgressConvertor.convert (_stub().RestoreDbFull (_getKey (), id, dbName, IFileTransferConvertor.convert (fileTransfer), flag, option));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method RestoreDbBasic.
   */
  @Override
  public IProgressBI RestoreDbBasic (long id, String dbName, IFileTransferBI fileTransfer, boolean flag, int option) throws ServerException {
    ILogInfo log = _entering ("RestoreDbBasic");
    try {
      return IProgressConvertor.convert (_stub().RestoreDbBasic (_getKey (), id, dbName, IFileTransferConvertor.convert (fileTransfer), flag, option));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method RestoreDbWithUserSymbols.
   */
  @Override
  public IProgressBI RestoreDbWithUserSymbols (long id, String dbName, IFileTransferBI fileTransfer, ValuePairInt[] userSymbols) throws ServerException {
    ILogInfo log = _entering ("RestoreDbWithUserSymbols");
    try {
      // userSymbols is converted as a whole by ValuePairIntConvertor, the same convertor that
      // RestoreMergeConfig applies to its result in the opposite direction.
      return IProgressConvertor.convert (_stub().RestoreDbWithUserSymbols (_getKey (), id, dbName, IFileTransferConvertor.convert (fileTransfer), ValuePairIntConvertor.convert (userSymbols)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method getDatabaseState.
   */
  @Override
  public ValuePair[] getDatabaseState (long id, DbInfo dbInfo) throws ServerException {
    ILogInfo log = _entering ("getDatabaseState");
    try {
      // The stub's state entries are mapped to core ValuePair values. The adapter neither filters
      // nor orders them.
      return ValuePairConvertor.convert (_stub().getDatabaseState (_getKey (), id, DbInfoConvertor.convert (dbInfo)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method testUserPassword.
   */
  @Override
  public boolean testUserPassword (long id, DbInfo dbInfo, String user, String password, boolean flag) throws ServerException {
    ILogInfo log = _entering ("testUserPassword");
    try {
      // user and password are handed to the stub exactly as given, and the adapter applies no
      // checks to them. The boolean answer is returned unchanged.
      return _stub().testUserPassword (_getKey (), id, DbInfoConvertor.convert (dbInfo), user, password, flag);
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method getLatestArchivingSequenceNumber.
   */
  @Override
  public int getLatestArchivingSequenceNumber (long id, DbInfo dbInfo) throws ServerException {
    ILogInfo log = _entering ("getLatestArchivingSequenceNumber");
    try {
      // A primitive int needs no convertor and is returned directly. Failures still go through the
      // ServerException and RemoteException mapping.
      return _stub().getLatestArchivingSequenceNumber (_getKey (), id, DbInfoConvertor.convert (dbInfo));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method getArchivingSequenceDescriptions.
   */
  @Override
  public IASNDescIteratorBI getArchivingSequenceDescriptions (long id, DbInfo dbInfo, VArchivingSequenceFilter filter) throws ServerException {
    ILogInfo log = _entering ("getArchivingSequenceDescriptions");
    try {
      // Both dbInfo and the filter are converted before the call. The stub's iterator is wrapped
      // as an IASNDescIteratorBI, so the caller walks the results through the core interface.
      return IASNDescIteratorConvertor.convert (_stub().getArchivingSequenceDescriptions (_getKey (), id, DbInfoConvertor.convert (dbInfo), VArchivingSequenceFilterConvertor.convert (filter)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method CreateConfigFileTransfer.
   */
  @Override
  public IFileTransferBI CreateConfigFileTransfer (long id) throws ServerException {
    ILogInfo log = _entering ("CreateConfigFileTransfer");
    try {
      // This method uses the same single-argument pattern and result conversion as
      // CreateFileTransfer, but calls a different stub method.
      return IFileTransferConvertor.convert (_stub().CreateConfigFileTransfer (_getKey (), id));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method BackupConfig.
   */
  @Override
  public IFileTransferBI BackupConfig (long id) throws ServerException {
    ILogInfo log = _entering ("BackupConfig");
    try {
      // The configuration backup is returned as a plain IFileTransferBI rather than the
      // progress-plus-transfer type the database backups return.
      return IFileTransferConvertor.convert (_stub().BackupConfig (_getKey (), id));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method RestoreConfig.
   */
  @Override
  public void RestoreConfig (long id, IFileTransferBI fileTransfer) throws ServerException {
    ILogInfo log = _entering ("RestoreConfig");
    try {
      // The core transfer object is converted to its ejb form before the call, as in the restore
      // methods. Nothing is returned.
      _stub().RestoreConfig (_getKey (), id, IFileTransferConvertor.convert (fileTransfer));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method RestoreMergeConfig.
   */
  @Override
  public ValuePairInt[] RestoreMergeConfig (long id, IFileTransferBI fileTransfer, int option) throws ServerException {
    ILogInfo log = _entering ("RestoreMergeConfig");
    try {
      // The stub's array result is mapped back to core ValuePairInt values. option is forwarded
      // untouched.
      return ValuePairIntConvertor.convert (_stub().RestoreMergeConfig (_getKey (), id, IFileTransferConvertor.convert (fileTransfer), option));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method ChangeAdminUserPassword.
   */
  @Override
  public void ChangeAdminUserPassword (long id, String oldPassword, String newPassword) throws ServerException {
    ILogInfo log = _entering ("ChangeAdminUserPassword");
    try {
      // Both password strings are forwarded unchanged, and the adapter itself compares nothing.
      _stub().ChangeAdminUserPassword (_getKey (), id, oldPassword, newPassword);
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Call service method TestAdminUserPassword.
   */
  @Override
  public boolean TestAdminUserPassword (long id, String user, String password) throws ServerException {
    ILogInfo log = _entering ("TestAdminUserPassword");
    try {
      // The stub decides the boolean result, which is returned without change.
      return _stub().TestAdminUserPassword (_getKey (), id, user, password);
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert (e);
    }
    catch (RemoteException e) {
      throw _createCLException (e);
    }
    finally {
      _exiting (log);
    }
  }

  /**
   * Get stub object of this adapter.
   */
  private ISiteAdmin _stub () {
    // This method casts the stub kept by AAdapter back to ISiteAdmin so that its remote methods
    // can be called. Every method above reaches the remote side only through this cast.
    return (ISiteAdmin) _getStub ();
  }
}
