/*
 * Static registry of content filtering delegates keyed by each delegate's _getKey value.
 */
package com.quadetro.aris.cltech.common.core.contentfiltering;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IContentFilteringProvider
{
  /**
   * Synchronized per call only; sequences of calls are not atomic.
   */
  private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

  public static void add(IContentFilteringDelegate _delegate) {
    // Overwrites any delegate already stored under an equal key.
    g_Delegates.put(_delegate._getKey(), _delegate);
  }

  public static IContentFilteringDelegate get(String _key) {
    // Null when the key is not registered.
    return (IContentFilteringDelegate)g_Delegates.get(_key);
  }

  public static void remove(String _key) {
    g_Delegates.remove(_key);
  }
}
