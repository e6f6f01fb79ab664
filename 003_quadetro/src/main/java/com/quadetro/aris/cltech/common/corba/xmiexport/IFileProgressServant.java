/*
 * Implements the file progress operations by passing each call to a business object that AServant
 * holds as its delegate. Every method brackets the call with _entering and _exiting, and _exiting
 * sits in finally so it runs even when the delegate throws. Results from the business layer are
 * turned into CORBA types by the matching Convertor classes, and the core eProcessingError is
 * translated into its CORBA counterpart.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IFileProgressServant extends AServant implements IFileProgressOperations {
  public IFileProgressServant(IDelegate delegate) {      
    super(delegate);      
  }

  /**
   * Casts whatever delegate was passed to the constructor; an object that is not an
   * IFileProgressBI causes a ClassCastException on the first operation call.
   */
  private IFileProgressBI _delegate() {
    return (IFileProgressBI)_getDelegate();
  }

  public VXMIExportResult getStatisticValues () {
    ILogInfo li = _entering ("getStatisticValues");
    try {
      return VXMIExportResultConvertor.convert (_delegate ().getStatisticValues ());
    }
    finally {
      _exiting (li);
    }
  }

  public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer GetFileTransfer () {
    ILogInfo li = _entering ("GetFileTransfer");
    try {
      return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert (_delegate ().GetFileTransfer ());
    }
    finally {
      _exiting (li);
    }
  }

  public boolean hasFinished () throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError {
    ILogInfo li = _entering ("hasFinished");
    try {
      return _delegate ().hasFinished ();
    }
    catch (com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError nativeException) { 
      throw eProcessingErrorConvertor.convert (nativeException);
    }
    finally {
      _exiting (li);
    }
  }

  public byte getProgress (org.omg.CORBA.StringHolder message) {
    ILogInfo li = _entering ("getProgress");
    // The caller's holder is converted into a core holder before the call. The finally block
    // copies the resulting value back, so the CORBA out parameter carries what the delegate set.
    com.quadetro.aris.cltech.common.core.StringHolder nativeMessage = StringHolderConvertor.convert (message);
    try {
      return _delegate ().getProgress (nativeMessage);
    }
    finally {
      message.value = nativeMessage.value;
      _exiting (li);
    }
  }

  public void abort () {
    ILogInfo li = _entering ("abort");
    try {
      _delegate ().abort ();
    }
    finally {
      _exiting (li);
    }
  }

  public java.lang.String getShortMessage () {
    ILogInfo li = _entering ("getShortMessage");
    try {
      return _delegate ().getShortMessage ();
    }
    finally {
      _exiting (li);
    }
  }

  public long getDuration () {
    ILogInfo li = _entering ("getDuration");
    try {
      return _delegate ().getDuration ();
    }
    finally {
      _exiting (li);
    }
  }

  public boolean isActionSuccessful () {
    ILogInfo li = _entering ("isActionSuccessful");
    try {
      return _delegate ().isActionSuccessful ();
    }
    finally {
      _exiting (li);
    }
  }

  public com.quadetro.aris.cltech.common.corba.progress.Message[] getMessages () {
    ILogInfo li = _entering ("getMessages");
    try {
      return com.quadetro.aris.cltech.common.corba.progress.MessageConvertor.convert (_delegate ().getMessages ());
    }
    finally {
      _exiting (li);
    }
  }

  /**
   * Fully qualified name of the CORBA interface this servant implements.
   */
  public String _getInterface() {
    return "com.quadetro.aris.cltech.common.corba.xmiexport.IFileProgress";
  }
}
