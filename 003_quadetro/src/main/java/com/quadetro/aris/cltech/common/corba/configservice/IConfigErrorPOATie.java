package com.quadetro.aris.cltech.common.corba.configservice;

import org.omg.PortableServer.POA;

/**
 * Tie variant of the IConfigError skeleton that stores an IConfigErrorOperations delegate,
 * replaceable through the setter, and an optional POA that takes the place of the default.
 */
public class IConfigErrorPOATie extends IConfigErrorPOA {

  private IConfigErrorOperations _ob_delegate_;

  private POA _ob_poa_;

  public IConfigErrorPOATie(IConfigErrorOperations delegate) {
    _ob_delegate_ = delegate;
  }

  public IConfigErrorPOATie(IConfigErrorOperations delegate, POA poa) {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }

  public IConfigErrorOperations _delegate() {
    return _ob_delegate_;
  }

  public void _delegate(IConfigErrorOperations delegate) {
    _ob_delegate_ = delegate;
  }

  public POA _default_POA() {
    // Falls back to the superclass default when no POA was supplied.
    return (_ob_poa_ != null) ? _ob_poa_ : super._default_POA();
  }

}
