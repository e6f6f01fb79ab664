/*
 * Exposes the database administration operations to client code in plain core types, while a CORBA
 * stub does the actual work. Every public method follows one pattern. It opens a log entry with
 * _entering, converts each core-typed argument to its CORBA counterpart with the matching
 * Convertor, and calls the same-named stub operation. It then converts the CORBA result back and
 * closes the log entry with _exiting in a finally block. The CORBA ServerException becomes the
 * core ServerException, CORBA system exceptions map onto framework exception classes, and any
 * other Exception becomes UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairIntConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorConvertor;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilterConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

/**
 * Adds no fields of its own. Each method's only inputs are its parameters and the stub kept by
 * AAdapter, and the session id is passed through unchanged on every call.
 */
public class IDatabaseAdministrationAdapter extends AAdapter implements IDatabaseAdministrationBI
{
  /**
   * Casts the base class's stored stub back to IDatabaseAdministration on every use. The cast
   * succeeds for the stub this constructor passes up. Because _stub() is always called inside a
   * try, a ClassCastException would be caught and reach the caller as UnknownException.
   */
  private IDatabaseAdministration _stub() { return (IDatabaseAdministration)_getStub(); }

  /**
   * Hands the stub to AAdapter, which stores it for _getStub. Nothing in this class replaces it
   * afterwards.
   */
  public IDatabaseAdministrationAdapter(IDatabaseAdministration stub) 
  {
    super(stub);
  }

