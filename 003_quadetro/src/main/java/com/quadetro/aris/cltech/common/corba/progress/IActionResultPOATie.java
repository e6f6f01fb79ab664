/*
 * Lets an object that only implements IActionResultOperations be served through IActionResultPOA
 * by forwarding each of the four operations to a held delegate. A non-null POA given to the second
 * constructor replaces the one _default_POA would otherwise return.
 */
package com.quadetro.aris.cltech.common.corba.progress;

import org.omg.PortableServer.POA;

// delegation class
public class IActionResultPOATie extends IActionResultPOA {

  // Constructors
  public IActionResultPOATie(IActionResultOperations delegate) {
      _ob_delegate_ = delegate;
  }

  public IActionResultPOATie(IActionResultOperations delegate, POA poa) {
      _ob_delegate_ = delegate;
      _ob_poa_ = poa;
  }

  public IActionResultOperations _delegate() {
    return _ob_delegate_;
  }

  /**
   * Replaces the target of all later forwarded calls; a null delegate makes each operation throw
   * NullPointerException.
   */
  public void _delegate(IActionResultOperations obj) {
    _ob_delegate_ = obj;
  }

  public POA _default_POA() {
    if (_ob_poa_ != null) {
      return _ob_poa_;
    } else {
      return super._default_POA();
    }
  }

  private IActionResultOperations _ob_delegate_;
  private POA _ob_poa_;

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
