/*
 * Base for servants that wrap an IDelegate. The profile is read through the delegate on each call,
 * while the key is looked up once in ARegistry's servant key table by the delegate's interface
 * name.
 */
package com.quadetro.aris.common.cl.framework.core;

import com.quadetro.aris.common.cl.framework.IDeactivator;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.IServant;

public abstract class AServant implements IServant, IDeactivator
{
  private String m_Key;
  private IDelegate m_Delegate;
  
  public AServant(IDelegate delegate)
  {
    m_Delegate = delegate;
    // This is null if no key was registered for this interface before the servant was built.
    m_Key = ARegistry.getServantKey(delegate._getInterface());
  }
  
  public String _getKey()
  {
    return m_Key;
  }
  
  public IProfile _getProfile()
  {
    return m_Delegate._getProfile();
  }
  
  public IDelegate _getDelegate()
  {
    return m_Delegate;
  }

  /**
   * The returned ILogInfo should be handed to _exiting when the method ends.
   */
  protected ILogInfo _entering(String methodName)
  {
    return ALogger.entering(this.getClass().getName(),methodName);
  }
  
  protected void _exiting(ILogInfo logInfo)
  {
    ALogger.exiting(logInfo);
  }
}
