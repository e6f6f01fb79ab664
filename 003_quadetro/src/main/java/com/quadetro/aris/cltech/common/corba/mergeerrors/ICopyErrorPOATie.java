/*
 * Tie that lets any ICopyErrorOperations implementation act as a POA servant without subclassing
 * the skeleton, optionally bound to a specific POA.
 */
package com.quadetro.aris.cltech.common.corba.mergeerrors;

import org.omg.PortableServer.POA;

public class ICopyErrorPOATie
  extends ICopyErrorPOA
{
  private ICopyErrorOperations _ob_delegate_;
  private POA _ob_poa_;
  
  public ICopyErrorPOATie(ICopyErrorOperations delegate)
  {
    _ob_delegate_ = delegate;
  }
  
  public ICopyErrorPOATie(ICopyErrorOperations delegate, POA poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }
  
  public ICopyErrorOperations _delegate()
  {
    return _ob_delegate_;
  }
  
  public void _delegate(ICopyErrorOperations delegate)
  {
    _ob_delegate_ = delegate;
  }
  
  /**
   * When no POA was supplied, as with the one-argument constructor, this falls back to the
   * superclass default POA.
   */
  public POA _default_POA()
  {
    if (_ob_poa_ != null) {
      return _ob_poa_;
    }
    return super._default_POA();
  }
}
