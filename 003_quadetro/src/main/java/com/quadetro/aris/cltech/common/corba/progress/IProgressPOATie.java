/*
 * Serves an IProgressOperations implementation through IProgressPOA by forwarding all seven
 * operations, unchanged, to a delegate held in a field. If the POA passed to the two-argument
 * constructor is not null, _default_POA returns it; otherwise the inherited default is used.
 */
package com.quadetro.aris.cltech.common.corba.progress;

import org.omg.PortableServer.POA;

// delegation class
public class IProgressPOATie extends IProgressPOA {

  // Constructors
  public IProgressPOATie(IProgressOperations delegate) {
      _ob_delegate_ = delegate;
  }

  public IProgressPOATie(IProgressOperations delegate, POA poa) {
      _ob_delegate_ = delegate;
      _ob_poa_ = poa;
  }

  public IProgressOperations _delegate() {
    return _ob_delegate_;
  }

  /**
   * Swapping the delegate affects every later call; with null, each operation throws
   * NullPointerException.
   */
  public void _delegate(IProgressOperations obj) {
    _ob_delegate_ = obj;
  }

  public POA _default_POA() {
    if (_ob_poa_ != null) {
      return _ob_poa_;
    } else {
      return super._default_POA();
    }
  }

  private IProgressOperations _ob_delegate_;
  private POA _ob_poa_;

  public boolean hasFinished() throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError {
    return _ob_delegate_.hasFinished();
  }

  /**
   * The caller's holder is passed straight through, so whatever the delegate stores in its value
   * is what IProgressPOA writes as the out parameter.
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

  public com.quadetro.aris.cltech.common.corba.progress.Message[] getMessages() {
    return _ob_delegate_.getMessages();
  }

}
