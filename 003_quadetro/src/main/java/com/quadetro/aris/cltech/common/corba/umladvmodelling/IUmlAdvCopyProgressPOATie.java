/*
 * Lets an object that implements the copy-progress operations serve remote calls without extending
 * the skeleton. The skeleton's dispatch calls these methods, and each forwards unchanged to the
 * delegate held in _ob_delegate_. The delegate can be replaced at run time, and a POA given at
 * construction overrides the inherited default.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.progress.Message;

import org.omg.PortableServer.POA;

/**
 * The CORBATie-Implementation for the {@link IUmlAdvCopyProgress} interface.
 * <br>
 */
public class IUmlAdvCopyProgressPOATie extends IUmlAdvCopyProgressPOA
{
  /**
   * Target of every forwarded call; each method dereferences it directly, so it must be set before
   * any request arrives.
   */
  private IUmlAdvCopyProgressOperations _ob_delegate_;
  /**
   * Optional; when it is null, _default_POA falls back to the inherited default.
   */
  private POA _ob_poa_;

  public IUmlAdvCopyProgressPOATie(IUmlAdvCopyProgressOperations delegate) {
    _ob_delegate_ = delegate;
  }

  public IUmlAdvCopyProgressPOATie(IUmlAdvCopyProgressOperations delegate, POA poa) {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }

  public IUmlAdvCopyProgressOperations _delegate() {
    return _ob_delegate_;
  }

  /**
   * Replaces the target; calls made after this go to the new delegate.
   */
  public void _delegate(IUmlAdvCopyProgressOperations delegate) {
    _ob_delegate_ = delegate;
  }

  public POA _default_POA() {
    if (_ob_poa_ != null)
      return _ob_poa_;
    else
      return super._default_POA();
  }

  /*
   * Delegate functions for IUmlAdvCopyProgress *
   */

  /*
   * abort
   */
  public void abort() {
    _ob_delegate_.abort();
  }

  /*
   * getCopyJobStatus
   */
  public com.quadetro.aris.cltech.common.corba.umladvmodelling.VCopyReturnCode getCopyJobStatus() {
    return _ob_delegate_.getCopyJobStatus();
  }

  /*
   * getDuration
   */
  public long getDuration() {
    return _ob_delegate_.getDuration();
  }

  /*
   * getMessages
   */
  public Message[] getMessages() {
    return _ob_delegate_.getMessages();
  }

  /*
   * getProgress
   */
  public byte getProgress(org.omg.CORBA.StringHolder sMessage) {
    // The holder is passed straight through, so whatever the delegate stores in sMessage.value is
    // what the skeleton writes.
    return _ob_delegate_.getProgress(sMessage);
  }

  /*
   * getShortMessage
   */
  public java.lang.String getShortMessage() {
    return _ob_delegate_.getShortMessage();
  }

  /*
   * hasFinished
   */
  public boolean hasFinished() throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError {
    // eProcessingError from the delegate passes through unchanged for the skeleton to send as an
    // exception reply.
    return _ob_delegate_.hasFinished();
  }

  /*
   * isActionSuccessful
   */
  public boolean isActionSuccessful() {
    return _ob_delegate_.isActionSuccessful();
  }
}
