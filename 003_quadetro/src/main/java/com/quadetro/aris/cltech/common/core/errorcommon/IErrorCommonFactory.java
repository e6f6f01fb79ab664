package com.quadetro.aris.cltech.common.core.errorcommon;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * Factory for IErrorCommonBI adapters
 */
public final class IErrorCommonFactory
{
  /**
   * Create adapter for provided delegate
   */
  public static IErrorCommonBI createAdapter(String key, IErrorCommonBI delegate, boolean isColocated)
  {
    // The delegate is built first and wrapped by ACLManager.
    IErrorCommonDelegate spi = new IErrorCommonDelegate(key, delegate, isColocated);
    // The ACLManager adapter is returned, not spi itself. The cast throws ClassCastException if
    // that adapter does not implement IErrorCommonBI.
    return (IErrorCommonBI) ACLManager.theInstance().createAdapter(spi);
  }


  /**
   * Create adapter for provided delegate
   */
  public static IErrorCommonBI createAdapter(String key, IErrorCommonBI delegate)
  {
    // Same as the three-argument form with isColocated set to false.
    return createAdapter(key, delegate, false);
  }
}
