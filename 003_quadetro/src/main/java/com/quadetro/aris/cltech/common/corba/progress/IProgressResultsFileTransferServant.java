/*
 * Adapts a core IProgressResultsFileTransferBI object to the IProgressResultsFileTransfer CORBA
 * operations. Each method records an entry trace, calls the delegate inside try, and records the
 * exit trace in finally. Where core and CORBA types differ, convertors translate them: the
 * file-transfer object, the message list, the StringHolder for getProgress's out parameter, and
 * the eProcessingError exception.
 */
package com.quadetro.aris.cltech.common.corba.progress;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IProgressResultsFileTransferServant
  extends AServant
  implements IProgressResultsFileTransferOperations{

  public IProgressResultsFileTransferServant(IDelegate delegate) {
    super(delegate);
  }

  public IFileTransfer GetFileTransfer() {
    // trace point
    ILogInfo loginfo = this._entering("GetFileTransfer");
    try {
      // The core file-transfer object is converted before it is returned, so the CORBA layer
      // receives an IFileTransfer.
      return IFileTransferConvertor.convert(this._delegate().GetFileTransfer());
    } finally {
      // trace point
      this._exiting(loginfo);
    }
  }

  public boolean hasFinished() throws eProcessingError {
    // trace point
    ILogInfo loginfo = this._entering("hasFinished");
    try {
      return this._delegate().hasFinished();
    } catch (com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError carg) {
      throw eProcessingErrorConvertor.convert(carg);
    } finally {
      // trace point
      this._exiting(loginfo);
    }
  }

  public byte getProgress(org.omg.CORBA.StringHolder description) {
    // trace point
    ILogInfo loginfo = this._entering("getProgress");
    // The CORBA holder is converted into a core holder before the delegate call; the delegate
    // fills in the core holder.
    com.quadetro.aris.cltech.common.core.StringHolder descriptionc = StringHolderConvertor.convert(description);
    try {
      return this._delegate().getProgress(descriptionc);
    } finally {
      // Copying back in finally makes the CORBA out value reflect whatever the delegate set, even
      // when getProgress throws.
      description.value = descriptionc.value;
      // trace point
      this._exiting(loginfo);
    }
  }

  public void abort() {
    // trace point
    ILogInfo loginfo = this._entering("abort");
    try {
      this._delegate().abort();
    } finally {
      // trace point
      this._exiting(loginfo);
    }
  }

  public java.lang.String getShortMessage() {
    // trace point
    ILogInfo loginfo = this._entering("getShortMessage");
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
      // MessageConvertor turns the core message list into CORBA Message objects inside the try, so
      // a failed conversion still passes through the exit trace.
      return MessageConvertor.convert(this._delegate().getMessages());
    } finally {
      // trace point
      this._exiting(loginfo);
    }
  }

  public String _getInterface() {
    return
      "com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer";
  }

  /**
   * The cast throws ClassCastException on the first call if the constructor received a delegate of
   * another type.
   */
  private IProgressResultsFileTransferBI _delegate() {
    return (IProgressResultsFileTransferBI)this._getDelegate();
  }

}
