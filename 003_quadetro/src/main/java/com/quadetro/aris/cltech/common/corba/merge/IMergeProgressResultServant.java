/*
 * Implements the progress-result operations for CORBA clients by handing each call to a core-layer
 * IMergeProgressResultBI delegate obtained from AServant. Every method opens a log entry with
 * _entering before its try block and closes it with _exiting in finally, so the pair is balanced
 * whether the delegate returns or throws. Values whose core and CORBA types differ go through
 * convertors: mappings, file transfers, messages, the progress message holder and the processing
 * error. Primitives and strings are returned directly.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IMergeProgressResultServant extends AServant implements IMergeProgressResultOperations {

  // implementation of GetMapping operation
  public VSOIDPair[] GetMapping () {
    ILogInfo _logInfo = _entering ("GetMapping");
    try {
        // Core pairs are converted to CORBA VSOIDPair values before they are returned across the
        // interface.
        return VSOIDPairConvertor.convert( _delegate().GetMapping() );
    } finally {
      _exiting (_logInfo);
    }
  } // GetMapping


  // implementation of forgetMapping operation
  public void forgetMapping () {
    ILogInfo _logInfo = _entering ("forgetMapping");
    try {
        _delegate().forgetMapping();
    } finally {
      _exiting (_logInfo);
    }
  } // forgetMapping


  // implementation of Successful operation
  public boolean Successful () {
    ILogInfo _logInfo = _entering ("Successful");
    try {
        return _delegate().Successful();
    } finally {
      _exiting (_logInfo);
    }
  } // Successful


  // implementation of hasWarnings operation
  public boolean hasWarnings () {
    ILogInfo _logInfo = _entering ("hasWarnings");
    try {
        return _delegate().hasWarnings();
    } finally {
      _exiting (_logInfo);
    }
  } // hasWarnings


  // implementation of getErrorCode operation
  public int getErrorCode () {
    ILogInfo _logInfo = _entering ("getErrorCode");
    try {
        return _delegate().getErrorCode();
    } finally {
      _exiting (_logInfo);
    }
  } // getErrorCode


  // implementation of getErrorMessage operation
  public String getErrorMessage () {
    ILogInfo _logInfo = _entering ("getErrorMessage");
    try {
        return _delegate().getErrorMessage();
    } finally {
      _exiting (_logInfo);
    }
  } // getErrorMessage


  // implementation of GetFileTransfer operation
  public IFileTransfer GetFileTransfer () {
    ILogInfo _logInfo = _entering ("GetFileTransfer");
    try {
        return IFileTransferConvertor.convert( _delegate().GetFileTransfer() );
    } finally {
      _exiting (_logInfo);
    }
  } // GetFileTransfer


  // implementation of hasFinished operation
  public boolean hasFinished () throws eProcessingError {
    ILogInfo _logInfo = _entering ("hasFinished");
    try {
        return _delegate().hasFinished();
    } catch ( com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError e ) {
      // Only the core eProcessingError is translated into its CORBA counterpart; any other
      // exception leaves unchanged once _exiting has run.
      throw eProcessingErrorConvertor.convert(e);
    
    } finally {
      _exiting (_logInfo);
    }
  } // hasFinished


  // implementation of getProgress operation
  public byte getProgress (org.omg.CORBA.StringHolder message) {
    ILogInfo _logInfo = _entering ("getProgress");
        // The delegate takes the core StringHolder, so the CORBA holder is converted before the
        // call.
        com.quadetro.aris.cltech.common.core.StringHolder _messageIn = StringHolderConvertor.convert(message);
    try {
        return _delegate().getProgress( _messageIn );
    } finally {
      // Copying back in finally hands the delegate's message to the caller's CORBA holder even
      // when the delegate throws; without it the out parameter would keep its old value.
      message.value = _messageIn.value;
      _exiting (_logInfo);
    }
  } // getProgress


  // implementation of abort operation
  public void abort () {
    ILogInfo _logInfo = _entering ("abort");
    try {
        _delegate().abort();
    } finally {
      _exiting (_logInfo);
    }
  } // abort


  // implementation of getShortMessage operation
  public String getShortMessage () {
    ILogInfo _logInfo = _entering ("getShortMessage");
    try {
        return _delegate().getShortMessage();
    } finally {
      _exiting (_logInfo);
    }
  } // getShortMessage


  // implementation of getDuration operation
  public long getDuration () {
    ILogInfo _logInfo = _entering ("getDuration");
    try {
        return _delegate().getDuration();
    } finally {
      _exiting (_logInfo);
    }
  } // getDuration


  // implementation of isActionSuccessful operation
  public boolean isActionSuccessful () {
    ILogInfo _logInfo = _entering ("isActionSuccessful");
    try {
        return _delegate().isActionSuccessful();
    } finally {
      _exiting (_logInfo);
    }
  } // isActionSuccessful


  // implementation of getMessages operation
  public Message[] getMessages () {
    ILogInfo _logInfo = _entering ("getMessages");
    try {
        // Core messages are converted to CORBA Message values in the same way as the mappings.
        return MessageConvertor.convert( _delegate().getMessages() );
    } finally {
      _exiting (_logInfo);
    }
  } // getMessages


    public IMergeProgressResultServant(IDelegate delegate) {
        // The delegate is handed to AServant, and _delegate() fetches it back through
        // _getDelegate.
        super(delegate);
    }    
    
    private IMergeProgressResultBI _delegate() {
        // Casts on every call, so a delegate that is not an IMergeProgressResultBI makes the first
        // operation fail with a ClassCastException.
        return (IMergeProgressResultBI) _getDelegate();
    }
    
    public String _getInterface() {
        // Reports the fully qualified name of the CORBA interface this servant implements.
        return  "com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResult";
    }
    
} // class IMergeProgressResultServant
