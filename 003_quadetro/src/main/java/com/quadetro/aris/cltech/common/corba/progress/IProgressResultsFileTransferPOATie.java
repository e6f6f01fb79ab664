/*
 * Serves an IProgressResultsFileTransferOperations object through IProgressResultsFileTransferPOA
 * by forwarding each of the eight operations, unchanged, to a delegate field. A non-null POA given
 * to the two-argument constructor replaces the inherited _default_POA.
 */
package com.quadetro.aris.cltech.common.corba.progress;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;

import org.omg.PortableServer.POA;

// delegation class
public class IProgressResultsFileTransferPOATie
  extends IProgressResultsFileTransferPOA {

  // Constructors
  public IProgressResultsFileTransferPOATie(IProgressResultsFileTransferOperations
      delegate) {
      _ob_delegate_ = delegate;
  }

  public IProgressResultsFileTransferPOATie(IProgressResultsFileTransferOperations
      delegate, POA poa) {
      _ob_delegate_ = delegate;
      _ob_poa_ = poa;
  }

  public IProgressResultsFileTransferOperations _delegate() {
    return _ob_delegate_;
  }

  /**
   * The new delegate receives all later calls; leaving it null makes every operation throw
   * NullPointerException.
   */
  public void _delegate(IProgressResultsFileTransferOperations obj) {
    _ob_delegate_ = obj;
  }

  public POA _default_POA() {
    if (_ob_poa_ != null) {
      return _ob_poa_;
    } else {
      return super._default_POA();
    }
  }

  private IProgressResultsFileTransferOperations _ob_delegate_;
  private POA _ob_poa_;

  public IFileTransfer GetFileTransfer() {
    return _ob_delegate_.GetFileTransfer();
  }

  /**
   * An eProcessingError thrown by the delegate passes through untouched, and the POA base class
   * turns it into an exception reply.
   */
  public boolean hasFinished()
    throws eProcessingError {
    return _ob_delegate_.hasFinished();
  }

  /**
   * The holder is shared with the delegate, so whatever value it holds on return becomes the out
   * parameter.
   */
  public byte getProgress(org.omg.CORBA.StringHolder ActionDescription) {
    return _ob_delegate_.getProgress(ActionDescription);
  }

  public void abort() {
    _ob_delegate_.abort();
  }

  public java.lang.String getShortMessage() {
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
