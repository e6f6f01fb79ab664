/*
 * Tie for the operation-less variants error interface: it holds a delegate that is only stored and
 * returned, plus an optional POA.
 */
package com.quadetro.aris.cltech.common.corba.variants;

import org.omg.PortableServer.POA;

public class IVariantsErrorPOATie extends IVariantsErrorPOA {
  private IVariantsErrorOperations _ob_delegate_;
  private POA _ob_poa_;

  public IVariantsErrorPOATie(IVariantsErrorOperations delegate) {
    this._ob_delegate_ =  delegate;
  }

  public IVariantsErrorPOATie(IVariantsErrorOperations delegate, POA poa) {
    this._ob_delegate_ =  delegate;
    this._ob_poa_ =  poa;
  }

  public IVariantsErrorOperations _delegate() {
    return this._ob_delegate_;
  }

  public void _delegate(IVariantsErrorOperations delegate) {
    this._ob_delegate_ =  delegate;
  }

  @Override
  public POA _default_POA() {
    // Falls back to the `Servant` default POA when the single-argument constructor was used.
    if (this._ob_poa_ != null) {
      return this._ob_poa_;
    } else {
      return super._default_POA();
    }
  }
}
