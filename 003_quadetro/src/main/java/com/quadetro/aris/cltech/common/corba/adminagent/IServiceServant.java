/*
 * Adapter from the CORBA IService operations to the core IServiceBI delegate. Each call is wrapped
 * in the inherited _entering/_exiting logging, with _exiting in a finally block so it also runs
 * when the delegate throws. No types need conversion because neither operation has arguments or
 * results.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.core.adminagent.IServiceBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IServiceServant
  extends AServant
  implements IServiceOperations
{
  public IServiceServant(IDelegate delegate)
  {
    super(delegate);
  }
  
  public void isAlive()
  {
    // The log info from _entering must be passed back to _exiting, which the finally block
    // guarantees.
    ILogInfo logInfo = _entering("isAlive");
    try
    {
      _delegate().isAlive();
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  public void release()
  {
    ILogInfo logInfo = _entering("release");
    try
    {
      _delegate().release();
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.corba.adminagent.IService";
  }
  
  private IServiceBI _delegate()
  {
    // Throws ClassCastException on every call if the constructor received a delegate that is not
    // an IServiceBI.
    return (IServiceBI)_getDelegate();
  }
}
