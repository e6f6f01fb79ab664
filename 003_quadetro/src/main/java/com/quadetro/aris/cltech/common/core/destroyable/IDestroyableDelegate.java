package com.quadetro.aris.cltech.common.core.destroyable;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * Delegate for IDestroyableBI
 */
public class IDestroyableDelegate
     extends ADelegate
  implements IDestroyableBI
{
  /**
   * The key, the wrapped bean and the colocation flag go unchanged to ADelegate; this class keeps
   * no state of its own.
   */
  public IDestroyableDelegate(String key, IDestroyableBI delegate, boolean isColocated)
  {
    super(key, delegate, isColocated);
  }



  /**
   * destroy
   */
  public void destroy()
  {
    // Forwards to the wrapped bean; the cast in _delegate() throws ClassCastException if it is not
    // an IDestroyableBI.
    _delegate().destroy();
  }


  /**
   * Returns the Bean Interface
   */
  public String _getInterface()
  {
    // Fixed literals: renaming the interface or provider class does not update these strings.
    return "com.quadetro.aris.cltech.common.core.destroyable.IDestroyableBI";
  }


  /**
   * Returns the Provider of bean
   */
  public String _getProvider()
  {
    return "com.quadetro.aris.cltech.common.core.destroyable.IDestroyableProvider";
  }


  /**
   * Returns the JNDI name
   */
  public String _getJndiName()
  {
    return "quadetro.com/aris/destroyable.IDestroyableBean";
  }


  /*
   * Internal delegation method which simply casts _getDelegate() to IDestroyableBI
   */
  private IDestroyableBI _delegate()
  {
    return (IDestroyableBI) _getDelegate();
  }

}
