/*
 * Static registry mapping each delegate's _getKey value to its consolidation progress delegate.
 */
package com.quadetro.aris.cltech.common.core.consolidation;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IConsolidationProgressProvider
{
  /**
   * Each single operation is synchronized; combined lookups and inserts need outside locking.
   */
  private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

  public static void add(IConsolidationProgressDelegate _delegate) {
    // A delegate with an equal key replaces the earlier one.
    g_Delegates.put(_delegate._getKey(), _delegate);
  }

  public static IConsolidationProgressDelegate get(String _key) {
    // Yields null for an unknown key.
    return (IConsolidationProgressDelegate)g_Delegates.get(_key);
  }

  public static void remove(String _key) {
    g_Delegates.remove(_key);
  }
}
