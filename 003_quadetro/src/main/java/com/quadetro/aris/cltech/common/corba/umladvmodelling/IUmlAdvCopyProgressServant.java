/*
 * Implements the copy-progress operations by calling the core business object that the AServant
 * base holds. Each call sits between _entering and _exiting, with _exiting in a finally block, so
 * it runs whether the call returns or throws. Struct, array and exception values are converted
 * between the core and corba packages by convertor classes. Primitives and strings pass straight
 * through.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.StringHolder;

/**
 * The {@link IUmlAdvCopyProgress} implementation.
 */
public class IUmlAdvCopyProgressServant extends AServant implements IUmlAdvCopyProgressOperations
{
  /**
   * Creates the servant delegating all calls to the given {@link IUmlAdvCopyProgressBI}
   * 
   * @param delegate the {@link IUmlAdvCopyProgressBI}
   */
  public IUmlAdvCopyProgressServant(IDelegate delegate) {
    super(delegate);
  }

  /**
   * Returns the interface name.
   * 
   * @see com.quadetro.aris.common.cl.framework.corba.AServant#_getInterface()
   */
  public String _getInterface() {
    return "com.quadetro.aris.cltech.common.corba.umladvmodelling.IUmlAdvCopyProgress";
  }

  /*
   * Delegation methods for the IUmlAdvCopyProgress interface.
   */

  public VCopyReturnCode getCopyJobStatus() {
    ILogInfo _logInfo = _entering("getCopyJobStatus");
    try {
      // The core status is converted to the CORBA status type before it is returned.
      return VCopyReturnCodeConvertor.convert(_delegate().getCopyJobStatus());
    } finally {
      _exiting(_logInfo);
    }
  }

  public boolean hasFinished() throws eProcessingError {
    ILogInfo _logInfo = _entering("hasFinished");
    try {
      return _delegate().hasFinished();
    }
    catch (com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError ex) {
      // Converts the core-package eProcessingError to the CORBA one this method declares, so the
      // skeleton can marshal it as a user exception; other exceptions pass through unconverted.
      throw eProcessingErrorConvertor.convert(ex);
    } finally {
      _exiting(_logInfo);
    }
  }

  public byte getProgress(StringHolder sMessage) {
    ILogInfo _logInfo = _entering("getProgress");
    // The delegate takes the core holder type, so the CORBA holder is converted first; this
    // happens before the try block.
    com.quadetro.aris.cltech.common.core.StringHolder _sMessage = StringHolderConvertor.convert(sMessage);
    try {
      return _delegate().getProgress(_sMessage);
    } finally {
      // Copies the delegate's out value back into the caller's holder. Because it is in finally,
      // it also runs when the delegate throws, copying whatever the core holder holds at that
      // point.
      sMessage.value = _sMessage.value;
      _exiting(_logInfo);
    }
  }

  public void abort() {
    ILogInfo _logInfo = _entering("abort");
    try {
      _delegate().abort();
    } finally {
      _exiting(_logInfo);
    }
  }

  public String getShortMessage() {
    ILogInfo _logInfo = _entering("getShortMessage");
    try {
      return _delegate().getShortMessage();
    } finally {
      _exiting(_logInfo);
    }
  }

  public long getDuration() {
    ILogInfo _logInfo = _entering("getDuration");
    try {
      return _delegate().getDuration();
    } finally {
      _exiting(_logInfo);
    }
  }

  public boolean isActionSuccessful() {
    ILogInfo _logInfo = _entering("isActionSuccessful");
    try {
      return _delegate().isActionSuccessful();
    } finally {
      _exiting(_logInfo);
    }
  }

  public Message[] getMessages() {
    ILogInfo _logInfo = _entering("getMessages");
    try {
      // Each core message is converted to the CORBA Message type for marshalling.
      return MessageConvertor.convert(_delegate().getMessages());
    } finally {
      _exiting(_logInfo);
    }
  }

  /**
   * Returns the IUmlAdvCopyProgressBI delegate.
   * 
   * @return the IUmlAdvCopyProgressBI
   */
  private IUmlAdvCopyProgressBI _delegate() {
    // Casts the base's delegate; any other delegate type makes every operation fail with
    // ClassCastException.
    return (IUmlAdvCopyProgressBI) _getDelegate();
  }
}
