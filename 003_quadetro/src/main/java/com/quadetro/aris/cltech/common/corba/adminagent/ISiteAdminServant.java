/*
 * Exposes site-administration operations (e-mail, system files and state, sessions, databases,
 * backups, restores, configuration and admin passwords) over CORBA by adapting each call to a
 * core-layer ISiteAdminBI object held by the AServant base class. Each operation follows one path.
 * _entering returns an ILogInfo handle, corba-typed arguments pass through their
 * Convertor.convert, _delegate() casts the stored delegate and invokes the same-named method, and
 * the result is converted back to the corba type. Checked core-layer exceptions are caught by type
 * and rethrown as their corba counterparts, and a finally block hands the handle to _exiting on
 * both normal and exceptional exits. The only state is the delegate given to the constructor.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairIntConvertor;
import com.quadetro.aris.cltech.common.corba.baseservice.IBaseService;
import com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceConvertor;
import com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoConvertor;
import com.quadetro.aris.cltech.common.corba.databaseadministration.ExtDbInfo;
import com.quadetro.aris.cltech.common.corba.databaseadministration.ExtDbInfoConvertor;
import com.quadetro.aris.cltech.common.corba.databaseadministration.VObjectInfo;
import com.quadetro.aris.cltech.common.corba.databaseadministration.VObjectInfoConvertor;
import com.quadetro.aris.cltech.common.corba.databaseadministration.ValuePair;
import com.quadetro.aris.cltech.common.corba.databaseadministration.ValuePairConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;
import com.quadetro.aris.cltech.common.corba.progress.IProgressConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.sessionadministration.VSession;
import com.quadetro.aris.cltech.common.corba.sessionadministration.VSessionConvertor;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorConvertor;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilterConvertor;
import com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * Corba servant for "ISiteAdmin"; converts arguments, results and exceptions
 * and forwards each call to the ISiteAdminBI delegate.
 */
public class ISiteAdminServant extends AServant implements ISiteAdminOperations
{
  /**
   * The object passed here is never checked for type at construction; it is only cast to
   * ISiteAdminBI, in _delegate(), when an operation runs.
   */
  public ISiteAdminServant(final IDelegate delegate)
  {
    // Keeping the delegate is left to AServant; this class declares no fields of its own.
    super(delegate);
  }

  public boolean sendEmail(final VEmailInfo pEmailInfo)
  {
    // _entering is called before the try block. If it throws, no handle exists and _exiting is
    // skipped; otherwise the finally block is guaranteed to receive the handle it returned. Every
    // operation below keeps this order.
    ILogInfo li = _entering("sendEmail");
    try
    {
      // The e-mail descriptor is mapped from the corba type to the core type first. The boolean
      // result is primitive and is returned without conversion.
      return _delegate().sendEmail(
          VEmailInfoConvertor.convert(pEmailInfo));
    }
    finally
    {
      // Runs whether the delegate returns or throws, so each _entering call is matched by exactly
      // one _exiting.
      _exiting(li);
    }
  }

  /**
   * This operation declares no checked exceptions, so any failure from the delegate or convertor
   * reaches the caller as an unchecked exception, after _exiting has run.
   */
  public VFileInfo[] getFileInfos()
  {
    ILogInfo li = _entering("getFileInfos");
    try
    {
      // The core-layer array returned by the delegate goes to the convertor whole, and the
      // convertor yields the corba array type this method declares.
      return VFileInfoConvertor.convert(_delegate().getFileInfos());
    }
    finally
    {
      _exiting(li);
    }
  }

  public IFileTransfer downloadSystemFile(final VFileInfo pFileInfo)
  {
    ILogInfo li = _entering("downloadSystemFile");
    try
    {
      // Conversion runs in both directions within one expression. The file descriptor is converted
      // inward, the delegate call happens, and the returned core file-transfer object is converted
      // to the corba IFileTransfer.
      return IFileTransferConvertor.convert(_delegate().downloadSystemFile(
          VFileInfoConvertor.convert(pFileInfo)));
    }
    finally
    {
      _exiting(li);
    }
  }

  public VSystemState[] getSystemState()
  {
    ILogInfo li = _entering("getSystemState");
    try
    {
      // Same array-in-one-call conversion as getFileInfos, applied to the system state entries.
      return VSystemStateConvertor.convert(_delegate().getSystemState());
    }
    finally
    {
      _exiting(li);
    }
  }

