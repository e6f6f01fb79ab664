package com.quadetro.aris.cltech.common.core.destroyable;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * Factory for IDestroyableBI adapters
 */
public final class IDestroyableFactory
{
  /**
   * Create adapter for provided delegate
   */
  public static IDestroyableBI createAdapter(String key, IDestroyableBI delegate, boolean isColocated)
  {
    // The delegate is built first and wrapped by ACLManager.
    IDestroyableDelegate spi = new IDestroyableDelegate(key, delegate, isColocated);
    // The ACLManager adapter is returned, not spi itself. The cast throws ClassCastException if
    // that adapter does not implement IDestroyableBI.
    return (IDestroyableBI) ACLManager.theInstance().createAdapter(spi);
  }


  /**
   * Create adapter for provided delegate
   */
  public static IDestroyableBI createAdapter(String key, IDestroyableBI delegate)
  {
    // Same as the three-argument form with isColocated set to false.
    return createAdapter(key, delegate, false);
  }
}
