/*
 * Exposes a core IActionResultBI object through the IActionResult CORBA operations, wrapping each
 * call in _entering/_exiting trace points from AServant. Values pass through unchanged, except the
 * message list, which MessageConvertor turns into CORBA Message objects.
 */
package com.quadetro.aris.cltech.common.corba.progress;

import com.quadetro.aris.cltech.common.core.progress.IActionResultBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IActionResultServant
  extends AServant
  implements IActionResultOperations{

  public IActionResultServant(IDelegate delegate) {
    super(delegate);
  }

  public java.lang.String getShortMessage() {
    // trace point
    ILogInfo loginfo = this._entering("getShortMessage");
    // The exit trace runs in finally, so it is recorded whether the delegate returns or throws.
    try {
      return this._delegate().getShortMessage();
    } finally {
      // trace point
      this._exiting(loginfo);
    }
  }

  public long getDuration() {
    // trace point
    ILogInfo loginfo = this._entering("getDuration");
    try {
      return this._delegate().getDuration();
    } finally {
      // trace point
      this._exiting(loginfo);
    }
  }

  public boolean isActionSuccessful() {
    // trace point
    ILogInfo loginfo = this._entering("isActionSuccessful");
    try {
      return this._delegate().isActionSuccessful();
    } finally {
      // trace point
      this._exiting(loginfo);
    }
  }

  public com.quadetro.aris.cltech.common.corba.progress.Message[] getMessages() {
    // trace point
    ILogInfo loginfo = this._entering("getMessages");
    try {
      // The conversion runs inside the try, so a failure there still passes through the exit
      // trace.
      return MessageConvertor.convert(this._delegate().getMessages());
    } finally {
      // trace point
      this._exiting(loginfo);
    }
  }

  public String _getInterface() {
    return "com.quadetro.aris.cltech.common.corba.progress.IActionResult";
  }

  /**
   * Casts the delegate passed to the constructor; a delegate that is not an IActionResultBI causes
   * a ClassCastException on the first operation.
   */
  private IActionResultBI _delegate() {
    return (IActionResultBI)this._getDelegate();
  }

}