  /**
   * Declares three corba exceptions. Each catch below maps exactly one core-layer type of the same
   * simple name, so any further checked exception added to the delegate method needs its own catch
   * and throws entry here before this compiles.
   */
  public VSession[] getSessions(final VServiceInfo aVService)
      throws exServerNotExists, exServiceNotExists, exWrongServiceType
  {
    ILogInfo li = _entering("getSessions");
    try
    {
      // Returns the converted session array. Exceptions thrown by either convertor call are not
      // among the caught types and propagate unchanged.
      return VSessionConvertor.convert(_delegate().getSessions(
          VServiceInfoConvertor.convert(aVService)));
    }
    catch (com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists exServerNotExists1)
    {
      // The convertor builds the corba exception from the core one. Throwing it from inside the
      // catch still lets the finally block run _exiting before it leaves the method.
      throw exServerNotExistsConvertor.convert(exServerNotExists1);
    }
    catch (com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists exServiceNotExists1)
    {
      throw exServiceNotExistsConvertor.convert(exServiceNotExists1);
    }
    catch (com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType exWrongServiceType1)
    {
      throw exWrongServiceTypeConvertor.convert(exWrongServiceType1);
    }
    finally
    {
      _exiting(li);
    }
  }

  /**
   * Adds exCannotKillOwnSession to the three service-lookup exceptions. Of the operations here,
   * only this one declares it.
   */
  public void killSession(final VServiceInfo aVService, final long aSessionId)
      throws exServerNotExists, exServiceNotExists, exWrongServiceType,
      exCannotKillOwnSession
  {
    ILogInfo li = _entering("killSession");
    try
    {
      // aSessionId is a primitive long and reaches the delegate unchanged; only the service
      // descriptor is mapped.
      _delegate().killSession(VServiceInfoConvertor.convert(aVService), aSessionId);
    }
    catch (com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists exServerNotExists1)
    {
      throw exServerNotExistsConvertor.convert(exServerNotExists1);
    }
    catch (com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists exServiceNotExists1)
    {
      throw exServiceNotExistsConvertor.convert(exServiceNotExists1);
    }
    catch (com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType exWrongServiceType1)
    {
      throw exWrongServiceTypeConvertor.convert(exWrongServiceType1);
    }
    catch (com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession exCannotKillOwnSession1)
    {
      // Mapped like the others, so a caller asking to end its own session receives the corba
      // exCannotKillOwnSession rather than the core type.
      throw exCannotKillOwnSessionConvertor.convert(exCannotKillOwnSession1);
    }
    finally
    {
      _exiting(li);
    }
  }

