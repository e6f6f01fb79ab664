package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * Factory for IDMSIntegrationBI adapters
 */
public final class IDMSIntegrationFactory
{
  /**
   * Create adapter for provided delegate
   */
  public static IDMSIntegrationBI createAdapter(String key, IDMSIntegrationBI delegate, boolean isColocated)
  {
    // The delegate is built first and wrapped by ACLManager.
    IDMSIntegrationDelegate spi = new IDMSIntegrationDelegate(key, delegate, isColocated);
    // The ACLManager adapter is returned, not spi itself. The cast throws ClassCastException if
    // that adapter does not implement IDMSIntegrationBI.
    return (IDMSIntegrationBI) ACLManager.theInstance().createAdapter(spi);
  }


  /**
   * Create adapter for provided delegate
   */
  public static IDMSIntegrationBI createAdapter(String key, IDMSIntegrationBI delegate)
  {
    // Same as the three-argument form with isColocated set to false.
    return createAdapter(key, delegate, false);
  }
}
