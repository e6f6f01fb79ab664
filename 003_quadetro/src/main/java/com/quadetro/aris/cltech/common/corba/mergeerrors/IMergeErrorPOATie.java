/*
 * Tie that lets any IMergeErrorOperations implementation act as a POA servant without subclassing
 * the skeleton, optionally bound to a specific POA.
 */
package com.quadetro.aris.cltech.common.corba.mergeerrors;

import org.omg.PortableServer.POA;

public class IMergeErrorPOATie
  extends IMergeErrorPOA
{
  private IMergeErrorOperations _ob_delegate_;
  private POA _ob_poa_;
  
  public IMergeErrorPOATie(IMergeErrorOperations delegate)
  {
    _ob_delegate_ = delegate;
  }
  
  public IMergeErrorPOATie(IMergeErrorOperations delegate, POA poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }
  
  public IMergeErrorOperations _delegate()
  {
    return _ob_delegate_;
  }
  
  public void _delegate(IMergeErrorOperations delegate)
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
