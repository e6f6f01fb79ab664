/*
 * Adapts a core-layer consolidation progress object to the CORBA operations interface. Each
 * operation logs entry through _entering, then calls the delegate cast to
 * IConsolidationProgressBI. It converts core result types and core exceptions to their CORBA
 * counterparts with the matching convertor. It logs exit in a finally block, so exit is recorded
 * on both a normal return and an exception. getProgress also maps its string holder in both
 * directions.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.StringHolder;

public class IConsolidationProgressServant extends AServant implements IConsolidationProgressOperations {

  public IConsolidationProgressServant(IDelegate delegate) {
    super(delegate);
  }


  /**
   * Only the core ServerException is translated; any other runtime exception from the delegate
   * passes through unconverted after the exit log.
   */
  public VConsolidationResult getResult() throws ServerException {
    ILogInfo _od = _entering("getResult");
    try {
      return VConsolidationResultConvertor.convert(_delegate().getResult());
    }
    catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException _ex) {
      throw ServerExceptionConvertor.convert(_ex);
    }
    finally {
      _exiting(_od);
    }
  }

  public IFileTransfer GetFileTransfer() {
    ILogInfo _od = _entering("GetFileTransfer");
    try {
      return IFileTransferConvertor.convert(_delegate().GetFileTransfer());
    }
    finally {
      _exiting(_od);
    }
  }

  public boolean hasFinished() throws eProcessingError {
    ILogInfo _od = _entering("hasFinished");
    try {
      // The boolean needs no conversion; only the core eProcessingError is mapped to its CORBA
      // form.
      return _delegate().hasFinished();
    }
    catch(com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError _ex) {
      throw eProcessingErrorConvertor.convert(_ex);
    }
    finally {
      _exiting(_od);
    }
  }

  public byte getProgress(StringHolder paraStPROGMsg) {
    ILogInfo _od = _entering("getProgress");
    // This conversion runs before the try, so it is not covered by the finally block below.
    com.quadetro.aris.cltech.common.core.StringHolder _ph = StringHolderConvertor.convert(paraStPROGMsg);
    try {
      return _delegate().getProgress(_ph);
    }
    finally {
      // Copying back in finally hands the delegate's out value to the caller even when getProgress
      // throws; without it the CORBA holder would keep its original value.
      paraStPROGMsg.value = _ph.value;
      _exiting(_od);
    }
  }

  public void abort() {
    ILogInfo _od = _entering("abort");
    try {
      _delegate().abort();
    }
    finally {
      _exiting(_od);
    }
  }

  public String getShortMessage() {
    ILogInfo _od = _entering("getShortMessage");
    try {
      return _delegate().getShortMessage();
    }
    finally {
      _exiting(_od);
    }
  }

  public long getDuration() {
    ILogInfo _od = _entering("getDuration");
    try {
      return _delegate().getDuration();
    }
    finally {
      _exiting(_od);
    }
  }

  public boolean isActionSuccessful() {
    ILogInfo _od = _entering("isActionSuccessful");
    try {
      return _delegate().isActionSuccessful();
    }
    finally {
      _exiting(_od);
    }
  }

  public Message[] getMessages() {
    ILogInfo _od = _entering("getMessages");
    try {
      // The core message list is turned into the CORBA Message array by MessageConvertor before it
      // is returned.
      return MessageConvertor.convert(_delegate().getMessages());
    }
    finally {
      _exiting(_od);
    }
  }

  /**
   * Names the CORBA interface this servant implements as a fully qualified Java class name, not as
   * a repository ID.
   */
  public String _getInterface() {
    return "com.quadetro.aris.cltech.common.corba.consolidation.IConsolidationProgress";
  }

  /**
   * The cast throws ClassCastException on any call where the object returned by _getDelegate does
   * not implement IConsolidationProgressBI.
   */
  private IConsolidationProgressBI _delegate() {
    return (IConsolidationProgressBI)_getDelegate();
  }

}
