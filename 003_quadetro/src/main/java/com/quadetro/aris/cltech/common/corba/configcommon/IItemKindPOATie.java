/*
 * Tie form of the IItemKind skeleton that keeps an IItemKindOperations delegate, swappable through
 * the setter, plus an optional POA used instead of the default.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.PortableServer.POA;

public class IItemKindPOATie extends IItemKindPOA {

  private IItemKindOperations _ob_delegate_;

  private POA _ob_poa_;

  public IItemKindPOATie(IItemKindOperations delegate) {
    _ob_delegate_ = delegate;
  }

  public IItemKindPOATie(IItemKindOperations delegate, POA poa) {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }

  public IItemKindOperations _delegate() {
    return _ob_delegate_;
  }

  public void _delegate(IItemKindOperations delegate) {
    _ob_delegate_ = delegate;
  }

  public POA _default_POA() {
    // A null POA, as left by the one-argument constructor, falls back to the superclass default.
    return (_ob_poa_ != null) ? _ob_poa_ : super._default_POA();
  }

}
