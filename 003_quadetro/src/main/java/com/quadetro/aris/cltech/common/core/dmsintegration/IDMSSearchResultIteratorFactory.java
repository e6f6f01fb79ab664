/*
 * Wraps a given IDMSSearchResultIteratorBI in an IDMSSearchResultIteratorDelegate and passes it to
 * the ACLManager singleton, returning the adapter it builds; the two-argument form sets
 * isColocated to false.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * Factory for IDMSSearchResultIteratorBI adapters
 */
public final class IDMSSearchResultIteratorFactory
{
  /**
   * Create adapter for provided delegate
   */
  public static IDMSSearchResultIteratorBI createAdapter(String key, IDMSSearchResultIteratorBI delegate, boolean isColocated)
  {
    IDMSSearchResultIteratorDelegate spi = new IDMSSearchResultIteratorDelegate(key, delegate, isColocated);
    // Callers get the manager's adapter, never the delegate itself.
    return (IDMSSearchResultIteratorBI) ACLManager.theInstance().createAdapter(spi);
  }


  /**
   * Create adapter for provided delegate
   */
  public static IDMSSearchResultIteratorBI createAdapter(String key, IDMSSearchResultIteratorBI delegate)
  {
    return createAdapter(key, delegate, false);
  }
}
