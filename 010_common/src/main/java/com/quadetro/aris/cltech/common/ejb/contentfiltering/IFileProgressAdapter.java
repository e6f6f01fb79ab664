/*
 * Client-side implementation of IFileProgressBI that forwards each progress query to a remote
 * IFileProgress stub, passing the key stored in AAdapter as the first argument. Results are
 * converted to core types where they differ: statistics via VXMLTransferResultConvertor, the file
 * transfer via IFileTransferConvertor, messages via MessageConvertor, and the progress text
 * through a RetvalHolder. Each method pairs _entering with _exiting in a finally block and turns
 * RemoteException into the exception built by _createCLException.
 */
package com.quadetro.aris.cltech.common.ejb.contentfiltering;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
  common interface Implementation on Client</br>
  @see com.quadetro.aris.cltech.common.ejb.contentfiltering.IFileProgress for the EJB implementation
*/
public class IFileProgressAdapter extends AAdapter implements IFileProgressBI {
  public IFileProgressAdapter(String prmKey, IFileProgress prmStub) {
    super(prmKey, prmStub);
  }

  public  com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResult GetStatisticValues(){
    ILogInfo log = _entering("GetStatisticValues");
    try {
      return VXMLTransferResultConvertor.convert(
        _stub().GetStatisticValues(
          _getKey()
        )
      );
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /**
   * Returns the file transfer as an IFileTransferBI, which IFileTransferConvertor rebuilds on the
   * client from the remote result.
   */
  public  IFileTransferBI GetFileTransfer(){
    ILogInfo log = _entering("GetFileTransfer");
    try {
      return IFileTransferConvertor.convert(
        _stub().GetFileTransfer(
          _getKey()
        )
      );
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /**
   * When the server reports the EJB eProcessingError, it is rethrown as the core eProcessingError
   * declared here.
   */
  public  boolean hasFinished()throws eProcessingError{
    ILogInfo log = _entering("hasFinished");
    try {
      return _stub().hasFinished(
        _getKey()
      );
    }
    catch (com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError e){
      throw eProcessingErrorConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /**
   * Remote arguments travel by copy, so the server cannot write into the caller's holder. Instead
   * it returns a RetvalHolder: slot 0 holds the updated message, and the return value is a
   * ByteHolder with the progress byte. Both are copied back here, and prmRetMessage must not be
   * null because its value field is assigned.
   */
  public  byte getProgress(StringHolder prmRetMessage){
    ILogInfo log = _entering("getProgress");
    try {
      RetvalHolder retVal = _stub().getProgress(
        _getKey(),
        StringHolderConvertor.convert(prmRetMessage)
      );
      prmRetMessage.value = StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder) retVal.getHolder(0)).value;
      return ((ByteHolder)retVal.getRetval()).value;
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /**
   * Forwards abort to the remote progress object; nothing is returned, so only a thrown exception
   * signals a failed call.
   */
  public  void abort(){
    ILogInfo log = _entering("abort");
    try {
      _stub().abort(
        _getKey()
      );
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  public  String getShortMessage(){
    ILogInfo log = _entering("getShortMessage");
    try {
      return _stub().getShortMessage(
        _getKey()
      );
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  public  long getDuration(){
    ILogInfo log = _entering("getDuration");
    try {
      return _stub().getDuration(
        _getKey()
      );
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  public  boolean isActionSuccessful(){
    ILogInfo log = _entering("isActionSuccessful");
    try {
      return _stub().isActionSuccessful(
        _getKey()
      );
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /**
   * Messages come back in EJB form and MessageConvertor converts them as an array.
   */
  public  Message[] getMessages(){
    ILogInfo log = _entering("getMessages");
    try {
      return MessageConvertor.convert(
        _stub().getMessages(
          _getKey()
        )
      );
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /**
   * Narrows the stub kept by AAdapter to IFileProgress for the typed calls above.
   */
  private IFileProgress _stub() {
    return (IFileProgress)_getStub();
  }
}
