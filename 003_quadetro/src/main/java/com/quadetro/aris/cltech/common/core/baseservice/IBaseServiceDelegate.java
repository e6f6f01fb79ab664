/*
 * Wraps an IBaseServiceBI reference so that its lifecycle calls, isAlive, restart, shutdown,
 * killServer and getState, run through ADelegate. Each one fetches the target through the private
 * _delegate() cast and forwards the call and its result unchanged. The class also reports the
 * interface, provider and JNDI names as fixed strings.
 */
package com.quadetro.aris.cltech.common.core.baseservice;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IBaseServiceDelegate
  extends ADelegate
  implements IBaseServiceBI
{
  public IBaseServiceDelegate(String key, IBaseServiceBI delegate, boolean isAdapterForLocalObject)
  {
    super(key, delegate, isAdapterForLocalObject);
  }
  
  public void isAlive()
  {
    _delegate().isAlive();
  }
  
  public boolean restart()
  {
    return _delegate().restart();
  }
  
  public void shutdown()
  {
    _delegate().shutdown();
  }
  
  public void killServer()
  {
    _delegate().killServer();
  }
  
  public ValuePair[] getState()
  {
    return _delegate().getState();
  }
  
  /**
   * These strings name classes in this package and must be edited if those classes move or are
   * renamed.
   */
  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI";
  }
  
  public String _getProvider()
  {
    return "com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceProvider";
  }
  
  public String _getJndiName()
  {
    return "quadetro.com/aris/baseservice.IBaseServiceBean";
  }
  
  private IBaseServiceBI _delegate()
  {
    return (IBaseServiceBI)_getDelegate();
  }
}
