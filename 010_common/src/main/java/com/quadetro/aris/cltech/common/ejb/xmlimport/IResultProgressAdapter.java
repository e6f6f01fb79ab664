/*
 * Wraps a remote result-progress stub so that local callers use the core IResultProgressBI
 * interface without handling RMI. Each call method follows one pattern. _entering logs the call,
 * and the stub is invoked with the key given at construction as its first argument. The EJB-side
 * result is converted to its core type, and _exiting runs in finally so it pairs with _entering
 * even when the call throws. A RemoteException becomes whatever _createCLException builds, which
 * must be unchecked because no method declares it. hasFinished also converts the EJB processing
 * error into its core counterpart.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI;
import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IResultProgressAdapter extends AAdapter implements IResultProgressBI {

  /**
   * The key is sent as the first argument of every remote call in this class, so one adapter acts
   * for one key.
   */
  public IResultProgressAdapter(java.lang.String p_key, IResultProgress p_stub) {
    super(p_key, p_stub);
  }

  public com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult GetStatisticValues() {
    ILogInfo l_logInfo = _entering("GetStatisticValues");
    try {

      // The reply is the EJB-side VXMLImportResult and is converted to the core type of the same
      // simple name before it leaves the adapter.
      VXMLImportResult l_retVal = _stub().GetStatisticValues(_getKey());
      return VXMLImportResultConvertor.convert(l_retVal);

    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(l_logInfo);
    }
  }

  public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI GetFileTransfer() {
    ILogInfo l_logInfo = _entering("GetFileTransfer");
    try {

      // The file-transfer reply is an EJB-side object and is wrapped by IFileTransferConvertor
      // into the core IFileTransferBI.
      return IFileTransferConvertor.convert(_stub().GetFileTransfer(_getKey()));

    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(l_logInfo);
    }
  }

  public boolean hasFinished() throws com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError {
    ILogInfo l_logInfo = _entering("hasFinished");
    try {

      boolean l_retVal = _stub().hasFinished(_getKey());
      return l_retVal;

    } catch (com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError e) {
      // The EJB-side processing error is converted to the core eProcessingError that this method
      // declares, so callers can catch it apart from transport failures.
      throw com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor.convert(e);
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(l_logInfo);
    }
  }

  public byte getProgress(StringHolder p_message) {
    ILogInfo l_logInfo = _entering("getProgress");
    try {

      // p_message is converted to the EJB StringHolder and sent along. The reply bundles the
      // progress byte as its return value and the updated message as holder 0.
      RetvalHolder l_retVal = _stub().getProgress(_getKey(), com.quadetro.aris.cltech.common.ejb.StringHolderConvertor.convert(p_message));
      // Copies the returned message into the caller's holder, which makes p_message an out
      // parameter. It must not be null, and it keeps its old value if the remote call throws.
      p_message.value = StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder)l_retVal.getHolder(0)).value;
      // The progress byte travels boxed in a ByteHolder and is unwrapped here.
      return ((ByteHolder)l_retVal.getRetval()).value;

    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(l_logInfo);
    }
  }

  public void abort() {
    ILogInfo l_logInfo = _entering("abort");
    try {

      _stub().abort(_getKey());

    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(l_logInfo);
    }
  }

  public java.lang.String getShortMessage() {
    ILogInfo l_logInfo = _entering("getShortMessage");
    try {

      java.lang.String l_retVal = _stub().getShortMessage(_getKey());
      return l_retVal;

    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(l_logInfo);
    }
  }

  public long getDuration() {
    ILogInfo l_logInfo = _entering("getDuration");
    try {

      long l_retVal = _stub().getDuration(_getKey());
      return l_retVal;

    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(l_logInfo);
    }
  }

  public boolean isActionSuccessful() {
    ILogInfo l_logInfo = _entering("isActionSuccessful");
    try {

      boolean l_retVal = _stub().isActionSuccessful(_getKey());
      return l_retVal;

    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(l_logInfo);
    }
  }

  public com.quadetro.aris.cltech.common.core.progress.Message[] getMessages() {
    ILogInfo l_logInfo = _entering("getMessages");
    try {

      // MessageConvertor turns the EJB message array into core Message objects.
      return MessageConvertor.convert(_stub().getMessages(_getKey()));

    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(l_logInfo);
    }
  }

  /**
   * Narrows the stub held by the base class to IResultProgress. Every call method goes through
   * here, so a stub of another type fails with ClassCastException on first use.
   */
  private IResultProgress _stub() {
    return (IResultProgress)_getStub();
  }

}