  /**
   * Fetches the database list for the session and converts the CORBA ExtDbInfo array to the core
   * ExtDbInfo array with ExtDbInfoConvertor. Only the session id is sent, so no argument
   * conversion happens before the remote call.
   */
  public com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo[] ListDbs(long p_lSessionId) throws ServerException
  {
    // Taken before the try so that the finally block can always pass this same log handle to
    // _exiting, whether the call returns or throws.
    ILogInfo logInfo = _entering("ListDbs");
    try {
      // The remote call and the result conversion both sit inside the try, so a failure in either
      // goes through the same exception mapping below.
      return ExtDbInfoConvertor.convert(_stub().ListDbs(p_lSessionId));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (org.omg.CORBA.TRANSIENT e) {
      throw new TransientException(e);
    } catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new CommException(e);
    } catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (org.omg.CORBA.SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Converts the core DbInfo to its CORBA form with DbInfoConvertor before the call. Nothing comes
   * back, so success is signalled only by the absence of an exception. The conversion is inside
   * the try, so if it throws, the stub is never called and the error is mapped like a remote one.
   */
  public void CreateDb(long p_lSessionId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo p_dbInfo) throws ServerException
  {
    ILogInfo logInfo = _entering("CreateDb");
    try {
      _stub().CreateDb(p_lSessionId, DbInfoConvertor.convert(p_dbInfo));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (org.omg.CORBA.TRANSIENT e) {
      throw new TransientException(e);
    } catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new CommException(e);
    } catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (org.omg.CORBA.SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Same shape as CreateDb, with DbInfo converted the same way, but it invokes the stub's
   * CreateArchivedDb. The two methods differ only in which remote operation runs.
   */
  public void CreateArchivedDb(long p_lSessionId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo p_dbInfo) throws ServerException
  {
    ILogInfo logInfo = _entering("CreateArchivedDb");
    try {
      _stub().CreateArchivedDb(p_lSessionId, DbInfoConvertor.convert(p_dbInfo));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (org.omg.CORBA.TRANSIENT e) {
      throw new TransientException(e);
    } catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new CommException(e);
    } catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (org.omg.CORBA.SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Forwards the p_bNonInit flag untouched as a boolean; only the DbInfo needs conversion. The
   * adapter attaches no meaning to the flag.
   */
  public void DeleteDb(long p_lSessionId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo p_dbInfo, boolean p_bNonInit) throws ServerException
  {
    ILogInfo logInfo = _entering("DeleteDb");
    try {
      _stub().DeleteDb(p_lSessionId, DbInfoConvertor.convert(p_dbInfo), p_bNonInit);
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (org.omg.CORBA.TRANSIENT e) {
      throw new TransientException(e);
    } catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new CommException(e);
    } catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (org.omg.CORBA.SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Sends the new name and the p_bNonInit flag to the stub unchanged. The adapter does no local
   * checks on the name, so an empty or duplicate name is left to the remote side, and any
   * rejection comes back through the exception mapping.
   */
  public void RenameDb(long p_lSessionId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo p_dbInfo, String p_strNewName, boolean p_bNonInit) throws ServerException
  {
    ILogInfo logInfo = _entering("RenameDb");
    try {
      _stub().RenameDb(p_lSessionId, DbInfoConvertor.convert(p_dbInfo), p_strNewName, p_bNonInit);
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (org.omg.CORBA.TRANSIENT e) {
      throw new TransientException(e);
    } catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new CommException(e);
    } catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (org.omg.CORBA.SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Sends the source database as a converted DbInfo and the name for the copy as a plain string.
   * As with RenameDb, there is no local validation before the remote call.
   */
  public void CopyDb(long p_lSessionId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo p_dbInfo, String p_strCopyName) throws ServerException
  {
    ILogInfo logInfo = _entering("CopyDb");
    try {
      _stub().CopyDb(p_lSessionId, DbInfoConvertor.convert(p_dbInfo), p_strCopyName);
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (org.omg.CORBA.TRANSIENT e) {
      throw new TransientException(e);
    } catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new CommException(e);
    } catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (org.omg.CORBA.SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Runs the remote reorganisation and returns its VObjectInfo array, converted back by
   * VObjectInfoConvertor. p_iMode is forwarded as an int without any range check, so an
   * unsupported value can only be reported by the remote side.
   */
  public com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo[] SemanticReorgDb(long p_lSessionId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo p_dbInfo, int p_iMode) throws ServerException
  {
    ILogInfo logInfo = _entering("SemanticReorgDb");
    try {
      // Arguments are converted first, then the stub is called, then the result is converted. If
      // the stub throws, the result conversion never runs, so no partial array reaches the caller.
      return VObjectInfoConvertor.convert(_stub().SemanticReorgDb(p_lSessionId, DbInfoConvertor.convert(p_dbInfo), p_iMode));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (org.omg.CORBA.TRANSIENT e) {
      throw new TransientException(e);
    } catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new CommException(e);
    } catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (org.omg.CORBA.SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Void, like CreateDb. The converted DbInfo is the only data sent besides the session id.
   */
  public void MaintainDb(long p_lSessionId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo p_dbInfo) throws ServerException
  {
    ILogInfo logInfo = _entering("MaintainDb");
    try {
      _stub().MaintainDb(p_lSessionId, DbInfoConvertor.convert(p_dbInfo));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (org.omg.CORBA.TRANSIENT e) {
      throw new TransientException(e);
    } catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new CommException(e);
    } catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (org.omg.CORBA.SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Returns the stub's result wrapped by IProgressResultsFileTransferConvertor as an
   * IProgressResultsFileTransferBI. The method hands back an object of that interface, not the
   * backup contents themselves.
   */
  public IProgressResultsFileTransferBI BackupDatabase(long p_lSessionId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo p_dbInfo) throws ServerException
  {
    ILogInfo logInfo = _entering("BackupDatabase");
    try {
      return IProgressResultsFileTransferConvertor.convert(_stub().BackupDatabase(p_lSessionId, DbInfoConvertor.convert(p_dbInfo)));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (org.omg.CORBA.TRANSIENT e) {
      throw new TransientException(e);
    } catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new CommException(e);
    } catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (org.omg.CORBA.SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Like BackupDatabase, with p_seqNumber forwarded as an extra int.
   * getLatestArchivingSequenceNumber and getArchivingSequenceDescriptions report sequence
   * information for a database, but nothing here checks that the number passed exists.
   */
  public IProgressResultsFileTransferBI BackupDatabaseArchive(long p_lSessionId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo p_dbInfo, int p_seqNumber) throws ServerException
  {
    ILogInfo logInfo = _entering("BackupDatabaseArchive");
    try {
      return IProgressResultsFileTransferConvertor.convert(_stub().BackupDatabaseArchive(p_lSessionId, DbInfoConvertor.convert(p_dbInfo), p_seqNumber));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (org.omg.CORBA.TRANSIENT e) {
      throw new TransientException(e);
    } catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new CommException(e);
    } catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (org.omg.CORBA.SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Adds a mode int to the BackupDatabase arguments and returns the same kind of wrapped result.
   * The mode is forwarded unchecked.
   */
  public IProgressResultsFileTransferBI BackupDatabaseFull(long p_lSessionId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo p_dbInfo, int p_iMode) throws ServerException
  {
    ILogInfo logInfo = _entering("BackupDatabaseFull");
    try {
      return IProgressResultsFileTransferConvertor.convert(_stub().BackupDatabaseFull(p_lSessionId, DbInfoConvertor.convert(p_dbInfo), p_iMode));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (org.omg.CORBA.TRANSIENT e) {
      throw new TransientException(e);
    } catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new CommException(e);
    } catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (org.omg.CORBA.SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Asks the stub for a file-transfer object for the session and wraps it with
   * IFileTransferConvertor. Every restore method in this class takes an IFileTransferBI of this
   * type as p_fileTransfer.
   */
  public IFileTransferBI CreateFileTransfer(long p_lSessionId) throws ServerException
  {
    ILogInfo logInfo = _entering("CreateFileTransfer");
    try {
      return IFileTransferConvertor.convert(_stub().CreateFileTransfer(p_lSessionId));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (org.omg.CORBA.TRANSIENT e) {
      throw new TransientException(e);
    } catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new CommException(e);
    } catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (org.omg.CORBA.SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Converts the file-transfer object from core to CORBA form; the file name and flag pass through
   * unchanged. The result is wrapped by IProgressConvertor as IProgressBI, unlike the backup
   * methods, which return IProgressResultsFileTransferBI.
   */
  public IProgressBI RestoreDb(long p_lSessionId, String p_strFileName, IFileTransferBI p_fileTransfer, boolean p_bNonInit) throws ServerException
  {
    ILogInfo logInfo = _entering("RestoreDb");
    try {
      // IFileTransferConvertor works in both directions in this class. Here it turns a core
      // IFileTransferBI into the stub's type, and in CreateFileTransfer it turns the stub's result
      // into an IFileTransferBI.
      return IProgressConvertor.convert(_stub().RestoreDb(p_lSessionId, p_strFileName, IFileTransferConvertor.convert(p_fileTransfer), p_bNonInit));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (org.omg.CORBA.TRANSIENT e) {
      throw new TransientException(e);
    } catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new CommException(e);
    } catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (org.omg.CORBA.SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Same arguments and conversions as RestoreDb; only the remote operation invoked differs.
   */
  public IProgressBI RestoreDbArchive(long p_lSessionId, String p_strFileName, IFileTransferBI p_fileTransfer, boolean p_bNonInit) throws ServerException
  {
    ILogInfo logInfo = _entering("RestoreDbArchive");
    try {
      return IProgressConvertor.convert(_stub().RestoreDbArchive(p_lSessionId, p_strFileName, IFileTransferConvertor.convert(p_fileTransfer), p_bNonInit));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (org.omg.CORBA.TRANSIENT e) {
      throw new TransientException(e);
    } catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new CommException(e);
    } catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (org.omg.CORBA.SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Extends the RestoreDb arguments with a mode int, appended last to match the stub's parameter
   * order and forwarded unchecked.
   */
  public IProgressBI RestoreDbFull(long p_lSessionId, String p_strFileName, IFileTransferBI p_fileTransfer, boolean p_bNonInit, int p_iMode) throws ServerException
  {
    ILogInfo logInfo = _entering("RestoreDbFull");
    try {
      return IProgressConvertor.convert(_stub().RestoreDbFull(p_lSessionId, p_strFileName, IFileTransferConvertor.convert(p_fileTransfer), p_bNonInit, p_iMode));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (org.omg.CORBA.TRANSIENT e) {
      throw new TransientException(e);
    } catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new CommException(e);
    } catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (org.omg.CORBA.SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Identical in signature to RestoreDbFull. Calling the stub's RestoreDbFull here by mistake
   * would still compile, because the parameter lists match, so such a mix-up would not be caught
   * at build time.
   */
  public IProgressBI RestoreDbBasic(long p_lSessionId, String p_strFileName, IFileTransferBI p_fileTransfer, boolean p_bNonInit, int p_iMode) throws ServerException
  {
    ILogInfo logInfo = _entering("RestoreDbBasic");
    try {
      return IProgressConvertor.convert(_stub().RestoreDbBasic(p_lSessionId, p_strFileName, IFileTransferConvertor.convert(p_fileTransfer), p_bNonInit, p_iMode));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (org.omg.CORBA.TRANSIENT e) {
      throw new TransientException(e);
    } catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new CommException(e);
    } catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (org.omg.CORBA.SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Also converts the ValuePairInt array with ValuePairIntConvertor alongside the file transfer.
   * Unlike the other restore methods, it takes neither a p_bNonInit flag nor a mode.
   */
  public IProgressBI RestoreDbWithUserSymbols(long p_lSessionId, String p_strFileName, IFileTransferBI p_fileTransfer, ValuePairInt[] p_userSymbols) throws ServerException
  {
    ILogInfo logInfo = _entering("RestoreDbWithUserSymbols");
    try {
      return IProgressConvertor.convert(_stub().RestoreDbWithUserSymbols(p_lSessionId, p_strFileName, IFileTransferConvertor.convert(p_fileTransfer), ValuePairIntConvertor.convert(p_userSymbols)));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (org.omg.CORBA.TRANSIENT e) {
      throw new TransientException(e);
    } catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new CommException(e);
    } catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (org.omg.CORBA.SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Returns the database state as an array converted back by ValuePairConvertor. This ValuePair is
   * the databaseadministration type, distinct from the ariscommon ValuePairInt used by
   * RestoreDbWithUserSymbols.
   */
  public com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair[] getDatabaseState(long p_lSessionId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo p_dbInfo) throws ServerException {
      ILogInfo logInfo = _entering("getDatabaseState");
      try {
        return ValuePairConvertor.convert(_stub().getDatabaseState(p_lSessionId, DbInfoConvertor.convert(p_dbInfo)));
      } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
        throw ServerExceptionConvertor.convert(e);
      } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
        throw new ObjectNotExistException(e);
      } catch (org.omg.CORBA.TRANSIENT e) {
        throw new TransientException(e);
      } catch (org.omg.CORBA.COMM_FAILURE e) {
        throw new CommException(e);
      } catch (org.omg.CORBA.NO_RESPONSE e) {
        throw new NoResponseException(e);
      } catch (org.omg.CORBA.BAD_OPERATION e) {
        throw new BadOperationException(e);
      } catch (org.omg.CORBA.BAD_PARAM e) {
        throw new BadParamException(e);
      } catch (org.omg.CORBA.SystemException e) {
        throw new RemoteException(e);
      } catch (CLException e) {
        throw e;
      } catch (Exception e) {
        throw new UnknownException(e);
      } finally {
        _exiting(logInfo);
      }
    }

  /**
   * Returns the stub's boolean directly, with no result conversion. A false result comes from the
   * remote side, while failures arrive as exceptions through the mapping. _entering receives only
   * the method name, so none of the arguments are passed to the logging helpers.
   */
  public boolean testUserPassword(long p_lSessionId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo p_dbInfo, String p_strUserName, String p_strPassword, boolean p_bForcePasswordMngmt) throws ServerException
  {
    ILogInfo logInfo = _entering("testUserPassword");
    try {
      return _stub().testUserPassword(p_lSessionId, DbInfoConvertor.convert(p_dbInfo), p_strUserName, p_strPassword, p_bForcePasswordMngmt);
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (org.omg.CORBA.TRANSIENT e) {
      throw new TransientException(e);
    } catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new CommException(e);
    } catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (org.omg.CORBA.SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Returns the stub's int unchanged. The adapter treats every value alike, so whatever zero or a
   * negative number means is decided by the remote side.
   */
  public int getLatestArchivingSequenceNumber(long p_lSessionId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo p_database) throws ServerException
  {
    ILogInfo logInfo = _entering("getLatestArchivingSequenceNumber");
    try {
      return _stub().getLatestArchivingSequenceNumber(p_lSessionId, DbInfoConvertor.convert(p_database));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (org.omg.CORBA.TRANSIENT e) {
      throw new TransientException(e);
    } catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new CommException(e);
    } catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (org.omg.CORBA.SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Converts both the DbInfo and the VArchivingSequenceFilter before the call, then wraps the
   * returned CORBA iterator with IASNDescIteratorConvertor. The descriptions are therefore reached
   * through an IASNDescIteratorBI, not returned as an array as in ListDbs.
   */
  public IASNDescIteratorBI getArchivingSequenceDescriptions(long p_lSessionId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo p_database, VArchivingSequenceFilter p_filter) throws ServerException
  {
    ILogInfo logInfo = _entering("getArchivingSequenceDescriptions");
    try {
      // Java evaluates the call's arguments left to right. If converting the filter throws, the
      // DbInfo has already been converted but the stub operation is never invoked.
      return IASNDescIteratorConvertor.convert(_stub().getArchivingSequenceDescriptions(p_lSessionId, DbInfoConvertor.convert(p_database), VArchivingSequenceFilterConvertor.convert(p_filter)));
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (org.omg.CORBA.TRANSIENT e) {
      throw new TransientException(e);
    } catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new CommException(e);
    } catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (org.omg.CORBA.SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(logInfo);
    }
  }
}