  /**
   * Only exServiceNotExists can come back here. No server descriptor is involved, so there is no
   * exServerNotExists mapping.
   */
  public IBaseService getBaseService(final eServiceType aServiceType)
      throws exServiceNotExists
  {
    ILogInfo li = _entering("getBaseService");
    try
    {
      // The enum is translated through eServiceTypeConvertor so the core layer receives its own
      // eServiceType. The returned service object is then mapped to the corba IBaseService.
      return IBaseServiceConvertor.convert(_delegate().getBaseService(
          eServiceTypeConvertor.convert(aServiceType)));
    }
    catch (com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists exServiceNotExists1)
    {
      throw exServiceNotExistsConvertor.convert(exServiceNotExists1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public eServiceState getServiceState(final VServiceInfo aServiceInfo)
      throws exServerNotExists, exServiceNotExists
  {
    ILogInfo li = _entering("getServiceState");
    try
    {
      // Here the enum travels outward. The core service state returned by the delegate is
      // converted to the corba eServiceState.
      return eServiceStateConvertor.convert(_delegate().getServiceState(
          VServiceInfoConvertor.convert(aServiceInfo)));
    }
    catch (com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists exServerNotExists1)
    {
      throw exServerNotExistsConvertor.convert(exServerNotExists1);
    }
    catch (com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists exServiceNotExists1)
    {
      throw exServiceNotExistsConvertor.convert(exServiceNotExists1);
    }
    finally
    {
      _exiting(li);
    }
  }

  /**
   * Has no arguments or result. It completes normally only if the delegate call does, so a normal
   * return is its whole answer.
   */
  public void isAlive()
  {
    ILogInfo li = _entering("isAlive");
    try
    {
      _delegate().isAlive();
    }
    finally
    {
      _exiting(li);
    }
  }

  public void release()
  {
    ILogInfo li = _entering("release");
    try
    {
      // Nothing in this servant is reset or cleared. Whatever release frees is decided by the
      // delegate.
      _delegate().release();
    }
    finally
    {
      _exiting(li);
    }
  }

  /**
   * The database operations that follow share one pattern. The long session key passes through
   * unconverted, DbInfo and other structured values are mapped, and the only checked exception is
   * ServerException, converted from the core ariscommon package to the corba one.
   */
  public ExtDbInfo[] ListDbs(final long aSessionKey) throws ServerException
  {
    ILogInfo li = _entering("ListDbs");
    try
    {
      // Takes only the session key, so the only conversion is applied to the returned extended
      // database info array.
      return ExtDbInfoConvertor.convert(_delegate().ListDbs(aSessionKey));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public void CreateDb(final long aSessionKey, final DbInfo aDbInfo)
      throws ServerException
  {
    ILogInfo li = _entering("CreateDb");
    try
    {
      // No result to convert. Success is signalled by returning normally, failure by the converted
      // ServerException.
      _delegate().CreateDb(aSessionKey, DbInfoConvertor.convert(aDbInfo));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public void CreateArchivedDb(final long aSessionKey, final DbInfo aDbInfo)
      throws ServerException
  {
    ILogInfo li = _entering("CreateArchivedDb");
    try
    {
      // Differs from CreateDb only in the delegate method it calls; argument mapping and exception
      // handling are identical.
      _delegate().CreateArchivedDb(aSessionKey, DbInfoConvertor.convert(aDbInfo));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public void DeleteDb(final long aSessionKey, final DbInfo aDbInfo,
      final boolean aForce) throws ServerException
  {
    ILogInfo li = _entering("DeleteDb");
    try
    {
      // aForce is a primitive flag and is passed through as received.
      _delegate().DeleteDb(aSessionKey, DbInfoConvertor.convert(aDbInfo), aForce);
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public void RenameDb(final long aSessionKey, final DbInfo aDbInfo,
      final String aNewDbName, final boolean aForce) throws ServerException
  {
    ILogInfo li = _entering("RenameDb");
    try
    {
      // The new name is a plain String and is not converted; only the DbInfo describing the
      // existing database is.
      _delegate().RenameDb(aSessionKey, DbInfoConvertor.convert(aDbInfo),
          aNewDbName, aForce);
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public void CopyDb(final long aSessionKey, final DbInfo aOldDbInfo,
      final String aNewDbName) throws ServerException
  {
    ILogInfo li = _entering("CopyDb");
    try
    {
      // aOldDbInfo identifies the source database, and aNewDbName is forwarded unchanged as the
      // name of the copy.
      _delegate().CopyDb(aSessionKey, DbInfoConvertor.convert(aOldDbInfo),
          aNewDbName);
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public VObjectInfo[] SemanticReorgDb(final long aSessionKey,
      final DbInfo aDbInfo, final int aOptions) throws ServerException
  {
    ILogInfo li = _entering("SemanticReorgDb");
    try
    {
      // aOptions is forwarded as an int without interpretation. The returned object info array is
      // converted back in one call.
      return VObjectInfoConvertor.convert(_delegate().SemanticReorgDb(aSessionKey,
          DbInfoConvertor.convert(aDbInfo), aOptions));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public void MaintainDb(final long aSessionKey, final DbInfo aDbInfo)
      throws ServerException
  {
    ILogInfo li = _entering("MaintainDb");
    try
    {
      // Same shape as CreateDb: one DbInfo conversion and no result.
      _delegate().MaintainDb(aSessionKey, DbInfoConvertor.convert(aDbInfo));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public IProgressResultsFileTransfer BackupDatabase(final long aSessionKey,
      final DbInfo aDbInfo) throws ServerException
  {
    ILogInfo li = _entering("BackupDatabase");
    try
    {
      // Returns a progress-and-results file-transfer object converted from the core layer. This
      // backup variant and the two after it differ only in the delegate method called and whether
      // an int option is forwarded.
      return IProgressResultsFileTransferConvertor.convert(_delegate().BackupDatabase(
          aSessionKey, DbInfoConvertor.convert(aDbInfo)));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public IProgressResultsFileTransfer BackupDatabaseArchive(
      final long aSessionKey, final DbInfo aDbInfo, final int aBackupOptions)
      throws ServerException
  {
    ILogInfo li = _entering("BackupDatabaseArchive");
    try
    {
      // aBackupOptions is forwarded unchanged; only the DbInfo and the returned progress object
      // are converted.
      return IProgressResultsFileTransferConvertor.convert(_delegate().BackupDatabaseArchive(
          aSessionKey, DbInfoConvertor.convert(aDbInfo), aBackupOptions));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public IProgressResultsFileTransfer BackupDatabaseFull(
      final long aSessionKey, final DbInfo aDbInfo, final int aOptions)
      throws ServerException
  {
    ILogInfo li = _entering("BackupDatabaseFull");
    try
    {
      // Like BackupDatabaseArchive, with its own option value passed through as received.
      return IProgressResultsFileTransferConvertor.convert(_delegate().BackupDatabaseFull(
          aSessionKey, DbInfoConvertor.convert(aDbInfo), aOptions));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public IFileTransfer CreateFileTransfer(final long aSessionKey)
      throws ServerException
  {
    ILogInfo li = _entering("CreateFileTransfer");
    try
    {
      // The session key is the only input. The returned core file-transfer object is mapped to the
      // corba IFileTransfer.
      return IFileTransferConvertor.convert(_delegate().CreateFileTransfer(
          aSessionKey));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public IProgress RestoreDb(final long aSessionKey, final String aDbName,
      final IFileTransfer aMasterBackup, final boolean aForce)
      throws ServerException
  {
    ILogInfo li = _entering("RestoreDb");
    try
    {
      // The backup source travels in the opposite direction to backup results. The incoming corba
      // IFileTransfer is converted to the core type before the call, and the returned core
      // progress object is converted back.
      return IProgressConvertor.convert(_delegate().RestoreDb(aSessionKey,
          aDbName, IFileTransferConvertor.convert(aMasterBackup), aForce));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public IProgress RestoreDbArchive(final long aSessionKey,
      final String aDbName, final IFileTransfer aMasterBackup,
      final boolean aForce) throws ServerException
  {
    ILogInfo li = _entering("RestoreDbArchive");
    try
    {
      // Same conversion as RestoreDb, routed to the delegate's archive restore method.
      return IProgressConvertor.convert(_delegate().RestoreDbArchive(aSessionKey,
          aDbName, IFileTransferConvertor.convert(aMasterBackup), aForce));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public IProgress RestoreDbFull(final long aSessionKey, final String aDbName,
      final IFileTransfer aMasterBackup, final boolean aForce,
      final int aRestoreOpts) throws ServerException
  {
    ILogInfo li = _entering("RestoreDbFull");
    try
    {
      // aForce and aRestoreOpts are primitives and pass through; conversion is limited to the file
      // transfer and the returned progress.
      return IProgressConvertor.convert(_delegate().RestoreDbFull(aSessionKey,
          aDbName, IFileTransferConvertor.convert(aMasterBackup), aForce,
          aRestoreOpts));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public IProgress RestoreDbBasic(final long aSessionKey,
      final String aDbName, final IFileTransfer aMasterBackup,
      final boolean aForce, final int aRestoreOpts) throws ServerException
  {
    ILogInfo li = _entering("RestoreDbBasic");
    try
    {
      // Identical argument handling to RestoreDbFull; only the delegate method differs.
      return IProgressConvertor.convert(_delegate().RestoreDbBasic(aSessionKey,
          aDbName, IFileTransferConvertor.convert(aMasterBackup), aForce,
          aRestoreOpts));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public IProgress RestoreDbWithUserSymbols(final long aSessionKey,
      final java.lang.String aDbName, final IFileTransfer aMasterBackup,
      final ValuePairInt[] aUserSymbols) throws ServerException
  {
    ILogInfo li = _entering("RestoreDbWithUserSymbols");
    try
    {
      // The user symbol pairs are converted as a whole array alongside the file transfer before
      // delegation.
      return IProgressConvertor.convert(_delegate().RestoreDbWithUserSymbols(
          aSessionKey, aDbName, IFileTransferConvertor.convert(aMasterBackup),
          ValuePairIntConvertor.convert(aUserSymbols)));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public ValuePair[] getDatabaseState(final long aSessionKey,
      final DbInfo aDbInfo) throws ServerException
  {
    ILogInfo li = _entering("getDatabaseState");
    try
    {
      // The returned state is a core array of value pairs, converted to the corba
      // databaseadministration ValuePair array.
      return ValuePairConvertor.convert(_delegate().getDatabaseState(aSessionKey,
          DbInfoConvertor.convert(aDbInfo)));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public boolean testUserPassword(final long aSessionKey, final DbInfo aDbInfo,
      final java.lang.String aUserName, final java.lang.String aPassword,
      final boolean aIsArchiveDb) throws ServerException
  {
    ILogInfo li = _entering("testUserPassword");
    try
    {
      // The user name, password and archive flag are passed through as received; the boolean
      // answer is returned without conversion.
      return _delegate().testUserPassword(aSessionKey,
          DbInfoConvertor.convert(aDbInfo), aUserName, aPassword, aIsArchiveDb);
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public int getLatestArchivingSequenceNumber(final long aSessionKey,
      final DbInfo aDbInfo) throws ServerException
  {
    ILogInfo li = _entering("getLatestArchivingSequenceNumber");
    try
    {
      // The int sequence number from the delegate needs no conversion and is returned directly.
      return _delegate().getLatestArchivingSequenceNumber(aSessionKey,
          DbInfoConvertor.convert(aDbInfo));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public IASNDescIterator getArchivingSequenceDescriptions(
      final long aSessionKey, final DbInfo aDbInfo,
      final VArchivingSequenceFilter pFilter) throws ServerException
  {
    ILogInfo li = _entering("getArchivingSequenceDescriptions");
    try
    {
      // Three conversions: the DbInfo and filter inward, and the resulting description iterator
      // outward.
      return IASNDescIteratorConvertor.convert(_delegate().getArchivingSequenceDescriptions(
          aSessionKey, DbInfoConvertor.convert(aDbInfo),
          VArchivingSequenceFilterConvertor.convert(pFilter)));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public IFileTransfer CreateConfigFileTransfer(final long aSessionKey)
      throws ServerException
  {
    ILogInfo li = _entering("CreateConfigFileTransfer");
    try
    {
      // Same shape as CreateFileTransfer, routed to the configuration variant on the delegate.
      return IFileTransferConvertor.convert(_delegate().CreateConfigFileTransfer(
          aSessionKey));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public IFileTransfer BackupConfig(final long aSessionKey)
      throws ServerException
  {
    ILogInfo li = _entering("BackupConfig");
    try
    {
      // Returns the configuration backup as a converted IFileTransfer.
      return IFileTransferConvertor.convert(_delegate().BackupConfig(aSessionKey));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public void RestoreConfig(final long aSessionKey,
      final IFileTransfer aConfigBackup) throws ServerException
  {
    ILogInfo li = _entering("RestoreConfig");
    try
    {
      // Inverse of BackupConfig: the corba file transfer is converted inward, and nothing is
      // returned.
      _delegate().RestoreConfig(aSessionKey,
          IFileTransferConvertor.convert(aConfigBackup));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public ValuePairInt[] RestoreMergeConfig(final long aSessionKey,
      final IFileTransfer aConfigBackup, final int aRestoreOptions)
      throws ServerException
  {
    ILogInfo li = _entering("RestoreMergeConfig");
    try
    {
      // aRestoreOptions is forwarded unchanged, and the resulting int value pairs are converted
      // back as an array.
      return ValuePairIntConvertor.convert(_delegate().RestoreMergeConfig(
          aSessionKey, IFileTransferConvertor.convert(aConfigBackup),
          aRestoreOptions));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public void ChangeAdminUserPassword(final long aSessionKey,
      final java.lang.String aOldPassword, final java.lang.String aNewPassword)
      throws ServerException
  {
    ILogInfo li = _entering("ChangeAdminUserPassword");
    try
    {
      // Both password strings are handed to the delegate as received; this method adds only
      // logging and exception mapping.
      _delegate().ChangeAdminUserPassword(aSessionKey, aOldPassword, aNewPassword);
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  public boolean TestAdminUserPassword(final long aSessionKey,
      final java.lang.String aUsername, final java.lang.String aPassword)
      throws ServerException
  {
    ILogInfo li = _entering("TestAdminUserPassword");
    try
    {
      // The boolean answer comes from the delegate and is returned without conversion.
      return _delegate().TestAdminUserPassword(aSessionKey, aUsername,
          aPassword);
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException1)
    {
      throw ServerExceptionConvertor.convert(serverException1);
    }
    finally
    {
      _exiting(li);
    }
  }

  /**
   * Returns the fully qualified name of the corba ISiteAdmin interface. Unlike the operations, it
   * has no _entering/_exiting pair and never touches the delegate.
   */
  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.corba.adminagent.ISiteAdmin";
  }

  /**
   * Every operation calls this once per invocation, so the cast from the base class's untyped
   * delegate to ISiteAdminBI happens on each call rather than being cached.
   */
  private ISiteAdminBI _delegate()
  {
    return (ISiteAdminBI)_getDelegate();
  }
}
