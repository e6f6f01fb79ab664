/*
 * Lets an object that is not itself a servant serve the consolidation progress interface. The tie
 * inherits request dispatch from IConsolidationProgressPOA and forwards every operation unchanged
 * to a held delegate. The delegate can be replaced after construction, and a POA given at
 * construction overrides the default one.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.Message;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class IConsolidationProgressPOATie extends IConsolidationProgressPOA {
  /**
   * Receives every forwarded call; replacing it through the one-argument _delegate method sends
   * all later requests to the new object.
   */
  private IConsolidationProgressOperations _ob_delegate_;

  private POA _ob_poa_;

  public IConsolidationProgressPOATie(IConsolidationProgressOperations delegate) {
    _ob_delegate_ = delegate;
  }

  public IConsolidationProgressPOATie(IConsolidationProgressOperations delegate, POA poa) {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }

  public IConsolidationProgressOperations _delegate() {
    return _ob_delegate_;
  }

  public void _delegate(IConsolidationProgressOperations delegate) {
    _ob_delegate_ = delegate;
  }

  /**
   * With the one-argument constructor _ob_poa_ stays null, so the inherited default POA is used.
   */
  public POA _default_POA() {
    if(_ob_poa_ != null)
      return _ob_poa_;
    else
      return super._default_POA();
  }

  public VConsolidationResult getResult() throws ServerException {
    return _ob_delegate_.getResult();
  }

  public IFileTransfer GetFileTransfer() {
    return _ob_delegate_.GetFileTransfer();
  }

  public boolean hasFinished() throws eProcessingError {
    return _ob_delegate_.hasFinished();
  }

  /**
   * The delegate fills prog directly, so its value reaches the dispatcher's holder without any
   * copying.
   */
  public byte getProgress(StringHolder prog) {
    return _ob_delegate_.getProgress(prog);
  }

  public void abort() {
    _ob_delegate_.abort();
  }

  public String getShortMessage() {
    return _ob_delegate_.getShortMessage();
  }

  public long getDuration() {
    return _ob_delegate_.getDuration();
  }

  public boolean isActionSuccessful() {
    return _ob_delegate_.isActionSuccessful();
  }

  public Message[] getMessages() {
    return _ob_delegate_.getMessages();
  }

}
