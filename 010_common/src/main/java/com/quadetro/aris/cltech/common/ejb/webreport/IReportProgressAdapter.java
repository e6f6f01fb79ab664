/*
 * Presents a remote report-progress stub through the core IReportProgressBI interface, tying every
 * call to the report key given at construction. Each method repeats one pattern: it logs entry
 * with _entering, calls the stub with _getKey(), and converts arguments and results between core
 * and ejb types with the convertor classes. It turns a RemoteException into a framework exception
 * with _createCLException and logs exit with _exiting in finally. The checked ReportException and
 * eProcessingError are rethrown as their core counterparts, so callers only ever see core types.
 */
package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.core.webreport.IReportProgressBI;
import com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.ejb.webreportbase.ADialogStateDataConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;

/**
 * The IReportProgressAdapter is an adapter class implementing
 * the IReportProgressBI interface.
 */

public class IReportProgressAdapter extends com.quadetro.aris.common.cl.framework.ejb.AAdapter implements IReportProgressBI {
  /**
   * AAdapter keeps the key and stub and hands them back through _getKey and _getStub; the stub is
   * typed IReportProgress so that the cast in _stub() holds.
   */
  public IReportProgressAdapter (String aKey, IReportProgress aStub) {
    super(aKey,aStub);
  }

  public String getCurrentMessage() {
    // The ILogInfo returned here is passed to _exiting in the finally block, so the exit is logged
    // whether the call returns or throws.
    ILogInfo info = _entering("getCurrentMessage"); 
    try {
      return _stub().getCurrentMessage(_getKey());
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(info);
    }
  }

  public int getCurrentState() {
    ILogInfo info = _entering("getCurrentState"); 
    try {
      return _stub().getCurrentState(_getKey());
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(info);
    }
  }

  public com.quadetro.aris.cltech.common.core.webreport.CoReportResult getCurrentResult() {
    ILogInfo info = _entering("getCurrentResult"); 
    try {
      // The remote result is an ejb CoReportResult and is converted to the core type before it is
      // returned.
      return CoReportResultConvertor.convert(_stub().getCurrentResult(_getKey()));
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(info);
    }
  }

  public boolean continueScript(ADialogStateData aResults) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
    ILogInfo info = _entering("continueScript"); 
    try {
      // The core dialog state is converted to its ejb form before it crosses the remote call.
      return _stub().continueScript(_getKey(),ADialogStateDataConvertor.convert(aResults));
    } catch (ReportException e) {
      // A server-side ReportException is converted into the core ReportException declared by this
      // method.
      throw ReportExceptionConvertor.convert(e);
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(info);
    }
  }

  public com.quadetro.aris.cltech.common.core.webreport.CoReportResult callDialogFunc(ADialogStateData aResults, long aOID, int aDlgType, int aFunc) throws com.quadetro.aris.cltech.common.core.webreport.ReportException {
    ILogInfo info = _entering("callDialogFunc"); 
    try {
      // The same key-plus-converted-dialog-state scheme as continueScript, with the object id,
      // dialog type and function passed through unchanged.
      return CoReportResultConvertor.convert(_stub().callDialogFunc(_getKey(),ADialogStateDataConvertor.convert(aResults),aOID,aDlgType,aFunc));
    } catch (ReportException e) {
      throw ReportExceptionConvertor.convert(e);
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(info);
    }
  }

  public boolean hasFinished() throws com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError {
    ILogInfo info = _entering("hasFinished"); 
    try {
      return _stub().hasFinished(_getKey());
    } catch (com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError e) {
      // The ejb eProcessingError is converted into the core eProcessingError that hasFinished
      // declares.
      throw eProcessingErrorConvertor.convert(e);
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(info);
    }
  }

  public byte getProgress(com.quadetro.aris.cltech.common.core.StringHolder aShortMessage) {
    ILogInfo info = _entering("getProgress"); 
    try {
      // The short-message holder is an in/out parameter: it is converted and sent, and the server
      // answers with a RetvalHolder that packs the return value and the updated holders together.
      com.quadetro.aris.cltech.common.ejb.RetvalHolder h = _stub().getProgress(_getKey(),StringHolderConvertor.convert(aShortMessage));
      // Holder 0 carries the updated message, and its value is copied into the caller's own
      // holder, so aShortMessage must be non-null.
      aShortMessage.value = StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder) h.getHolder(0)).value;
      // The progress value comes back boxed in a ByteHolder as the RetvalHolder's return value.
      return ((com.quadetro.aris.cltech.common.ejb.ByteHolder) h.getRetval()).value;
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(info);
    }
  }

  public void abort() {
    ILogInfo info = _entering("abort"); 
    try {
      _stub().abort(_getKey());
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(info);
    }
  }

  public String getShortMessage() {
    ILogInfo info = _entering("getShortMessage"); 
    try {
      return _stub().getShortMessage(_getKey());
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(info);
    }
  }

  public long getDuration() {
    ILogInfo info = _entering("getDuration"); 
    try {
      return _stub().getDuration(_getKey());
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(info);
    }
  }

  public boolean isActionSuccessful() {
    ILogInfo info = _entering("isActionSuccessful"); 
    try {
      return _stub().isActionSuccessful(_getKey());
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(info);
    }
  }

  public Message[] getMessages() {
    ILogInfo info = _entering("getMessages"); 
    try {
      // The remote message array is converted element by element into core Message objects.
      return MessageConvertor.convert(_stub().getMessages(_getKey()));
    } catch (java.rmi.RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(info);
    }
  }

  
  /**
   * Narrows the generic stub kept by AAdapter to IReportProgress so that the report-specific
   * methods can be called on it.
   */
  private IReportProgress _stub() {
      return (IReportProgress) _getStub();
    }
}
