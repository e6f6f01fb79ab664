/*
 * Tie variant of the IService skeleton: the inherited dispatch forwards isAlive and release to a
 * replaceable IServiceOperations delegate, and an optional POA passed at construction overrides
 * the default POA.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.PortableServer.POA;

public class IServicePOATie
  extends IServicePOA
{
  private IServiceOperations _ob_delegate_;
  private POA _ob_poa_;
  
  public IServicePOATie(IServiceOperations delegate)
  {
    _ob_delegate_ = delegate;
  }
  
  public IServicePOATie(IServiceOperations delegate, POA poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }
  
  public IServiceOperations _delegate()
  {
    return _ob_delegate_;
  }
  
  public void _delegate(IServiceOperations delegate)
  {
    _ob_delegate_ = delegate;
  }
  
  @Override
  public POA _default_POA()
  {
    // Falls back to the superclass default only when no POA was given to the constructor.
    if (_ob_poa_ != null) {
      return _ob_poa_;
    }
    return super._default_POA();
  }
  
  public void isAlive()
  {
    _ob_delegate_.isAlive();
  }
  
  public void release()
  {
    _ob_delegate_.release();
  }
}
