/*
 * Static, process-wide registry of IMergeProgressResultDelegate instances, held in one
 * synchronized HashMap keyed by each delegate's _getKey().
 */
package com.quadetro.aris.cltech.common.core.merge;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IMergeProgressResultProvider
{
  private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

  /**
   * Adding with an equal key overwrites the earlier delegate, and get yields null for keys that
   * are unknown or removed.
   */
  public static void add(IMergeProgressResultDelegate delegate)
  { g_Delegates.put(delegate._getKey(), delegate); }

  public static IMergeProgressResultDelegate get(String key)
  { return (IMergeProgressResultDelegate)g_Delegates.get(key); }

  public static void remove(String key)
  { g_Delegates.remove(key); }

}
