/*
 * Wraps a remote CORBA IResultProgress stub so callers can use it through the core
 * IResultProgressBI interface. Each public method follows the same path: _entering logs the call
 * by name, the stub is invoked, and any CORBA result is turned into its core counterpart by a
 * convertor (results, file transfer, messages, the message holder). Every CORBA system exception
 * is mapped to a matching framework exception. _exiting runs in a finally block, so the entry and
 * exit logging stay paired on both the success path and the error path. The stub given to the
 * constructor is the only state the methods share.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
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

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

public class IResultProgressAdapter extends AAdapter implements IResultProgressBI {
  /**
   * The stub is handed to the AAdapter base, and _stub() reads it back from there on every call.
   */
  public IResultProgressAdapter(IResultProgress stub) {
    super(stub);
  }

  /**
   * Fetches the results from the remote object and converts the CORBA VMTExecutionReturn array
   * into the core array type before returning it.
   */
  public com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn[] getResults() {
    // The ILogInfo returned here is kept so that the finally block can close the same log entry
    // with _exiting.
    ILogInfo informer = _entering("getResults");
    try {
      return VMTExecutionReturnConvertor.convert(_stub().getResults());
    }
    catch (OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    }
    catch (TRANSIENT ex) {
      throw new TransientException(ex);
    }
    catch (COMM_FAILURE ex) {
      throw new CommException(ex);
    }
    catch (NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    }
    catch (BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    }
    catch (BAD_PARAM ex) {
      throw new BadParamException(ex);
    }
    catch (SystemException ex) {
      throw new RemoteException(ex);
    }
    catch (CLException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new UnknownException(ex);
    }
    finally {
      _exiting(informer);
    }
  }

  /**
   * Returns the remote file-transfer object, wrapped by IFileTransferConvertor so that it is also
   * reached through a core interface.
   */
  public IFileTransferBI GetFileTransfer() {
    ILogInfo informer = _entering("GetFileTransfer");
    try {
      return IFileTransferConvertor.convert(_stub().GetFileTransfer());
    }
    catch (OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    }
    catch (TRANSIENT ex) {
      throw new TransientException(ex);
    }
    catch (COMM_FAILURE ex) {
      throw new CommException(ex);
    }
    catch (NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    }
    catch (BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    }
    catch (BAD_PARAM ex) {
      throw new BadParamException(ex);
    }
    catch (SystemException ex) {
      throw new RemoteException(ex);
    }
    catch (CLException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new UnknownException(ex);
    }
    finally {
      _exiting(informer);
    }
  }

  /**
   * This is the only method here that declares a checked exception: the core eProcessingError.
   */
  public boolean hasFinished() throws eProcessingError {
    ILogInfo informer = _entering("hasFinished");
    try {
      return _stub().hasFinished();
    }
    catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError ex) {
      throw eProcessingErrorConvertor.convert(ex);
    }
    catch (OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    }
    catch (TRANSIENT ex) {
      throw new TransientException(ex);
    }
    catch (COMM_FAILURE ex) {
      throw new CommException(ex);
    }
    catch (NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    }
    catch (BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    }
    catch (BAD_PARAM ex) {
      throw new BadParamException(ex);
    }
    catch (SystemException ex) {
      throw new RemoteException(ex);
    }
    catch (CLException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new UnknownException(ex);
    }
    finally {
      _exiting(informer);
    }
  }

  /**
   * Returns the progress byte from the remote object and also fills the caller's StringHolder with
   * the message, which works as an out parameter.
   */
  public byte getProgress(StringHolder _message) {
    ILogInfo informer = _entering("getProgress");
    // The core holder is copied into a CORBA StringHolder because the stub only accepts the CORBA
    // type.
    org.omg.CORBA.StringHolder _corba_message = StringHolderConvertor.convert(_message);
    try {
      return _stub().getProgress(_corba_message);
    }
    catch (OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    }
    catch (TRANSIENT ex) {
      throw new TransientException(ex);
    }
    catch (COMM_FAILURE ex) {
      throw new CommException(ex);
    }
    catch (NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    }
    catch (BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    }
    catch (BAD_PARAM ex) {
      throw new BadParamException(ex);
    }
    catch (SystemException ex) {
      throw new RemoteException(ex);
    }
    catch (CLException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new UnknownException(ex);
    }
    finally {
      // The message is copied back in finally, so it happens even when the call throws. Example:
      // if the stub sets the CORBA holder's value to "x" and returns 40, the caller gets 40 and
      // finds _message.value equal to "x".
      _message.value = _corba_message.value;
      _exiting(informer);
    }
  }

  /**
   * Forwards the abort request to the remote object; it returns nothing, so only exception mapping
   * applies.
   */
  public void abort() {
    ILogInfo informer = _entering("abort");
    try {
      _stub().abort();
    }
    catch (OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    }
    catch (TRANSIENT ex) {
      throw new TransientException(ex);
    }
    catch (COMM_FAILURE ex) {
      throw new CommException(ex);
    }
    catch (NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    }
    catch (BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    }
    catch (BAD_PARAM ex) {
      throw new BadParamException(ex);
    }
    catch (SystemException ex) {
      throw new RemoteException(ex);
    }
    catch (CLException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new UnknownException(ex);
    }
    finally {
      _exiting(informer);
    }
  }

  public String getShortMessage() {
    ILogInfo informer = _entering("getShortMessage");
    try {
      return _stub().getShortMessage();
    }
    catch (OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    }
    catch (TRANSIENT ex) {
      throw new TransientException(ex);
    }
    catch (COMM_FAILURE ex) {
      throw new CommException(ex);
    }
    catch (NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    }
    catch (BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    }
    catch (BAD_PARAM ex) {
      throw new BadParamException(ex);
    }
    catch (SystemException ex) {
      throw new RemoteException(ex);
    }
    catch (CLException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new UnknownException(ex);
    }
    finally {
      _exiting(informer);
    }
  }

  public long getDuration() {
    ILogInfo informer = _entering("getDuration");
    try {
      return _stub().getDuration();
    }
    catch (OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    }
    catch (TRANSIENT ex) {
      throw new TransientException(ex);
    }
    catch (COMM_FAILURE ex) {
      throw new CommException(ex);
    }
    catch (NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    }
    catch (BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    }
    catch (BAD_PARAM ex) {
      throw new BadParamException(ex);
    }
    catch (SystemException ex) {
      throw new RemoteException(ex);
    }
    catch (CLException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new UnknownException(ex);
    }
    finally {
      _exiting(informer);
    }
  }

  public boolean isActionSuccessful() {
    ILogInfo informer = _entering("isActionSuccessful");
    try {
      return _stub().isActionSuccessful();
    }
    catch (OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    }
    catch (TRANSIENT ex) {
      throw new TransientException(ex);
    }
    catch (COMM_FAILURE ex) {
      throw new CommException(ex);
    }
    catch (NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    }
    catch (BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    }
    catch (BAD_PARAM ex) {
      throw new BadParamException(ex);
    }
    catch (SystemException ex) {
      throw new RemoteException(ex);
    }
    catch (CLException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new UnknownException(ex);
    }
    finally {
      _exiting(informer);
    }
  }

  /**
   * Converts the remote CORBA Message array into core Message objects through MessageConvertor.
   */
  public Message[] getMessages() {
    ILogInfo informer = _entering("getMessages");
    try {
      return MessageConvertor.convert(_stub().getMessages());
    }
    catch (OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    }
    catch (TRANSIENT ex) {
      throw new TransientException(ex);
    }
    catch (COMM_FAILURE ex) {
      throw new CommException(ex);
    }
    catch (NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    }
    catch (BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    }
    catch (BAD_PARAM ex) {
      throw new BadParamException(ex);
    }
    catch (SystemException ex) {
      throw new RemoteException(ex);
    }
    catch (CLException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new UnknownException(ex);
    }
    finally {
      _exiting(informer);
    }
  }

  /**
   * Casts the stub stored in the AAdapter base back to IResultProgress; the constructor is the
   * only place that sets it.
   */
  private IResultProgress _stub() {
    return (IResultProgress)_getStub();
  }
}
