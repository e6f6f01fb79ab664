/*
 * Exposes a remote IFileProgress2 CORBA stub through the core IFileProgress2BI interface. Each
 * method brackets one stub call between _entering and _exiting from AAdapter and converts CORBA
 * results to core types with the matching convertor. It translates failures in a fixed order:
 * declared CORBA user exceptions go through their convertors, and specific CORBA system exceptions
 * map to matching framework exceptions. Other system exceptions become RemoteException,
 * CLException passes through, and anything else becomes UnknownException. The stub is kept by
 * AAdapter and fetched through _stub() on every call.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI;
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
 * Holds no state of its own; the wrapped stub lives in AAdapter, and every method reaches it
 * through _stub().
 */
public class IFileProgress2Adapter extends AAdapter implements
    IFileProgress2BI {

  /* ------------------------------------------------------------------------ */
  /* construction */
  /* ------------------------------------------------------------------------ */

  public IFileProgress2Adapter(IFileProgress2 aStub) {
    // The IFileProgress2 stub is handed to AAdapter, and _stub() later casts it back from
    // _getStub().
    super(aStub);
  }

  /* ------------------------------------------------------------------------ */
  /* abstract interface definition, methods */
  /* ------------------------------------------------------------------------ */

  @Override
  public com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2 getStatisticValues() {
    // The log info from _entering is needed in finally, so _exiting runs both on a normal return
    // and on every thrown exception.
    ILogInfo li = _entering("getStatisticValues");
    try {
      com.quadetro.aris.cltech.common.corba.xmiexport.VXMIExportResult2 res = this
          ._stub().getStatisticValues();
      // The CORBA result struct is converted to the core VXMIExportResult2 before it leaves the
      // adapter, so callers of IFileProgress2BI get core types only.
      return VXMIExportResult2Convertor.convert(res);

    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e2) {
      // Each specific CORBA system exception becomes its framework counterpart, with the original
      // passed to the constructor. These catches must come before the SystemException catch, their
      // superclass, or Java rejects them as unreachable.
      throw new ObjectNotExistException(e2);
    } catch (org.omg.CORBA.TRANSIENT e2) {
      throw new TransientException(e2);
    } catch (org.omg.CORBA.COMM_FAILURE e2) {
      throw new CommException(e2);
    } catch (org.omg.CORBA.NO_RESPONSE e2) {
      throw new NoResponseException(e2);
    } catch (org.omg.CORBA.BAD_OPERATION e2) {
      throw new BadOperationException(e2);
    } catch (org.omg.CORBA.BAD_PARAM e2) {
      throw new BadParamException(e2);
    } catch (org.omg.CORBA.SystemException e2) {
      // Any other CORBA system exception, such as INTERNAL, ends up here once the more specific
      // catches above have not matched.
      throw new RemoteException(e2);
    } catch (CLException e2) {
      // Framework exceptions are rethrown unchanged, so the general Exception catch below does not
      // wrap them a second time.
      throw e2;
    } catch (Exception e2) {
      // Everything else, for example a runtime failure inside a convertor, is wrapped in
      // UnknownException.
      throw new UnknownException(e2);
    } finally {
      _exiting(li);
    }
  }

  @Override
  public IFileTransferBI downloadLogFile() throws ServerException {
    ILogInfo li = _entering("downloadLogFile");
    try {
      com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer res = this
          ._stub().downloadLogFile();
      // The returned remote file-transfer object is wrapped for core callers by
      // IFileTransferConvertor.
      return IFileTransferConvertor.convert(res);

    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e1) {
      // This user exception is caught first and turned into the core ServerException that
      // downloadLogFile declares, so it is not reported as UnknownException.
      throw ServerExceptionConvertor.convert(e1);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e2) {
      throw new ObjectNotExistException(e2);
    } catch (org.omg.CORBA.TRANSIENT e2) {
      throw new TransientException(e2);
    } catch (org.omg.CORBA.COMM_FAILURE e2) {
      throw new CommException(e2);
    } catch (org.omg.CORBA.NO_RESPONSE e2) {
      throw new NoResponseException(e2);
    } catch (org.omg.CORBA.BAD_OPERATION e2) {
      throw new BadOperationException(e2);
    } catch (org.omg.CORBA.BAD_PARAM e2) {
      throw new BadParamException(e2);
    } catch (org.omg.CORBA.SystemException e2) {
      throw new RemoteException(e2);
    } catch (CLException e2) {
      throw e2;
    } catch (Exception e2) {
      throw new UnknownException(e2);
    } finally {
      _exiting(li);
    }
  }

  /* ------------------------------------------------------------------------ */
  /* abstract interface definition, methods */
  /* ------------------------------------------------------------------------ */

  @Override
  public IFileTransferBI GetFileTransfer() {
    ILogInfo li = _entering("GetFileTransfer");
    try {
      com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer stub = this
          ._stub().GetFileTransfer();
      // Same conversion as downloadLogFile, but this call declares no ServerException, so only the
      // system-exception mapping applies.
      return IFileTransferConvertor.convert(stub);

    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e2) {
      throw new ObjectNotExistException(e2);
    } catch (org.omg.CORBA.TRANSIENT e2) {
      throw new TransientException(e2);
    } catch (org.omg.CORBA.COMM_FAILURE e2) {
      throw new CommException(e2);
    } catch (org.omg.CORBA.NO_RESPONSE e2) {
      throw new NoResponseException(e2);
    } catch (org.omg.CORBA.BAD_OPERATION e2) {
      throw new BadOperationException(e2);
    } catch (org.omg.CORBA.BAD_PARAM e2) {
      throw new BadParamException(e2);
    } catch (org.omg.CORBA.SystemException e2) {
      throw new RemoteException(e2);
    } catch (CLException e2) {
      throw e2;
    } catch (Exception e2) {
      throw new UnknownException(e2);
    } finally {
      _exiting(li);
    }
  }

  @Override
  public boolean hasFinished() throws eProcessingError {
    ILogInfo li = _entering("hasFinished");
    try {
      // The boolean result needs no conversion; only the eProcessingError user exception is
      // translated.
      return this._stub().hasFinished();

    } catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError e1) {
      // The CORBA eProcessingError becomes the core eProcessingError declared by hasFinished,
      // before the generic catches could wrap it.
      throw eProcessingErrorConvertor.convert(e1);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e2) {
      throw new ObjectNotExistException(e2);
    } catch (org.omg.CORBA.TRANSIENT e2) {
      throw new TransientException(e2);
    } catch (org.omg.CORBA.COMM_FAILURE e2) {
      throw new CommException(e2);
    } catch (org.omg.CORBA.NO_RESPONSE e2) {
      throw new NoResponseException(e2);
    } catch (org.omg.CORBA.BAD_OPERATION e2) {
      throw new BadOperationException(e2);
    } catch (org.omg.CORBA.BAD_PARAM e2) {
      throw new BadParamException(e2);
    } catch (org.omg.CORBA.SystemException e2) {
      throw new RemoteException(e2);
    } catch (CLException e2) {
      throw e2;
    } catch (Exception e2) {
      throw new UnknownException(e2);
    } finally {
      _exiting(li);
    }
  }

  @Override
  public byte getProgress(StringHolder strActionName) {
    ILogInfo li = _entering("getProgress");
    // The core holder is converted before the try so that the CORBA holder is in scope in finally,
    // where its value is copied back.
    org.omg.CORBA.StringHolder holder = StringHolderConvertor
        .convert(strActionName);
    try {
      // The remote call may set the holder's value; the byte result is returned as is.
      return this._stub().getProgress(holder);

    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e2) {
      throw new ObjectNotExistException(e2);
    } catch (org.omg.CORBA.TRANSIENT e2) {
      throw new TransientException(e2);
    } catch (org.omg.CORBA.COMM_FAILURE e2) {
      throw new CommException(e2);
    } catch (org.omg.CORBA.NO_RESPONSE e2) {
      throw new NoResponseException(e2);
    } catch (org.omg.CORBA.BAD_OPERATION e2) {
      throw new BadOperationException(e2);
    } catch (org.omg.CORBA.BAD_PARAM e2) {
      throw new BadParamException(e2);
    } catch (org.omg.CORBA.SystemException e2) {
      throw new RemoteException(e2);
    } catch (CLException e2) {
      throw e2;
    } catch (Exception e2) {
      throw new UnknownException(e2);
    } finally {
      // Copying in finally means strActionName receives the CORBA holder's value even when the
      // call throws. For example, if the server sets the action name and returns 40, the caller
      // gets 40 and reads the name from strActionName.value.
      strActionName.value = holder.value;
      _exiting(li);
    }
  }

  @Override
  public void abort() {
    ILogInfo li = _entering("abort");
    try {
      // abort returns nothing, so only the logging bracket and the exception mapping apply.
      this._stub().abort();

    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e2) {
      throw new ObjectNotExistException(e2);
    } catch (org.omg.CORBA.TRANSIENT e2) {
      throw new TransientException(e2);
    } catch (org.omg.CORBA.COMM_FAILURE e2) {
      throw new CommException(e2);
    } catch (org.omg.CORBA.NO_RESPONSE e2) {
      throw new NoResponseException(e2);
    } catch (org.omg.CORBA.BAD_OPERATION e2) {
      throw new BadOperationException(e2);
    } catch (org.omg.CORBA.BAD_PARAM e2) {
      throw new BadParamException(e2);
    } catch (org.omg.CORBA.SystemException e2) {
      throw new RemoteException(e2);
    } catch (CLException e2) {
      throw e2;
    } catch (Exception e2) {
      throw new UnknownException(e2);
    } finally {
      _exiting(li);
    }
  }

  @Override
  public String getShortMessage() {
    ILogInfo li = _entering("getShortMessage");
    try {
      // The string comes back unchanged, without a convertor.
      return this._stub().getShortMessage();

    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e2) {
      throw new ObjectNotExistException(e2);
    } catch (org.omg.CORBA.TRANSIENT e2) {
      throw new TransientException(e2);
    } catch (org.omg.CORBA.COMM_FAILURE e2) {
      throw new CommException(e2);
    } catch (org.omg.CORBA.NO_RESPONSE e2) {
      throw new NoResponseException(e2);
    } catch (org.omg.CORBA.BAD_OPERATION e2) {
      throw new BadOperationException(e2);
    } catch (org.omg.CORBA.BAD_PARAM e2) {
      throw new BadParamException(e2);
    } catch (org.omg.CORBA.SystemException e2) {
      throw new RemoteException(e2);
    } catch (CLException e2) {
      throw e2;
    } catch (Exception e2) {
      throw new UnknownException(e2);
    } finally {
      _exiting(li);
    }
  }

  @Override
  public long getDuration() {
    ILogInfo li = _entering("getDuration");
    try {
      // The long result is returned without any conversion.
      return this._stub().getDuration();

    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e2) {
      throw new ObjectNotExistException(e2);
    } catch (org.omg.CORBA.TRANSIENT e2) {
      throw new TransientException(e2);
    } catch (org.omg.CORBA.COMM_FAILURE e2) {
      throw new CommException(e2);
    } catch (org.omg.CORBA.NO_RESPONSE e2) {
      throw new NoResponseException(e2);
    } catch (org.omg.CORBA.BAD_OPERATION e2) {
      throw new BadOperationException(e2);
    } catch (org.omg.CORBA.BAD_PARAM e2) {
      throw new BadParamException(e2);
    } catch (org.omg.CORBA.SystemException e2) {
      throw new RemoteException(e2);
    } catch (CLException e2) {
      throw e2;
    } catch (Exception e2) {
      throw new UnknownException(e2);
    } finally {
      _exiting(li);
    }
  }

  @Override
  public boolean isActionSuccessful() {
    ILogInfo li = _entering("isActionSuccessful");
    try {
      // The boolean result is returned unchanged; no user exception is declared for this call.
      return this._stub().isActionSuccessful();

    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e2) {
      throw new ObjectNotExistException(e2);
    } catch (org.omg.CORBA.TRANSIENT e2) {
      throw new TransientException(e2);
    } catch (org.omg.CORBA.COMM_FAILURE e2) {
      throw new CommException(e2);
    } catch (org.omg.CORBA.NO_RESPONSE e2) {
      throw new NoResponseException(e2);
    } catch (org.omg.CORBA.BAD_OPERATION e2) {
      throw new BadOperationException(e2);
    } catch (org.omg.CORBA.BAD_PARAM e2) {
      throw new BadParamException(e2);
    } catch (org.omg.CORBA.SystemException e2) {
      throw new RemoteException(e2);
    } catch (CLException e2) {
      throw e2;
    } catch (Exception e2) {
      throw new UnknownException(e2);
    } finally {
      _exiting(li);
    }
  }

  @Override
  public com.quadetro.aris.cltech.common.core.progress.Message[] getMessages() {
    ILogInfo li = _entering("getMessages");
    try {
      // MessageConvertor turns the CORBA Message array into the core Message array before it is
      // returned.
      return MessageConvertor.convert(this._stub().getMessages());

    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e2) {
      throw new ObjectNotExistException(e2);
    } catch (org.omg.CORBA.TRANSIENT e2) {
      throw new TransientException(e2);
    } catch (org.omg.CORBA.COMM_FAILURE e2) {
      throw new CommException(e2);
    } catch (org.omg.CORBA.NO_RESPONSE e2) {
      throw new NoResponseException(e2);
    } catch (org.omg.CORBA.BAD_OPERATION e2) {
      throw new BadOperationException(e2);
    } catch (org.omg.CORBA.BAD_PARAM e2) {
      throw new BadParamException(e2);
    } catch (org.omg.CORBA.SystemException e2) {
      throw new RemoteException(e2);
    } catch (CLException e2) {
      throw e2;
    } catch (Exception e2) {
      throw new UnknownException(e2);
    } finally {
      _exiting(li);
    }
  }

  /* ------------------------------------------------------------------------ */
  /* toolbox */
  /* ------------------------------------------------------------------------ */

  private IFileProgress2 _stub() {
    // Casts the stub stored in AAdapter back to IFileProgress2; the constructor passes in an
    // IFileProgress2, so this is the type that was stored.
    return (IFileProgress2) this._getStub();
  }

}
